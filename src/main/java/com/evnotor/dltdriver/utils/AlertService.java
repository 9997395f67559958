/*
 * Started service that, on each start command, shows a plain AlertDialog with a fixed title and
 * message. Binding returns null, so it can only be started, not bound.
 */
package com.evnotor.dltdriver.utils;

import android.app.AlertDialog;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.view.WindowManager;

import com.afollestad.materialdialogs.MaterialDialog;

public class AlertService extends Service {

    private static Context context;

    MaterialDialog builder;



    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        context = this;

        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setMessage("Nek Test");
        alertDialog.setTitle("Reminder");
        // A Service has no activity window, so the dialog gets a system-alert window type in order
        // to be shown; this depends on the app holding overlay permission.
        alertDialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        alertDialog.show();

        // The restart policy is left to the Service default.
        return super.onStartCommand(intent, flags, startId);

    }
}

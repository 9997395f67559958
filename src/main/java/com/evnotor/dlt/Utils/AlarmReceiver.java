/*
 * Handles each delivered broadcast by briefly showing a toast about updating the driver location
 * and writing one info-level log entry.
 */
package com.evnotor.dlt.Utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Toast.makeText(context,"Update driver location",Toast.LENGTH_SHORT).show();
        Log.i("","****** RUNNING ******");
    }
}

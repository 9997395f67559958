/*
 * Holds the process-wide ServiceConnection to SinchService and the client interface it receives on
 * binding. When SinchService connects, a start listener is set that shows errors as toasts, and,
 * if the client is not already running, it is started under "driver:" plus the stored driver ID.
 * On disconnect the interface is dropped, after which isSinchServiceStarted returns false and
 * stopSinchService does nothing. Callers pass getServiceConnection() when binding.
 */
package com.evnotor.dltdriver.services;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import com.evnotor.dlt.Utils.Singleton;
import com.evnotor.dltdriver.utils.AppContext;
import com.evnotor.dltdriver.utils.DriverSingleton;
import com.evnotor.external.sinch.SinchService;
import com.sinch.android.rtc.SinchError;

public class SinchServiceManager implements ServiceConnection{
    private static SinchServiceManager instance;
    private SinchService.SinchServiceInterface sinchServiceInterface;

    public static SinchServiceManager getInstance() {
        // Created on the first call and returned on every later call.
        if (instance == null) {
            instance = new SinchServiceManager();
        }

        return instance;
    }

    private SinchServiceManager() {
    }

    public void stopSinchService() {
        if (sinchServiceInterface != null) {
            sinchServiceInterface.stopClient();
        }
    }

    public Boolean isSinchServiceStarted() {
        // False both before any connection and after a disconnect.
        return sinchServiceInterface != null && sinchServiceInterface.isStarted();
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Log.d("SinchService", "onServiceConnected");
        // Connections for any other component are ignored.
        if (SinchService.class.getName().equals(componentName.getClassName())) {
            sinchServiceInterface = (SinchService.SinchServiceInterface) iBinder;
            sinchServiceInterface.setStartListener(new SinchService.StartFailedListener() {
                @Override
                public void onStartFailed(SinchError sinchError) {
                    // A failed start is reported as a long toast with the SDK's error message; a
                    // successful start needs no action.
                    Singleton.toast(AppContext.getInstance().getContext(), sinchError.getMessage(), Toast.LENGTH_LONG);
                }

                @Override
                public void onStarted() {

                }
            });
            if (!sinchServiceInterface.isStarted()) {
                // The driver ID defaults to 0 when absent, and 0 skips startClient; an ID of 42
                // starts the client as "driver:42".
                int driverId = DriverSingleton.getInstance().getSharedPref(AppContext.getInstance().getContext()).getInt(DriverSingleton.SHARE_PREF_KEY_DRIVER_ID, 0);
                Log.d("SinchService", "driverId: " + driverId);
                if(driverId != 0) {
                    sinchServiceInterface.startClient("driver:" + driverId);
                    Log.d("SinchService", "driverId: " + driverId);
                }
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        if (SinchService.class.getName().equals(componentName.getClassName())) {
            sinchServiceInterface = null;
        }
    }

    /**
     * Returns this same instance, which is the object the system calls back on connect and
     * disconnect.
     */
    public ServiceConnection getServiceConnection(){
        return this;
    }
}

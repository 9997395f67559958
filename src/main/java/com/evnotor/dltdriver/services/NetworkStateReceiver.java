/*
 * Turns connectivity broadcasts into ReceiveInternetChange events on the bus, true for connected
 * and false for disconnected, and logs each change through TrackManager. Broadcasts without extras
 * or network info are ignored. Intermediate states such as CONNECTING match neither branch, so no
 * event is posted for them.
 */
package com.evnotor.dltdriver.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.evnotor.dlt.Utils.Enum.APP_LOG;
import com.evnotor.dlt.Utils.TrackManager;
import com.evnotor.dltdriver.models.Bus.Event;
import com.evnotor.dltdriver.utils.BusProvider;
import com.evnotor.dltdriver.utils.DriverSingleton;

public class NetworkStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        if (intent.getExtras() != null) {
            // The network info is read from the broadcast's extras under
            // ConnectivityManager.EXTRA_NETWORK_INFO and may be null.
            NetworkInfo networkInfo = (NetworkInfo) intent.getExtras().get(ConnectivityManager.EXTRA_NETWORK_INFO);
            if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(),
                        2, APP_LOG.INTERNET_STATE_CHANGED_ON.getStringValue(),
                        String.valueOf(NetworkStateReceiver.class) + " onReceive - connected");
                // Posting on the bus instance directly, not through BusProvider.post, means no
                // StartRequestApi event goes out before this one.
                BusProvider.getInstance().post(new Event.ReceiveInternetChange(true));
            } else if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.DISCONNECTED) {
                TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(),
                        2, APP_LOG.INTERNET_STATE_CHANGED_OFF.getStringValue(),
                        String.valueOf(NetworkStateReceiver.class) + " onReceive - disconnected");
                BusProvider.getInstance().post(new Event.ReceiveInternetChange(false));
            }
        }
    }
}

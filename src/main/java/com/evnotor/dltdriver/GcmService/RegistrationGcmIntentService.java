/*
 * IntentService that fetches the current FCM token on its worker thread, broadcasts it locally
 * under Gcm.BROADCAST_REG_ID, and records in default SharedPreferences whether that succeeded. The
 * flag is false only when the fetch or broadcast throws.
 */
package com.evnotor.dltdriver.GcmService;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evnotor.dltdriver.utils.Gcm;
import com.google.firebase.iid.FirebaseInstanceId;

public class RegistrationGcmIntentService extends IntentService {

    public RegistrationGcmIntentService(){
        // The name labels the IntentService's worker thread.
        super("Register Gcm");
    }
    @Override
    protected void onHandleIntent(Intent intent) {
            final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            intent.getStringExtra(Gcm.INTENT_KEY_SENDER_ID);

        try{
            // If no token exists yet this can return null, and the broadcast then carries null
            // while the flag is still set to true.
            String token = FirebaseInstanceId.getInstance().getToken();
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(Gcm.BROADCAST_REG_ID).putExtra(Gcm.INTENT_KEY_REG_ID,token));
            sharedPreferences.edit().putBoolean(Gcm.SHAREPREF_REG_ID,true).apply();
        }catch (Exception e){
            sharedPreferences.edit().putBoolean(Gcm.SHAREPREF_REG_ID,false).apply();
        }
    }
}

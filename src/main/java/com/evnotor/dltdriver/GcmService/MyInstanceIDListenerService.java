/*
 * Receives new FCM registration tokens, broadcasts each one inside the app with
 * LocalBroadcastManager under Gcm.BROADCAST_REG_ID, and stores a success flag in the default
 * SharedPreferences. The flag is false only when the broadcast throws. It shows whether the token
 * was passed on locally, not whether any server registered it. onTokenRefresh does the same but
 * looks up the current token itself instead of receiving it.
 */
package com.evnotor.dltdriver.GcmService;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evnotor.dltdriver.utils.Gcm;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;

public class MyInstanceIDListenerService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.d("onNewToken",token);
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            try{
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(Gcm.BROADCAST_REG_ID).putExtra(Gcm.INTENT_KEY_REG_ID,token));
                sharedPreferences.edit().putBoolean(Gcm.SHAREPREF_REG_ID,true).apply();
            }catch (Exception e){
                sharedPreferences.edit().putBoolean(Gcm.SHAREPREF_REG_ID,false).apply();
            }
    }

    public void onTokenRefresh() {
        // The token is fetched here instead of being passed in, and the broadcast carries whatever
        // this call returns.
        String token = FirebaseInstanceId.getInstance().getToken();
        final SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            try{
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(Gcm.BROADCAST_REG_ID).putExtra(Gcm.INTENT_KEY_REG_ID,token));
                sharedPreferences.edit().putBoolean(Gcm.SHAREPREF_REG_ID,true).apply();
            }catch (Exception e){
                sharedPreferences.edit().putBoolean(Gcm.SHAREPREF_REG_ID,false).apply();
            }
    }
}

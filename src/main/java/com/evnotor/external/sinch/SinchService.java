/*
 * Keeps at most one SinchClient, created by startClient and ended by stopClient or when the
 * service is destroyed. The binder is an inner class, so every screen bound through onBind shares
 * the client and listener fields. The client's call listener starts IncomingCallScreenActivity
 * with only the call id, and getCall turns that id back into the call while a client exists.
 */
package com.evnotor.external.sinch;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.sinch.android.rtc.SinchClient;
import com.sinch.android.rtc.SinchError;
import com.sinch.android.rtc.calling.Call;
import com.sinch.android.rtc.calling.CallClient;
import com.sinch.android.rtc.calling.CallClientListener;

import java.util.Map;

/**
 * Holds the Sinch client of the signed-in user. Bound screens place and look up calls through
 * SinchServiceInterface. An incoming call opens IncomingCallScreenActivity.
 */
public class SinchService extends Service {

    static final String TAG = SinchService.class.getSimpleName();

    /**
     * One binder instance is handed to every bound screen.
     */
    private final SinchServiceInterface mSinchServiceInterface = new SinchServiceInterface();
    private SinchClient mSinchClient;
    private StartFailedListener mListener;

    @Override
    public IBinder onBind(Intent intent) {
        return mSinchServiceInterface;
    }

    @Override
    public void onDestroy() {
        // Ends the client once the last screen has unbound and the system destroys the service.
        mSinchServiceInterface.stopClient();
        super.onDestroy();
    }

    public class SinchServiceInterface extends Binder {

        /**
         * Starts the client for userName, for example "driver:42". Does nothing if one is running.
         */
        public void startClient(String userName) {
            if (isStarted()) {
                return;
            }
            mSinchClient = new SinchClient(getApplicationContext(), userName);
            mSinchClient.getCallClient().addCallClientListener(new SinchCallClientListener());
            mSinchClient.start();
            Log.d(TAG, "Client started: " + userName);
            // The listener is told as soon as start() has been asked for, before the client
            // reports that it is running.
            if (mListener != null) {
                mListener.onStarted();
            }
        }

        public void stopClient() {
            if (mSinchClient != null) {
                mSinchClient.terminate();
                mSinchClient = null;
            }
        }

        public boolean isStarted() {
            return mSinchClient != null && mSinchClient.isStarted();
        }

        public void setStartListener(StartFailedListener listener) {
            mListener = listener;
        }

        public Call callUser(String userId, Map<String, String> headers) {
            return mSinchClient.getCallClient().callUser(userId, headers);
        }

        public Call getCall(String callId) {
            // Null while no client exists, for example after stopClient.
            return mSinchClient == null ? null : mSinchClient.getCallClient().getCall(callId);
        }
    }

    public interface StartFailedListener {

        void onStartFailed(SinchError error);

        void onStarted();
    }

    private class SinchCallClientListener implements CallClientListener {

        @Override
        public void onIncomingCall(CallClient callClient, Call call) {
            Log.d(TAG, "Incoming call from " + call.getRemoteUserId());
            Intent intent = new Intent(SinchService.this, IncomingCallScreenActivity.class);
            intent.putExtra("CALL_ID", call.getCallId());
            // Needed because the start comes from a service, which has no task of its own to put
            // the screen in.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}

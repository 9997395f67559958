// Stand-in for the Sinch SDK's SinchClient: the calling client of one local user, reachable through
// the in-process Switchboard while started. There is no network: the far end of every call is the
// host, which acts through Switchboard.
package com.sinch.android.rtc;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.sinch.android.rtc.calling.Call;
import com.sinch.android.rtc.calling.CallClient;
import com.sinch.android.rtc.calling.CallClientListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class SinchClient {
    private final Context context;
    private final String userId;
    private final Map<String, Call> calls = new HashMap<>();
    private final List<CallClientListener> callClientListeners = new CopyOnWriteArrayList<>();
    private boolean started;

    private final CallClient callClient = new CallClient() {
        @Override
        public Call callUser(String remoteUserId, Map<String, String> headers) {
            if (!started) {
                throw new IllegalStateException("SinchClient not started");
            }
            checkMicrophone();
            SwitchedCall call = add(new SwitchedCall(SinchClient.this, remoteUserId, true, headers));
            call.progress();
            return call;
        }

        @Override
        public Call getCall(String callId) {
            return calls.get(callId);
        }

        @Override
        public void addCallClientListener(CallClientListener listener) {
            callClientListeners.add(listener);
        }
    };

    public SinchClient(Context context, String userId) {
        this.context = context;
        this.userId = userId;
    }

    /**
     * This stub starts at once, with no registration or network step, and puts this client in
     * Switchboard under its user id. The Sinch SDK starts asynchronously and reports the result to
     * a SinchClientListener, which this stub does not have.
     */
    public void start() {
        started = true;
        Switchboard.clients.put(userId, this);
    }

    public void terminate() {
        started = false;
        Switchboard.clients.remove(userId, this);
    }

    public boolean isStarted() {
        return started;
    }

    public CallClient getCallClient() {
        return callClient;
    }

    String getUserId() {
        return userId;
    }

    void checkMicrophone() {
        if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            throw new MissingPermissionException(Manifest.permission.RECORD_AUDIO);
        }
    }

    SwitchedCall add(SwitchedCall call) {
        calls.put(call.getCallId(), call);
        Switchboard.calls.add(call);
        return call;
    }

    void ring(final SwitchedCall call) {
        add(call);
        new Handler(Looper.getMainLooper()).post(() -> {
            for (CallClientListener listener : callClientListeners) {
                listener.onIncomingCall(callClient, call);
            }
        });
    }
}

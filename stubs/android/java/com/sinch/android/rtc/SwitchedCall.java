// Stand-in for the Sinch SDK's call object: one call between a local SinchClient and a far end
// played by the host through Switchboard. Progressing when placed, established when the callee
// answers, ended with HUNG_UP after establishment, CANCELED when the caller hangs up first, DENIED
// when the callee hangs up (declines) first. Listener callbacks run on the main looper.
package com.sinch.android.rtc;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.sinch.android.rtc.calling.Call;
import com.sinch.android.rtc.calling.CallDetails;
import com.sinch.android.rtc.calling.CallEndCause;
import com.sinch.android.rtc.calling.CallListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

final class SwitchedCall implements Call, CallDetails {
    final SinchClient local;
    private final String callId = UUID.randomUUID().toString();
    private final String remoteUserId;
    /** True when the local client placed the call (the far end is the callee). */
    private final boolean outgoing;
    private final Map<String, String> headers;
    private final List<CallListener> listeners = new CopyOnWriteArrayList<>();
    private long establishedAt = -1;
    private long endedAt = -1;
    private CallEndCause endCause = CallEndCause.NONE;

    SwitchedCall(SinchClient local, String remoteUserId, boolean outgoing, Map<String, String> headers) {
        this.local = local;
        this.remoteUserId = remoteUserId;
        this.outgoing = outgoing;
        this.headers = headers == null ? new HashMap<>() : new HashMap<>(headers);
    }

    @Override
    public String getCallId() {
        return callId;
    }

    @Override
    public String getRemoteUserId() {
        return remoteUserId;
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    @Override
    public CallDetails getDetails() {
        return this;
    }

    @Override
    public void addCallListener(CallListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeCallListener(CallListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void answer() {
        if (!outgoing) {
            local.checkMicrophone();
            establish();
        }
    }

    @Override
    public void hangup() {
        end(outgoing);
    }

    @Override
    public CallEndCause getEndCause() {
        return endCause;
    }

    @Override
    public int getDuration() {
        if (establishedAt < 0) {
            return 0;
        }
        return (int) (((endedAt < 0 ? SystemClock.elapsedRealtime() : endedAt) - establishedAt) / 1000);
    }

    boolean isOutgoing() {
        return outgoing;
    }

    boolean isEnded() {
        return endedAt >= 0;
    }

    void progress() {
        notifyListeners(listener -> listener.onCallProgressing(this));
    }

    void establish() {
        if (establishedAt < 0 && !isEnded()) {
            establishedAt = SystemClock.elapsedRealtime();
            notifyListeners(listener -> listener.onCallEstablished(this));
        }
    }

    void end(boolean byCaller) {
        if (isEnded()) {
            return;
        }
        endedAt = SystemClock.elapsedRealtime();
        endCause = establishedAt >= 0 ? CallEndCause.HUNG_UP : byCaller ? CallEndCause.CANCELED : CallEndCause.DENIED;
        notifyListeners(listener -> listener.onCallEnded(this));
    }

    private void notifyListeners(Consumer<CallListener> event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (CallListener listener : listeners) {
                event.accept(listener);
            }
        });
    }
}

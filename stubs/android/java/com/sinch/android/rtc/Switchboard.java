// Host-side control of the Sinch stand-in (not part of the real SDK): the far end of every call,
// played by a test or the start runner on the main thread. Clients are reachable here while started;
// listener callbacks follow on the main looper, so idle it after each action.
package com.sinch.android.rtc;

import com.sinch.android.rtc.calling.Call;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Switchboard {
    static final Map<String, SinchClient> clients = new HashMap<>();
    static final List<SwitchedCall> calls = new ArrayList<>();

    private Switchboard() {
    }

    /**
     * The far end {@code fromUserId} (e.g. "user:57") calls the started client {@code toUserId}
     * (e.g. "driver:42"); its CallClientListeners hear onIncomingCall. Null when no started client
     * has that id.
     */
    public static Call placeCall(String fromUserId, String toUserId, Map<String, String> headers) {
        SinchClient client = clients.get(toUserId);
        if (client == null) {
            return null;
        }
        SwitchedCall call = new SwitchedCall(client, fromUserId, false, headers);
        client.ring(call);
        return call;
    }

    /** The newest call not yet ended with {@code userId} at either end, or null. */
    public static Call findCall(String userId) {
        for (int i = calls.size() - 1; i >= 0; i--) {
            SwitchedCall call = calls.get(i);
            if (!call.isEnded() && (userId.equals(call.getRemoteUserId()) || userId.equals(call.local.getUserId()))) {
                return call;
            }
        }
        return null;
    }

    /** The far end answers a call the local client placed: the call is established. */
    public static void answer(Call call) {
        SwitchedCall switched = (SwitchedCall) call;
        if (switched.isOutgoing()) {
            switched.establish();
        }
    }

    /**
     * The far end hangs up: HUNG_UP once established; before that CANCELED if the far end placed
     * the call, DENIED (a decline) if the local client placed it.
     */
    public static void hangUp(Call call) {
        SwitchedCall switched = (SwitchedCall) call;
        switched.end(!switched.isOutgoing());
    }
}

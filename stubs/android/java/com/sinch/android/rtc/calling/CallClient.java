// Stand-in for the Sinch SDK's CallClient: places calls, finds them by id, reports incoming ones.
package com.sinch.android.rtc.calling;

import java.util.Map;

public interface CallClient {
    /** Throws IllegalStateException when the client is not started, MissingPermissionException without RECORD_AUDIO. */
    Call callUser(String userId, Map<String, String> headers);

    Call getCall(String callId);

    void addCallClientListener(CallClientListener listener);
}

// Stand-in for the Sinch SDK's Call: one voice call as seen from the local client.
package com.sinch.android.rtc.calling;

import java.util.Map;

public interface Call {
    String getCallId();

    String getRemoteUserId();

    Map<String, String> getHeaders();

    CallDetails getDetails();

    void addCallListener(CallListener listener);

    void removeCallListener(CallListener listener);

    /** Answers an incoming call; throws MissingPermissionException without RECORD_AUDIO. */
    void answer();

    void hangup();
}

// Stand-in for the Sinch SDK's SinchError: the reason a client failed to start (only its message is read).
package com.sinch.android.rtc;

public interface SinchError {
    String getMessage();
}

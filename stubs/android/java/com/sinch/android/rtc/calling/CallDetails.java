// Stand-in for the Sinch SDK's CallDetails: end cause (NONE while the call lasts) and talk time in
// whole seconds from establishment to the end (or to now while established).
package com.sinch.android.rtc.calling;

public interface CallDetails {
    CallEndCause getEndCause();

    int getDuration();
}

// Stand-in for the Sinch SDK's PushPair: only named as a parameter type of
// CallListener.onShouldSendPushNotification; the in-process switchboard sends no pushes.
package com.sinch.android.rtc;

public interface PushPair {
}

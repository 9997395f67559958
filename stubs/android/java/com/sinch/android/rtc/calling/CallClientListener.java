// Stand-in for the Sinch SDK's CallClientListener: told on the main looper about an incoming call.
package com.sinch.android.rtc.calling;

public interface CallClientListener {
    void onIncomingCall(CallClient callClient, Call call);
}

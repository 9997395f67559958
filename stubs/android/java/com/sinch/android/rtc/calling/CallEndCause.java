// Stand-in for the Sinch SDK's CallEndCause: why a call ended, with the SDK's int values.
package com.sinch.android.rtc.calling;

public enum CallEndCause {
    NONE(0), TIMEOUT(1), DENIED(2), NO_ANSWER(3), FAILURE(4), HUNG_UP(5), CANCELED(6), OTHER_DEVICE_ANSWERED(7);

    private final int value;

    CallEndCause(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

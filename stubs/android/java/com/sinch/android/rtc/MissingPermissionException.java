// Stand-in for the Sinch SDK's MissingPermissionException: thrown when a call needs an Android
// permission (the microphone) that the app has not been granted.
package com.sinch.android.rtc;

public class MissingPermissionException extends RuntimeException {
    private final String requiredPermission;

    MissingPermissionException(String requiredPermission) {
        super("Missing permission: " + requiredPermission);
        this.requiredPermission = requiredPermission;
    }

    public String getRequiredPermission() {
        return requiredPermission;
    }
}

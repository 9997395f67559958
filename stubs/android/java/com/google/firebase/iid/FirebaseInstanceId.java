// Stand-in for Firebase Instance ID: no token can come from Google's servers here, so getToken()
// gives a random token made once per process (no FirebaseApp needed). The app stores the token
// it registers itself, so it need not outlive the process.
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {
    private static FirebaseInstanceId sInstance;

    private final String mToken = UUID.randomUUID().toString().replace("-", "");

    public static synchronized FirebaseInstanceId getInstance() {
        if (sInstance == null) {
            sInstance = new FirebaseInstanceId();
        }
        return sInstance;
    }

    public String getToken() {
        return mToken;
    }
}

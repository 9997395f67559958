// Stand-in for the Firebase Realtime Database ServerValue: TIMESTAMP is a placeholder map that the
// in-memory database replaces, when it is written, with the current time in epoch milliseconds
// as a Long.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");
}

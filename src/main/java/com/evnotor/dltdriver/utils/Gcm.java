/*
 * Public, mutable string constants for push registration: a sender id, a preference key, intent
 * extra keys and a broadcast name.
 */
package com.evnotor.dltdriver.utils;

public class Gcm {
    public static String SENDER_ID = "YOUR_GCM_SENDER_ID";

    public static String SHAREPREF_REG_ID = "RegId";

    public static String INTENT_KEY_SENDER_ID = "senderId";
    public static String INTENT_KEY_REG_ID = "regId";
    public static String INTENT_KEY_API_KEY = "apiKey";

    public static String BROADCAST_REG_ID = "BroadcastRegId";


}

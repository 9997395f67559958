/*
 * Holds one chat's status: who is on the chat, unread counters, the last message text, a timestamp
 * and translation settings. It moves them three ways: through an Android Parcel, as Gson fields
 * named by their @SerializedName keys, and as a key-value map for the Firebase Realtime Database.
 * The parcel constructor and writeToParcel must agree field by field on order and encoding. toMap
 * and toMapWithUpdateTimestamp build the same nine keys and differ only in what update_date holds.
 */
package com.evnotor.dlt.Models;

import android.os.Parcel;
import android.os.Parcelable;

import com.evnotor.dlt.Firebase.RealtimeDBModel;
import com.google.firebase.database.ServerValue;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * Only the nine fields below go into the parcel. The constructor calls the no-argument super() and
 * writeToParcel calls no parent writer, so no RealtimeDBModel state is carried across a parcel.
 */
public class ChatStatus extends RealtimeDBModel implements Parcelable {

    @Expose
    @SerializedName("driver_on_chat")
    private boolean driver_on_chat;
    @Expose
    @SerializedName("user_on_chat")
    private boolean user_on_chat;
    @Expose
    @SerializedName("unread_driver_count")
    private int unread_driver_count;
    @Expose
    @SerializedName("unread_user_count")
    private int unread_user_count;
    @Expose
    @SerializedName("is_welcome")
    private boolean is_welcome;
    @Expose
    @SerializedName("latest_chat")
    private String latest_chat;
    /**
     * Boxed so it can be absent: the parcel encodes that with a presence byte, and toMap passes
     * the null through as a map value.
     */
    @Expose
    @SerializedName("update_date")
    private Long update_date;
    @Expose
    @SerializedName("translate_lang")
    private String translate_lang;

    @Expose
    @SerializedName("is_language_set")
    private boolean is_language_set;

    /**
     * Firebase's class mapping needs a public no-argument constructor to create instances; every
     * field starts at false, 0 or null.
     */
    public ChatStatus() {

    }

    protected ChatStatus(Parcel parcel) {
        super();
        // Reads in exactly the order writeToParcel writes; each boolean arrives as one byte, and
        // any nonzero byte reads back as true.
        driver_on_chat = parcel.readByte() != 0;
        user_on_chat = parcel.readByte() != 0;
        unread_driver_count = parcel.readInt();
        unread_user_count = parcel.readInt();
        is_welcome = parcel.readByte() != 0;
        latest_chat = parcel.readString();
        // A leading 0 byte means update_date was null and no long follows. For example a timestamp
        // of 1000 arrives as byte 1 then long 1000, while null arrives as a lone 0, so the next
        // read goes straight to translate_lang.
        update_date = parcel.readByte() == 0 ? null : parcel.readLong();
        translate_lang = parcel.readString();
        is_language_set = parcel.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Each boolean goes out as one byte, 1 for true and 0 for false. Adding, removing or
        // reordering a write here needs the same change in the parcel constructor, or every later
        // field is read from the wrong offset.
        parcel.writeByte((byte) (driver_on_chat ? 1 : 0));
        parcel.writeByte((byte) (user_on_chat ? 1 : 0));
        parcel.writeInt(unread_driver_count);
        parcel.writeInt(unread_user_count);
        parcel.writeByte((byte) (is_welcome ? 1 : 0));
        parcel.writeString(latest_chat);
        // The presence flag lets a null Long survive the round trip; writeLong on a null Long
        // would unbox it and throw a NullPointerException.
        if (update_date == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeLong(update_date);
        }
        parcel.writeString(translate_lang);
        parcel.writeByte((byte) (is_language_set ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild ChatStatus objects from a parcel and to
     * allocate typed arrays of them.
     */
    public static final Creator<ChatStatus> CREATOR = new Creator<ChatStatus>() {
        @Override
        public ChatStatus createFromParcel(Parcel in) {
            return new ChatStatus(in);
        }

        @Override
        public ChatStatus[] newArray(int size) {
            return new ChatStatus[size];
        }
    };

    public boolean getDriver_on_chat() {
        return driver_on_chat;
    }
    public void setDriver_on_chat(boolean driver_on_chat) {
        this.driver_on_chat = driver_on_chat;
    }

    public boolean getUser_on_chat() {
        return user_on_chat;
    }
    public void setUser_on_chat(boolean user_on_chat) {
        this.user_on_chat = user_on_chat;
    }

    public int getUnread_driver_count() {
        return unread_driver_count;
    }
    public void setUnread_driver_count(int unread_driver_count) {
        this.unread_driver_count = unread_driver_count;
    }

    public int getUnread_user_count() {
        return unread_user_count;
    }
    public void setUnread_user_count(int unread_user_count) {
        this.unread_user_count = unread_user_count;
    }

    public boolean getIs_welcome() {
        return is_welcome;
    }
    public void setIs_welcome(boolean is_welcome) {
        this.is_welcome = is_welcome;
    }

    public String getLatest_chat() {
        return latest_chat;
    }
    public void setLatest_chat(String latest_chat) {
        this.latest_chat = latest_chat;
    }

    public Long getUpdate_date() {
        return update_date;
    }
    public void setUpdate_date(Long update_date) {
        this.update_date = update_date;
    }

    public String getTranslate_lang() {
        return translate_lang;
    }
    public void setTranslate_lang(String translate_lang) {
        this.translate_lang = translate_lang;
    }

    public boolean getIs_language_set() {
        return is_language_set;
    }
    public void setIs_language_set(boolean is_language_set) {
        this.is_language_set = is_language_set;
    }

    @Override
    public Map<String, Object> toMap() {
        // The keys repeat the @SerializedName strings, so renaming a key means changing the
        // annotation and both map builders together. A null latest_chat, translate_lang or
        // update_date goes into the map as a null value.
        Map<String, Object> newMessage = new HashMap<>();

        newMessage.put("driver_on_chat", driver_on_chat);
        newMessage.put("user_on_chat", user_on_chat);
        newMessage.put("unread_driver_count", unread_driver_count);
        newMessage.put("unread_user_count", unread_user_count);
        newMessage.put("is_welcome", is_welcome);
        newMessage.put("latest_chat", latest_chat);
        newMessage.put("update_date", update_date);
        newMessage.put("translate_lang", translate_lang);
        newMessage.put("is_language_set", is_language_set);

        return newMessage;
    }

    // Same as toMap, but lets the server fill in update_date
    public Map<String, Object> toMapWithUpdateTimestamp() {
        Map<String, Object> newMessage = new HashMap<>();

        newMessage.put("driver_on_chat", driver_on_chat);
        newMessage.put("user_on_chat", user_on_chat);
        newMessage.put("unread_driver_count", unread_driver_count);
        newMessage.put("unread_user_count", unread_user_count);
        newMessage.put("is_welcome", is_welcome);
        newMessage.put("latest_chat", latest_chat);
        newMessage.put("translate_lang", translate_lang);
        // ServerValue.TIMESTAMP is a placeholder that the database replaces with its own clock in
        // milliseconds since the epoch. The local update_date field is ignored here and left
        // unchanged.
        newMessage.put("update_date", ServerValue.TIMESTAMP);
        newMessage.put("is_language_set", is_language_set);

        return newMessage;
    }

}

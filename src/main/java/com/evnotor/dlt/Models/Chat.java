/*
 * Models one chat or call entry stored through Firebase Realtime Database on top of
 * RealtimeDBModel. Gson annotations give the snake_case names of its fields, toMap builds the
 * key-value map written to the database, and the Parcelable methods carry an instance between
 * Android components. toMap and the Parcel use the same fields except that chat_startUnread
 * travels only in the Parcel and create_date is sent as a ServerValue.TIMESTAMP placeholder rather
 * than the field's value. writeToParcel and the Parcel constructor must keep the same field order
 * after the superclass state.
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

public class Chat extends RealtimeDBModel implements Parcelable {

    @SerializedName("chat")
    @Expose
    private String chat;
    @SerializedName("chat_translate")
    @Expose
    private String chat_translate;
    private boolean chat_startUnread;

    @SerializedName("call_to")
    @Expose
    private String call_to;

    @SerializedName("call_from")
    @Expose
    private String call_from;

    /**
     * Boxed Long, so it can be null before a value arrives; getCreate_date may therefore return
     * null.
     */
    @Expose
    @SerializedName("create_date")
    private Long create_date;

    @SerializedName("driver_id")
    @Expose
    private int driver_id;

    @SerializedName("user_id")
    @Expose
    private int user_id;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("is_read")
    @Expose
    private boolean is_read;

    @SerializedName("is_welcome_msg")
    @Expose
    private boolean is_welcome_msg;

    @SerializedName("welcome_driver")
    @Expose
    private String welcome_driver;

    @SerializedName("welcome_user")
    @Expose
    private String welcome_user;

    /**
     * Called by CREATOR after the superclass has read its part; each read mirrors a write in
     * writeToParcel, with booleans stored as one byte each and any nonzero byte read as true.
     */
    protected Chat(Parcel in) {
        super(in);
        chat = in.readString();
        chat_translate = in.readString();
        chat_startUnread = in.readByte() != 0;
        call_to = in.readString();
        call_from = in.readString();
        // 0 means no long follows and the field stays null; otherwise the next long is read.
        create_date = in.readByte() == 0 ? null : in.readLong();
        driver_id = in.readInt();
        user_id = in.readInt();
        type = in.readString();
        is_read = in.readByte() != 0;
        is_welcome_msg = in.readByte() != 0;
        welcome_driver = in.readString();
        welcome_user = in.readString();
    }

    /**
     * Android finds this static field by name to rebuild Chat objects from a Parcel.
     */
    public static final Creator<Chat> CREATOR = new Creator<Chat>() {
        @Override
        public Chat createFromParcel(Parcel in) {
            return new Chat(in);
        }

        @Override
        public Chat[] newArray(int size) {
            return new Chat[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The same order as the Parcel constructor reads, after BaseModel's fields.
        super.writeToParcel(dest, flags);
        dest.writeString(chat);
        dest.writeString(chat_translate);
        dest.writeByte((byte) (chat_startUnread ? 1 : 0));
        dest.writeString(call_to);
        dest.writeString(call_from);
        // A presence byte first, since a null Long can't be unboxed for writeLong().
        if (create_date == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(create_date);
        }
        dest.writeInt(driver_id);
        dest.writeInt(user_id);
        dest.writeString(type);
        dest.writeByte((byte) (is_read ? 1 : 0));
        dest.writeByte((byte) (is_welcome_msg ? 1 : 0));
        dest.writeString(welcome_driver);
        dest.writeString(welcome_user);
    }

    /**
     * A no-argument constructor that reflection-based mappers such as Firebase's object mapping
     * and Gson can use; all fields start at 0, false or null.
     */
    public Chat() {

    }

    public boolean isChat_startUnread() {
        return chat_startUnread;
    }

    public void setChat_startUnread(boolean chat_startUnread) {
        this.chat_startUnread = chat_startUnread;
    }

    public Long getCreate_date() {
        return create_date;
    }

    public void setCreate_date(Long create_date) {
        this.create_date = create_date;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCall_from() {
        return call_from;
    }

    public void setCall_from(String call_from) {
        this.call_from = call_from;
    }

    public String getCall_to() {
        return call_to;
    }

    public void setCall_to(String call_to) {
        this.call_to = call_to;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getDriver_id() {
        return driver_id;
    }

    public void setDriver_id(int driver_id) {
        this.driver_id = driver_id;
    }

    public String getChat() {
        return chat;
    }

    public void setChat(String chat) {
        this.chat = chat;
    }

    public String getChat_translate() {
        return chat_translate;
    }

    public void setChat_translate(String chat_translate) {
        this.chat_translate = chat_translate;
    }


    /**
     * Named getIs_read, so bean-style mappers that strip the get prefix and lowercase the next
     * letter derive is_read, matching the database key; getIs_welcome_msg works the same way.
     */
    public boolean getIs_read() {
        return is_read;
    }

    public void setIs_read(boolean is_read) {
        this.is_read = is_read;
    }

    public boolean getIs_welcome_msg() {
        return is_welcome_msg;
    }

    public void setIs_welcome_msg(boolean is_welcome_msg) {
        this.is_welcome_msg = is_welcome_msg;
    }

    public String getWelcome_driver() {
        return welcome_driver;
    }

    public void setWelcome_driver(String welcome_driver) {
        this.welcome_driver = welcome_driver;
    }

    public String getWelcome_user() {
        return welcome_user;
    }

    public void setWelcome_user(String welcome_user) {
        this.welcome_user = welcome_user;
    }


    @Override
    public Map<String, Object> toMap() {
        // Keys match the @SerializedName names, so entries written here and objects parsed with
        // Gson use the same names.
        HashMap<String, Object> result = new HashMap<>();
        result.put("chat", chat);
        result.put("chat_translate", chat_translate);
        // the server fills in its own time when the entry is written
        result.put("create_date", ServerValue.TIMESTAMP);
        result.put("call_to", call_to);
        result.put("call_from", call_from);
        // driver_id, user_id and the two flags are autoboxed to Integer and Boolean for the map.
        result.put("driver_id", driver_id);
        result.put("user_id", user_id);
        result.put("is_read", is_read);
        result.put("is_welcome_msg", is_welcome_msg);
        result.put("type", type);
        result.put("welcome_driver", welcome_driver);
        result.put("welcome_user", welcome_user);
        return result;
    }


}

/*
 * Holds display and feature settings for a hotel: an id, a name, cover and profile strings, two
 * color strings and two nullable feature flags. Gson fills the fields from snake_case JSON keys
 * through SerializedName. Expose marks each field for inclusion when Gson is built to honour that
 * annotation. For a Parcel, writeToParcel writes the fields in a fixed order and the parcel
 * constructor reads them in that same order. The nullable id gets a leading flag byte and each
 * Boolean gets a three-state byte. A new field must be added at the same position on both sides.
 */
package com.evnotor.dlt.Models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HotelSetting implements Parcelable {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("hotel_name")
    @Expose
    private String hotelName;
    @SerializedName("cover")
    @Expose
    private String cover;
    @SerializedName("profile")
    @Expose
    private String profile;
    @SerializedName("color_primary")
    @Expose
    private String colorPrimary;
    @SerializedName("color_secondary")
    @Expose
    private String colorSecondary;
    @SerializedName("chat_enable")
    @Expose
    private Boolean chatEnable;
    @SerializedName("free_call_enable")
    @Expose
    private Boolean freeCallEnable;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getColorPrimary() {
        return colorPrimary;
    }

    public void setColorPrimary(String colorPrimary) {
        this.colorPrimary = colorPrimary;
    }

    public String getColorSecondary() {
        return colorSecondary;
    }

    public void setColorSecondary(String colorSecondary) {
        this.colorSecondary = colorSecondary;
    }

    public Boolean getChatEnable() {
        return chatEnable;
    }

    public void setChatEnable(Boolean chatEnable) {
        this.chatEnable = chatEnable;
    }

    public Boolean getFreeCallEnable() {
        return freeCallEnable;
    }

    public void setFreeCallEnable(Boolean freeCallEnable) {
        this.freeCallEnable = freeCallEnable;
    }



    // Nullable booleans are stored as a byte: 0 = null, 1 = true, 2 = false.
    protected HotelSetting(Parcel in) {
        // A flag byte of 0 means id was null and no int follows; any other value means an int
        // follows, matching the 0x00 or 0x01 that writeToParcel emits.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        // readString returns null where a null string was written, so the five string fields keep
        // their null state across the parcel.
        hotelName = in.readString();
        cover = in.readString();
        profile = in.readString();
        colorPrimary = in.readString();
        colorSecondary = in.readString();
        byte chatEnableVal = in.readByte();
        // Any nonzero byte other than 0x01 reads as false; e.g. a stored 0x02 gives
        // Boolean.valueOf(false), and 0x00 gives null.
        chatEnable = chatEnableVal == 0x00 ? null : Boolean.valueOf(chatEnableVal == 0x01);
        byte freeCallEnableVal = in.readByte();
        freeCallEnable = freeCallEnableVal == 0x00 ? null : Boolean.valueOf(freeCallEnableVal == 0x01);
    }

    /**
     * Must write in exactly the order the parcel constructor reads: the id flag and value, the
     * five strings, then the chatEnable and freeCallEnable bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // The null check above must come first because writeInt unboxes id and would throw
            // NullPointerException on null.
            dest.writeInt(id);
        }
        dest.writeString(hotelName);
        dest.writeString(cover);
        dest.writeString(profile);
        dest.writeString(colorPrimary);
        dest.writeString(colorSecondary);
        if (chatEnable == null) {
            dest.writeByte((byte) (0x00));
        } else {
            // Unboxes chatEnable only after the null check, writing 0x01 for true and 0x02 for
            // false.
            dest.writeByte((byte) (chatEnable ? 0x01 : 0x02));
        }
        if (freeCallEnable == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (freeCallEnable ? 0x01 : 0x02));
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The platform looks up this public static CREATOR field to rebuild HotelSetting instances
     * from a parcel.
     */
    public static final Creator<HotelSetting> CREATOR = new Creator<HotelSetting>() {
        @Override
        public HotelSetting createFromParcel(Parcel in) {
            return new HotelSetting(in);
        }

        @Override
        public HotelSetting[] newArray(int size) {
            return new HotelSetting[size];
        }
    };
}

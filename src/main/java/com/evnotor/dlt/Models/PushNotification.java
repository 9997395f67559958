/*
 * Models a push payload read from JSON and carried between Android components as a Parcelable.
 * Gson fills the fields through the @SerializedName keys; @Expose only matters when the Gson
 * instance excludes fields without it. The nested DataRef sits under data_ref and carries its own
 * ref_code string, separate from the outer ref_code list.
 */
package com.evnotor.dlt.Models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Push payload. refCode, title, message and dataRef travel through a parcel.
 */
public class PushNotification implements Parcelable {

    /**
     * Left null when the JSON has no ref_code key; writeStringList accepts null and
     * createStringArrayList then returns null, so null survives the round trip.
     */
    @SerializedName("ref_code")
    @Expose
    private List<String> refCode = null;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("data_ref")
    @Expose
    private DataRef dataRef;


    /**
     * Reads in the same order writeToParcel writes: refCode, title, message, dataRef. Changing one
     * order without the other shifts every value into the wrong field.
     */
    protected PushNotification(Parcel in) {
        refCode = in.createStringArrayList();
        title = in.readString();
        message = in.readString();
        // DataRef's class loader resolves the class name that writeParcelable stores; a null
        // dataRef is written as null and read back as null.
        dataRef = in.readParcelable(DataRef.class.getClassLoader());
    }

    /**
     * Android looks up this public static CREATOR field to rebuild the object; unparcelling fails
     * without it.
     */
    public static final Creator<PushNotification> CREATOR = new Creator<PushNotification>() {
        @Override
        public PushNotification createFromParcel(Parcel in) {
            return new PushNotification(in);
        }

        @Override
        public PushNotification[] newArray(int size) {
            return new PushNotification[size];
        }
    };

    public List<String> getRefCode() {
        return refCode;
    }

    public void setRefCode(List<String> refCode) {
        this.refCode = refCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataRef getDataRef() {
        return dataRef;
    }

    public void setDataRef(DataRef dataRef) {
        this.dataRef = dataRef;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(refCode);
        dest.writeString(title);
        dest.writeString(message);
        // Passing flags on gives DataRef the same write flags as its parent.
        dest.writeParcelable(dataRef, flags);
    }

    /**
     * Gson maps content_type and ref_code here; the parcel form is contentType then ref_code, read
     * back in that order by the Parcel constructor.
     */
    public static class DataRef implements Parcelable {
        @SerializedName("content_type")
        @Expose
        private String contentType;

        @SerializedName("ref_code")
        @Expose
        private String ref_code;

        protected DataRef(Parcel in) {
            contentType = in.readString();
            ref_code = in.readString();
        }

        public static final Creator<DataRef> CREATOR = new Creator<DataRef>() {
            @Override
            public DataRef createFromParcel(Parcel in) {
                return new DataRef(in);
            }

            @Override
            public DataRef[] newArray(int size) {
                return new DataRef[size];
            }
        };

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public String getRef_code() {
            return ref_code;
        }

        public void setRef_code(String ref_code) {
            this.ref_code = ref_code;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(contentType);
            dest.writeString(ref_code);
        }
    }
}

/*
 * Common base for response models, holding the Status, Message and Param strings and parcelling
 * exactly those three, in that order. AreaModel, AboutModel and RealtimeDBModel chain to its
 * parcel constructor. Its CREATOR always builds a plain BaseModel.
 */
package com.evnotor.dlt.Models;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseModel implements Parcelable {
    /**
     * Status : Fail
     * Message : No data
     */

    private String Status;
    private String Message;
    private String Param;

    public String getParam() {
        return Param;
    }

    public void setParam(String param) {
        Param = param;
    }

    public BaseModel() {
    }

    /**
     * Reads in the same order writeToParcel writes. A subclass that adds parcelled fields has to
     * read them after calling this.
     */
    protected BaseModel(Parcel in) {
        Status = in.readString();
        Message = in.readString();
        Param = in.readString();
    }

    public static final Creator<BaseModel> CREATOR = new Creator<BaseModel>() {
        @Override
        public BaseModel createFromParcel(Parcel in) {
            return new BaseModel(in);
        }

        @Override
        public BaseModel[] newArray(int size) {
            return new BaseModel[size];
        }
    };

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getStatus() {
        return Status;
    }

    public String getMessage() {
        return Message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null values are allowed, and each one reads back as null in the same position.
        dest.writeString(Status);
        dest.writeString(Message);
        dest.writeString(Param);
    }
}

/*
 * Abstract base for models written to the Realtime Database. Subclasses supply toMap, which
 * RealtimeDB's push and update helpers store as node contents, and they inherit BaseModel's
 * parcelled status fields.
 */
package com.evnotor.dlt.Firebase;

import android.os.Parcel;
import android.os.Parcelable;

import com.evnotor.dlt.Models.BaseModel;
import com.google.firebase.database.Exclude;

import java.util.Map;

/**
 * Implement model for Realtime Database
 */
public abstract class RealtimeDBModel extends BaseModel implements Parcelable {
    public RealtimeDBModel() {
        super();
    }

    protected RealtimeDBModel(Parcel in) {
        super(in);
    }


    @Exclude
    public abstract Map<String, Object> toMap();
}

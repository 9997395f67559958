/*
 * Holds route points as public fields with no accessors; each ItemsEntity is one
 * latitude/longitude sample tied to a TripID.
 */
package com.evnotor.dlt.Models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RouteModel extends BaseModel implements Parcelable {


    public int ItemCount;
    public List<ItemsEntity> Items;

    protected RouteModel(Parcel in) {
        super(in);
    }

    public static class ItemsEntity {
        public int ID;
        public int TripID;
        public double Lat;
        public double Lng;
        public String CreateDate;
    }

}

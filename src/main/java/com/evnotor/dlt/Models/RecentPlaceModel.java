/*
 * Wraps a list of recent places, each with coordinates, a place name and an optional area ID. The
 * fields are mapped from the JSON keys Items, Lat, Lng, PlaceName and AreaID through
 * @SerializedName.
 */
package com.evnotor.dlt.Models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecentPlaceModel extends BaseModel implements Parcelable {

    @SerializedName("Items")
    @Expose
    private List<Item> items = null;

    protected RecentPlaceModel(Parcel in) {
        super(in);
    }

    public List<Item> getItems() {
        return items;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public class Item {

        @SerializedName("Lat")
        @Expose
        private double lat;
        @SerializedName("Lng")
        @Expose
        private double lng;
        @SerializedName("PlaceName")
        @Expose
        private String placeName;

        /**
         * Boxed Integer, so a missing AreaID stays null rather than 0.
         */
        @SerializedName("AreaID")
        @Expose
        private Integer areaID;


        public double getLat() {
            return lat;
        }

        /**
         * Takes a boxed Double but stores a primitive double, so passing null throws
         * NullPointerException on unboxing; setLng behaves the same.
         */
        public void setLat(Double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(Double lng) {
            this.lng = lng;
        }

        public String getPlaceName() {
            return placeName;
        }

        public void setPlaceName(String placeName) {
            this.placeName = placeName;
        }

        public Integer getAreaID() {
            return areaID;
        }

        public void setAreaID(Integer areaID) {
            this.areaID = areaID;
        }
    }


}

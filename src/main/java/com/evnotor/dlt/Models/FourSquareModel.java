/*
 * Holds a list of places, each with coordinates, name, category and source values, plus a separate
 * item count, on top of BaseModel's fields. ItemCount and Items are set independently, so the
 * count need not equal the list size. Items stays null until setItems is called. Instances come
 * from the public no-argument constructor or from the parcel constructor, which restores only
 * BaseModel's part.
 */
package com.evnotor.dlt.Models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FourSquareModel extends BaseModel implements Parcelable {
    private int ItemCount;
    private List<ItemsEntity> Items;

    /**
     * Leaves ItemCount at 0 and Items null; BaseModel's no-argument constructor runs implicitly
     * first.
     */
    public FourSquareModel() {
    }

    public void setItemCount(int ItemCount) {
        this.ItemCount = ItemCount;
    }

    public void setItems(List<ItemsEntity> Items) {
        this.Items = Items;
    }

    public int getItemCount() {
        return ItemCount;
    }

    public List<ItemsEntity> getItems() {
        return Items;
    }

    /**
     * One place entry; CategoryName, Description and ReferenceID are typed Object, so they hold
     * whatever value was assigned and need a runtime type check before use.
     */
    public static class ItemsEntity {

        private Object CategoryName;
        private int PlaceID;
        /**
         * Lat and Lng default to 0.0 until set.
         */
        private double Lat;
        private double Lng;
        private String PlaceName;
        private int CategoryID;
        private Object Description;
        private Object ReferenceID;
        private int PlaceSource;

        public void setCategoryName(Object CategoryName) {
            this.CategoryName = CategoryName;
        }

        public void setPlaceID(int PlaceID) {
            this.PlaceID = PlaceID;
        }

        public void setLat(double Lat) {
            this.Lat = Lat;
        }

        public void setLng(double Lng) {
            this.Lng = Lng;
        }

        public void setPlaceName(String PlaceName) {
            this.PlaceName = PlaceName;
        }

        public void setCategoryID(int CategoryID) {
            this.CategoryID = CategoryID;
        }

        public void setDescription(Object Description) {
            this.Description = Description;
        }

        public void setReferenceID(Object ReferenceID) {
            this.ReferenceID = ReferenceID;
        }

        public void setPlaceSource(int PlaceSource) {
            this.PlaceSource = PlaceSource;
        }

        public Object getCategoryName() {
            return CategoryName;
        }

        public int getPlaceID() {
            return PlaceID;
        }

        public double getLat() {
            return Lat;
        }

        public double getLng() {
            return Lng;
        }

        public String getPlaceName() {
            return PlaceName;
        }

        public int getCategoryID() {
            return CategoryID;
        }

        public Object getDescription() {
            return Description;
        }

        public Object getReferenceID() {
            return ReferenceID;
        }

        public int getPlaceSource() {
            return PlaceSource;
        }
    }

    /**
     * Reads only BaseModel's part of the parcel; ItemCount and Items keep their defaults, 0 and
     * null.
     */
    protected FourSquareModel(Parcel in) {
        super(in);
    }


}

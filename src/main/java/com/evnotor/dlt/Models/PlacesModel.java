/*
 * Holds place records, either as a list of ItemsEntity with a count or as a single ItemEntity.
 * Both nested types store an id, name, latitude/longitude, description, status, category id,
 * create/update dates and a PlaceID, and ItemsEntity adds Vicinity. The two are separate static
 * classes with no common parent, so an entry from Items cannot be stored as Item without copying
 * its fields. Every member is a plain accessor, with no validation or conversion.
 */
package com.evnotor.dlt.Models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PlacesModel extends BaseModel implements Parcelable {


    private int ItemCount;
    private List<ItemsEntity> Items;
    private ItemEntity Item;

    /**
     * Leaves Items and Item null and ItemCount at 0 until the setters run.
     */
    public PlacesModel() {

    }

    /**
     * Only BaseModel reads the parcel; ItemCount, Items and Item are not restored from it.
     */
    protected PlacesModel(Parcel in) {
        super(in);
    }


    /**
     * List entry type; it differs from ItemEntity only by the Vicinity field and its accessors.
     */
    public static class ItemsEntity {

        /**
         * ID and PlaceID are separate ints, and setting one never changes the other.
         */
        private int ID;
        private String PlaceName;
        /**
         * Latitude and longitude are stored as given, with no range check, and read 0.0 when never
         * set.
         */
        private double Lat;
        private double Lng;
        private String Description;
        /**
         * Raw int code; nothing in this class gives meaning to particular values.
         */
        private int Status;
        private int CategoryID;
        private String CreateDate;
        private String UpdateDate;
        private String Vicinity;
        private int PlaceID;

        public String getVicinity() {
            return Vicinity;
        }

        public void setVicinity(String vicinity) {
            Vicinity = vicinity;
        }

        public int getPlaceID() {
            return PlaceID;
        }

        public void setPlaceID(int placeID) {
            PlaceID = placeID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setPlaceName(String PlaceName) {
            this.PlaceName = PlaceName;
        }

        public void setLat(double Lat) {
            this.Lat = Lat;
        }

        public void setLng(double Lng) {
            this.Lng = Lng;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public void setCategoryID(int CategoryID) {
            this.CategoryID = CategoryID;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public void setUpdateDate(String UpdateDate) {
            this.UpdateDate = UpdateDate;
        }

        public int getID() {
            return ID;
        }

        public String getPlaceName() {
            return PlaceName;
        }

        public double getLat() {
            return Lat;
        }

        public double getLng() {
            return Lng;
        }

        public String getDescription() {
            return Description;
        }

        public int getStatus() {
            return Status;
        }

        public int getCategoryID() {
            return CategoryID;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public String getUpdateDate() {
            return UpdateDate;
        }
    }

    /**
     * Single-record type with the same fields as ItemsEntity except Vicinity. The fields are
     * duplicated rather than inherited, so a field added to one class does not appear in the
     * other.
     */
    public static class ItemEntity {
        private int ID;
        private String PlaceName;
        private double Lat;
        private double Lng;
        private String Description;
        private int Status;
        private int CategoryID;
        private String CreateDate;
        private String UpdateDate;
        private int PlaceID;


        public int getPlaceID() {
            return PlaceID;
        }

        public void setPlaceID(int placeID) {
            PlaceID = placeID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setPlaceName(String PlaceName) {
            this.PlaceName = PlaceName;
        }

        public void setLat(double Lat) {
            this.Lat = Lat;
        }

        public void setLng(double Lng) {
            this.Lng = Lng;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public void setCategoryID(int CategoryID) {
            this.CategoryID = CategoryID;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public void setUpdateDate(String UpdateDate) {
            this.UpdateDate = UpdateDate;
        }

        public int getID() {
            return ID;
        }

        public String getPlaceName() {
            return PlaceName;
        }

        public double getLat() {
            return Lat;
        }

        public double getLng() {
            return Lng;
        }

        public String getDescription() {
            return Description;
        }

        public int getStatus() {
            return Status;
        }

        public int getCategoryID() {
            return CategoryID;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public String getUpdateDate() {
            return UpdateDate;
        }
    }

    /**
     * Not tied to Items.size(); setItems does not update it.
     */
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

    public void setItem(ItemEntity item) {
        Item = item;
    }

    /**
     * Returns null until setItem is called or the field is filled from outside.
     */
    public ItemEntity getItem() {
        return Item;
    }
}

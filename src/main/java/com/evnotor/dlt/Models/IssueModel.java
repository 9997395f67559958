/*
 * Holds one reported issue as an ItemEntity, with location, description, status and response
 * values, on top of BaseModel's fields. The entity is set and read through setItem and getItem.
 * The parcel constructor restores only BaseModel's part. Inside the entity, values are stored
 * exactly as assigned, with no link between related fields.
 */
package com.evnotor.dlt.Models;

import android.os.Parcel;
import android.os.Parcelable;

public class IssueModel extends BaseModel implements Parcelable {
    private ItemEntity Item;

    /**
     * Passes the whole parcel to BaseModel and reads nothing more, so Item is null on an instance
     * built here.
     */
    protected IssueModel(Parcel in) {
        super(in);
    }

    public void setItem(ItemEntity Item) {
        this.Item = Item;
    }

    public ItemEntity getItem() {
        return Item;
    }

    /**
     * One issue record; it is neither Serializable nor Parcelable, so it does not travel with the
     * outer model through a parcel.
     */
    public static class ItemEntity {

        private int ID;
        private int UserID;
        /**
         * Lat and Lng default to 0.0 until set.
         */
        private double Lat;
        private double Lng;
        private String Description;
        /**
         * Status and StatusName are set separately; setStatus does not change StatusName.
         */
        private int Status;
        private String StatusName;
        /**
         * Answer, SupportStaff and ResponseDate are typed Object, so they hold whatever value is
         * assigned, including null, and callers must check the runtime type before casting.
         */
        private Object Answer;
        private Object SupportStaff;
        private Object ResponseDate;
        private String CreateDate;
        private String UpdateDate;

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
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

        public void setStatusName(String StatusName) {
            this.StatusName = StatusName;
        }

        public void setAnswer(Object Answer) {
            this.Answer = Answer;
        }

        public void setSupportStaff(Object SupportStaff) {
            this.SupportStaff = SupportStaff;
        }

        public void setResponseDate(Object ResponseDate) {
            this.ResponseDate = ResponseDate;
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

        public int getUserID() {
            return UserID;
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

        public String getStatusName() {
            return StatusName;
        }

        public Object getAnswer() {
            return Answer;
        }

        public Object getSupportStaff() {
            return SupportStaff;
        }

        public Object getResponseDate() {
            return ResponseDate;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public String getUpdateDate() {
            return UpdateDate;
        }
    }
}

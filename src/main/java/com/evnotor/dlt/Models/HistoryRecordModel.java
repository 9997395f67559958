/*
 * Holds a list of trip history entries, a PrefixURL string and an item count, on top of
 * BaseModel's fields. Items, PrefixURL and ItemCount are public and also have getters and setters,
 * so code can change them either way. Nothing keeps ItemCount equal to Items.size(). Each Item
 * stores fare, distance, date, status, drop-off, car and driver-photo values exactly as given,
 * with no conversion between related fields. The parcel constructor restores only BaseModel's part
 * of a parcel.
 */
package com.evnotor.dlt.Models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class HistoryRecordModel extends BaseModel implements Parcelable {


    /**
     * Null until set; null and an empty list are distinct, so callers check for both before
     * iterating.
     */
    public List<Item> Items;
    /**
     * Stored as given; this class never combines it with any other field.
     */
    public String PrefixURL;


    /**
     * Hands the whole parcel to BaseModel; Items, PrefixURL and ItemCount stay null, null and 0.
     */
    protected HistoryRecordModel(Parcel in) {
        super(in);
    }

    public List<Item> getItems() {
        return Items;
    }

    public void setItems(List<Item> items) {
        this.Items = items;
    }

    public int getItemCount() {
        return ItemCount;
    }


    public void setItemCount(int itemCount) {
        this.ItemCount = itemCount;
    }

    public String getPrefixURL() {
        return PrefixURL;
    }

    public void setPrefixURL(String prefixURL) {
        this.PrefixURL = prefixURL;
    }

    /**
     * Has no initializer, so it is 0 until set, whatever its position in the class.
     */
    public int ItemCount;


    /**
     * One trip history row; all its fields are private and reached only through the accessors
     * below.
     */
    public static class Item {

        private int ID;
        private int UserID;
        private int Status;
        /**
         * Fares and the discount are whole ints while EstimatedDistance is a double.
         * EstimatedFareShow is a separate string, so setEstimatedFare(120) leaves
         * getEstimatedFareShow unchanged.
         */
        private int EstimatedFare;
        private double EstimatedDistance;
        private int ActualFare;
        private int BaseFare;
        private int Discount;
        private String CreateDate;
        private String StartTripDate;
        /**
         * CreateDateConverted is stored apart from CreateDate, and neither setter updates the
         * other.
         */
        private String CreateDateConverted;
        private String DropOffLocationName;
        private String CarModel;
        private String CarPlateNo;
        private String DriverPhoto;
        private String EstimatedFareShow;
        /**
         * StatusImage is an int kept apart from Status; nothing in this class maps one to the
         * other.
         */
        private int StatusImage;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getUserID() {
            return UserID;
        }

        public void setUserID(int UserID) {
            this.UserID = UserID;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public int getEstimatedFare() {
            return EstimatedFare;
        }

        public void setEstimatedFare(int EstimatedFare) {
            this.EstimatedFare = EstimatedFare;
        }

        public double getEstimatedDistance() {
            return EstimatedDistance;
        }

        public void setEstimatedDistance(double EstimatedDistance) {
            this.EstimatedDistance = EstimatedDistance;
        }

        public int getBaseFare() {
            return BaseFare;
        }

        public void setBaseFare(int BaseFare) {
            this.BaseFare = BaseFare;
        }

        public int getActualFare() {
            return ActualFare;
        }

        public void setActualFare(int ActualFare) {
            this.ActualFare = ActualFare;
        }

        public int getDiscount() {
            return Discount;
        }

        public void setDiscount(int Discount) {
            this.Discount = Discount;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getStartTripDate() {
            return StartTripDate;
        }

        public void setStartTripDate(String StartTripDate) {
            this.StartTripDate = StartTripDate;
        }

        public String getCreateDateConverted() {
            return CreateDateConverted;
        }

        public void setCreateDateConverted(String CreateDateConverted) {
            this.CreateDateConverted = CreateDateConverted;
        }

        public int getStatusImage() {
            return StatusImage;
        }

        public void setStatusImage(int StatusImage) {
            this.StatusImage = StatusImage;
        }

        public String getDropOffLocationName() {
            return DropOffLocationName;
        }

        public void setDropOffLocationName(String DropOffLocationName) {
            this.DropOffLocationName = DropOffLocationName;
        }

        public String getCarModel() {
            return CarModel;
        }

        public void setCarModel(String CarModel) {
            this.CarModel = CarModel;
        }

        public String getCarPlateNo() {
            return CarPlateNo;
        }

        public void setCarPlateNo(String CarPlateNo) {
            this.CarPlateNo = CarPlateNo;
        }

        public String getDriverPhoto() {
            return DriverPhoto;
        }

        public void setDriverPhoto(String DriverPhoto) {
            this.DriverPhoto = DriverPhoto;
        }

        public String getEstimatedFareShow() {
            return EstimatedFareShow;
        }

        public void setEstimatedFareShow(String EstimatedFareShow) {
            this.EstimatedFareShow = EstimatedFareShow;
        }
    }
}

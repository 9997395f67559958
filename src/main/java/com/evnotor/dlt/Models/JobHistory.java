/*
 * Holds a list of trip records, a total count and a URL prefix string. Each record is an
 * ItemsEntity with rider, driver, car, pickup, drop-off, fare, distance and date fields. The outer
 * class extends BaseModel and is Parcelable, but its parcel constructor only hands the parcel to
 * BaseModel. Nearly every member of the nested record is a plain getter or setter. Status is the
 * exception: setStatus also stores an English label, while getStatusText builds a Thai label from
 * the numeric code alone.
 */
package com.evnotor.dlt.Models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Items, ItemCount and PrefixURL start as null, 0 and null, and stay that way until a setter or
 * some outside step fills them, so getItems can return null.
 */
public class JobHistory extends BaseModel implements Parcelable {


    /**
     * Stored by reference, so later changes the caller makes to the passed list show through
     * getItems.
     */
    private List<ItemsEntity> Items;
    /**
     * Kept apart from Items, and nothing here keeps it equal to Items.size(), so the two values
     * can disagree.
     */
    private int ItemCount;
    /**
     * Stored and returned unchanged; no method here combines it with any photo or other entry
     * field.
     */
    private String PrefixURL;

    /**
     * Only BaseModel's constructor reads from the parcel; Items, ItemCount and PrefixURL are not
     * read here and keep their defaults.
     */
    protected JobHistory(Parcel in) {
        super(in);
    }

    /**
     * Static, so it can be created without a JobHistory instance. Its fields are independent of
     * each other except Status and StatusText, which setStatus writes together.
     */
    public static class ItemsEntity {

        /**
         * ID and the other id fields are plain ints that read as 0 when never set; nothing here
         * checks that they refer to anything.
         */
        private int ID;
        private int CarID;
        private int ActualFare;
        private int UserID;
        private String UserName;
        private String UserPhone;
        private String UserPhoto;
        /**
         * Unlike its neighbours this field is public, so code can write it directly as well as
         * through setUserCountryID.
         */
        public int UserCountryID;
        private String UserCountryName;
        private int UserTotalScore;
        private int PickupLocationID;
        private String PickupLocationName;
        /**
         * Pickup, drop-off, car and actual drop-off positions are each a latitude/longitude pair
         * of doubles. None of them is range-checked, and each reads 0.0 if never set.
         */
        private double PickupLocationLat;
        private double PickupLocationLng;
        private int DropOffLocationID;
        private String DropOffLocationName;
        private double DropOffLocationLat;
        private double DropOffLocationLng;
        private double CarLat;
        private double CarLng;
        /**
         * EstimatedDistance is a double, while Distance, ActualDistance and optimizedCostDistance
         * are strings, so those three need parsing before any arithmetic or comparison.
         */
        private double EstimatedDistance;
        private String Distance;
        /**
         * EstimatedFare, ActualFare, BaseFare, Discount and TotalAmount are separate ints; no
         * method here derives one from another.
         */
        private int EstimatedFare;
        private int Status;
        private int DriverID;
        private String DriverName;
        private String DriverPhone;
        private String DriverPhoto;
        /**
         * CreateDate, StartTripDate and EndTripDate are kept as strings, with no parsing or format
         * check.
         */
        private String CreateDate;
        private String StartTripDate;
        private String EndTripDate;
        /**
         * A String, unlike the int fare fields, so it must be parsed before it can be combined
         * with them.
         */
        private String UpfrontFare;
        private String ActualDistance;
        private String PromoCode;
        private String NoteToDriver;
        private String CarBrand;
        private String CarModel;
        private String CarPlateNo;
        private int Discount;
        private int BaseFare;
        private int DriverTotalScore;
        private String optimizedCostDistance;
        private double ActualDropOffLocationLat;
        private double ActualDropOffLocationLng;
        private int TotalAmount;

        public int getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(int totalAmount) {
            TotalAmount = totalAmount;
        }

        @Expose
        @SerializedName("PaymentType")
        private int PaymentType;

        /**
         * Written only as a side effect of setStatus. No getter returns it, and getStatusText
         * below does not read it.
         */
        private String StatusText;

        public int getUserCountryID() {
            return UserCountryID;
        }

        public void setUserCountryID(int userCountryID) {
            UserCountryID = userCountryID;
        }

        public double getActualDropOffLocationLat() {
            return ActualDropOffLocationLat;
        }

        public void setActualDropOffLocationLat(double actualDropOffLocationLat) {
            ActualDropOffLocationLat = actualDropOffLocationLat;
        }

        public double getActualDropOffLocationLng() {
            return ActualDropOffLocationLng;
        }

        public void setActualDropOffLocationLng(double actualDropOffLocationLng) {
            ActualDropOffLocationLng = actualDropOffLocationLng;
        }

        public void setCarLng(double carLng) {
            CarLng = carLng;
        }

        public void setCarModel(String carModel) {
            CarModel = carModel;
        }

        public void setDriverTotalScore(int driverTotalScore) {
            DriverTotalScore = driverTotalScore;
        }

        public String getOptimizedCostDistance() {
            return optimizedCostDistance;
        }

        public void setOptimizedCostDistance(String optimizedCostDistance) {
            this.optimizedCostDistance = optimizedCostDistance;
        }

        public void setUpfrontFare(String upfrontFare) {
            UpfrontFare = upfrontFare;
        }

        public void setActualDistance(String actualDistance) {
            ActualDistance = actualDistance;
        }

        public void setPickupLocationLat(double pickupLocationLat) {
            PickupLocationLat = pickupLocationLat;
        }

        public int getBaseFare() {
            return BaseFare;
        }

        public void setBaseFare(int baseFare) {
            BaseFare = baseFare;
        }

        public int getDiscount() {
            return Discount;
        }

        public void setDiscount(int discount) {
            Discount = discount;
        }

        public void setUserID(int userID) {
            UserID = userID;
        }

        public void setUserTotalScore(int userTotalScore) {
            UserTotalScore = userTotalScore;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public void setPickupLocationName(String pickupLocationName) {
            PickupLocationName = pickupLocationName;
        }

        public void setCreateDate(String createDate) {
            CreateDate = createDate;
        }

        public void setUserPhone(String userPhone) {
            UserPhone = userPhone;
        }

        public void setStartTripDate(String startTripDate) {
            StartTripDate = startTripDate;
        }

        public void setEstimatedDistance(double estimatedDistance) {
            EstimatedDistance = estimatedDistance;
        }

        public void setActualFare(int actualFare) {
            ActualFare = actualFare;
        }

        public void setCarPlateNo(String carPlateNo) {
            CarPlateNo = carPlateNo;
        }

        public void setCarID(int carID) {
            CarID = carID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setUserPhoto(String userPhoto) {
            UserPhoto = userPhoto;
        }

        public void setEndTripDate(String endTripDate) {
            EndTripDate = endTripDate;
        }

        public void setDropOffLocationLng(double dropOffLocationLng) {
            DropOffLocationLng = dropOffLocationLng;
        }

        public void setEstimatedFare(int estimatedFare) {
            EstimatedFare = estimatedFare;
        }

        public void setDistance(String distance) {
            Distance = distance;
        }

        public void setCarLat(double carLat) {
            CarLat = carLat;
        }

        public void setDriverName(String driverName) {
            DriverName = driverName;
        }

        public void setDropOffLocationID(int dropOffLocationID) {
            DropOffLocationID = dropOffLocationID;
        }

        public void setPromoCode(String promoCode) {
            PromoCode = promoCode;
        }

        public void setDropOffLocationLat(double dropOffLocationLat) {
            DropOffLocationLat = dropOffLocationLat;
        }

        public void setDriverPhoto(String driverPhoto) {
            DriverPhoto = driverPhoto;
        }

        public void setCarBrand(String carBrand) {
            CarBrand = carBrand;
        }

        public void setDriverPhone(String driverPhone) {
            DriverPhone = driverPhone;
        }

        public void setPickupLocationLng(double pickupLocationLng) {
            PickupLocationLng = pickupLocationLng;
        }

        /**
         * Sets StatusText first, then Status. Codes 1, 2, 5 and 7 each get their own English
         * label, and any other value falls to the default label. For example, setStatus(4) stores
         * the default label with Status 4, and setStatus(7) stores its own label with Status 7.
         */
        public void setStatus(int status) {
            switch (status) {
                case 1:
                   StatusText = "Bidding";
                    break;
                case 2:
                    StatusText = "Assigned";
                    break;
                case 5:
                    StatusText = "Started";
                    break;
                case 7:
                    StatusText = "Cancel";
                    break;
                default:
                    StatusText = "Finished";
                    break;
            }
            // The raw code is stored whatever it is, so getStatus returns exactly what was passed,
            // even when the label fell to the default.
            Status = status;
        }

        public void setDriverID(int driverID) {
            DriverID = driverID;
        }

        public void setUserCountryName(String userCountryName) {
            UserCountryName = userCountryName;
        }

        public void setNoteToDriver(String noteToDriver) {
            NoteToDriver = noteToDriver;
        }

        public void setPickupLocationID(int pickupLocationID) {
            PickupLocationID = pickupLocationID;
        }

        public void setDropOffLocationName(String dropOffLocationName) {
            DropOffLocationName = dropOffLocationName;
        }

        public double getCarLng() {
            return CarLng;
        }

        public String getCarModel() {
            return CarModel;
        }

        public int getDriverTotalScore() {
            return DriverTotalScore;
        }

        public String getUpfrontFare() {
            return UpfrontFare;
        }

        public String getActualDistance() {
            return ActualDistance;
        }

        public double getPickupLocationLat() {
            return PickupLocationLat;
        }

        public int getUserID() {
            return UserID;
        }

        public int getUserTotalScore() {
            return UserTotalScore;
        }

        public String getUserName() {
            return UserName;
        }

        public String getPickupLocationName() {
            return PickupLocationName;
        }

        /**
         * Builds the text from Status on every call, so it reflects the field even if it was
         * filled without setStatus. Codes 1 to 5 each have a fixed Thai label, and any other code
         * gets the default label. Its code set differs from setStatus: 3 and 4 have labels here
         * while 7 does not. So after setStatus(7), this returns the default text.
         */
        public String getStatusText() {
            switch (Status) {
                case 1:
                    return "กำลังดำเนินการ";
                case 2:
                    return "ได้รับเลือก";
                case 3:
                    return "ยกเลิกโดยผู้ใช้";
                case 4:
                    return "ยกเลิกโดยคนขับ";
                case 5:
                    return "กำลังส่งผู้โดยสาร";
                default:
                    return "ส่งผู้โดยสารสำเร็จ";

            }
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public String getUserPhone() {
            return UserPhone;
        }

        public String getStartTripDate() {
            return StartTripDate;
        }

        public double getEstimatedDistance() {
            return EstimatedDistance;
        }

        public int getActualFare() {
            return ActualFare;
        }

        public String getCarPlateNo() {
            return CarPlateNo;
        }

        public int getCarID() {
            return CarID;
        }

        public int getID() {
            return ID;
        }

        public String getUserPhoto() {
            return UserPhoto;
        }

        public String getEndTripDate() {
            return EndTripDate;
        }

        public double getDropOffLocationLng() {
            return DropOffLocationLng;
        }

        public int getEstimatedFare() {
            return EstimatedFare;
        }

        public String getDistance() {
            return Distance;
        }

        public double getCarLat() {
            return CarLat;
        }

        public String getDriverName() {
            return DriverName;
        }

        public int getDropOffLocationID() {
            return DropOffLocationID;
        }

        public String getPromoCode() {
            return PromoCode;
        }

        public double getDropOffLocationLat() {
            return DropOffLocationLat;
        }

        public String getDriverPhoto() {
            return DriverPhoto;
        }

        public String getCarBrand() {
            return CarBrand;
        }

        public String getDriverPhone() {
            return DriverPhone;
        }

        public double getPickupLocationLng() {
            return PickupLocationLng;
        }

        public int getStatus() {
            return Status;
        }


        public int getDriverID() {
            return DriverID;
        }

        public String getUserCountryName() {
            return UserCountryName;
        }

        public String getNoteToDriver() {
            return NoteToDriver;
        }

        public int getPickupLocationID() {
            return PickupLocationID;
        }

        public String getDropOffLocationName() {
            return DropOffLocationName;
        }

        /**
         * No setter exists, so the value stays 0 unless the field is filled from outside this
         * class.
         */
        public int getPaymentType() {
            return PaymentType;
        }
    }

    /**
     * Replaces the whole list reference; ItemCount is not updated to match.
     */
    public void setItems(List<ItemsEntity> Items) {
        this.Items = Items;
    }

    public void setItemCount(int ItemCount) {
        this.ItemCount = ItemCount;
    }

    /**
     * Returns null if nothing ever set Items, so callers iterating it must check first.
     */
    public List<ItemsEntity> getItems() {
        return Items;
    }

    public int getItemCount() {
        return ItemCount;
    }

    public String getPrefixURL() {
        return PrefixURL;
    }

    public void setPrefixURL(String prefixURL) {
        PrefixURL = prefixURL;
    }

}

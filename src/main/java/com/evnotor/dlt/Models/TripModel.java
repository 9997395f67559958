/*
 * Holds decoded server responses whose records describe a booking: pickup and drop-off points,
 * driver, car, fares, scores and timestamps. Gson fills the outer model from JSON through the
 * @Expose and @SerializedName keys. The outer model holds a single record (Item, Data) or a list
 * of records (Items, Datas), plus four prefix strings, and each record is an ItemEntity. Both
 * classes implement Parcelable by hand, so each read constructor must consume exactly the values
 * its writeToParcel produced, in the same order and with the same types. ItemEntity also derives
 * an elapsed "HH:mm:ss" string from its raw start and end timestamp strings.
 */
package com.evnotor.dlt.Models;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Extends BaseModel, whose own state is handled by super(in) and super.writeToParcel before any
 * field declared here. A key absent from the JSON leaves its field at its initial value, which is
 * null for every reference field below.
 */
public class TripModel extends BaseModel implements Parcelable {
    /**
     * These four outer prefix strings are separate from the three same-named fields inside
     * ItemEntity. Nothing in this file copies values between the two levels.
     */
    @Expose
    @SerializedName("PrefixURL")
    private String PrefixURL;
    @Expose
    @SerializedName("PrefixDriverURL")
    private String PrefixDriverURL;
    @Expose
    @SerializedName("PrefixCarURL")
    private String PrefixCarURL;
    @Expose
    @SerializedName("PrefixUserURL")
    private String PrefixUserURL;
    /**
     * Item and Data each hold one record under different JSON keys, while Items and Datas hold
     * lists under their own keys. Gson fills whichever keys the response carries.
     */
    @Expose
    @SerializedName("Item")
    private ItemEntity Item = null;
    @Expose
    @SerializedName("Items")
    private ArrayList<ItemEntity> Items;
    @Expose
    @SerializedName("Data")
    private ItemEntity Data = null;
    @Expose
    @SerializedName("Datas")
    private ArrayList<ItemEntity> Datas;

    /**
     * Gson uses this no-argument constructor before assigning the exposed fields, so Item and Data
     * start null and the lists start unset.
     */
    public TripModel() {

    }

    /**
     * Rebuilds a model from a Parcel produced by writeToParcel. A Parcel stores no field names, so
     * this sequence must match the write sequence value for value, with the base part first. Any
     * shift misreads every later value.
     */
    protected TripModel(Parcel in) {
        super(in);
        // readParcelable needs ItemEntity's class loader to resolve the class name that
        // writeParcelable stored. A null Item written on the other side comes back as null.
        Item = in.readParcelable(ItemEntity.class.getClassLoader());
        // Each element is built through ItemEntity.CREATOR, because writeTypedList stores element
        // contents without class names. A null list written as null comes back as null, not as an
        // empty list.
        Items = in.createTypedArrayList(ItemEntity.CREATOR);
        PrefixURL = in.readString();
        PrefixDriverURL = in.readString();
        PrefixCarURL = in.readString();
        PrefixUserURL = in.readString();
    }

    /**
     * Android locates this public static CREATOR by name when it unparcels a TripModel. newArray
     * only allocates the array and leaves every slot null.
     */
    public static final Creator<TripModel> CREATOR = new Creator<TripModel>() {
        @Override
        public TripModel createFromParcel(Parcel in) {
            return new TripModel(in);
        }

        @Override
        public TripModel[] newArray(int size) {
            return new TripModel[size];
        }
    };

    /**
     * Returns the field itself, so a caller that changes the returned ItemEntity also changes this
     * model.
     */
    public ItemEntity getItem() {
        return Item;
    }

    public void setItem(ItemEntity item) {
        Item = item;
    }

    public String getPrefixURL() {
        return PrefixURL;
    }

    public void setPrefixURL(String prefixURL) {
        PrefixURL = prefixURL;
    }

    public String getPrefixDriverURL() {
        return PrefixDriverURL;
    }

    public void setPrefixDriverURL(String prefixDriverURL) {
        PrefixDriverURL = prefixDriverURL;
    }

    public String getPrefixCarURL() {
        return PrefixCarURL;
    }

    public void setPrefixCarURL(String prefixCarURL) {

    }

    public String getPrefixUserURL() {
        return PrefixUserURL;
    }

    public void setPrefixUserURL(String prefixUserURL) {
        PrefixUserURL = prefixUserURL;
    }

    /**
     * Hands out the same list object that Gson or the Parcel constructor created, not a copy.
     * Adding or removing elements through it changes this model.
     */
    public ArrayList<ItemEntity> getItems() {
        return Items;
    }

    /**
     * Stores the caller's list by reference. Later changes the caller makes to that list show up
     * here and in the next writeToParcel.
     */
    public void setItems(ArrayList<ItemEntity> items) {
        Items = items;
    }

    public ItemEntity getData() {
        return Data;
    }

    public void setData(ItemEntity data) {
        Data = data;
    }

    public ArrayList<ItemEntity> getDatas() {
        return Datas;
    }

    public void setDatas(ArrayList<ItemEntity> datas) {
        Datas = datas;
    }

    /**
     * Writes the BaseModel part through super first, then Item with its class name, then Items as
     * a typed list, then the four outer prefix strings. This mirrors the Parcel constructor step
     * for step, so a field added here must be read at the same position there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(Item, flags);
        dest.writeTypedList(Items);
        dest.writeString(PrefixURL);
        dest.writeString(PrefixDriverURL);
        dest.writeString(PrefixCarURL);
        dest.writeString(PrefixUserURL);
    }

    /**
     * Returns 0 because neither this object nor its records write file descriptors into the
     * parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Declares no members, so it carries exactly ItemEntity's fields and the same parcel form.
     */
    public static class Data extends ItemEntity {
    }

    public static class ItemEntity implements Parcelable {
        @Expose
        @SerializedName("ID")
        private int ID;
        @Expose
        @SerializedName("UserID")
        private int UserID;
        @Expose
        @SerializedName("DriverID")
        private int DriverID;
        @Expose
        @SerializedName("CarID")
        private int CarID;
        @Expose
        @SerializedName("CarTypeID")
        private int CarTypeID;
        @Expose
        @SerializedName("CarTypeName")
        private String CarTypeName;
        @Expose
        @SerializedName("PickupLocationID")
        private int PickupLocationID;
        @Expose
        @SerializedName("PickupLocationLat")
        private double PickupLocationLat;
        @Expose
        @SerializedName("PickupLocationLng")
        private double PickupLocationLng;
        @Expose
        @SerializedName("PickupLocationName")
        private String PickupLocationName;
        /**
         * The field name differs from its JSON key "PickupLocation", so the key, not the field
         * name, must match the server. Only a getter exists, so only Gson or the Parcel
         * constructor set this value.
         */
        @Expose
        @SerializedName("PickupLocation")
        private String pickupLocationAddress;//上车地址
        @Expose
        @SerializedName("DropOffLocationID")
        private int DropOffLocationID;
        @Expose
        @SerializedName("DropOffLocationLat")
        private double DropOffLocationLat;
        @Expose
        @SerializedName("DropOffLocationLng")
        private double DropOffLocationLng;
        @Expose
        @SerializedName("DropOffLocationName")
        private String DropOffLocationName;
        /**
         * Like pickupLocationAddress, it is keyed as "DropOffLocation" and has a getter but no
         * setter.
         */
        @Expose
        @SerializedName("DropOffLocation")
        private String dropOffLocationAddress;//下车地址
        @Expose
        @SerializedName("Status")
        private int Status;
        @Expose
        @SerializedName("Name")
        private String Name;
        @Expose
        @SerializedName("UserPhoto")
        private String UserPhoto;
        @Expose
        @SerializedName("PromoCode")
        private String PromoCode;
        @Expose
        @SerializedName("NoteToDriver")
        private String NoteToDriver;
        @Expose
        @SerializedName("ResendToken")
        private String ResendToken;
        @Expose
        @SerializedName("CommentToDriver")
        private String CommentToDriver;
        @Expose
        @SerializedName("DriverEvaluateDate")
        private String DriverEvaluateDate;
        /**
         * Scores, distances and ActualFare are doubles, while TotalAmount, EstimatedFare,
         * Discount, BaseFare, SurchargeFee, the fare bounds and MinimumFare are ints. The parcel
         * methods use writeInt or writeDouble to match each one, so changing a field's type means
         * changing both parcel methods too.
         */
        @Expose
        @SerializedName("UserScore")
        private double UserScore;
        @Expose
        @SerializedName("CommentToUser")
        private String CommentToUser;
        @Expose
        @SerializedName("UserEvaluateDate")
        private String UserEvaluateDate;
        /**
         * Distance, ActualDistance and EstimatedDistance are three separate keys. Nothing in this
         * class derives one from another.
         */
        @Expose
        @SerializedName("Distance")
        private double Distance;
        @Expose
        @SerializedName("ActualFare")
        private double ActualFare;
        @Expose
        @SerializedName("ActualDistance")
        private double ActualDistance;
        /**
         * Kept apart from DropOffLocationLat and DropOffLocationLng. This class never compares the
         * actual drop-off point with the planned one.
         */
        @Expose
        @SerializedName("ActualDropOffLocationLat")
        private double ActualDropOffLocationLat;
        @Expose
        @SerializedName("ActualDropOffLocationLng")
        private double ActualDropOffLocationLng;
        @Expose
        @SerializedName("TotalAmount")
        private int TotalAmount;
        /**
         * Stored as the raw JSON string. getTripTime parses this value and EndTripDate with the
         * pattern yyyy-MM-dd'T'HH:mm:ss, and the other date strings are never parsed here.
         */
        @Expose
        @SerializedName("StartTripDate")
        private String StartTripDate;
        @Expose
        @SerializedName("EndTripDate")
        private String EndTripDate;
        @Expose
        @SerializedName("QRCode")
        private String QRCode;
        /**
         * Each of the two boolean flags here has two accessor pairs (isAdvanceBooking and
         * isIsAdvanceBooking, for example) that read and write the same field. In the parcel each
         * flag occupies one byte.
         */
        @Expose
        @SerializedName("IsAdvanceBooking")
        private boolean IsAdvanceBooking;
        @Expose
        @SerializedName("IsPaymentTransactionSuccess")
        private boolean IsPaymentTransactionSuccess;
        @Expose
        @SerializedName("DriverScore")
        private double DriverScore;
        @Expose
        @SerializedName("EstimatedFare")
        private int EstimatedFare;
        @Expose
        @SerializedName("EstimatedDistance")
        private double EstimatedDistance;
        @Expose
        @SerializedName("Discount")
        private int Discount;
        @Expose
        @SerializedName("BaseFare")
        private int BaseFare;
        @Expose
        @SerializedName("SurchargeFee")
        private int SurchargeFee;
        /**
         * Fare range bounds stored as plain ints. Nothing here checks that Lower is at most Upper,
         * or how either relates to EstimatedFare.
         */
        @Expose
        @SerializedName("LowerEstimatedFare")
        private int LowerEstimatedFare;
        @Expose
        @SerializedName("UpperEstimatedFare")
        private int UpperEstimatedFare;
        @Expose
        @SerializedName("PassengerCount")
        private int PassengerCount;
        @Expose
        @SerializedName("CreateDate")
        private String CreateDate;
        //user info
        @Expose
        @SerializedName("UserName")
        private String UserName;
        @Expose
        @SerializedName("UserPhone")
        private String UserPhone;
        @Expose
        @SerializedName("UserCountryName")
        private String UserCountryName;
        @Expose
        @SerializedName("UserCountryID")
        private int UserCountryID;
        @Expose
        @SerializedName("UserAvgScore")
        private double UserAvgScore;
        //driver
        @Expose
        @SerializedName("DriverName")
        private String DriverName;
        @Expose
        @SerializedName("DriverPhone")
        private String DriverPhone;
        @Expose
        @SerializedName("DriverPhoto")
        private String DriverPhoto;
        @Expose
        @SerializedName("CarPhoto")
        private String CarPhoto;
        private String PrefixURL;
        private String PrefixDriverURL;
        private String PrefixCarURL;
        @Expose
        @SerializedName("DriverAvgScore")
        private double DriverAvgScore;
        //car
        @Expose
        @SerializedName("CarBrand")
        private String CarBrand;
        @Expose
        @SerializedName("CarModel")
        private String CarModel;
        @Expose
        @SerializedName("CarPlateNo")
        private String CarPlateNo;
        /**
         * Car position as last decoded or set through a setter. This class holds no other way to
         * refresh it.
         */
        @Expose
        @SerializedName("CarLat")
        private double CarLat;
        @Expose
        @SerializedName("CarLng")
        private double CarLng;
        /**
         * CarSupplier, PaymentChannel, PaymentType, Status and SourceType are integer codes whose
         * meanings are not defined in this file. They are stored and parcelled as plain ints.
         */
        @Expose
        @SerializedName("CarSupplier")
        private int CarSupplier;
        @Expose
        @SerializedName("SupportPhoneNo")
        private String SupportPhoneNo;
        @Expose
        @SerializedName("MinimumFare")
        private int MinimumFare;
        @Expose
        @SerializedName("AreaID")
        private int AreaID;
        @Expose
        @SerializedName("PaymentChannel")
        private int PaymentChannel;
        @Expose
        @SerializedName("PaymentType")
        private int PaymentType;
        @Expose
        @SerializedName("BookingDate")
        private String BookingDate;

        /**
         * 是否发送过预定行程提醒
         */
        @Expose
        @SerializedName("isHasBookingAlertSent")
        private boolean isHasBookingAlertSent;

        @Expose
        @SerializedName("SourceType")
        private int SourceType;


        /**
         * CreateDateConverted, EstimatedFareShow and StatusImage are never derived from CreateDate
         * or EstimatedFare inside this class. A caller must set them, and they keep their values
         * across parcelling.
         */
        private String CreateDateConverted;

        private String EstimatedFareShow;
        private int StatusImage;

        /**
         * The JSON key for this flag begins with a lowercase "isHas", unlike the capitalized keys
         * elsewhere, so the server must send exactly that spelling for Gson to fill it.
         */
        public boolean isHasBookingAlertSent() {
            return isHasBookingAlertSent;
        }

        public void setHasBookingAlertSent(boolean hasBookingAlertSent) {
            isHasBookingAlertSent = hasBookingAlertSent;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }


        public int getUserID() {
            return UserID;
        }

        public void setUserID(int userID) {
            UserID = userID;
        }

        public int getDriverID() {
            return DriverID;
        }

        public void setDriverID(int driverID) {
            DriverID = driverID;
        }

        public int getCarID() {
            return CarID;
        }

        public void setCarID(int carID) {
            CarID = carID;
        }

        public int getCarTypeID() {
            return CarTypeID;
        }

        public void setCarTypeID(int carTypeID) {
            CarTypeID = carTypeID;
        }

        public String getCarTypeName() {
            return CarTypeName;
        }

        public void setCarTypeName(String carTypeName) {
            CarTypeName = carTypeName;
        }

        public int getPickupLocationID() {
            return PickupLocationID;
        }

        public void setPickupLocationID(int pickupLocationID) {
            PickupLocationID = pickupLocationID;
        }

        public double getPickupLocationLat() {
            return PickupLocationLat;
        }

        public void setPickupLocationLat(double pickupLocationLat) {
            PickupLocationLat = pickupLocationLat;
        }

        public double getPickupLocationLng() {
            return PickupLocationLng;
        }

        public void setPickupLocationLng(double pickupLocationLng) {
            PickupLocationLng = pickupLocationLng;
        }

        public String getPickupLocationName() {
            return PickupLocationName;
        }

        public void setPickupLocationName(String pickupLocationName) {
            PickupLocationName = pickupLocationName;
        }

        public int getDropOffLocationID() {
            return DropOffLocationID;
        }

        public void setDropOffLocationID(int dropOffLocationID) {
            DropOffLocationID = dropOffLocationID;
        }

        public double getDropOffLocationLat() {
            return DropOffLocationLat;
        }

        public void setDropOffLocationLat(double dropOffLocationLat) {
            DropOffLocationLat = dropOffLocationLat;
        }

        public double getDropOffLocationLng() {
            return DropOffLocationLng;
        }

        public void setDropOffLocationLng(double dropOffLocationLng) {
            DropOffLocationLng = dropOffLocationLng;
        }

        public String getDropOffLocationName() {
            return DropOffLocationName;
        }

        public void setDropOffLocationName(String dropOffLocationName) {
            DropOffLocationName = dropOffLocationName;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int status) {
            Status = status;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }

        public String getUserPhoto() {
            return UserPhoto;
        }

        public void setUserPhoto(String userPhoto) {
            UserPhoto = userPhoto;
        }

        public String getPromoCode() {
            return PromoCode;
        }

        public void setPromoCode(String promoCode) {
            PromoCode = promoCode;
        }

        public String getNoteToDriver() {
            return NoteToDriver;
        }

        public void setNoteToDriver(String noteToDriver) {
            NoteToDriver = noteToDriver;
        }

        public String getResendToken() {
            return ResendToken;
        }

        public void setResendToken(String resendToken) {
            ResendToken = resendToken;
        }

        public String getCommentToDriver() {
            return CommentToDriver;
        }

        public void setCommentToDriver(String commentToDriver) {
            CommentToDriver = commentToDriver;
        }

        public String getDriverEvaluateDate() {
            return DriverEvaluateDate;
        }

        public void setDriverEvaluateDate(String driverEvaluateDate) {
            DriverEvaluateDate = driverEvaluateDate;
        }

        public double getUserScore() {
            return UserScore;
        }

        public void setUserScore(double userScore) {
            UserScore = userScore;
        }

        public String getCommentToUser() {
            return CommentToUser;
        }

        public void setCommentToUser(String commentToUser) {
            CommentToUser = commentToUser;
        }

        public String getUserEvaluateDate() {
            return UserEvaluateDate;
        }

        public void setUserEvaluateDate(String userEvaluateDate) {
            UserEvaluateDate = userEvaluateDate;
        }

        public double getDistance() {
            return Distance;
        }

        public void setDistance(double distance) {
            Distance = distance;
        }

        public double getActualFare() {
            return ActualFare;
        }

        public void setActualFare(double actualFare) {
            ActualFare = actualFare;
        }

        public double getActualDistance() {
            return ActualDistance;
        }

        public void setActualDistance(double actualDistance) {
            ActualDistance = actualDistance;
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

        public int getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(int totalAmount) {
            TotalAmount = totalAmount;
        }

        public String getStartTripDate() {
            return StartTripDate;
        }

        public void setStartTripDate(String startTripDate) {
            StartTripDate = startTripDate;
        }

        public String getEndTripDate() {
            return EndTripDate;
        }

        public void setEndTripDate(String endTripDate) {
            EndTripDate = endTripDate;
        }

        public boolean isAdvanceBooking() {
            return IsAdvanceBooking;
        }

        public void setAdvanceBooking(boolean advanceBooking) {
            IsAdvanceBooking = advanceBooking;
        }

        public boolean isPaymentTransactionSuccess() {
            return IsPaymentTransactionSuccess;
        }

        public void setPaymentTransactionSuccess(boolean paymentTransactionSuccess) {
            IsPaymentTransactionSuccess = paymentTransactionSuccess;
        }

        public double getDriverScore() {
            return DriverScore;
        }

        public void setDriverScore(double driverScore) {
            DriverScore = driverScore;
        }

        public int getEstimatedFare() {
            return EstimatedFare;
        }

        public void setEstimatedFare(int estimatedFare) {
            EstimatedFare = estimatedFare;
        }

        public double getEstimatedDistance() {
            return EstimatedDistance;
        }

        public void setEstimatedDistance(double estimatedDistance) {
            EstimatedDistance = estimatedDistance;
        }

        public int getDiscount() {
            return Discount;
        }

        public void setDiscount(int discount) {
            Discount = discount;
        }

        public int getBaseFare() {
            return BaseFare;
        }

        public void setBaseFare(int baseFare) {
            BaseFare = baseFare;
        }

        public int getSurchargeFee() {
            return SurchargeFee;
        }

        public void setSurchargeFee(int surchargeFee) {
            SurchargeFee = surchargeFee;
        }

        public int getLowerEstimatedFare() {
            return LowerEstimatedFare;
        }

        public void setLowerEstimatedFare(int lowerEstimatedFare) {
            LowerEstimatedFare = lowerEstimatedFare;
        }

        public int getUpperEstimatedFare() {
            return UpperEstimatedFare;
        }

        public void setUpperEstimatedFare(int upperEstimatedFare) {
            UpperEstimatedFare = upperEstimatedFare;
        }

        public int getPassengerCount() {
            return PassengerCount;
        }

        public void setPassengerCount(int passengerCount) {
            PassengerCount = passengerCount;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String createDate) {
            CreateDate = createDate;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public String getUserPhone() {
            return UserPhone;
        }

        public void setUserPhone(String userPhone) {
            UserPhone = userPhone;
        }

        public String getUserCountryName() {
            return UserCountryName;
        }

        public void setUserCountryName(String userCountryName) {
            UserCountryName = userCountryName;
        }

        public int getUserCountryID() {
            return UserCountryID;
        }

        public void setUserCountryID(int userCountryID) {
            UserCountryID = userCountryID;
        }

        public double getUserAvgScore() {
            return UserAvgScore;
        }

        public void setUserAvgScore(double userAvgScore) {
            UserAvgScore = userAvgScore;
        }

        public String getDriverName() {
            return DriverName;
        }

        public void setDriverName(String driverName) {
            DriverName = driverName;
        }

        public String getDriverPhone() {
            return DriverPhone;
        }

        public void setDriverPhone(String driverPhone) {
            DriverPhone = driverPhone;
        }

        public String getDriverPhoto() {
            return DriverPhoto;
        }

        public void setDriverPhoto(String driverPhoto) {
            DriverPhoto = driverPhoto;
        }

        public String getCarPhoto() {
            return CarPhoto;
        }

        public void setCarPhoto(String carPhoto) {
            CarPhoto = carPhoto;
        }

        public String getPrefixURL() {
            return PrefixURL;
        }

        public void setPrefixURL(String prefixURL) {
            PrefixURL = prefixURL;
        }

        public String getPrefixDriverURL() {
            return PrefixDriverURL;
        }

        public void setPrefixDriverURL(String prefixDriverURL) {
            PrefixDriverURL = prefixDriverURL;
        }

        public String getPrefixCarURL() {
            return PrefixCarURL;
        }

        public void setPrefixCarURL(String prefixCarURL) {
            PrefixCarURL = prefixCarURL;
        }

        public double getDriverAvgScore() {
            return DriverAvgScore;
        }

        public void setDriverAvgScore(double driverAvgScore) {
            DriverAvgScore = driverAvgScore;
        }

        public String getCarBrand() {
            return CarBrand;
        }

        public void setCarBrand(String carBrand) {
            CarBrand = carBrand;
        }

        public String getCarModel() {
            return CarModel;
        }

        public void setCarModel(String carModel) {
            CarModel = carModel;
        }

        public String getCarPlateNo() {
            return CarPlateNo;
        }

        public void setCarPlateNo(String carPlateNo) {
            CarPlateNo = carPlateNo;
        }

        public double getCarLat() {
            return CarLat;
        }

        public void setCarLat(double carLat) {
            CarLat = carLat;
        }

        public double getCarLng() {
            return CarLng;
        }

        public void setCarLng(double carLng) {
            CarLng = carLng;
        }

        public int getCarSupplier() {
            return CarSupplier;
        }

        public void setCarSupplier(int carSupplier) {
            CarSupplier = carSupplier;
        }

        public String getSupportPhoneNo() {
            return SupportPhoneNo;
        }

        public void setSupportPhoneNo(String supportPhoneNo) {
            SupportPhoneNo = supportPhoneNo;
        }

        public int getMinimumFare() {
            return MinimumFare;
        }

        public void setMinimumFare(int minimumFare) {
            MinimumFare = minimumFare;
        }

        public int getAreaID() {
            return AreaID;
        }

        public void setAreaID(int areaID) {
            AreaID = areaID;
        }

        public int getPaymentChannel() {
            return PaymentChannel;
        }

        public void setPaymentChannel(int paymentChannel) {
            PaymentChannel = paymentChannel;
        }

        public int getPaymentType() {
            return PaymentType;
        }

        public void setPaymentType(int paymentType) {
            PaymentType = paymentType;
        }

        /**
         * This second accessor pair touches the same IsAdvanceBooking field as isAdvanceBooking
         * and setAdvanceBooking, so a value set through either pair is read through both.
         */
        public boolean isIsAdvanceBooking() {
            return IsAdvanceBooking;
        }

        public void setIsAdvanceBooking(boolean advanceBooking) {
            IsAdvanceBooking = advanceBooking;
        }

        public String getBookingDate() {
            return BookingDate;
        }

        public void setBookingDate(String bookingDate) {
            BookingDate = bookingDate;
        }

        /**
         * Shares the IsPaymentTransactionSuccess field with isPaymentTransactionSuccess and
         * setPaymentTransactionSuccess.
         */
        public boolean isIsPaymentTransactionSuccess() {
            return IsPaymentTransactionSuccess;
        }

        public void setIsPaymentTransactionSuccess(boolean paymentTransactionSuccess) {
            IsPaymentTransactionSuccess = paymentTransactionSuccess;
        }

        public String getQRCode() {
            return QRCode;
        }

        public void setQRCode(String QRCode) {
            this.QRCode = QRCode;

        }

        /**
         * 行程时间
         */
        public String getTripTime() {
            // A fresh formatter is created on every call, because SimpleDateFormat keeps parsing
            // state and is not safe to share across threads. Both strings are read in the device's
            // default time zone.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            Date startTrip = null;
            Date endTrip = null;
            try {
                // parse(String) may stop before the end of the text, so a trailing suffix such as
                // ".123" or "Z" after the seconds is ignored rather than rejected. Text that does
                // not match the pattern from its start throws ParseException, which is caught
                // below.
                startTrip = dateFormat.parse(StartTripDate);
                endTrip = dateFormat.parse(EndTripDate);
                long startTimeLong = startTrip.getTime();
                long endTimeLong = endTrip.getTime();
                // Milliseconds from start to end. Nothing here swaps the two dates, so an end
                // earlier than the start gives a negative difference and negative parts in the
                // result.
                long diffTripTime = endTimeLong - startTimeLong;
                // Worked example: a difference of 3,725,000 ms gives 3,725,000 / 3,600,000 = 1 in
                // hours. Then 3,725,000 / 60,000 = 62, and 62 % 60 = 2. Then 3,725 % 60 = 5.
                // The result is "01:02:05". hours holds whole hours and is never wrapped at 24,
                // so 26 hours shows as "26:00:00".
                int hours = (int) diffTripTime / (1000 * 60 * 60);
                int minutes = (int) diffTripTime / (1000 * 60) % 60;
                // Each integer division truncates, so leftover milliseconds are dropped. For
                // example, 59,999 ms gives 59 seconds, 0 minutes and 0 hours, which is "00:00:59".
                int seconds = (int) (diffTripTime / 1000) % 60;
                // %02d pads each part to at least two digits but never cuts it. An hours value of
                // 100 or more prints as three or more digits.
                String diffTime = String.format("%02d:%02d:%02d", hours, minutes, seconds);
                // Only writes to the debug log which timestamp is later, and the returned string
                // is the same either way. Equal times take the else branch.
                if (endTrip.getTime() > startTrip.getTime()) {
                    Log.d("compareTime", "endTrip : " + endTrip + " > startTrip : " + startTrip);
                } else {
                    Log.d("compareTime", "endTrip : " + endTrip + " < startTrip : " + startTrip);
                }


                return diffTime;
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return "";
        }

        public String getCreateDateConverted() {
            return CreateDateConverted;
        }

        public void setCreateDateConverted(String createDateConverted) {
            CreateDateConverted = createDateConverted;
        }

        public String getEstimatedFareShow() {
            return EstimatedFareShow;
        }

        public void setEstimatedFareShow(String estimatedFareShow) {
            EstimatedFareShow = estimatedFareShow;
        }

        public int getStatusImage() {
            return StatusImage;
        }

        public void setStatusImage(int statusImage) {
            StatusImage = statusImage;
        }

        public int getSourceType() {
            return SourceType;
        }

        public void setSourceType(int sourceType) {
            SourceType = sourceType;
        }


        /**
         * The two address fields expose only getters, so callers cannot replace them after
         * decoding.
         */
        public String getPickupLocationAddress() {
            return pickupLocationAddress;
        }

        public String getDropOffLocationAddress() {
            return dropOffLocationAddress;
        }

        /**
         * Gson uses this no-argument constructor, so before decoding every number is 0, every
         * boolean is false and every string is null.
         */
        public ItemEntity() {

        }

        /**
         * Reads in writeToParcel's order, which is not the declaration order. For example, Name
         * and UserPhoto follow UserID directly, and DriverScore sits between CommentToDriver and
         * DriverEvaluateDate. A new field must be added at the same position, with the matching
         * read or write type, in both methods.
         */
        protected ItemEntity(Parcel in) {
            ID = in.readInt();
            UserID = in.readInt();
            Name = in.readString();
            UserPhoto = in.readString();
            DriverID = in.readInt();
            CarID = in.readInt();
            CarTypeID = in.readInt();
            CarTypeName = in.readString();
            PickupLocationID = in.readInt();
            PickupLocationLat = in.readDouble();
            PickupLocationLng = in.readDouble();
            PickupLocationName = in.readString();
            pickupLocationAddress = in.readString();
            DropOffLocationID = in.readInt();
            DropOffLocationLat = in.readDouble();
            DropOffLocationLng = in.readDouble();
            DropOffLocationName = in.readString();
            dropOffLocationAddress = in.readString();
            Status = in.readInt();
            PromoCode = in.readString();
            NoteToDriver = in.readString();
            ResendToken = in.readString();
            CommentToDriver = in.readString();
            DriverScore = in.readDouble();
            DriverEvaluateDate = in.readString();
            UserScore = in.readDouble();
            CommentToUser = in.readString();
            UserEvaluateDate = in.readString();
            Distance = in.readDouble();
            EstimatedFare = in.readInt();
            EstimatedDistance = in.readDouble();
            ActualFare = in.readDouble();
            ActualDistance = in.readDouble();
            ActualDropOffLocationLat = in.readDouble();
            ActualDropOffLocationLng = in.readDouble();
            Discount = in.readInt();
            BaseFare = in.readInt();
            TotalAmount = in.readInt();
            SurchargeFee = in.readInt();
            LowerEstimatedFare = in.readInt();
            UpperEstimatedFare = in.readInt();
            PassengerCount = in.readInt();
            StartTripDate = in.readString();
            EndTripDate = in.readString();
            CreateDate = in.readString();
            UserName = in.readString();
            UserPhone = in.readString();
            UserCountryName = in.readString();
            UserCountryID = in.readInt();
            UserAvgScore = in.readDouble();
            DriverName = in.readString();
            DriverPhone = in.readString();
            DriverPhoto = in.readString();
            CarPhoto = in.readString();
            DriverAvgScore = in.readDouble();
            CarBrand = in.readString();
            CarModel = in.readString();
            CarPlateNo = in.readString();
            CarLat = in.readDouble();
            CarLng = in.readDouble();
            CarSupplier = in.readInt();
            SupportPhoneNo = in.readString();
            MinimumFare = in.readInt();
            AreaID = in.readInt();
            PaymentChannel = in.readInt();
            PaymentType = in.readInt();
            // Each boolean is restored from one byte, and any non-zero byte reads as true.
            IsAdvanceBooking = in.readByte() != 0;
            BookingDate = in.readString();
            IsPaymentTransactionSuccess = in.readByte() != 0;
            isHasBookingAlertSent = in.readByte() != 0;
            // The locally set display values come after the exposed data, and the three unexposed
            // prefix strings close the record.
            CreateDateConverted = in.readString();
            EstimatedFareShow = in.readString();
            StatusImage = in.readInt();
            SourceType = in.readInt();
            QRCode = in.readString();
            PrefixURL = in.readString();
            PrefixDriverURL = in.readString();
            PrefixCarURL = in.readString();

        }

        /**
         * Used by Android for a standalone ItemEntity, and by TripModel's Parcel constructor for
         * both the single record and every element of the list.
         */
        public static final Creator<ItemEntity> CREATOR = new Creator<ItemEntity>() {
            @Override
            public ItemEntity createFromParcel(Parcel in) {
                return new ItemEntity(in);
            }

            @Override
            public ItemEntity[] newArray(int size) {
                return new ItemEntity[size];
            }
        };

        /**
         * Returns 0 because the record writes only ints, doubles, strings and bytes, with no file
         * descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mirrors the Parcel constructor: each int, double, string or byte written here must line
         * up with a read of the same type at the same position. Otherwise every later field is
         * misread.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(ID);
            dest.writeInt(UserID);
            dest.writeString(Name);
            dest.writeString(UserPhoto);
            dest.writeInt(DriverID);
            dest.writeInt(CarID);
            dest.writeInt(CarTypeID);
            dest.writeString(CarTypeName);
            dest.writeInt(PickupLocationID);
            dest.writeDouble(PickupLocationLat);
            dest.writeDouble(PickupLocationLng);
            dest.writeString(PickupLocationName);
            dest.writeString(pickupLocationAddress);
            dest.writeInt(DropOffLocationID);
            dest.writeDouble(DropOffLocationLat);
            dest.writeDouble(DropOffLocationLng);
            dest.writeString(DropOffLocationName);
            dest.writeString(dropOffLocationAddress);
            dest.writeInt(Status);
            dest.writeString(PromoCode);
            dest.writeString(NoteToDriver);
            dest.writeString(ResendToken);
            dest.writeString(CommentToDriver);
            dest.writeDouble(DriverScore);
            dest.writeString(DriverEvaluateDate);
            dest.writeDouble(UserScore);
            dest.writeString(CommentToUser);
            dest.writeString(UserEvaluateDate);
            dest.writeDouble(Distance);
            dest.writeInt(EstimatedFare);
            dest.writeDouble(EstimatedDistance);
            dest.writeDouble(ActualFare);
            dest.writeDouble(ActualDistance);
            dest.writeDouble(ActualDropOffLocationLat);
            dest.writeDouble(ActualDropOffLocationLng);
            dest.writeInt(Discount);
            dest.writeInt(BaseFare);
            dest.writeInt(TotalAmount);
            dest.writeInt(SurchargeFee);
            dest.writeInt(LowerEstimatedFare);
            dest.writeInt(UpperEstimatedFare);
            dest.writeInt(PassengerCount);
            dest.writeString(StartTripDate);
            dest.writeString(EndTripDate);
            dest.writeString(CreateDate);
            dest.writeString(UserName);
            dest.writeString(UserPhone);
            dest.writeString(UserCountryName);
            dest.writeInt(UserCountryID);
            dest.writeDouble(UserAvgScore);
            dest.writeString(DriverName);
            dest.writeString(DriverPhone);
            dest.writeString(DriverPhoto);
            dest.writeString(CarPhoto);
            dest.writeDouble(DriverAvgScore);
            dest.writeString(CarBrand);
            dest.writeString(CarModel);
            dest.writeString(CarPlateNo);
            dest.writeDouble(CarLat);
            dest.writeDouble(CarLng);
            dest.writeInt(CarSupplier);
            dest.writeString(SupportPhoneNo);
            dest.writeInt(MinimumFare);
            dest.writeInt(AreaID);
            dest.writeInt(PaymentChannel);
            dest.writeInt(PaymentType);
            // Booleans are written as a single byte, 1 for true and 0 for false, matching the
            // non-zero test used when reading.
            dest.writeByte((byte) (IsAdvanceBooking ? 1 : 0));
            dest.writeString(BookingDate);
            dest.writeByte((byte) (IsPaymentTransactionSuccess ? 1 : 0));
            dest.writeByte((byte) (isHasBookingAlertSent ? 1 : 0));
            dest.writeString(CreateDateConverted);
            dest.writeString(EstimatedFareShow);
            dest.writeInt(StatusImage);
            dest.writeInt(SourceType);
            dest.writeString(QRCode);
            // These three strings end the record. TripModel writes its own four prefix strings
            // only after the whole Items list.
            dest.writeString(PrefixURL);
            dest.writeString(PrefixDriverURL);
            dest.writeString(PrefixCarURL);
        }
    }
}

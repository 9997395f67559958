/*
 * Carries a driver account record, with OTP, passcode, password, token, location and profile
 * fields, as one nested Data object next to whatever BaseModel holds. In a Parcel, BaseModel
 * writes its part first and Data follows as one Java-serialized value. The parcel constructor
 * reads back in that same order. Because Data is Serializable rather than Parcelable, all its
 * fields cross the parcel together. Adding a field to Data needs no parcel code, only a type that
 * Java serialization accepts. Callers read and replace the record through getData and setData, and
 * nothing here validates or derives any field.
 */
package com.evnotor.dlt.Models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Response model holding one driver record in Data, which travels through a parcel after
 * BaseModel's fields.
 */
public class DriverForgotPwOtpModel extends BaseModel implements Parcelable {

    /**
     * The field has the same name as the nested type Data: in casts and declarations the name
     * means the type, and in expressions it means this field. It may be null, and null survives a
     * parcel round trip because writeSerializable and readSerializable both accept it.
     */
    private Data Data;

    /**
     * Used by CREATOR; super(in) must run first so BaseModel consumes its own fields before Data
     * is read, matching the write order in writeToParcel.
     */
    protected DriverForgotPwOtpModel(Parcel in) {
        super(in);
        // readSerializable returns Object, so the cast is needed; if this parcel position holds
        // anything other than a Data instance, the cast throws ClassCastException.
        Data = (Data) in.readSerializable();
    }

    /**
     * Required by the Parcelable contract: the platform finds this field by name to rebuild
     * instances, so it must stay public, static and named CREATOR.
     */
    public static final Creator<DriverForgotPwOtpModel> CREATOR = new Creator<DriverForgotPwOtpModel>() {
        @Override
        public DriverForgotPwOtpModel createFromParcel(Parcel in) {
            return new DriverForgotPwOtpModel(in);
        }

        @Override
        public DriverForgotPwOtpModel[] newArray(int size) {
            // Returns an array of the requested length whose entries all start as null.
            return new DriverForgotPwOtpModel[size];
        }
    };

    /**
     * Writes BaseModel's part first and Data last; a field added here must be read at the same
     * position in the parcel constructor, or every later read shifts and returns wrong values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Serializes the whole Data object with Java serialization, so the parcel grows with every
        // string the record holds.
        dest.writeSerializable(Data);
    }

    public Data getData() {
        return Data;
    }

    public void setData(Data Data) {
        this.Data = Data;
    }

    /**
     * Flat record of one driver's account, location and device values, made Serializable so the
     * outer model can put it in a parcel with one call. Every field is a primitive or a String;
     * unset numbers read as 0 and unset booleans as false.
     */
    public static class Data implements Serializable {

        private int CurrentCarID;
        /**
         * CurrentLat and CurrentLng default to 0.0, so an unset position reads as latitude 0,
         * longitude 0.
         */
        private double CurrentLat;
        private double CurrentLng;
        private double CurrentDistance;
        private int ID;
        private String IDCardNumber;
        /**
         * OTP and SendOTPDate are plain strings; this class never parses or compares them, so any
         * format check belongs to callers.
         */
        private String OTP;
        private String SendOTPDate;
        private String Passcode;
        private String PhoneCountryCode;
        private String PhoneNo;
        private String NewPhoneNo;
        private boolean IsPhoneNoVerified;
        /**
         * Password and EncryptedPassword are independent fields; setting one leaves the other
         * unchanged.
         */
        private String Password;
        private String EncryptedPassword;
        private String Email;
        private String Name;
        private String ProfilePhoto;
        private String Status;
        private String StatusName;
        /**
         * Score is a double and DisplayScore a separate string, and nothing here keeps them in
         * step; e.g. setScore(4.5) leaves getDisplayScore as it was.
         */
        private double Score;
        private String DisplayScore;
        private String Token;
        private String DeviceID;
        private int DevicePlatform;
        private int AreaID;
        private int SubAreaID;
        private int SourceType;
        private String GCMKey;
        private String LastLogin;
        private int AutoOfflineCount;
        private String CreateDate;
        private String UpdateDate;
        private String IDLicense;
        private String PromptPayType;
        private String PromptPayCode;
        /**
         * CreditAmount is held as a string, so callers must parse it before doing arithmetic.
         */
        private String CreditAmount;
        private int UserType;
        private boolean IsActive;

        public int getCurrentCarID() {
            return CurrentCarID;
        }

        public void setCurrentCarID(int CurrentCarID) {
            this.CurrentCarID = CurrentCarID;
        }

        public double getCurrentLat() {
            return CurrentLat;
        }

        public void setCurrentLat(double CurrentLat) {
            this.CurrentLat = CurrentLat;
        }

        public double getCurrentLng() {
            return CurrentLng;
        }

        public void setCurrentLng(double CurrentLng) {
            this.CurrentLng = CurrentLng;
        }

        public double getCurrentDistance() {
            return CurrentDistance;
        }

        public void setCurrentDistance(double CurrentDistance) {
            this.CurrentDistance = CurrentDistance;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getIDCardNumber() {
            return IDCardNumber;
        }

        public void setIDCardNumber(String IDCardNumber) {
            this.IDCardNumber = IDCardNumber;
        }

        public String getOTP() {
            return OTP;
        }

        public void setOTP(String OTP) {
            this.OTP = OTP;
        }

        public String getSendOTPDate() {
            return SendOTPDate;
        }

        public void setSendOTPDate(String SendOTPDate) {
            this.SendOTPDate = SendOTPDate;
        }

        public String getPasscode() {
            return Passcode;
        }

        public void setPasscode(String Passcode) {
            this.Passcode = Passcode;
        }

        public String getPhoneCountryCode() {
            return PhoneCountryCode;
        }

        public void setPhoneCountryCode(String PhoneCountryCode) {
            this.PhoneCountryCode = PhoneCountryCode;
        }

        public String getPhoneNo() {
            return PhoneNo;
        }

        public void setPhoneNo(String PhoneNo) {
            this.PhoneNo = PhoneNo;
        }

        public String getNewPhoneNo() {
            return NewPhoneNo;
        }

        public void setNewPhoneNo(String NewPhoneNo) {
            this.NewPhoneNo = NewPhoneNo;
        }

        /**
         * The accessors drop the field's Is prefix: isPhoneNoVerified reads IsPhoneNoVerified and
         * setPhoneNoVerified writes it.
         */
        public boolean isPhoneNoVerified() {
            return IsPhoneNoVerified;
        }

        public void setPhoneNoVerified(boolean PhoneNoVerified) {
            IsPhoneNoVerified = PhoneNoVerified;
        }

        public String getPassword() {
            return Password;
        }

        public void setPassword(String Password) {
            this.Password = Password;
        }

        public String getEncryptedPassword() {
            return EncryptedPassword;
        }

        public void setEncryptedPassword(String EncryptedPassword) {
            this.EncryptedPassword = EncryptedPassword;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getProfilePhoto() {
            return ProfilePhoto;
        }

        public void setProfilePhoto(String ProfilePhoto) {
            this.ProfilePhoto = ProfilePhoto;
        }

        public String getStatus() {
            return Status;
        }

        public void setStatus(String Status) {
            this.Status = Status;
        }

        public String getStatusName() {
            return StatusName;
        }

        public void setStatusName(String StatusName) {
            this.StatusName = StatusName;
        }

        public double getScore() {
            return Score;
        }

        public void setScore(double Score) {
            this.Score = Score;
        }

        public String getDisplayScore() {
            return DisplayScore;
        }

        public void setDisplayScore(String DisplayScore) {
            this.DisplayScore = DisplayScore;
        }

        public String getToken() {
            return Token;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }

        public String getDeviceID() {
            return DeviceID;
        }

        public void setDeviceID(String DeviceID) {
            this.DeviceID = DeviceID;
        }

        public int getDevicePlatform() {
            return DevicePlatform;
        }

        public void setDevicePlatform(int DevicePlatform) {
            this.DevicePlatform = DevicePlatform;
        }

        public int getAreaID() {
            return AreaID;
        }

        public void setAreaID(int AreaID) {
            this.AreaID = AreaID;
        }

        public int getSubAreaID() {
            return SubAreaID;
        }

        public void setSubAreaID(int SubAreaID) {
            this.SubAreaID = SubAreaID;
        }

        public int getSourceType() {
            return SourceType;
        }

        public void setSourceType(int SourceType) {
            this.SourceType = SourceType;
        }

        public String getGCMKey() {
            return GCMKey;
        }

        public void setGCMKey(String GCMKey) {
            this.GCMKey = GCMKey;
        }

        public String getLastLogin() {
            return LastLogin;
        }

        public void setLastLogin(String LastLogin) {
            this.LastLogin = LastLogin;
        }

        public int getAutoOfflineCount() {
            return AutoOfflineCount;
        }

        public void setAutoOfflineCount(int AutoOfflineCount) {
            this.AutoOfflineCount = AutoOfflineCount;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getUpdateDate() {
            return UpdateDate;
        }

        public void setUpdateDate(String UpdateDate) {
            this.UpdateDate = UpdateDate;
        }

        public String getIDLicense() {
            return IDLicense;
        }

        public void setIDLicense(String IDLicense) {
            this.IDLicense = IDLicense;
        }

        public String getPromptPayType() {
            return PromptPayType;
        }

        public void setPromptPayType(String PromptPayType) {
            this.PromptPayType = PromptPayType;
        }

        public String getPromptPayCode() {
            return PromptPayCode;
        }

        public void setPromptPayCode(String PromptPayCode) {
            this.PromptPayCode = PromptPayCode;
        }

        public String getCreditAmount() {
            return CreditAmount;
        }

        public void setCreditAmount(String CreditAmount) {
            this.CreditAmount = CreditAmount;
        }

        public int getUserType() {
            return UserType;
        }

        public void setUserType(int UserType) {
            this.UserType = UserType;
        }

        /**
         * Same pattern as above: isActive and setActive read and write the IsActive field.
         */
        public boolean isActive() {
            return IsActive;
        }

        public void setActive(boolean active) {
            IsActive = active;
        }
    }

}

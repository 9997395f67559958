/*
 * Holds a user response from the server: a session Token, a URL prefix and an ItemEntity carrying
 * the user's profile, contact, verification, identity and payment details. UserModel passes its
 * parcel to BaseModel. ItemEntity is a plain object with getters, setters and a toString that
 * prints most of its fields. Every value is stored exactly as set, with no validation and no
 * conversion between related fields.
 */
package com.evnotor.dlt.Models;

import android.os.Parcel;
import android.os.Parcelable;

public class UserModel extends BaseModel implements Parcelable {

    /**
     * Separate from ItemEntity's own Token field; setting one leaves the other unchanged.
     */
    private String Token;
    /**
     * Null until setItem is called; getItem returns the same instance, so edits made through it
     * change this model.
     */
    private ItemEntity Item;
    private String PrefixURL;

    protected UserModel(Parcel in) {
        super(in);
    }


    public void setToken(String Token) {
        this.Token = Token;
    }

    public void setItem(ItemEntity Item) {
        this.Item = Item;
    }

    public String getToken() {
        return Token;
    }

    public ItemEntity getItem() {
        return Item;
    }

    public void setPrefixURL(String prefixURL) {
        PrefixURL = prefixURL;
    }

    public String getPrefixURL() {
        return PrefixURL;
    }

    /**
     * Each field holds null, 0, 0.0 or false until set, and no getter supplies a fallback.
     */
    public static class ItemEntity {

        private int ID;
        private String Email;
        private String Password;
        private String Name;
        /**
         * PhoneCountryCode and PhoneCountryID are two distinct String fields with their own
         * accessors.
         */
        private String PhoneCountryCode;
        private String PhoneCountryID;
        private String PhoneNo;
        private int CountryID;
        private String ProfilePhoto;
        /**
         * Score is a String while DisplayScore is a float; nothing here converts one into the
         * other, so each must be set on its own.
         */
        private String Score;
        private String ActivationKey;
        private String FBID;
        /**
         * AuthenType and Status are raw ints with no values defined here; both read 0 when never
         * set.
         */
        private int AuthenType;
        private int Status;
        private String GCMKey;
        private String Token;
        private String Remark;
        private String LastLogin;
        private String CreateDate;
        private String UpdateDate;
        /**
         * An int, so a user whose car ID was never set reads back 0.
         */
        private int CarID;
        /**
         * toString prints this with Java's float formatting, so 4 appears as 4.0 and 4.5 as 4.5.
         */
        private float DisplayScore;
        /**
         * Kept as a String, so the leading zero in a code such as 0123 is preserved.
         */
        private String OTP;
        /**
         * A primitive int here, unlike the boxed Integer in RecentPlaceModel, so a missing value
         * reads as 0 rather than null.
         */
        private int AreaID;
        /**
         * Primitive boolean, false until set.
         */
        private boolean IsPhoneNoVerified;

        private String IDCardNumber;
        private String IDLicense;
        /**
         * A whole-number int that reads 0 when never set.
         */
        private int CreditAmount;

        /**
         * PromptPayType and PromptPayCode are plain Strings, stored and returned unchanged.
         */
        private String PromptPayType;
        private String PromptPayCode;

        public String getPhoneCountryID() {
            return PhoneCountryID;
        }

        public void setPhoneCountryID(String phoneCountryID) {
            PhoneCountryID = phoneCountryID;
        }

        public boolean isPhoneNoVerified() {
            return IsPhoneNoVerified;
        }

        /**
         * setIsPhoneNoVerified and setPhoneNoVerified both write IsPhoneNoVerified, so either name
         * works; the matching getter is isPhoneNoVerified.
         */
        public void setIsPhoneNoVerified(boolean phoneNoVerified) {
            IsPhoneNoVerified = phoneNoVerified;
        }

        public void setPhoneNoVerified(boolean phoneNoVerified) {
            IsPhoneNoVerified = phoneNoVerified;
        }

        public int getAreaID() {
            return AreaID;
        }

        public void setAreaID(int areaID) {
            AreaID = areaID;
        }

        public String getOTP() {
            return OTP;
        }

        public void setOTP(String OTP) {
            this.OTP = OTP;
        }

        public float getDisplayScore() {
            return DisplayScore;
        }

        public void setDisplayScore(float displayScore) {
            DisplayScore = displayScore;
        }

        public String getPhoneCountryCode() {
            return PhoneCountryCode;
        }

        public void setPhoneCountryCode(String phoneCountryCode) {
            PhoneCountryCode = phoneCountryCode;
        }

        public int getCarID() {
            return CarID;
        }

        public void setCarID(int carID) {
            CarID = carID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }


        public void setPassword(String Password) {
            this.Password = Password;
        }

        public void setName(String Name) {
            this.Name = Name;
        }


        public String getProfilePhoto() {
            return ProfilePhoto;
        }

        public void setProfilePhoto(String profilePhoto) {
            ProfilePhoto = profilePhoto;
        }

        public void setActivationKey(String ActivationKey) {
            this.ActivationKey = ActivationKey;
        }

        public void setAuthenType(int AuthenType) {
            this.AuthenType = AuthenType;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public void setToken(String Token) {
            this.Token = Token;
        }

        public String getGCMKey() {
            return GCMKey;
        }

        public void setGCMKey(String GCMKey) {
            this.GCMKey = GCMKey;
        }

        public String getPhoneNo() {
            return PhoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            PhoneNo = phoneNo;
        }

        public void setCountryID(int CountryID) {
            this.CountryID = CountryID;
        }

        public void setFBID(String FBID) {
            this.FBID = FBID;
        }


        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public void setLastLogin(String LastLogin) {
            this.LastLogin = LastLogin;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public void setUpdateDate(String UpdateDate) {
            this.UpdateDate = UpdateDate;
        }

        public String getScore() {
            return Score;
        }

        public void setScore(String score) {
            Score = score;
        }

        public int getID() {
            return ID;
        }

        public String getEmail() {
            return Email;
        }

        public String getPassword() {
            return Password;
        }

        public String getName() {
            return Name;
        }


        public int getCountryID() {
            return CountryID;
        }

        public String getActivationKey() {
            return ActivationKey;
        }

        public String getFBID() {
            return FBID;
        }


        public int getAuthenType() {
            return AuthenType;
        }

        public int getStatus() {
            return Status;
        }

        public String getToken() {
            return Token;
        }


        public String getRemark() {
            return Remark;
        }

        public String getLastLogin() {
            return LastLogin;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public String getUpdateDate() {
            return UpdateDate;
        }

        public String getIDCardNumber() {
            return IDCardNumber;
        }

        public void setIDCardNumber(String IDCardNumber) {
            this.IDCardNumber = IDCardNumber;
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

        public void setPromptPayType(String promptPayType) {
            PromptPayType = promptPayType;
        }

        public String getPromptPayCode() {
            return PromptPayCode;
        }

        public void setPromptPayCode(String promptPayCode) {
            PromptPayCode = promptPayCode;
        }

        public int getCreditAmount() {
            return CreditAmount;
        }

        public void setCreditAmount(int creditAmount) {
            CreditAmount = creditAmount;
        }

        /**
         * Builds a one-line summary with numbers unquoted and strings wrapped in single quotes, so
         * a null Email prints as Email='null'. It covers 21 fields and leaves out PhoneCountryID,
         * OTP, AreaID, IsPhoneNoVerified, IDCardNumber, IDLicense, CreditAmount, PromptPayType and
         * PromptPayCode. A new field appears here only if it is added to this method. For example,
         * ID 7 and Name "A" produce ItemEntity{ID=7, Email='null', Password='null', Name='A',
         * ...}.
         */
        @Override
        public String toString() {
            return "ItemEntity{" +
                    "ID=" + ID +
                    ", Email='" + Email + '\'' +
                    ", Password='" + Password + '\'' +
                    ", Name='" + Name + '\'' +
                    ", PhoneCountryCode='" + PhoneCountryCode + '\'' +
                    ", PhoneNo='" + PhoneNo + '\'' +
                    ", CountryID=" + CountryID +
                    ", ProfilePhoto='" + ProfilePhoto + '\'' +
                    ", Score='" + Score + '\'' +
                    ", ActivationKey='" + ActivationKey + '\'' +
                    ", FBID='" + FBID + '\'' +
                    ", AuthenType=" + AuthenType +
                    ", Status=" + Status +
                    ", GCMKey='" + GCMKey + '\'' +
                    ", Token='" + Token + '\'' +
                    ", Remark='" + Remark + '\'' +
                    ", LastLogin='" + LastLogin + '\'' +
                    ", CreateDate='" + CreateDate + '\'' +
                    ", UpdateDate='" + UpdateDate + '\'' +
                    ", CarID=" + CarID +
                    ", DisplayScore=" + DisplayScore +
                    '}';
        }
    }
}

/*
 * Response model with one ItemEntity of app-wide links, contact numbers and platform version
 * strings, and a list of per-area ContractEntity contacts, on top of BaseModel's status fields.
 * Only BaseModel's three strings go through a Parcel: the parcel constructor reads just those, so
 * Item and contacts come back null after unparcelling.
 */
package com.evnotor.dlt.Models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AboutModel extends BaseModel implements Parcelable {

    private ItemEntity Item;
    /**
     * Null until setContacts is called, and the getter hands back that same list, so changes made
     * through it show up here.
     */
    private List<ContractEntity> contacts;

    /**
     * Delegates entirely to BaseModel, which reads Status, Message and Param. Item and contacts
     * keep their null defaults.
     */
    protected AboutModel(Parcel in) {
        super(in);
    }


    public void setItem(ItemEntity Item) {
        this.Item = Item;
    }

    public ItemEntity getItem() {
        return Item;
    }

    public List<ContractEntity> getContacts() {
        return contacts;
    }

    public void setContacts(List<ContractEntity> contacts) {
        this.contacts = contacts;
    }

    /**
     * Plain holder of app-level settings. It does not implement Parcelable, so it cannot be
     * written into a Parcel the way AreaModel's ItemEntity is.
     */
    public static class ItemEntity {

        /**
         * ID is a primitive and reads as 0 when never set. The String fields read as null.
         */
        private int ID;
        private String FBURL;
        private String webURL;
        private String IGURL;
        private String OperatorPhoneNoThai;
        private String OperatorPhoneNoEnglish;
        /**
         * iOSVer and UpdateDate are typed Object, so whatever is assigned is stored without
         * conversion, and callers must check the runtime type before casting.
         */
        private Object iOSVer;
        private String AndroidVer;
        private Object UpdateDate;
        private String PaymentGatewayAPIURL;

        public String getPaymentGatewayAPIURL() {
            return PaymentGatewayAPIURL;
        }

        public void setPaymentGatewayAPIURL(String paymentGatewayAPIURL) {
            PaymentGatewayAPIURL = paymentGatewayAPIURL;
        }

        /**
         * Declared after the payment-gateway accessors but otherwise an ordinary field with its
         * own getter and setter further down.
         */
        private String DriverVer;

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setFBURL(String FBURL) {
            this.FBURL = FBURL;
        }

        public void setWebURL(String webURL) {
            this.webURL = webURL;
        }

        public void setIGURL(String IGURL) {
            this.IGURL = IGURL;
        }

        public void setOperatorPhoneNoThai(String OperatorPhoneNoThai) {
            this.OperatorPhoneNoThai = OperatorPhoneNoThai;
        }

        public void setOperatorPhoneNoEnglish(String OperatorPhoneNoEnglish) {
            this.OperatorPhoneNoEnglish = OperatorPhoneNoEnglish;
        }

        public void setIOSVer(Object iOSVer) {
            this.iOSVer = iOSVer;
        }

        public void setAndroidVer(String AndroidVer) {
            this.AndroidVer = AndroidVer;
        }

        public void setUpdateDate(Object UpdateDate) {
            this.UpdateDate = UpdateDate;
        }

        public int getID() {
            return ID;
        }

        public String getFBURL() {
            return FBURL;
        }

        public String getWebURL() {
            return webURL;
        }

        public String getIGURL() {
            return IGURL;
        }

        public String getOperatorPhoneNoThai() {
            return OperatorPhoneNoThai;
        }

        public String getOperatorPhoneNoEnglish() {
            return OperatorPhoneNoEnglish;
        }

        public Object getIOSVer() {
            return iOSVer;
        }

        public String getAndroidVer() {
            return AndroidVer;
        }

        public String getDriverVer() {
            return DriverVer;
        }

        public void setDriverVer(String driverVer) {
            DriverVer = driverVer;
        }

        public Object getUpdateDate() {
            return UpdateDate;
        }
    }

    /**
     * One contact record per area: an area name, operator numbers in Thai and English, and a
     * driver support number. Each field is null until its setter runs.
     */
    public static class ContractEntity {

        private String AreaName;
        private String OperatorPhoneNoThai;
        private String OperatorPhoneNoEnglish;
        private String DriverSupportPhoneNo;

        public String getAreaName() {
            return AreaName;
        }

        public void setAreaName(String AreaName) {
            this.AreaName = AreaName;
        }

        public String getOperatorPhoneNoThai() {
            return OperatorPhoneNoThai;
        }

        public void setOperatorPhoneNoThai(String OperatorPhoneNoThai) {
            this.OperatorPhoneNoThai = OperatorPhoneNoThai;
        }

        public String getOperatorPhoneNoEnglish() {
            return OperatorPhoneNoEnglish;
        }

        public void setOperatorPhoneNoEnglish(String OperatorPhoneNoEnglish) {
            this.OperatorPhoneNoEnglish = OperatorPhoneNoEnglish;
        }

        public String getDriverSupportPhoneNo() {
            return DriverSupportPhoneNo;
        }

        public void setDriverSupportPhoneNo(String DriverSupportPhoneNo) {
            this.DriverSupportPhoneNo = DriverSupportPhoneNo;
        }
    }
}

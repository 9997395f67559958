/*
 * Response model holding one ItemEntity that describes an area: names in three languages, contact
 * numbers, an integer pricing model, and a bounding box given by its top-left and bottom-right
 * latitude and longitude. ItemEntity is fully Parcelable, writing and reading its fourteen fields
 * in one fixed order. AreaModel's own parcel constructor reads only BaseModel's fields, so Item is
 * not restored from a Parcel.
 */
package com.evnotor.dlt.Models;

import android.os.Parcel;
import android.os.Parcelable;

public class AreaModel extends BaseModel implements Parcelable {

    /**
     * Null until setItem is called. The inherited writeToParcel never writes it.
     */
    private ItemEntity Item;

    public AreaModel() {
        super();
    }

    /**
     * Reads only Status, Message and Param through BaseModel, so a parcelled AreaModel returns
     * with Item null. To carry the area, parcel the ItemEntity separately.
     */
    protected AreaModel(Parcel in) {
        super(in);
    }

    public void setItem(ItemEntity Item) {
        this.Item = Item;
    }

    public ItemEntity getItem() {
        return Item;
    }

    public static class ItemEntity implements Parcelable {

        /**
         * Primitive fields default to 0 or 0.0 when never set, so an unset PricingModel and an
         * unset corner look like real values of zero.
         */
        private int ID;
        private String NameEn;
        private String NameTh;
        private String NameCh;
        private String OperatorPhoneNoThai;
        private String OperatorPhoneNoEnglish;
        private String DriverSupportPhoneNo;
        private int PricingModel;
        /**
         * The corners are stored exactly as given. Nothing checks that LeftTop lies north-west of
         * RightBottom or that any of the four values is in range.
         */
        private double LeftTopLat;
        private double LeftTopLng;
        private double RightBottomLat;
        private double RightBottomLng;
        /**
         * Dates stay as the raw strings received, with no parsing. A null passes through
         * writeString and readString and comes back as null.
         */
        private String CreateDate;
        private String UpdateDate;

        /**
         * Must read in exactly the order writeToParcel writes: an int, six strings, an int, four
         * doubles, two strings. Moving one read shifts every later field. Reading NameEn before
         * ID, for example, would consume the ID's bytes as a string.
         */
        protected ItemEntity(Parcel in) {
            ID = in.readInt();
            NameEn = in.readString();
            NameTh = in.readString();
            NameCh = in.readString();
            OperatorPhoneNoThai = in.readString();
            OperatorPhoneNoEnglish = in.readString();
            DriverSupportPhoneNo = in.readString();
            PricingModel = in.readInt();
            LeftTopLat = in.readDouble();
            LeftTopLng = in.readDouble();
            RightBottomLat = in.readDouble();
            RightBottomLng = in.readDouble();
            CreateDate = in.readString();
            UpdateDate = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The sequence here is the contract with the parcel constructor above. A new field
            // must go at the same position in both, or earlier fields will be misread.
            dest.writeInt(ID);
            dest.writeString(NameEn);
            dest.writeString(NameTh);
            dest.writeString(NameCh);
            dest.writeString(OperatorPhoneNoThai);
            dest.writeString(OperatorPhoneNoEnglish);
            dest.writeString(DriverSupportPhoneNo);
            dest.writeInt(PricingModel);
            dest.writeDouble(LeftTopLat);
            dest.writeDouble(LeftTopLng);
            dest.writeDouble(RightBottomLat);
            dest.writeDouble(RightBottomLng);
            dest.writeString(CreateDate);
            dest.writeString(UpdateDate);
        }

        @Override
        public int describeContents() {
            // Returning 0 declares that the parcel holds no file descriptors.
            return 0;
        }

        /**
         * Android uses this to rebuild ItemEntity objects and arrays from a Parcel, and it routes
         * each object through the parcel constructor.
         */
        public static final Parcelable.Creator<ItemEntity> CREATOR = new Parcelable.Creator<ItemEntity>() {
            @Override
            public ItemEntity createFromParcel(Parcel in) {
                return new ItemEntity(in);
            }

            @Override
            public ItemEntity[] newArray(int size) {
                return new ItemEntity[size];
            }
        };

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getNameEn() {
            return NameEn;
        }

        public void setNameEn(String NameEn) {
            this.NameEn = NameEn;
        }

        public String getNameTh() {
            return NameTh;
        }

        public void setNameTh(String NameTh) {
            this.NameTh = NameTh;
        }

        public String getNameCh() {
            return NameCh;
        }

        public void setNameCh(String NameCh) {
            this.NameCh = NameCh;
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

        public int getPricingModel() {
            return PricingModel;
        }

        public void setPricingModel(int PricingModel) {
            this.PricingModel = PricingModel;
        }

        public double getLeftTopLat() {
            return LeftTopLat;
        }

        public void setLeftTopLat(double LeftTopLat) {
            this.LeftTopLat = LeftTopLat;
        }

        public double getLeftTopLng() {
            return LeftTopLng;
        }

        public void setLeftTopLng(double LeftTopLng) {
            this.LeftTopLng = LeftTopLng;
        }

        public double getRightBottomLat() {
            return RightBottomLat;
        }

        public void setRightBottomLat(double RightBottomLat) {
            this.RightBottomLat = RightBottomLat;
        }

        public double getRightBottomLng() {
            return RightBottomLng;
        }

        public void setRightBottomLng(double RightBottomLng) {
            this.RightBottomLng = RightBottomLng;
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
    }
}

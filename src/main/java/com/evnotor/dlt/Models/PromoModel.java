/*
 * Holds a page of promotion entries: a stored item count, a URL prefix and a list of ItemsEntity
 * records. Each ItemsEntity describes one promo code with its discount, validity window, usage
 * limit and banner. The outer object passes its parcel to BaseModel, while the nested entries are
 * plain objects with no parcel code of their own. No @SerializedName is present, so under Gson's
 * default naming the JSON keys must match these capitalised field names exactly.
 */
package com.evnotor.dlt.Models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PromoModel extends BaseModel implements Parcelable {

    /**
     * Stored as given and never derived from Items, so a count of 10 set beside a 3-element list
     * is still returned as 10.
     */
    private int ItemCount;
    private String PrefixURL;
    /**
     * May stay null when never set; getItems returns this same reference, so edits made through it
     * change this model.
     */
    private List<ItemsEntity> Items;

    protected PromoModel(Parcel in) {
        super(in);
    }


    public void setItemCount(int ItemCount) {
        this.ItemCount = ItemCount;
    }

    public void setPrefixURL(String PrefixURL) {
        this.PrefixURL = PrefixURL;
    }

    public void setItems(List<ItemsEntity> Items) {
        this.Items = Items;
    }

    public int getItemCount() {
        return ItemCount;
    }

    public String getPrefixURL() {
        return PrefixURL;
    }

    public List<ItemsEntity> getItems() {
        return Items;
    }

    public static class ItemsEntity {

        private int ID;
        private String Code;
        private int DiscountType;
        private int DiscountValue;
        /**
         * StartDate, EndDate and BannerPhoto are typed Object, so each comes back with whatever
         * runtime type was stored; callers must check it before casting.
         */
        private Object StartDate;
        private Object EndDate;
        private int Limit;
        private String Description;
        private Object BannerPhoto;
        /**
         * Primitive boolean, so it reads false when never set.
         */
        private boolean IsActive;
        private String CreateDate;

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public void setDiscountType(int DiscountType) {
            this.DiscountType = DiscountType;
        }

        public void setDiscountValue(int DiscountValue) {
            this.DiscountValue = DiscountValue;
        }

        public void setStartDate(Object StartDate) {
            this.StartDate = StartDate;
        }

        public void setEndDate(Object EndDate) {
            this.EndDate = EndDate;
        }

        public void setLimit(int Limit) {
            this.Limit = Limit;
        }


        public void setDescription(String Description) {
            this.Description = Description;
        }

        public void setBannerPhoto(Object BannerPhoto) {
            this.BannerPhoto = BannerPhoto;
        }

        public void setIsActive(boolean IsActive) {
            this.IsActive = IsActive;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public int getID() {
            return ID;
        }

        public String getCode() {
            return Code;
        }

        public int getDiscountType() {
            return DiscountType;
        }

        public int getDiscountValue() {
            return DiscountValue;
        }

        public Object getStartDate() {
            return StartDate;
        }

        public Object getEndDate() {
            return EndDate;
        }

        public int getLimit() {
            return Limit;
        }


        public String getDescription() {
            return Description;
        }

        public Object getBannerPhoto() {
            return BannerPhoto;
        }

        public boolean isIsActive() {
            return IsActive;
        }

        public String getCreateDate() {
            return CreateDate;
        }
    }
}

/*
 * Holds payment channel records on top of BaseModel: a count, a single Item and a list Items of
 * ItemsChannels, each with a payment type, provider, app ID, two key strings, an active flag and
 * dates. The Parcel constructor restores only BaseModel's state, so these fields are 0 and null
 * after it.
 */
package com.evnotor.dlt.Models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ChannelsPaymentModel extends BaseModel implements Parcelable {
    /**
     * Stored as given and never derived from the size of Items.
     */
    private int ItemCount;
    /**
     * Item and Items are public as well as having accessors, so code can replace them without
     * going through the setters.
     */
    public ItemsChannels Item;
    public List<ItemsChannels> Items;

    protected ChannelsPaymentModel(Parcel in) {
        super(in);
    }

    public void setItemCount(int ItemCount) {
        this.ItemCount = ItemCount;
    }

    public int getItemCount() {
        return ItemCount;
    }

    public void setItem(ItemsChannels Item) {
        this.Item = Item;
    }

    public void setItems(List<ItemsChannels> Items) {
        this.Items = Items;
    }

    public ItemsChannels getItem() {
        return Item;
    }

    public List<ItemsChannels> getItems() {
        return Items;
    }

    public static class ItemsChannels {
        private int PaymentTypeId;
        /**
         * The field is named Id but its accessors are getPaymentChannelId and setPaymentChannelId;
         * a mapper working from field names sees Id.
         */
        private String Id;
        private String AppId;
        private int ProviderId;
        private String Key1;
        private String Key2;
        /**
         * Primitive boolean, so it reads false until set and is never null.
         */
        private boolean IsActive;
        private String CreateDate;
        private String UpdateDate;

        public int getPaymentTypeId() {
            return PaymentTypeId;
        }

        public void setPaymentTypeId(int PaymentTypeId) {
            this.PaymentTypeId = PaymentTypeId;
        }

        public String getPaymentChannelId() {
            return Id;
        }

        public void setPaymentChannelId(String PaymentChannelId) {
            this.Id = PaymentChannelId;
        }

        public String getAppId() {
            return AppId;
        }

        public void setAppId(String appId) {
            AppId = appId;
        }

        public int getProviderId() {
            return ProviderId;
        }

        public void setProviderId(int ProviderId) {
            this.ProviderId = ProviderId;
        }

        public String getKey1() {
            return Key1;
        }

        public void setKey1(String Key1) {
            this.Key1 = Key1;
        }

        public String getKey2() {
            return Key2;
        }

        public void setKey2(String Key2) {
            this.Key2 = Key2;
        }

        public boolean isActive() {
            return IsActive;
        }

        public void setActive(boolean active) {
            IsActive = active;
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

/*
 * Holds entries made of a title, description, broadcast date, sent flag, photo and create/update
 * dates. They come either as a list of ItemsEntity with a count or as one ItemDetail, alongside a
 * URL prefix string. Every member stores and returns values unchanged, with no checks or derived
 * values.
 */
package com.evnotor.dlt.Models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NewsDriverModel extends BaseModel implements Parcelable {


    private ItemDetail Item;
    private int ItemCount;
    private List<ItemsEntity> Items;
    private String PrefixURL;

    /**
     * Passes the parcel to BaseModel only; Item, ItemCount, Items and PrefixURL are not read from
     * it.
     */
    protected NewsDriverModel(Parcel in) {
        super(in);
    }

    public static class ItemsEntity {

        private int ID;
        private int AppID;
        private String Title;
        private String Description;
        /**
         * Dates are kept as strings, and nothing here parses them or orders entries by them.
         */
        private String BroadcastDate;
        /**
         * Accessed through isSent and setSent rather than names matching the field, so
         * JavaBeans-style tools see the property as "sent".
         */
        private boolean IsSent;
        private String Photo;
        private String CreateDate;
        private String UpdateDate;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getAppID() {
            return AppID;
        }

        public void setAppID(int AppID) {
            this.AppID = AppID;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String Description) {
            this.Description = Description;
        }

        public String getBroadcastDate() {
            return BroadcastDate;
        }

        public void setBroadcastDate(String BroadcastDate) {
            this.BroadcastDate = BroadcastDate;
        }

        public boolean isSent() {
            return IsSent;
        }

        public void setSent(boolean sent) {
            IsSent = sent;
        }

        public String getPhoto() {
            return Photo;
        }

        public void setPhoto(String Photo) {
            this.Photo = Photo;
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

    public void setItems(List<ItemsEntity> Items) {
        this.Items = Items;
    }

    /**
     * Independent of Items.size(); setting either one leaves the other unchanged.
     */
    public void setItemCount(int ItemCount) {
        this.ItemCount = ItemCount;
    }

    public List<ItemsEntity> getItems() {
        return Items;
    }

    public int getItemCount() {
        return ItemCount;
    }

    public String getPrefixURL() {
        return PrefixURL;
    }

    public void setPrefixURL(String PrefixURL) {
        this.PrefixURL = PrefixURL;
    }

    /**
     * Adds nothing to ItemsEntity. The single Item therefore has exactly the same fields and
     * accessors as a list entry, and can be passed wherever an ItemsEntity is expected.
     */
    public static class ItemDetail extends  ItemsEntity{

    }

    /**
     * Returns null until setItem is called or the field is filled from outside.
     */
    public ItemDetail getItem() {
        return Item;
    }

    public void setItem(ItemDetail item) {
        Item = item;
    }
}

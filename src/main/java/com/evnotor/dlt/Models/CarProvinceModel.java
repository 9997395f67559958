/*
 * Holds a province list response on top of BaseModel: a count, a list of ItemsEntity records of
 * ID, Code, NameTh and NameEn, a single ItemDetail record, and a prefix URL.
 */
package com.evnotor.dlt.Models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CarProvinceModel extends BaseModel implements Parcelable{

    private int ItemCount;

    private List<ItemsEntity> Items;

    private ItemDetail Item;

    private String PrefixURL;

    /**
     * Reads only BaseModel's part of the Parcel; ItemCount, Items, Item and PrefixURL keep their
     * defaults of 0 and null after this constructor.
     */
    protected CarProvinceModel(Parcel in) {
        super(in);
    }


    public void setItems(List<ItemsEntity> Items) {
        this.Items = Items;
    }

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

    public ItemDetail getItem() {
        return Item;
    }

    public void setItem(ItemDetail item) {
        Item = item;
    }

    /**
     * Adds nothing to ItemsEntity; it only gives the single-record slot its own type.
     */
    public static class ItemDetail extends ItemsEntity {}

    /**
     * A plain bean, neither Serializable nor Parcelable.
     */
    public static class ItemsEntity {
        private int ID;
        private String Code;
        private String NameTh;
        private String NameEn;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getCode() {
            return Code;
        }

        public void setCode(String Code) {
            this.Code = Code;
        }

        public String getNameTh() {
            return NameTh;
        }

        public void setNameTh(String NameTh) {
            this.NameTh = NameTh;
        }

        public String getNameEn() {
            return NameEn;
        }

        public void setNameEn(String NameEn) {
            this.NameEn = NameEn;
        }
    }
}

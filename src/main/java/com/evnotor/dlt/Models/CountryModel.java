/*
 * Holds a country result made of one country record, a count, a prefix string and a list of
 * country records; these are filled through setters, not parsed here. ItemEntity and ItemsEntity
 * carry the same ten country attributes, from a numeric ID and ISO codes to a calling code,
 * top-level domain, UN membership flag and flag image string. The Parcel constructor hands the
 * whole parcel to BaseModel and reads none of this class's own fields.
 */
package com.evnotor.dlt.Models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CountryModel extends BaseModel implements Parcelable{

    /**
     * Item holds one country record and Items a list of them. They use different nested types even
     * though those types have the same fields, so a value of one cannot be assigned where the
     * other is expected.
     */
    private ItemEntity Item;
    /**
     * ItemCount is stored on its own, and nothing here keeps it equal to Items.size(); a null or
     * empty Items list can sit beside any count.
     */
    private int ItemCount;
    private String PrefixURL;
    private List<ItemsEntity> Items;
    /**
     * Consumes only BaseModel's part of the parcel; Item, ItemCount, PrefixURL and Items stay null
     * or 0 after this constructor.
     */
    protected CountryModel(Parcel in) {
        super(in);
    }
    public void setItem(ItemEntity Item) {
        this.Item = Item;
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

    public ItemEntity getItem() {
        return Item;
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

    /**
     * Prints only PrefixURL and leaves out Item, ItemCount and Items. A model whose prefix was
     * never set prints as CountryModel{PrefixURL='null'}.
     */
    @Override
    public String toString() {
        return "CountryModel{" +
                "PrefixURL='" + PrefixURL + '\'' +
                '}';
    }

    /**
     * Static, so an instance holds no reference to an enclosing CountryModel and can be created on
     * its own.
     */
    public static class ItemEntity {

        private int ID;
        private String ISO2;
        private String ShortName;
        private String LongName;
        private String ISO3;
        private String NumCode;
        /**
         * NumCode and CallingCode are Strings rather than numbers, so characters such as leading
         * zeros or a plus sign are kept exactly as set.
         */
        private String CallingCode;
        private String ccTLD;
        /**
         * A primitive boolean, so an unset value reads as false; its getter is named isIsUNMember.
         */
        private boolean IsUNMember;
        private String FlagImage;

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setISO2(String ISO2) {
            this.ISO2 = ISO2;
        }

        public void setShortName(String ShortName) {
            this.ShortName = ShortName;
        }

        public void setLongName(String LongName) {
            this.LongName = LongName;
        }

        public void setISO3(String ISO3) {
            this.ISO3 = ISO3;
        }

        public void setNumCode(String NumCode) {
            this.NumCode = NumCode;
        }

        public void setCallingCode(String CallingCode) {
            this.CallingCode = CallingCode;
        }

        public void setCcTLD(String ccTLD) {
            this.ccTLD = ccTLD;
        }

        public void setIsUNMember(boolean IsUNMember) {
            this.IsUNMember = IsUNMember;
        }

        public void setFlagImage(String FlagImage) {
            this.FlagImage = FlagImage;
        }

        public int getID() {
            return ID;
        }

        public String getISO2() {
            return ISO2;
        }

        public String getShortName() {
            return ShortName;
        }

        public String getLongName() {
            return LongName;
        }

        public String getISO3() {
            return ISO3;
        }

        public String getNumCode() {
            return NumCode;
        }

        public String getCallingCode() {
            return CallingCode;
        }

        public String getCcTLD() {
            return ccTLD;
        }

        public boolean isIsUNMember() {
            return IsUNMember;
        }

        public String getFlagImage() {
            return FlagImage;
        }

        /**
         * Lists all ten fields, with strings in single quotes and null strings printed as 'null'.
         */
        @Override
        public String toString() {
            return "ItemEntity{" +
                    "ID=" + ID +
                    ", ISO2='" + ISO2 + '\'' +
                    ", ShortName='" + ShortName + '\'' +
                    ", LongName='" + LongName + '\'' +
                    ", ISO3='" + ISO3 + '\'' +
                    ", NumCode='" + NumCode + '\'' +
                    ", CallingCode='" + CallingCode + '\'' +
                    ", ccTLD='" + ccTLD + '\'' +
                    ", IsUNMember=" + IsUNMember +
                    ", FlagImage='" + FlagImage + '\'' +
                    '}';
        }
    }

    /**
     * Has the same ten fields as ItemEntity but no toString override, so printing one shows
     * Object's default class name and hash instead of its fields.
     */
    public static class ItemsEntity {

        private int ID;
        private String ISO2;
        private String ShortName;
        private String LongName;
        private String ISO3;
        private String NumCode;
        private String CallingCode;
        private String ccTLD;
        /**
         * As in ItemEntity, an unset IsUNMember reads as false and an unset ID as 0, so an ID of 0
         * cannot be told apart from a missing one.
         */
        private boolean IsUNMember;
        private String FlagImage;

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setISO2(String ISO2) {
            this.ISO2 = ISO2;
        }

        public void setShortName(String ShortName) {
            this.ShortName = ShortName;
        }

        public void setLongName(String LongName) {
            this.LongName = LongName;
        }

        public void setISO3(String ISO3) {
            this.ISO3 = ISO3;
        }

        public void setNumCode(String NumCode) {
            this.NumCode = NumCode;
        }

        public void setCallingCode(String CallingCode) {
            this.CallingCode = CallingCode;
        }

        public void setCcTLD(String ccTLD) {
            this.ccTLD = ccTLD;
        }

        public void setIsUNMember(boolean IsUNMember) {
            this.IsUNMember = IsUNMember;
        }

        public void setFlagImage(String FlagImage) {
            this.FlagImage = FlagImage;
        }

        public int getID() {
            return ID;
        }

        public String getISO2() {
            return ISO2;
        }

        public String getShortName() {
            return ShortName;
        }

        public String getLongName() {
            return LongName;
        }

        public String getISO3() {
            return ISO3;
        }

        public String getNumCode() {
            return NumCode;
        }

        public String getCallingCode() {
            return CallingCode;
        }

        public String getCcTLD() {
            return ccTLD;
        }

        public boolean isIsUNMember() {
            return IsUNMember;
        }

        public String getFlagImage() {
            return FlagImage;
        }
    }
}

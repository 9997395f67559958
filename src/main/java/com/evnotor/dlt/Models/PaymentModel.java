/*
 * Holds saved payment entries as ItemEntity objects, either as one Item or as a list Items with a
 * count. Each entry stores ids, a channel code, expiry month and year, a token, a card number,
 * PaypalAcc, CVV and dates. It also holds itemPosition and isListChecked, which this class only
 * stores and returns for its callers. Only some fields have setters; the rest can only be read.
 */
package com.evnotor.dlt.Models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PaymentModel extends BaseModel implements Parcelable {

    private ItemEntity Item;
    private List<ItemEntity> Items;
    private int ItemCount;

    /**
     * Passes the parcel to BaseModel only; Item, Items and ItemCount are not read from it.
     */
    protected PaymentModel(Parcel in) {
        super(in);
    }

    public static class ItemEntity {

        private int ID;
        private int UserID;
        private int PaymentChannel;
        private int ExpMonth;
        private int ExpYear;
        private String Token;
        private String CreditCardNumber;
        private String PaypalAcc;
        private String CVV;
        private String CreateDate;
        private String UpdateDate;
        private int itemPosition;
        private boolean isListChecked;


        public boolean isListChecked() {
            return isListChecked;
        }

        public int getItemPosition() {
            return itemPosition;
        }

        public void setItemPosition(int itemPosition) {
            this.itemPosition = itemPosition;
        }

        /**
         * Takes a Boolean but stores it in a primitive boolean, so passing null throws
         * NullPointerException on unboxing.
         */
        public void setIsListChecked(Boolean ischecked) {
            this.isListChecked = ischecked;
        }

        /**
         * Token, CreditCardNumber, PaypalAcc, CVV, ExpMonth, ExpYear and the dates have getters
         * only. They stay null or 0 unless filled from outside this class.
         */
        public int getID() {
            return ID;
        }

        public int getExpMonth() {
            return ExpMonth;
        }

        public int getExpYear() {
            return ExpYear;
        }

        public int getUserID() {
            return UserID;
        }

        public String getCreditCardNumber() {
            return CreditCardNumber;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public String getCVV() {
            return CVV;
        }

        public String getPaypalAcc() {
            return PaypalAcc;
        }

        public String getToken() {
            return Token;
        }

        public String getUpdateDate() {
            return UpdateDate;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setUserID(int userID) {
            UserID = userID;
        }

        public void setPaymentChannel(int paymentChannel) {
            PaymentChannel = paymentChannel;
        }

        public int getPaymentChannel() {
            return PaymentChannel;
        }
    }

    public void setItemCount(int ItemCount) {
        this.ItemCount = ItemCount;
    }

    /**
     * Item and Items have no setters, so both return null unless the fields are filled from
     * outside.
     */
    public ItemEntity getItem() {
        return Item;
    }

    public List<ItemEntity> getItems() {
        return Items;
    }

    public int getItemCount() {
        return ItemCount;
    }
}

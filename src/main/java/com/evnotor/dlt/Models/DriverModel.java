/*
 * Holds a token string, one ItemBean with a driver's basic profile, and a loosely typed Param
 * value, on top of BaseModel's fields. Gson maps the JSON key Param onto ParamX through its
 * annotation; the other fields keep their own names. Values arrive through the setters or through
 * deserialization. The parcel constructor restores only BaseModel's part.
 */
package com.evnotor.dlt.Models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DriverModel extends BaseModel implements Parcelable{

    private String Token;
    private ItemBean Item;

    /**
     * Plain nested holder for a driver's ID, contact details, password, car ID and area ID; it is
     * neither Serializable nor Parcelable.
     */
    public static class ItemBean {

        private int ID;
        private String PhoneNo;
        private String Email;
        private String Password;
        private String Name;
        private int CarID;
        private String ProfilePhoto;
        private int AreaID;

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getPhoneNo() {
            return PhoneNo;
        }

        public void setPhoneNo(String PhoneNo) {
            this.PhoneNo = PhoneNo;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String Email) {
            this.Email = Email;
        }

        public String getPassword() {
            return Password;
        }

        public void setPassword(String Password) {
            this.Password = Password;
        }

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getCarID() {
            return CarID;
        }

        public void setCarID(int CarID) {
            this.CarID = CarID;
        }

        public String getProfilePhoto() {
            return ProfilePhoto;
        }

        public void setProfilePhoto(String ProfilePhoto) {
            this.ProfilePhoto = ProfilePhoto;
        }

        public int getAreaID() {
            return AreaID;
        }

        public void setAreaID(int AreaID) {
            this.AreaID = AreaID;
        }
    }


    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public ItemBean getItem() {
        return Item;
    }

    public void setItem(ItemBean Item) {
        this.Item = Item;
    }

    /**
     * Typed Object, so Gson fills it with whatever shape the JSON holds, such as a map, list,
     * string or number; callers must check the runtime type before casting.
     */
    @SerializedName("Param")
    private Object ParamX;

    public Object getParamX() {
        return ParamX;
    }

    public void setParamX(Object ParamX) {
        this.ParamX = ParamX;
    }

    /**
     * Passes the parcel to BaseModel and reads nothing else, so Token, Item and ParamX are null on
     * an instance built here.
     */
    protected DriverModel(Parcel in) {
        super(in);
    }

}

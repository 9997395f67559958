/*
 * Carries a page of day trips as a total count plus a list of rows, for Gson mapping and for
 * passing through an Android Parcel. After BaseModel's data the parcel holds a presence byte with
 * an optional int, then the list, and the constructor reads these back in that same order. The
 * rows are Serializable rather than Parcelable, so the list writer stores each one through Java
 * serialization.
 */
package com.evnotor.dlt.Models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Paged list of day trips. The parcel keeps BaseModel's state, itemCount and datas.
 */
public class DayTripListModel extends BaseModel implements Parcelable{

    /**
     * Boxed so an absent ItemCount stays null. It is stored apart from datas, and nothing here
     * ties it to datas.size().
     */
    @SerializedName("ItemCount")
    @Expose
    private Integer itemCount;
    @SerializedName("Datas")
    @Expose
    private List<Data> datas = null;

    protected DayTripListModel(Parcel in) {
        // super(in) must come first because super.writeToParcel put BaseModel's data at the front
        // of the parcel.
        super(in);
        if (in.readByte() == 0) {
            itemCount = null;
        } else {
            itemCount = in.readInt();
        }
        // readArrayList returns an untyped ArrayList, and Data's class loader is passed so the
        // serialized rows can be resolved. A list that was written as null comes back as null.
        datas = in.readArrayList(Data.class.getClassLoader());
    }

    /**
     * Android finds this static field by name to rebuild the model from a parcel and to allocate
     * typed arrays of it.
     */
    public static final Creator<DayTripListModel> CREATOR = new Creator<DayTripListModel>() {
        @Override
        public DayTripListModel createFromParcel(Parcel in) {
            return new DayTripListModel(in);
        }

        @Override
        public DayTripListModel[] newArray(int size) {
            return new DayTripListModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // An itemCount of 25 goes out as byte 1 then int 25; null goes out as a lone byte 0, which
        // tells the reader to skip the int.
        if (itemCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(itemCount);
        }
        // writeList writes the size and then each row; a null datas writes -1 as its size.
        dest.writeList(datas);
    }

    public Integer getItemCount() {
        return itemCount;
    }

    public void setItemCount(Integer itemCount) {
        this.itemCount = itemCount;
    }

    public List<Data> getDatas() {
        return datas;
    }

    public void setDatas(List<Data> datas) {
        this.datas = datas;
    }

    /**
     * A list row, Serializable rather than Parcelable, unlike DayTripDetail.Data. It carries
     * CoverPhoto but has no EntranceFee or photo list. It is static, so serializing a row does not
     * drag in an enclosing DayTripListModel.
     */
    public static class Data implements Serializable {

        @SerializedName("ID")
        @Expose
        private Integer iD;
        @SerializedName("Title")
        @Expose
        private String title;
        @SerializedName("Description")
        @Expose
        private String description;
        @SerializedName("Price")
        @Expose
        private Integer price;
        @SerializedName("TotalHours")
        @Expose
        private Integer totalHours;
        @SerializedName("IsSponsor")
        @Expose
        private Boolean isSponsor;
        @SerializedName("TagDisplay")
        @Expose
        private Integer tagDisplay;
        @SerializedName("CoverPhoto")
        @Expose
        private String coverPhoto;

        public Integer getID() {
            return iD;
        }

        public void setID(Integer iD) {
            this.iD = iD;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public Integer getPrice() {
            return price;
        }

        public void setPrice(Integer price) {
            this.price = price;
        }

        public Integer getTotalHours() {
            return totalHours;
        }

        public void setTotalHours(Integer totalHours) {
            this.totalHours = totalHours;
        }

        public Boolean getIsSponsor() {
            return isSponsor;
        }

        public void setIsSponsor(Boolean isSponsor) {
            this.isSponsor = isSponsor;
        }

        public Integer getTagDisplay() {
            return tagDisplay;
        }

        public void setTagDisplay(Integer tagDisplay) {
            this.tagDisplay = tagDisplay;
        }

        public String getCoverPhoto() {
            return coverPhoto;
        }

        public void setCoverPhoto(String coverPhoto) {
            this.coverPhoto = coverPhoto;
        }

    }

}

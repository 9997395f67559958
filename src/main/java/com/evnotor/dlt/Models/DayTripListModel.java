package com.evnotor.dlt.Models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Paged list of day trips. The parcel constructor reads only BaseModel's state, so itemCount and
 * datas are null on an instance built from a Parcel.
 */
public class DayTripListModel extends BaseModel implements Parcelable{

    @SerializedName("ItemCount")
    @Expose
    private Integer itemCount;
    @SerializedName("Datas")
    @Expose
    private List<Data> datas = null;

    protected DayTripListModel(Parcel in) {
        super(in);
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
     * A list row, not Parcelable, unlike DayTripDetail.Data. It carries CoverPhoto but has no
     * EntranceFee or photo list. As a non-static inner class, each instance belongs to an
     * enclosing DayTripListModel.
     */
    public class Data {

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

/*
 * Wraps one day trip's details in a Data object and lets the trip data and its photos cross
 * Android parcels. Data and DayTripPhoto each write their fields in a fixed order and read them
 * back in that order in their parcel constructors. Nullable Integers are encoded with a presence
 * byte, and nullable Booleans as a single byte with three values. The outer parcel constructor
 * passes the parcel to BaseModel only, and Data's parcel form leaves out its photo list.
 */
package com.evnotor.dlt.Models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DayTripDetail extends BaseModel implements Parcelable {

    @SerializedName("Data")
    @Expose
    private Data data;

    /**
     * Reads only BaseModel's share of the parcel; data stays null after this constructor.
     */
    protected DayTripDetail(Parcel in) {
        super(in);
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Static, so a Data can be created and parcelled without an enclosing DayTripDetail.
     */
    public static class Data implements Parcelable {

        @SerializedName("ID")
        @Expose
        private Integer iD;
        @SerializedName("Title")
        @Expose
        private String title;
        @SerializedName("Description")
        @Expose
        private String description;
        /**
         * EntranceFee is kept as text while Price and TotalHours are Integers; the boxed types let
         * a missing JSON value stay null instead of becoming 0.
         */
        @SerializedName("EntranceFee")
        @Expose
        private String entranceFee;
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
        /**
         * Neither parcel method writes or reads this list, so a Data rebuilt from a parcel always
         * has dayTripPhotos null.
         */
        @SerializedName("DayTripPhotos")
        @Expose
        private List<DayTripPhoto> dayTripPhotos = null;

        protected Data(Parcel in) {
            // Each nullable Integer is preceded by a flag byte: 0 means null and nothing more is
            // read for it, while any other value means an int follows.
            if (in.readByte() == 0) {
                iD = null;
            } else {
                iD = in.readInt();
            }
            title = in.readString();
            description = in.readString();
            entranceFee = in.readString();
            if (in.readByte() == 0) {
                price = null;
            } else {
                price = in.readInt();
            }
            if (in.readByte() == 0) {
                totalHours = null;
            } else {
                totalHours = in.readInt();
            }
            // The Boolean byte has three states: 0 is null, 1 is true, and any other value is
            // false. For example, isSponsor false is written as 2; on reading, tmpIsSponsor is 2,
            // which is neither 0 nor 1, giving false.
            byte tmpIsSponsor = in.readByte();
            isSponsor = tmpIsSponsor == 0 ? null : tmpIsSponsor == 1;
            if (in.readByte() == 0) {
                tagDisplay = null;
            } else {
                tagDisplay = in.readInt();
            }
        }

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

        public String getEntranceFee() {
            return entranceFee;
        }

        public void setEntranceFee(String entranceFee) {
            this.entranceFee = entranceFee;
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

        public List<DayTripPhoto> getDayTripPhotos() {
            return dayTripPhotos;
        }

        public void setDayTripPhotos(List<DayTripPhoto> dayTripPhotos) {
            this.dayTripPhotos = dayTripPhotos;
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            if (iD == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(iD);
            }
            dest.writeString(title);
            dest.writeString(description);
            dest.writeString(entranceFee);
            if (price == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(price);
            }
            if (totalHours == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(totalHours);
            }
            // The nested ternary maps null to 0, true to 1 and false to 2, so false stays
            // distinguishable from null.
            dest.writeByte((byte) (isSponsor == null ? 0 : isSponsor ? 1 : 2));
            if (tagDisplay == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(tagDisplay);
            }
        }

        /**
         * Android finds this static field by name to rebuild Data objects from a parcel and to
         * allocate typed arrays of them.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel in) {
                return new Data(in);
            }

            @Override
            public Data[] newArray(int size) {
                return new Data[size];
            }
        };

    }

    /**
     * Static and Parcelable on its own, so a photo can be parcelled separately from any Data.
     */
    public static class DayTripPhoto implements Parcelable {

        @SerializedName("ID")
        @Expose
        private Integer iD;
        @SerializedName("DayTripID")
        @Expose
        private Integer dayTripID;
        @SerializedName("PhotoPath")
        @Expose
        private String photoPath;
        @SerializedName("IsCoverPhoto")
        @Expose
        private Boolean isCoverPhoto;
        @SerializedName("DisplayOrder")
        @Expose
        private Integer displayOrder;
        @SerializedName("IsActive")
        @Expose
        private Boolean isActive;
        /**
         * CreateDate and UpdateDate are kept as the strings received; nothing here parses or
         * checks them.
         */
        @SerializedName("CreateDate")
        @Expose
        private String createDate;
        @SerializedName("UpdateDate")
        @Expose
        private String updateDate;

        /**
         * Reads in the order writeToParcel writes: iD, dayTripID, photoPath, isCoverPhoto,
         * displayOrder, isActive, createDate, updateDate.
         */
        protected DayTripPhoto(Parcel in) {
            if (in.readByte() == 0) {
                iD = null;
            } else {
                iD = in.readInt();
            }
            if (in.readByte() == 0) {
                dayTripID = null;
            } else {
                dayTripID = in.readInt();
            }
            photoPath = in.readString();
            // Uses the same three-state byte as Data: 0 is null, 1 is true, and any other value is
            // false.
            byte tmpIsCoverPhoto = in.readByte();
            isCoverPhoto = tmpIsCoverPhoto == 0 ? null : tmpIsCoverPhoto == 1;
            if (in.readByte() == 0) {
                displayOrder = null;
            } else {
                displayOrder = in.readInt();
            }
            byte tmpIsActive = in.readByte();
            isActive = tmpIsActive == 0 ? null : tmpIsActive == 1;
            createDate = in.readString();
            updateDate = in.readString();
        }

        /**
         * Android finds this static field by name to rebuild DayTripPhoto objects and to allocate
         * typed arrays of them.
         */
        public static final Creator<DayTripPhoto> CREATOR = new Creator<DayTripPhoto>() {
            @Override
            public DayTripPhoto createFromParcel(Parcel in) {
                return new DayTripPhoto(in);
            }

            @Override
            public DayTripPhoto[] newArray(int size) {
                return new DayTripPhoto[size];
            }
        };

        public Integer getID() {
            return iD;
        }

        public void setID(Integer iD) {
            this.iD = iD;
        }

        public Integer getDayTripID() {
            return dayTripID;
        }

        public void setDayTripID(Integer dayTripID) {
            this.dayTripID = dayTripID;
        }

        public String getPhotoPath() {
            return photoPath;
        }

        public void setPhotoPath(String photoPath) {
            this.photoPath = photoPath;
        }

        public Boolean getIsCoverPhoto() {
            return isCoverPhoto;
        }

        public void setIsCoverPhoto(Boolean isCoverPhoto) {
            this.isCoverPhoto = isCoverPhoto;
        }

        public Integer getDisplayOrder() {
            return displayOrder;
        }

        public void setDisplayOrder(Integer displayOrder) {
            this.displayOrder = displayOrder;
        }

        public Boolean getIsActive() {
            return isActive;
        }

        public void setIsActive(Boolean isActive) {
            this.isActive = isActive;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each null check writes the flag byte before the value, because writeInt on a null
            // Integer would unbox it and throw a NullPointerException.
            if (iD == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(iD);
            }
            if (dayTripID == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(dayTripID);
            }
            dest.writeString(photoPath);
            dest.writeByte((byte) (isCoverPhoto == null ? 0 : isCoverPhoto ? 1 : 2));
            if (displayOrder == null) {
                dest.writeByte((byte) 0);
            } else {
                dest.writeByte((byte) 1);
                dest.writeInt(displayOrder);
            }
            // isActive uses the same 0/1/2 encoding as isCoverPhoto, so a photo with both flags
            // unset writes a 0 byte at each of those two positions.
            dest.writeByte((byte) (isActive == null ? 0 : isActive ? 1 : 2));
            dest.writeString(createDate);
            dest.writeString(updateDate);
        }
    }
}

/*
 * Carries car records inside a BaseModel response and lets Android pass them between components as
 * a Parcelable. The record type is ItemEntity, a Serializable bean of identity, plate, location,
 * status and fare fields, and Data is a member-less subclass of it used for a second pair of
 * single and list slots. The Parcel constructor and writeToParcel must handle the same fields in
 * the same order after BaseModel's own state, because a Parcel is read back strictly in sequence.
 * Single records cross the Parcel by Java serialization and lists by writeList, so everything
 * reachable from an ItemEntity has to be Serializable.
 */
package com.evnotor.dlt.Models;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * Four slots hold records: Item and Items of type ItemEntity, Data and Datas of type Data; nothing
 * in this class keeps them in step with each other or with ItemCount.
 */
public class CarModel extends BaseModel implements Parcelable {
    /**
     * Stored as given; no method derives it from the size of Items or Datas, so a caller that sets
     * one must set the other itself.
     */
    private int ItemCount;
    private ItemEntity Item;
    private List<ItemEntity> Items;
    private Data Data;
    private List<Data> Datas;


    private String PrefixURL;

    public void setItemCount(int ItemCount) {
        this.ItemCount = ItemCount;
    }

    public void setPrefixURL(String prefixURL) {
        PrefixURL = prefixURL;
    }

    public int getItemCount() {
        return ItemCount;
    }

    public String getPrefixURL() {
        return PrefixURL;
    }

    public void setItem(ItemEntity Item) {
        this.Item = Item;
    }

    public void setItems(List<ItemEntity> Items) {
        this.Items = Items;
    }

    public ItemEntity getItem() {
        return Item;
    }

    public List<ItemEntity> getItems() {return Items;}

    public Data getData() {
        return Data;
    }

    public void setData(Data Data) {
        this.Data = Data;
    }

    public List<Data> getDatas() {
        return Datas;
    }

    public void setDatas(List<Data> Datas) {
        this.Datas = Datas;
    }


    /**
     * Adds no fields or methods, so a Data holds exactly what an ItemEntity holds; the separate
     * type is what lets the Parcel constructor cast the result of readSerializable to Data for the
     * Data slot.
     */
    public static class Data extends ItemEntity {}

    /**
     * Serializable so that writeSerializable and writeList can carry it; Java serialization walks
     * every non-transient field, including FareRateInfo and the Object-typed photos, and a value
     * there that isn't Serializable makes writing the Parcel fail with an exception.
     */
    public static class ItemEntity implements Serializable {
        private int PricingModel;
        private int AlternativeCarTypeID;
        private int ID;
        private int AreaID;
        private String Model;
        private String Description;
        private String Brand;
        private String PlateNumber;
        private String PlatePrefix;
        private String SourceType;

        private String PlateProvince;

        private int Year;
        private int MapMarker;

        private String Color;
        private int CarTypeID;
        private int CurrentDriverID;
        private String Photo1;
        /**
         * Photo2 to Photo5 are typed Object, unlike the String Photo1, so whatever a setter stores
         * here is carried as is and must be Serializable to get through writeToParcel.
         */
        private Object Photo2;
        private Object Photo3;
        private Object Photo4;
        private Object Photo5;
        private double LastLocationLat;
        private double LastLocationLng;
        private int Status;
        private String StatusName;
        private String CreateDate;
        private String UpdateDate;

        private double Dist;
        private int BaseFare;
        private int MinimumFare;
        private int FareRate;
        private String CarTypeName;
        private int Capacity;
        private String Icon;

        /**
         * A boxed Boolean that stays null until set; getActive returns it unchanged, so unboxing
         * it in a condition or a boolean assignment throws NullPointerException when it is null.
         */
        private Boolean IsActive;

        public String getSourceType() {
            return SourceType;
        }

        public void setSourceType(String sourceType) {
            this.SourceType = sourceType;
        }

        public int getMapMarker() {
            return MapMarker;
        }

        public void setMapMarker(int mapMarker) {
            this.MapMarker = mapMarker;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public void setAreaID(int areaID) {
            AreaID = areaID;
        }

        public void setPricingModel(int pricingModel) {
            PricingModel = pricingModel;
        }

        public void setAlternativeCarTypeID(int alternativeCarTypeID) {
            AlternativeCarTypeID = alternativeCarTypeID;
        }

        /**
         * These accessors drop the Is prefix: setActive and getActive read and write IsActive.
         */
        public void setActive(Boolean active) {
            IsActive = active;
        }

        public void setFareRateInfo(List<ItemChildEntity> fareRateInfo) {
            FareRateInfo = fareRateInfo;
        }

        public Boolean getActive() {
            return IsActive;
        }

        public int getAlternativeCarTypeID() {
            return AlternativeCarTypeID;
        }

        public int getAreaID() {
            return AreaID;
        }

        public int getPricingModel() {
            return PricingModel;
        }

        public String getDescription() {
            return Description;
        }

        /**
         * Declared between methods but an ordinary instance field; Java serialization keeps a null
         * list as null, so it comes back null after a Parcel round trip.
         */
        private List<ItemChildEntity> FareRateInfo;

        public List<ItemChildEntity> getFareRateInfo() {
            return FareRateInfo;
        }


        /**
         * One step of the FareRateInfo table, with LowerBound, UpperBound, FareRate and a text
         * StepDesc. It has getters only and no constructor taking values, so in the shown code its
         * fields get values only through reflection-based deserialization such as Java
         * serialization, otherwise they keep the defaults 0 and null. Being Serializable is
         * required because ItemEntity's serialization reaches it through FareRateInfo.
         */
        private static class ItemChildEntity implements Serializable {
            private int LowerBound;
            private int UpperBound;
            private int FareRate;
            private String StepDesc;

            public int getLowerBound() {
                return LowerBound;
            }


            public int getUpperBound() {
                return UpperBound;
            }


            public int getFareRate() {
                return FareRate;
            }


            public String getStepDesc() {
                return StepDesc;
            }


        }


        public int getCapacity() {
            return Capacity;
        }

        public void setCapacity(int capacity) {
            Capacity = capacity;
        }


        public int getFareRate() {
            return FareRate;
        }

        public void setFareRate(int fareRate) {
            FareRate = fareRate;
        }

        public String getCarTypeName() {
            return CarTypeName;
        }

        public void setCarTypeName(String carTypeName) {
            CarTypeName = carTypeName;
        }

        public String getIcon() {
            return Icon;
        }


        public int getMinimumFare() {
            return MinimumFare;
        }

        public void setMinimumFare(int minimumFare) {
            MinimumFare = minimumFare;
        }

        public void setIcon(String icon) {
            Icon = icon;
        }

        public void setDist(double dist) {
            Dist = dist;
        }

        public void setBaseFare(int baseFare) {
            BaseFare = baseFare;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setModel(String Model) {
            this.Model = Model;
        }

        public void setBrand(String Brand) {
            this.Brand = Brand;
        }

        public void setPlateNumber(String PlateNumber) {
            this.PlateNumber = PlateNumber;
        }

        public void setYear(int Year) {
            this.Year = Year;
        }

        public void setColor(String Color) {
            this.Color = Color;
        }

        public void setCarTypeID(int CarTypeID) {
            this.CarTypeID = CarTypeID;
        }

        public void setCurrentDriverID(int CurrentDriverID) {
            this.CurrentDriverID = CurrentDriverID;
        }

        public void setPhoto1(String Photo1) {
            this.Photo1 = Photo1;
        }

        public void setPhoto2(Object Photo2) {
            this.Photo2 = Photo2;
        }

        public void setPhoto3(Object Photo3) {
            this.Photo3 = Photo3;
        }

        public void setPhoto4(Object Photo4) {
            this.Photo4 = Photo4;
        }

        public void setPhoto5(Object Photo5) {
            this.Photo5 = Photo5;
        }

        public void setLastLocationLat(double LastLocationLat) {
            this.LastLocationLat = LastLocationLat;
        }

        public void setLastLocationLng(double LastLocationLng) {
            this.LastLocationLng = LastLocationLng;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public void setStatusName(String StatusName) {
            this.StatusName = StatusName;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public void setUpdateDate(String UpdateDate) {
            this.UpdateDate = UpdateDate;
        }

        public double getDist() {
            return Dist;
        }

        public int getBaseFare() {
            return BaseFare;
        }


        public int getID() {
            return ID;
        }

        public String getModel() {
            return Model;
        }

        public String getBrand() {
            return Brand;
        }

        public String getPlateNumber() {
            return PlateNumber;
        }


        public String getPlatePrefix() {
            return PlatePrefix;
        }

        public void setPlatePrefix(String platePrefix) {
            PlatePrefix = platePrefix;
        }

        public String getPlateProvince() {
            return PlateProvince;
        }

        public void setPlateProvince(String plateProvince) {
            PlateProvince = plateProvince;
        }


        public int getYear() {
            return Year;
        }

        public String getColor() {
            return Color;
        }

        public int getCarTypeID() {
            return CarTypeID;
        }

        public int getCurrentDriverID() {
            return CurrentDriverID;
        }

        public String getPhoto1() {
            return Photo1;
        }

        public Object getPhoto2() {
            return Photo2;
        }

        public Object getPhoto3() {
            return Photo3;
        }

        public Object getPhoto4() {
            return Photo4;
        }

        public Object getPhoto5() {
            return Photo5;
        }

        public double getLastLocationLat() {
            return LastLocationLat;
        }

        public double getLastLocationLng() {
            return LastLocationLng;
        }

        public int getStatus() {
            return Status;
        }

        public String getStatusName() {
            return StatusName;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public String getUpdateDate() {
            return UpdateDate;
        }
    }

    /**
     * CREATOR calls this. After BaseModel consumes its part, fields are read in the exact order
     * writeToParcel wrote them: ItemCount, Item, Items, Data, Datas, PrefixURL; swapping any two
     * reads would pair values with the wrong fields or fail on a type mismatch.
     */
    protected CarModel(Parcel in) {
        super(in);
        ItemCount = in.readInt();
        // readSerializable returns null when null was written, so an unset Item stays null after
        // the round trip.
        Item = (ItemEntity) in.readSerializable();
        // writeList stores a length followed by each element; a null list is written as length -1
        // and readArrayList returns null for it, while an empty list comes back as a new empty
        // ArrayList. The class loader resolves the serialized element classes.
        Items = in.readArrayList(ItemEntity.class.getClassLoader());
        // The cast holds because the Data field can only ever hold a Data or null through its
        // typed setter.
        Data = (Data) in.readSerializable();
        // Data and ItemEntity are nested in the same class, so this resolves elements with the
        // same loader as the Items read above.
        Datas = in.readArrayList(Data.class.getClassLoader());
        PrefixURL = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild a CarModel from a Parcel;
     * createFromParcel hands the Parcel to the constructor above and newArray only allocates an
     * array of nulls of the given size.
     */
    public static final Creator<CarModel> CREATOR = new Creator<CarModel>() {
        @Override
        public CarModel createFromParcel(Parcel in) {
            return new CarModel(in);
        }

        @Override
        public CarModel[] newArray(int size) {
            return new CarModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The same order as the Parcel constructor reads, after BaseModel's fields.
        super.writeToParcel(dest, flags);
        dest.writeInt(ItemCount);
        dest.writeSerializable(Item);
        // ItemEntity elements aren't Parcelable, so writeList falls back to Java serialization for
        // each one, the same path writeSerializable takes for Item.
        dest.writeList(Items);
        dest.writeSerializable(Data);
        dest.writeList(Datas);
        // Written last and read last in the constructor; writeString accepts null and readString
        // returns it as null.
        dest.writeString(PrefixURL);
    }

}

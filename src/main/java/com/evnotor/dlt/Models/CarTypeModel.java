/*
 * Describes car types and their pricing on top of BaseModel: a list Items and a single Item of
 * ItemEntity plus a PrefixURL. Each ItemEntity carries names, icon and marker strings, fare
 * amounts, a pricing model code with its description, booking and payment settings, and an
 * optional FareRateInfo table of ItemChildEntity steps. The public no-argument constructor lets
 * callers build one and fill it through setters, while the Parcel constructor restores only
 * BaseModel's state, so the type-specific fields start at 0 and null after it.
 */
package com.evnotor.dlt.Models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CarTypeModel extends BaseModel implements Parcelable  {

    private List<ItemEntity> Items;

    private ItemEntity Item;

    private String PrefixURL;

    protected CarTypeModel(Parcel in) {
        super(in);
    }

    /**
     * Creates an empty model; Items, Item and PrefixURL stay null until set.
     */
    public CarTypeModel() {

    }

    public List<ItemEntity> getItems() {
        return Items;
    }

    public void setItems(List<ItemEntity> Items) {
        this.Items = Items;
    }

    public void setPrefixURL(String PrefixURL) {
        this.PrefixURL = PrefixURL;
    }

    public ItemEntity getItem() {
        return Item;
    }

    public void setItem(ItemEntity item) {
        Item = item;
    }

    public String getPrefixURL() {
        return PrefixURL;
    }


    /**
     * Unlike CarModel.ItemEntity this is neither Serializable nor Parcelable, and it shares no
     * type with it even where field names match, so values have to be copied field by field to
     * move between the two.
     */
    public static class ItemEntity {
        private int ID;
        private String CarTypeName;
        private String Description;
        private String Image;
        /**
         * MenuIcon and InactiveMenuIcon are two independent strings; choosing between them is left
         * to the caller.
         */
        private String MenuIcon;
        private String InactiveMenuIcon;
        /**
         * MapMarker is a String here, whereas CarModel.ItemEntity keeps MapMarker as an int.
         */
        private String MapMarker;
        private double Dist;
        private int AreaID;
        private int BaseFare;
        private int MinimumFare;
        /**
         * PricingModel is a numeric code stored as given, with PricingModelDescription as its
         * separate text; nothing here checks that the two agree.
         */
        private int PricingModel;
        private String PricingModelDescription;
        private int FareRate;
        private int AlternativeCarTypeID;
        /**
         * Boxed Boolean, null until set; getActive returns it as is, and unboxing a null result
         * throws NullPointerException.
         */
        private Boolean IsActive;
        /**
         * Kept as a raw String and never parsed here.
         */
        private String CreateDate;
        /**
         * CarSupplier and PaymentMethodAllow are plain int codes that read 0 when no value was
         * set.
         */
        private int CarSupplier;
        private int PaymentMethodAllow;

        private String Icon;

        private int Capacity;
        private int AdvanceBookingFee;
        /**
         * Null until set; setFareRateInfo stores the caller's list reference itself, so later
         * changes to that list show through getFareRateInfo.
         */
        private List<ItemChildEntity> FareRateInfo;

        public String getCarTypeName() {
            return CarTypeName;
        }

        public String getDescription() {
            return Description;
        }

        public String getIcon() {
            return Icon;
        }

        public void setIcon(String icon) {
            Icon = icon;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getBaseFare() {
            return BaseFare;
        }

        public int getID() {
            return ID;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public int getMinimumFare() {
            return MinimumFare;
        }

        public String getMenuIcon() {
            return MenuIcon;
        }

        public String getInactiveMenuIcon() {
            return InactiveMenuIcon;
        }

        public String getMapMarker() {
            return MapMarker;
        }


        public Boolean getActive() {
            return IsActive;
        }


        public int getCapacity() {
            return Capacity;
        }

        public void setCapacity(int capacity) {
            Capacity = capacity;
        }

        public void setCarTypeName(String carTypeName) {
            CarTypeName = carTypeName;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public String getImage() {
            return Image;
        }

        public void setImage(String image) {
            Image = image;
        }

        public void setMenuIcon(String menuIcon) {
            MenuIcon = menuIcon;
        }

        public void setInactiveMenuIcon(String inactiveMenuIcon) {
            InactiveMenuIcon = inactiveMenuIcon;
        }

        public void setMapMarker(String mapMarker) {
            MapMarker = mapMarker;
        }

        public void setBaseFare(int baseFare) {
            BaseFare = baseFare;
        }

        public int getAreaID() {
            return AreaID;
        }

        public void setAreaID(int areaID) {
            AreaID = areaID;
        }

        public double getDist() {
            return Dist;
        }

        public void setDist(double dist) {
            Dist = dist;
        }

        public int getPricingModel() {
            return PricingModel;
        }

        public void setPricingModel(int pricingModel) {
            PricingModel = pricingModel;
        }

        public void setMinimumFare(int minimumFare) {
            MinimumFare = minimumFare;
        }

        public int getAlternativeCarTypeID() {
            return AlternativeCarTypeID;
        }

        public void setAlternativeCarTypeID(int alternativeCarTypeID) {
            AlternativeCarTypeID = alternativeCarTypeID;
        }

        public void setActive(Boolean active) {
            IsActive = active;
        }

        public void setCreateDate(String createDate) {
            CreateDate = createDate;
        }

        public int getFareRate() {
            return FareRate;
        }

        public void setFareRate(int fareRate) {
            FareRate = fareRate;
        }


        public List<ItemChildEntity> getFareRateInfo() {
            return FareRateInfo;
        }

        public void setFareRateInfo(List<ItemChildEntity> fareRateInfo) {
            FareRateInfo = fareRateInfo;
        }

        public String getPricingModelDescription() {
            return PricingModelDescription;
        }

        public void setPricingModelDescription(String pricingModelDescription) {
            PricingModelDescription = pricingModelDescription;
        }

        public int getAdvanceBookingFee() {
            return AdvanceBookingFee;
        }

        public void setAdvanceBookingFee(int advanceBookingFee) {
            AdvanceBookingFee = advanceBookingFee;
        }

        public int getCarSupplier() {
            return CarSupplier;
        }

        public void setCarSupplier(int carSupplier) {
            CarSupplier = carSupplier;
        }

        public int getPaymentMethodAllow() {
            return PaymentMethodAllow;
        }

        public void setPaymentMethodAllow(int paymentMethodAllow) {
            PaymentMethodAllow = paymentMethodAllow;
        }

        /**
         * One step of the FareRateInfo table, with LowerBound, UpperBound and FareRate numbers
         * plus StepDesc and FareRateText strings. Unlike the private step class inside
         * CarModel.ItemEntity, it is public and has setters, so callers can build a table
         * themselves.
         */
        public static class ItemChildEntity {
            private int LowerBound;
            private int UpperBound;
            private int FareRate;
            private String StepDesc;

            /**
             * A separate string set on its own; it is not computed from FareRate.
             */
            private String FareRateText;

            public void setLowerBound(int lowerBound) {
                LowerBound = lowerBound;
            }

            public void setUpperBound(int upperBound) {
                UpperBound = upperBound;
            }


            public void setStepDesc(String stepDesc) {
                StepDesc = stepDesc;
            }

            public void setFareRate(int fareRate) {
                FareRate = fareRate;
            }

            public String getFareRateText() {
                return FareRateText;
            }

            public void setFareRateText(String fareRateText) {
                FareRateText = fareRateText;
            }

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

    }


}

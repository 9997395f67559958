/*
 * Holds one customer's payment record inside an Items object. That record has an id, a default
 * card string, a description, an email, a customer token and a list of Card entries. Each card
 * carries its expiry, fingerprint, security-code flag, location, name, brand, bank, financing,
 * last digits, PAN, token and primary flag. Items and Card are non-static inner classes, so each
 * Items is tied to a PaymentCustomerModel instance and each Card to an Items instance. Every
 * member is a plain accessor, with no validation or derived values.
 */
package com.evnotor.dlt.Models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PaymentCustomerModel extends BaseModel implements Parcelable {
    private Items Item;

    /**
     * Leaves Item null; getItem returns null until setItem is called.
     */
    public PaymentCustomerModel() {

    }

    /**
     * Only BaseModel reads from the parcel here; Item is not restored and stays null.
     */
    protected PaymentCustomerModel(Parcel in) {
        super(in);
    }

    public Items getItem() {
        return Item;
    }

    public void setItem(Items item) {
        Item = item;
    }

    /**
     * Non-static inner class, so code outside creates one with an expression like model.new
     * Items(). Each instance keeps a reference to its enclosing model.
     */
    public class Items{

        public ArrayList<Card> getCards() {
            return Cards;
        }

        public void setCards(ArrayList<Card> cards) {
            Cards = cards;
        }

        /**
         * Public as well as wrapped by getCards and setCards, so the list can be replaced or
         * changed directly. It is shared by reference, not copied, and is null until assigned.
         */
        public ArrayList<Card> Cards;
        private String Id;
        /**
         * Plain string; nothing here checks it against the Id of any Card in Cards.
         */
        private String DefaultCard;
        private String Description;
        private String Email;
        private String CustomerToken;

        public String getId() {
            return Id;
        }

        public void setId(String id) {
            Id = id;
        }

        public String getDefaultCard() {
            return DefaultCard;
        }

        public void setDefaultCard(String defaultCard) {
            DefaultCard = defaultCard;
        }

        public String getDescription() {
            return Description;
        }

        public void setDescription(String description) {
            Description = description;
        }

        public String getEmail() {
            return Email;
        }

        public void setEmail(String email) {
            Email = email;
        }

        public String getCustomerToken() {
            return CustomerToken;
        }

        public void setCustomerToken(String customerToken) {
            CustomerToken = customerToken;
        }

        /**
         * Also non-static, so creating one needs an Items instance, as in items.new Card().
         */
        public class Card{
            private String Id;
            /**
             * Expiry year and month are ints with no range check, and both read 0 when unset.
             */
            private int ExpirationYear;
            private int ExpirationMonth;
            private String Fingerprint;
            /**
             * A Boolean wrapper, like IsPrimary, so it can be null. Unboxing a null into a
             * primitive boolean throws NullPointerException.
             */
            private Boolean SecurityCodeCheck;
            private String PostalCode;
            private String Country;
            private String City;
            private String Name;
            private String Brand;
            private String Bank;
            private String Financing ;
            /**
             * LastDigits, CreditCardPan and CardToken are returned exactly as set; nothing here
             * masks or formats them.
             */
            private String LastDigits;
            private String CreditCardPan;
            private String CardToken;
            private Boolean IsPrimary;

            public String getId() {
                return Id;
            }

            public void setId(String id) {
                Id = id;
            }

            public String getBank() {
                return Bank;
            }

            public void setBank(String bank) {
                Bank = bank;
            }

            public String getBrand() {
                return Brand;
            }

            public void setBrand(String brand) {
                Brand = brand;
            }

            public String getCity() {
                return City;
            }

            public void setCity(String city) {
                City = city;
            }

            public String getCountry() {
                return Country;
            }

            public void setCountry(String country) {
                Country = country;
            }

            public int getExpirationMonth() {
                return ExpirationMonth;
            }

            public void setExpirationMonth(int expirationMonth) {
                ExpirationMonth = expirationMonth;
            }

            public int getExpirationYear() {
                return ExpirationYear;
            }

            public void setExpirationYear(int expirationYear) {
                ExpirationYear = expirationYear;
            }

            public String getFinancing() {
                return Financing;
            }

            public void setFinancing(String financing) {
                Financing = financing;
            }

            public String getFingerprint() {
                return Fingerprint;
            }

            public void setFingerprint(String fingerprint) {
                Fingerprint = fingerprint;
            }

            public String getLastDigits() {
                return LastDigits;
            }

            public void setLastDigits(String lastDigits) {
                LastDigits = lastDigits;
            }

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }

            public String getPostalCode() {
                return PostalCode;
            }

            public void setPostalCode(String postalCode) {
                PostalCode = postalCode;
            }

            public Boolean getSecurityCodeCheck() {
                return SecurityCodeCheck;
            }

            public void setSecurityCodeCheck(Boolean securityCodeCheck) {
                SecurityCodeCheck = securityCodeCheck;
            }

            public String getCreditCardPan() {
                return CreditCardPan;
            }

            public void setCreditCardPan(String creditCardPan) {
                CreditCardPan = creditCardPan;
            }

            public String getCardToken() {
                return CardToken;
            }

            public void setCardToken(String cardToken) {
                CardToken = cardToken;
            }

            /**
             * The accessors drop the "Is" prefix, so the bean property is "primary". The value is
             * null when never set.
             */
            public Boolean getPrimary() {
                return IsPrimary;
            }

            public void setPrimary(Boolean primary) {
                IsPrimary = primary;
            }
        }
    }
}

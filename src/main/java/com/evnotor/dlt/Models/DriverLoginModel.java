/*
 * Holds an ID card number and password pair as plain settable fields, with no parcel support and
 * no checks on either value.
 */
package com.evnotor.dlt.Models;

public class DriverLoginModel {
    private String IDCardNumber;
    private String Password;

    public String getIDCardNumber() {
        return IDCardNumber;
    }

    public void setIDCardNumber(String IDCardNumber) {
        this.IDCardNumber = IDCardNumber;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String Password) {
        this.Password = Password;
    }
}

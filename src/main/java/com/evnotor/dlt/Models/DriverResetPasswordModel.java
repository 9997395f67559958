/*
 * Pairs a driver ID with a new password string; ID is 0 and NewPassword null until set.
 */
package com.evnotor.dlt.Models;

public class DriverResetPasswordModel {
    private int ID;
    private String NewPassword;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getNewPassword() {
        return NewPassword;
    }

    public void setNewPassword(String newPassword) {
        NewPassword = newPassword;
    }
}

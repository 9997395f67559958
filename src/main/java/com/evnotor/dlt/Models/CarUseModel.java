/*
 * Holds a car's ID and its plate split into prefix, number and province strings, as a plain bean
 * outside the BaseModel and Parcelable types.
 */
package com.evnotor.dlt.Models;

public class CarUseModel {
    private int ID;
    /**
     * The three plate parts are stored separately and never joined here.
     */
    private String PlatePrefix;
    private String PlateNumber;
    private String PlateProvince;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getPlatePrefix() {
        return PlatePrefix;
    }

    public void setPlatePrefix(String PlatePrefix) {
        this.PlatePrefix = PlatePrefix;
    }

    public String getPlateNumber() {
        return PlateNumber;
    }

    public void setPlateNumber(String PlateNumber) {
        this.PlateNumber = PlateNumber;
    }

    public String getPlateProvince() {
        return PlateProvince;
    }

    public void setPlateProvince(String PlateProvince) {
        this.PlateProvince = PlateProvince;
    }
}

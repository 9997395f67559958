/*
 * Request body for finishTripByOfflineRoute: a trip id plus the list of recorded route points. The
 * capitalised field names are kept exactly as written, because they become the JSON keys when the
 * object is serialised.
 */
package com.evnotor.dltdriver.models;

import java.util.List;

public class LatLngModel {
    private int TripID;
    /**
     * Sent as given; the order of this list is the order the points are sent in.
     */
    private List<TripRouteInfoDetailsBean> TripRouteInfoDetails;

    public int getTripID() {
        return TripID;
    }

    public void setTripID(int TripID) {
        this.TripID = TripID;
    }

    public List<TripRouteInfoDetailsBean> getTripRouteInfoDetails() {
        return TripRouteInfoDetails;
    }

    public void setTripRouteInfoDetails(List<TripRouteInfoDetailsBean> TripRouteInfoDetails) {
        this.TripRouteInfoDetails = TripRouteInfoDetails;
    }

    public static class TripRouteInfoDetailsBean {
        /**
         * Single-precision floats hold about seven significant digits, e.g. 13.756331 keeps
         * roughly six decimal places.
         */
        private float Lat;
        private float Lng;
        /**
         * Per-point millisecond value sent unchanged with its coordinates.
         */
        private long Milliseconds;

        public float getLat() {
            return Lat;
        }

        public void setLat(float Lat) {
            this.Lat = Lat;
        }

        public float getLng() {
            return Lng;
        }

        public void setLng(float Lng) {
            this.Lng = Lng;
        }

        public long getMilliseconds() {
            return Milliseconds;
        }

        public void setMilliseconds(long Milliseconds) {
            this.Milliseconds = Milliseconds;
        }
    }
}

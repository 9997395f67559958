/*
 * Event message types that carry state changes between parts of the app. OnUserCancelTrip carries
 * the cancelled trip id, and ReceiveInternetChange carries whether the connection can be used. The
 * other classes carry no data, so a receiver tells them apart by their type alone.
 */
package com.evnotor.dltdriver.models.Bus;

public class Event {
    public static class OnInsertNewTrip {

        public OnInsertNewTrip() {
        }
    }

    public static class OnUserCancelTrip {
        int tripId;

        public OnUserCancelTrip(int tripId) {
            this.tripId = tripId;
        }

        public int getTripId() {
            return tripId;
        }
    }

    public static class StartRequestApi {

        public StartRequestApi() {
        }
    }

    public static class EndRequestApi {

        public EndRequestApi() {
        }
    }

    public static class OnHideLoadingOverlay {

        public OnHideLoadingOverlay() {
        }
    }

    public static class ReceiveInternetChange {
        boolean isInternetUsable;

        public ReceiveInternetChange(boolean isInternetUsable) {
            this.isInternetUsable = isInternetUsable;
        }

        public boolean isInternetUsable() {
            return isInternetUsable;
        }
    }
}

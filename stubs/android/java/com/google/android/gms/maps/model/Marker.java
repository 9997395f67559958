// Stand-in for Google Maps' Marker: made by GoogleMap.addMarker; remove() takes it off the map's
// list. getIcon() is for the host.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> mMapMarkers;
    private final LatLng mPosition;
    private final BitmapDescriptor mIcon;

    public Marker(List<Marker> mapMarkers, LatLng position, BitmapDescriptor icon) {
        mMapMarkers = mapMarkers;
        mPosition = position;
        mIcon = icon;
    }

    public void remove() {
        mMapMarkers.remove(this);
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public BitmapDescriptor getIcon() {
        return mIcon;
    }
}

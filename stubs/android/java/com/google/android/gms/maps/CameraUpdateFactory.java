// Stand-in for Google Maps' CameraUpdateFactory. newLatLngBounds centres the bounds and takes the
// largest zoom (at most 21) at which they fit in width x height pixels less the padding on each
// side, on the 256-pixel Web Mercator world of zoom 0.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private static final float MAX_ZOOM = 21;

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        double lngFraction = (bounds.northeast.longitude - bounds.southwest.longitude) / 360;
        double latFraction = (mercatorY(bounds.northeast.latitude) - mercatorY(bounds.southwest.latitude)) / (2 * Math.PI);
        double zoomX = Math.log((width - 2 * padding) / (256 * lngFraction)) / Math.log(2);
        double zoomY = Math.log((height - 2 * padding) / (256 * latFraction)) / Math.log(2);
        return new CameraUpdate(bounds.getCenter(), (float) Math.min(MAX_ZOOM, Math.min(zoomX, zoomY)));
    }

    private static double mercatorY(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }
}

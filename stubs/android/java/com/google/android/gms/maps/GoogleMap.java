// Stand-in for Google Maps' GoogleMap: nothing is drawn (no map service here); it records the
// markers on it, the polylines and where the camera points, and the host reads them back with
// getMarkers(), getPolylines(), getCameraTarget() and getCameraZoom(). Camera moves are instant.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    private final List<Marker> mMarkers = new ArrayList<>();
    private final List<Polyline> mPolylines = new ArrayList<>();
    private LatLng mCameraTarget;
    private float mCameraZoom;

    GoogleMap() {
    }

    public void animateCamera(CameraUpdate update) {
        mCameraTarget = update.target;
        mCameraZoom = update.zoom;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(mMarkers, options.getPosition(), options.getIcon());
        mMarkers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options.getPoints(), options.getWidth(), options.getColor());
        mPolylines.add(polyline);
        return polyline;
    }

    /** For the host: the markers not removed, in the order they were added. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(mMarkers);
    }

    /** For the host. */
    public List<Polyline> getPolylines() {
        return new ArrayList<>(mPolylines);
    }

    /** For the host: null until the camera is first moved. */
    public LatLng getCameraTarget() {
        return mCameraTarget;
    }

    /** For the host. */
    public float getCameraZoom() {
        return mCameraZoom;
    }
}

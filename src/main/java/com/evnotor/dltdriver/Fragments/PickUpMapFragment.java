/*
 * Shows one job's pickup point and actual drop-off point on a Google map, then draws the route
 * fetched for that job over them. onCreateView asks the child map fragment for its map. When
 * onMapReady fires, it stores the map, reads the job from DriverSingleton's history item, adds
 * start and end markers, frames both points and calls getRoute with the job ID. The route comes
 * back through an ApiServiceListener callback, and plotRoute draws it on the same mGoogleMap. That
 * works because mGoogleMap is assigned in onMapReady before the route is requested.
 */
package com.evnotor.dltdriver.Fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.evnotor.dlt.Models.JobHistory;
import com.evnotor.dlt.Models.RouteModel;
import com.evnotor.dltdriver.R;
import com.evnotor.dltdriver.services.ApiServiceManager;
import com.evnotor.dltdriver.utils.ApiServiceListener;
import com.evnotor.dltdriver.utils.DLTDialog;
import com.evnotor.dltdriver.utils.DriverSingleton;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class PickUpMapFragment extends Fragment implements OnMapReadyCallback {
    private Unbinder butterKnife;

    /**
     * Set only in onMapReady; plotRoute and the camera runnable rely on it being non-null.
     */
    private GoogleMap mGoogleMap;
    private MaterialDialog dialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pickup_map, container, false);
        butterKnife = ButterKnife.bind(this, view);

        // If R.id.map in this layout is not a SupportMapFragment, the cast or the following call
        // fails.
        SupportMapFragment mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

        return view;
    }

    /**
     * Joins the route's points in list order into a single polyline; markers and camera are left
     * untouched.
     */
    private void plotRoute(RouteModel route) {
        // A single point or none cannot form a line, so such routes draw nothing.
        if (route.ItemCount > 1) {
            int count = route.ItemCount;
            LatLng[] routeLatLng = new LatLng[count];
            List<LatLng> latLngs = new ArrayList<>();
            // Reads the first ItemCount entries of Items, so Items must hold at least that many or
            // get throws.
            for (int i = 0; i < count; i++) {
                RouteModel.ItemsEntity item = route.Items.get(i);
                routeLatLng[i] = new LatLng(item.Lat, item.Lng);
                latLngs.add(new LatLng(item.Lat, item.Lng));
            }

            PolylineOptions polylineOptions = new PolylineOptions();
            polylineOptions.addAll(latLngs);
            polylineOptions.width(10);
            // getContext needs an attached fragment, which the isAdded check in getRoute ensures
            // before this runs.
            polylineOptions.color(ContextCompat.getColor(getContext(), R.color.colorOrange));

            mGoogleMap.addPolyline(polylineOptions);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Any failure below, such as a missing history item, is only printed, and the markers,
        // camera move and route request after it are skipped.
        try {
            mGoogleMap = googleMap;

            // Reads the job fields from the shared singleton rather than from fragment arguments,
            // so the history item must be set before this fragment is shown.
            double pickUpLat = DriverSingleton.getInstance().getHistoryItem().getPickupLocationLat();
            double pickUpLng = DriverSingleton.getInstance().getHistoryItem().getPickupLocationLng();

            double dropOffLat = DriverSingleton.getInstance().getHistoryItem().getActualDropOffLocationLat();
            double dropOffLng = DriverSingleton.getInstance().getHistoryItem().getActualDropOffLocationLng();

            JobHistory.ItemsEntity item = DriverSingleton.getInstance().getHistoryItem();

            LatLng pickUpPoint = new LatLng(pickUpLat, pickUpLng);
            LatLng dropOffPoint = new LatLng(dropOffLat, dropOffLng);

            mGoogleMap.addMarker(new MarkerOptions().position(pickUpPoint).icon(bitmapDescriptorFromVector(getActivity(), R.drawable.ic_start)));
            mGoogleMap.addMarker(new MarkerOptions().position(dropOffPoint).icon(bitmapDescriptorFromVector(getActivity(), R.drawable.ic_end)));

            // The bounds are the smallest box holding both points; if pickup and drop-off
            // coincide, the box has zero size.
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(pickUpPoint);
            builder.include(dropOffPoint);
            LatLngBounds bounds = builder.build();

            // Fits both points into the map's own size with 5 pixels of padding, once the view
            // has been laid out and has that size.
            final View view = getView();
            view.post(new Runnable() {
                @Override
                public void run() {
                    mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, view.getWidth(), view.getHeight(), 5));
                }
            });
            // Requested last, so the route is drawn over a map that already has its markers.
            getRoute(item.getID());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The request is asynchronous; onMapReady returns before the route arrives.
     */
    private void getRoute(int itemID) {
        ApiServiceManager.onGetRoute(itemID, new ApiServiceListener() {
            @Override
            public void onGetRouteResponse(RouteModel response) {
                super.onGetRouteResponse(response);
                // A route that arrives after the fragment is detached is dropped.
                if (!isAdded()) {
                    return;
                }
                plotRoute(response);
            }
        });
    }

    private void showConfirmCallToCallCenterDialog() {
        MaterialDialog dialog = DLTDialog.buildDialog(getContext(), R.string.dialog_title_call_center, getString(R.string.dialog_content_call_center) + "+66800000000", R.string.dialog_positive_call, R.string.dialog_negative_cancel);
        dialog.getBuilder().onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "+66800000000"));
                startActivity(intent);
            }
        }).show();
    }

    private void showConfirmCallToCustomerDialog() {
        String phoneNumber = DriverSingleton.getInstance().getHistoryItem().getUserPhone();
        MaterialDialog dialog = DLTDialog.buildDialog(getContext(), R.string.dialog_title_call_center, getString(R.string.dialog_content_call_center) + phoneNumber, R.string.dialog_positive_call, R.string.dialog_negative_cancel);
        dialog.getBuilder().onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                startActivity(intent);
            }
        }).show();
    }

    /**
     * Rasterises a drawable at its intrinsic size into an ARGB bitmap, because marker icons must
     * be bitmaps rather than vector drawables.
     */
    private BitmapDescriptor bitmapDescriptorFromVector(Context context, @DrawableRes int vectorDrawableResourceId) {
        Drawable background = ContextCompat.getDrawable(context, vectorDrawableResourceId);
        background.setBounds(0, 0, background.getIntrinsicWidth(), background.getIntrinsicHeight());
        // A drawable with no intrinsic size reports -1, and createBitmap then throws, which
        // onMapReady's catch absorbs.
        Bitmap bitmap = Bitmap.createBitmap(background.getIntrinsicWidth(), background.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        background.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding made in onCreateView, so it must not run before the
        // view was created.
        butterKnife.unbind();
    }
}

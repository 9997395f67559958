/*
 * Shows the driver's home screen: a map with the current position, a button that switches the car
 * between online and offline, and a button that recenters the map. Location reaches the fragment
 * through gpsListener, which is attached to the tracker after onMapReady, after
 * onServiceConnected, or after the permission and GPS checks pass in onStart or
 * onRequestPermissionsResult. Each fix moves the camera and marker, stores the location, asks
 * MainActivity for the service area and, under the conditions set in gpsListener, posts the
 * position to the server. The online state is kept in shared preferences under IS_ONLINE and shown
 * by setDriverStatus, and a button click reads the current state back from the offline image's
 * visibility. onResume switches the driver off when the stored CONSECUTIVE_UNBID_TRIP count is at
 * least 1.
 */
package com.evnotor.dltdriver.Fragments;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evnotor.dlt.Models.CarModel;
import com.evnotor.dlt.Models.ServiceStatusModel;
import com.evnotor.dlt.Utils.Enum.SHARE_PREF;
import com.evnotor.dlt.Utils.GPSTracker;
import com.evnotor.dlt.Utils.PermissionHelper;
import com.evnotor.dlt.Utils.Singleton;
import com.evnotor.dltdriver.MainActivity;
import com.evnotor.dltdriver.R;
import com.evnotor.dltdriver.retrofit.DriverApiFactory;
import com.evnotor.dltdriver.retrofit.MyCallback;
import com.evnotor.dltdriver.services.ApiServiceManager;
import com.evnotor.dltdriver.services.BootBroadcastReceiver;
import com.evnotor.dltdriver.utils.ApiServiceListener;
import com.evnotor.dltdriver.utils.BusProvider;
import com.evnotor.dltdriver.utils.DriverSingleton;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;

public class HomeFragment extends Fragment
        implements OnMapReadyCallback {
    @BindView(R.id.frameMap)
    FrameLayout frameMap;
    @BindView(R.id.ivOffline)
    ImageView ivOffline;
    @BindView(R.id.btnOnline)
    Button btnOnline;
    @BindView(R.id.btnCurrentLocation)
    ImageButton btnCurrentLocation;

    /**
     * Status code in the car response that counts as online; any other value is shown as offline.
     */
    private final int ONLINE_STATUS = 2;
    private GoogleMap mGoogleMap;
    /**
     * The single position marker; setMapMarker removes it before adding a new one, so at most one
     * is on the map.
     */
    private Marker mMarker;
    /**
     * Starts as a tracker built locally in initInstances, so GPS checks and location requests work
     * before binding; onServiceConnected replaces it with the bound service instance.
     */
    private GPSTracker gpsTracker;
    private Unbinder butterKnife;
    /**
     * The same intent starts and binds the tracker in onMapReady and unbinds and stops it in
     * destroyLocationService; it is built in initInstances, so both depend on onCreateView having
     * run.
     */
    private Intent gpsService;
    private ServiceConnection serviceConnection;
    /**
     * Set in onMapReady and cleared by destroyLocationService, so an unbind is attempted only
     * after a bind and only once per bind.
     */
    private boolean isServiceBinded;
    private BootBroadcastReceiver bootBroadcastReceiver;

    public HomeFragment() {
    }

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        initInstances(rootView);
        // The subscription is requested on every view creation; its result is only logged, so a
        // failure changes nothing on screen.
        FirebaseMessaging.getInstance().subscribeToTopic("driver_topic")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        String msg = "msg_subscribed";
                        if (!task.isSuccessful()) {
                            msg = "msg_subscribe_failed";
                        }
                        Log.d("subscribeToTopic", msg);
                        Log.d("subscribeToTopic", task.toString());
                    }
                });
        return rootView;
    }

    private void initInstances(View view) {
        // Binding must come before the listener setup and initDriverStatus below, because both
        // touch the bound views.
        butterKnife = ButterKnife.bind(this, view);
        gpsTracker = new GPSTracker(getContext());
        ((SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(this);
        btnOnline.setOnClickListener(onlineButtonClicked);
        btnCurrentLocation.setOnClickListener(currentLocationClicked);
        // Restores the button and image from the stored IS_ONLINE flag, which is false when
        // nothing was saved.
        initDriverStatus();
        Intent bootIntent = new Intent("com.evnotor.dltdriver.action.START_POLLING");

        // The receiver is registered on the local broadcast manager before the same action is
        // sent, so this fragment's own receiver gets the broadcast; onDestroy unregisters it.
        bootBroadcastReceiver = new BootBroadcastReceiver();
        LocalBroadcastManager.getInstance(getContext())
                .registerReceiver(bootBroadcastReceiver, new IntentFilter("com.evnotor.dltdriver.action.START_POLLING"));
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(bootIntent);
        // On connection the bound tracker takes over from the local one and gets gpsListener and a
        // fresh location request, so later fixes come from the service instance.
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                gpsTracker = ((GPSTracker.GPSBinder) iBinder).getService();
                gpsTracker.setLocationListener(gpsListener);
                gpsTracker.requestLocation();
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {

            }
        };
        gpsService = new Intent(getActivity(), GPSTracker.class);
    }

    /**
     * Applies the stored flag to the views only; nothing is sent to the server.
     */
    public void initDriverStatus() {
        this.setDriverStatus(DriverSingleton.getInstance().getSharedPref(getContext()).getBoolean(SHARE_PREF.IS_ONLINE.getStringValue(), false));
    }


    /**
     * Going online without location permission only asks for it and leaves the status unchanged;
     * going offline needs no permission. CAR_ID is 0 when it was never stored.
     */
    public void onChangeCarStatus(boolean isOnline) {
        int carId = DriverSingleton.getInstance().getSharedPref(getContext()).getInt("CAR_ID", 0);
        if (isOnline && !PermissionHelper.isGrantedLocationPermission(getContext())) {
            PermissionHelper.requestLocationStoragePermissions(getActivity(), this);
        } else {
            updateOnlineStatus(carId, isOnline);
        }
    }

    /**
     * Going online with GPS off shows the settings prompt and returns before anything is stored or
     * sent. Otherwise IS_ONLINE is written before the request, while the views change only in the
     * response callback.
     */
    private void updateOnlineStatus(int carId, boolean isOnline) {
        Log.d("OnlineStatus", "isOnline: " + isOnline);
        if (isOnline && !gpsTracker.isEnableGPS()) {
            gpsTracker.showSettingsAlert();
            return;
        }
        DriverSingleton.getInstance().setSharedPrefBoolean(SHARE_PREF.IS_ONLINE.getStringValue(), isOnline);
        ApiServiceManager.onChangeCarStatus(carId, isOnline, new ApiServiceListener() {
            @Override
            public void onGetCarResponse(CarModel car) {
                super.onGetCarResponse(car);
                // The server's status decides the display, not the requested one: a reply with
                // status 2 shows online, and any other value, such as 1, shows offline even if
                // online was requested.
                boolean isOnline = car.getItem().getStatus() == ONLINE_STATUS; //2 online
                setDriverStatus(isOnline);
            }
        });
    }

    /**
     * ivOffline is visible in the online state and gone in the offline state, and
     * onlineButtonClicked reads the current state from that. Exceptions, for example from a null
     * view after unbinding, are printed and ignored.
     */
    public void setDriverStatus(boolean isOnline) {
        try {
            if (isOnline) {
                ivOffline.setVisibility(View.VISIBLE);
                btnOnline.setText(getString(R.string.home_online));
                btnOnline.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ripple_button_green));
            } else {
                ivOffline.setVisibility(View.GONE);
                btnOnline.setText(R.string.home_offline);
                btnOnline.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.ripple_button_red));
            }
            // The map frame becomes visible in either state; currentLocationClicked refuses to
            // recenter while it is GONE.
            frameMap.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The camera and marker are updated before the activity check, so a detached fragment still
     * moves the map. Until onMapReady has set the map, the camera stays as it is. The host must be
     * a MainActivity for the cast to succeed.
     */
    private void setLocationToMaps(Location location, Boolean isInitial) {
        double latitude = location.getLatitude();
        double longitude = location.getLongitude();
        if (mGoogleMap != null) {
            mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15));
        }
        // The location is stored in DriverSingleton before the activity check, so it is kept even
        // when the fragment is detached.
        DriverSingleton.getInstance().setCurrentLocation(location);
        setMapMarker(latitude, longitude);

        if (getActivity() == null) {
            return;
        }
        ((MainActivity) getActivity()).getServiceAreaID(latitude, longitude);
    }

    /**
     * onGPSReady takes the first fix: a null location registers the listener again and requests
     * another fix, and a real fix is sent to the server whatever IS_ONLINE holds. Later fixes in
     * locationChanged are sent only while IS_ONLINE is true.
     */
    GPSTracker.GPSListener gpsListener = new GPSTracker.GPSListener() {
        @Override
        public void onGPSReady(Location location) {
            if (location == null) {
                initGpsListenerOnPermissionGranted();
            } else {
                setLocationToMaps(location, true);
                // Coordinates are narrowed to float for the API, which keeps about seven
                // significant digits; for example 13.7563309 becomes roughly 13.756331.
                updateLocationToServer((float) location.getLatitude(), (float) location.getLongitude());
            }
        }

        @Override
        public void locationChanged(Location location) {
            setLocationToMaps(location, false);
            if (DriverSingleton.getInstance().getSharedPref(getActivity()).getBoolean(SHARE_PREF.IS_ONLINE.getStringValue(), false)) {
                updateLocationToServer((float) location.getLatitude(), (float) location.getLongitude());
            }
        }
    };

    /**
     * Sends the app token, the stored car id (0 when unset) and the position; the result of the
     * call is not handled here.
     */
    private void updateLocationToServer(float latitude, float longitude) {
        int carId = DriverSingleton.getInstance().getSharedPref(getContext()).getInt("CAR_ID", 0);
        ApiServiceManager.onUpdateLocation(
                DriverSingleton.getInstance().getAppToken(),
                carId,
                latitude,
                longitude,
                0
        );
    }

    /**
     * Does nothing until onMapReady has set the map, so early fixes move no marker.
     */
    public void setMapMarker(double latitude, double longitude) {
        if (mGoogleMap == null) {
            return;
        }
        if (mMarker != null) {
            mMarker.remove();
        }
        mMarker = mGoogleMap.addMarker(new MarkerOptions()
                .position(new LatLng(latitude, longitude))
                .icon(bitmapDescriptorFromVector(getContext(), R.mipmap.ic_map_location_selection)));
    }

    /**
     * A gone ivOffline means the screen shows offline, so the click asks to go online; a visible
     * one asks to go offline.
     */
    View.OnClickListener onlineButtonClicked = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onChangeCarStatus(ivOffline.getVisibility() == View.GONE);
        }
    };

    /**
     * Recenters on the tracker's last coordinates at zoom 15 and redraws the marker; if the
     * tracker or map is missing or the map frame is hidden, it shows a toast instead.
     */
    View.OnClickListener currentLocationClicked = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (gpsTracker != null && mGoogleMap != null && frameMap.getVisibility() != View.GONE) {
                mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(gpsTracker.getLatitude(), gpsTracker.getLongitude()), 15));
                setMapMarker(gpsTracker.getLatitude(), gpsTracker.getLongitude());
            } else {
                Singleton.toast(getContext(), getString(R.string.toast_offline_mode_current_location), Toast.LENGTH_LONG);
            }
        }
    };

    /**
     * Unbinds and stops the tracker through the host activity, or through Singleton's current
     * context when the fragment is detached. If neither exists it throws NullPointerException and
     * isServiceBinded stays true; when nothing is bound it does nothing.
     */
    public void destroyLocationService() throws NullPointerException {
        if (isServiceBinded) {
            if (getActivity() == null) {
                if (Singleton.getInstance().getCurrentContext() == null) {
                    throw new NullPointerException();
                } else {
                    // Fall back to the current context when the fragment is detached
                    Singleton.getInstance().getCurrentContext().unbindService(serviceConnection);
                    Singleton.getInstance().getCurrentContext().stopService(gpsService);
                }
            } else {
                getActivity().unbindService(serviceConnection);
                getActivity().stopService(gpsService);
            }
            isServiceBinded = false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only REQUEST_CODE_LOCATION is handled here. Other codes go to the superclass.
        if (requestCode == PermissionHelper.REQUEST_CODE_LOCATION) {
            // Results are checked in order and the first refused entry decides the outcome; the
            // granted path below runs only when the loop finds no refusal.
            for (int i = 0; i < grantResults.length; i++) {
                // A denial that may still be asked again ends here with nothing shown, and the
                // online button can request again.
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED && PermissionHelper.shouldShowRequestLocationPermission(getActivity())) {
                    return;
                }
                // Any other denial gets the rationale with a shortcut to the app settings.
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED && !PermissionHelper.shouldShowRequestLocationPermission(getActivity())) {
                    // The rationale text depends on which permission was refused: storage gets the
                    // storage text and any other permission gets the location text.
                    String permissionString = getString(permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) ? R.string.permission_storage_rationale : R.string.permission_location_rationale);
                    Snackbar.make(btnOnline, permissionString,
                            Snackbar.LENGTH_INDEFINITE)
                            .setAction(R.string.ok, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The OK action opens the app settings while location is still
                                    // missing, and otherwise requests the permissions again.
                                    if (!PermissionHelper.isGrantedLocationPermission(getContext())) {
                                        Singleton.openAppSetting(getContext());
                                    } else {
                                        PermissionHelper.requestLocationStoragePermissions(getActivity(), HomeFragment.this);
                                    }
                                }
                            }).show();
                    return;
                }
            }
            // After the grant, GPS is checked: if it is on, updates start and the settings prompt
            // closes; if it is off, the settings prompt is shown.
            Snackbar.make(btnOnline, R.string.all_permissions_granted_map,
                    Snackbar.LENGTH_SHORT).show();
            if (gpsTracker.isEnableGPS()) {
                initGpsListenerOnPermissionGranted();
                onGpsStatus();
            } else {
                gpsTracker.showSettingsAlert();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause, so bus events reach this fragment only
        // while it is resumed.
        BusProvider.getInstance().register(this);
        SharedPreferences sharedPref = DriverSingleton.getInstance().getSharedPref(getActivity());

        // The request model carries the stored car id, car status 1 and, when the condition below
        // holds, the auto-offline flag.
        ServiceStatusModel model = new ServiceStatusModel();
        model.setCarId(DriverSingleton.getInstance().getSharedPref(getContext()).getInt("CAR_ID", 0));
        model.setCarStatus(1);

        // All three stored values must agree. For example, an unbid count of 1, IS_DRIVER_CANCELED
        // false and IS_ONLINE true make the code click the button, which sends
        // onChangeCarStatus(false) because ivOffline is visible, and then send the model with auto
        // offline set.
        if (sharedPref.getInt(SHARE_PREF.CONSECUTIVE_UNBID_TRIP.getStringValue(), 0) >= 1 &&
                !DriverSingleton.getInstance().getSharedPref(getActivity()).getBoolean(SHARE_PREF.IS_DRIVER_CANCELED.getStringValue(), false) &&
                DriverSingleton.getInstance().getSharedPref(getActivity()).getBoolean(SHARE_PREF.IS_ONLINE.getStringValue(), false)) {

            btnOnline.performClick();

            model.setAutoOffline(true);

            DriverApiFactory.getInterface().setServiceStatusToBanDriver(model, new MyCallback<CarModel>() {
                @Override
                public void ok(CarModel carModel) {
                    Singleton.toast(getContext(), getString(R.string.toast_no_trip_bid_count_max), Toast.LENGTH_LONG);
                    // The count is reset only in the ok callback; until then the condition above
                    // still holds on the next resume.
                    DriverSingleton.getInstance().setSharedPrefInt(SHARE_PREF.CONSECUTIVE_UNBID_TRIP.getStringValue(), 0);
                }
            });

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start either begins location updates or asks for permission; the answer to the
        // request arrives in onRequestPermissionsResult.
        if (PermissionHelper.isGrantedLocationPermission(requireContext())) {
            onGpsStatus();
        } else {
            PermissionHelper.requestLocationStoragePermissions(requireActivity(), this);
        }
    }

    /**
     * When GPS is on it starts updates and closes any open settings prompt; otherwise it shows the
     * prompt.
     */
    private void onGpsStatus() {
        if (gpsTracker.isEnableGPS()) {
            initGpsListenerOnPermissionGranted();
            gpsTracker.closeSettingAlert();
        } else {
            gpsTracker.showSettingsAlert();
        }
    }

    private void initGpsListenerOnPermissionGranted() {
        gpsTracker.setLocationListener(gpsListener);
        gpsTracker.requestLocation();
    }

    @Override
    public void onPause() {
        super.onPause();
        BusProvider.getInstance().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Views are unbound in onDestroy rather than onDestroyView; the tracker is stopped only
        // through destroyLocationService.
        butterKnife.unbind();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(bootBroadcastReceiver);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        // Starting and binding wait for the map, so destroyLocationService does nothing before
        // this point.
        getActivity().startService(gpsService);
        getActivity().bindService(gpsService, serviceConnection, Context.BIND_AUTO_CREATE);
        isServiceBinded = true;

        // Here updates start on the tracker currently held, and only when GPS is on and permission
        // is granted; onServiceConnected starts them again on the bound instance.
        if (gpsTracker.isEnableGPS() && PermissionHelper.isGrantedLocationPermission(requireContext())) {
            gpsTracker.setLocationListener(gpsListener);
            gpsTracker.requestLocation();
        }
    }

    /**
     * Draws the drawable at its intrinsic size into an ARGB_8888 bitmap for the marker icon; for
     * example, a 48×48 px drawable gives a 48×48 bitmap of 9216 bytes. A missing resource, or a
     * drawable without a positive intrinsic size, throws; the error is logged with the resource id
     * and null is returned.
     */
    private BitmapDescriptor bitmapDescriptorFromVector(Context context, @DrawableRes int vectorDrawableResourceId) {
        try {
            Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorDrawableResourceId);
            vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
            Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.draw(canvas);
            return BitmapDescriptorFactory.fromBitmap(bitmap);
        } catch (Exception e) {
            Log.e("bitmapDesVec", e.getMessage() + " " + vectorDrawableResourceId);
            return null;
        }
    }
}

/*
 * Runs either as a foreground service or as a plain object built with a Context, reading the
 * device location and handing it to one registered GPSListener. A bound client reaches the
 * instance through GPSBinder, sets a listener and calls requestLocation. That method checks both
 * providers, seeds location from a cached fix and registers this object for GPS updates. Each
 * later fix arrives in onLocationChanged, which stores it in the shared location, latitude and
 * longitude fields, forwards it to the listener and writes the coordinates into the ongoing
 * notification built in onStartCommand. The Geocoder helpers turn the stored coordinates into
 * address parts, and stopUsingGPS or onRemoveGPSTracker end the updates.
 */
package com.evnotor.dlt.Utils;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.evnotor.dlt.R;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

public class GPSTracker extends Service implements LocationListener {

    /**
     * Minimum movement in metres before the location manager delivers a new GPS fix;
     * requestLocation passes it together with MIN_TIME_BW_UPDATES.
     */
    public static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 50;
    public static final long MAX_DISTANCE_CHANGE_FOR_UPDATES = 125;
    /**
     * Minimum gap between GPS updates in milliseconds: 1000 * 3 = 3000 ms, so at most one fix
     * every three seconds.
     */
    private static final long MIN_TIME_BW_UPDATES = 1000 * 3;

    /**
     * The foreground notification and every later coordinate update share this one id, so each
     * notify replaces the same entry instead of adding a new one.
     */
    private static final int BASE_ON_CURRENT_LOCATION_NOTIFICATION_ID = 10111;

    private final IBinder mBinder = new GPSBinder();
    /**
     * Set by the Context constructor or, when started as a service, to the service itself;
     * showSettingsAlert uses it to choose the dialog's context.
     */
    private Context mContext;
    /**
     * Stays null until onStartCommand runs, so an instance made with the Context constructor never
     * updates a notification.
     */
    private NotificationCompat.Builder notificationBuilder;

    // flag for GPS status
    boolean isGPSEnabled = false;

    // flag for network status
    boolean isNetworkEnabled = false;

    // flag for whether a location can be obtained
    boolean canGetLocation = false;

    /**
     * The latest fix, shared by requestLocation, onLocationChanged and the getters; it is null
     * when no provider had a cached fix.
     */
    Location location; // location
    /**
     * latitude and longitude hold the values of the last non-null fix (0.0 before any), and the
     * Geocoder lookup reads these rather than location.
     */
    private double latitude; // latitude
    private double longitude; // longitude

    // Declaring a Location Manager
    protected LocationManager locationManager;
    // Declaring a Alert Dialog
    private AlertDialog mAlertDialog;

    /**
     * Listener to be called when location change detected through GPS
     **/
    private GPSListener mListener;

    /**
     * Used when the system creates the service; mContext and locationManager stay null until
     * onStartCommand sets them.
     */
    public GPSTracker() {

    }

    /**
     * For use as a plain object: the location manager comes from the given context, and no
     * notification is created.
     */
    public GPSTracker(Context context) {
        this.mContext = context;
        locationManager = (LocationManager) mContext
                .getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public class GPSBinder extends Binder {
        public GPSTracker getService() {
            return GPSTracker.this;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Making the service its own mContext is what makes showSettingsAlert switch to the app's
        // current screen.
        mContext = this;
        try {
            locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
            // The start intent becomes the notification's tap target; a sticky restart passes none,
            // so an intent for this service stands in. Any exception during this setup is only
            // printed, and START_STICKY is still returned.
            Intent notificationIntent = intent != null ? intent : new Intent(this, GPSTracker.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);

            // From Android O a notification needs a channel, so one is created before building;
            // repeating this on each start reuses the same channel id.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String CHANNEL_ID = "driver_notification";
                NotificationChannel channel = new NotificationChannel(
                        CHANNEL_ID,
                        "App Notification",
                        NotificationManager.IMPORTANCE_DEFAULT);
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.createNotificationChannel(channel);

                Notification.Builder builder = new Notification.Builder(this, CHANNEL_ID)
                        .setContentTitle(getString(R.string.text_title_noti_foreground_service))
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentText(getText(R.string.text_msg_noti_foreground_service))
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setOngoing(true)
                        .setColor(ContextCompat.getColor(this, R.color.colorOrange))
                        .setContentText(getText(R.string.text_msg_noti_foreground_service))
                        .setContentIntent(pendingIntent)
                        .setChannelId(CHANNEL_ID);

                // Posts under the same id that startForeground uses below, so both calls refer to
                // one notification.
                notificationManager.notify(BASE_ON_CURRENT_LOCATION_NOTIFICATION_ID, builder.build());

                Notification notification = builder.build();
                notification.flags |= Notification.FLAG_NO_CLEAR | Notification.FLAG_ONGOING_EVENT;
                // updateStickyNotification writes the coordinates through this builder.
                notificationBuilder = new NotificationCompat.Builder(this, notification);
                startForeground(BASE_ON_CURRENT_LOCATION_NOTIFICATION_ID, notification);
            } else {
                // Before Android O no channel is needed; the builder is kept so
                // updateStickyNotification can reuse it.
                notificationBuilder = new NotificationCompat.Builder(this)
                        .setContentTitle(getString(R.string.text_title_noti_foreground_service))
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setOngoing(true)
                        .setColor(ContextCompat.getColor(this, R.color.colorOrange))
                        .setContentText(getText(R.string.text_msg_noti_foreground_service))
                        .setContentIntent(pendingIntent);
                Notification notification = notificationBuilder.build();
                notification.flags |= Notification.FLAG_NO_CLEAR | Notification.FLAG_ONGOING_EVENT;
                startForeground(BASE_ON_CURRENT_LOCATION_NOTIFICATION_ID, notification);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // START_STICKY asks the system to recreate the service after it is killed, which calls
        // onStartCommand again with a null intent.
        return START_STICKY;
    }

    /**
     * This method can be called anywhere or anytime when we need to update GPSTracker listener.
     */
    public void setLocationListener(GPSListener listener) {
        // Only one listener is held: a new call replaces the old one, and null stops the
        // callbacks.
        mListener = listener;
    }


    /**
     * This method should always be called to request updated coordinates from Location Manager
     */
    public void requestLocation() {
        // Needs locationManager from the Context constructor or onStartCommand; any exception in
        // this sequence is logged and not passed to the caller.
        try {
            // getting GPS status
            isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            // getting network status
            isNetworkEnabled = locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // Example: GPS on and network off gives !true || !false = true, so the dialog shows
            // and no updates are registered; both providers must be on to go further.
            if (!isGPSEnabled || !isNetworkEnabled) {
                // at least one provider is disabled
                showSettingsAlert();
            } else {
                this.canGetLocation = true;
                if (isNetworkEnabled) {
                    if (locationManager != null) {
                        // The network provider's cached fix is tried first; a null result sends
                        // control to the GPS fallback below.
                        location = locationManager
                                .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        updateGPSCoordinates();
                    }
                }

                // if no network location, get lat/long using GPS Services
                if (location == null) {
                    if (locationManager != null) {
                        location = locationManager
                                .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        updateGPSCoordinates();
                    }
                }
                // Only GPS updates are registered, with this object as the LocationListener, so
                // all later fixes arrive in onLocationChanged.
                locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        MIN_TIME_BW_UPDATES,
                        MIN_DISTANCE_CHANGE_FOR_UPDATES,
                        this);

                if (mListener != null) {
                    // The listener gets the seeded fix, which may be null when neither provider
                    // had a cached location.
                    mListener.onGPSReady(location);
                }
                updateStickyNotification(location.getLatitude(), location.getLongitude());
            }

        } catch (Exception ex) {
            Log.e("Error : Location",
                    "Impossible to connect to LocationManager", ex);
        }
    }

    /**
     * A null fix leaves the previous latitude and longitude in place.
     */
    public void updateGPSCoordinates() {
        if (location != null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    /**
     * Requires locationManager to be set, while stopUsingGPS below skips the removal when it is
     * null.
     */
    public void onRemoveGPSTracker(){
        locationManager.removeUpdates(this);
    }

    public void stopUsingGPS() {

        if (locationManager != null) {
            locationManager.removeUpdates(GPSTracker.this);
        }
    }

    /**
     * Function to get latitude
     */
    public double getLatitude() {
        // Refreshes from the current fix when there is one; otherwise returns the stored value,
        // which is 0.0 if no fix was ever seen.
        if (location != null) {
            latitude = location.getLatitude();
        }
        return latitude;
    }

    /**
     * Function to get longitude
     */
    public double getLongitude() {
        if (location != null) {
            longitude = location.getLongitude();
        }
        return longitude;
    }

    /**
     * Function to check if both GPS and network providers are enabled
     *
     * @return boolean indicating if both providers are enabled
     */
    public boolean isEnableGPS() {

        // getting GPS status
        isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        // getting network status
        isNetworkEnabled = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // The checks above also overwrite the isGPSEnabled and isNetworkEnabled fields.
        if (isGPSEnabled && isNetworkEnabled) {
            // only return true if both GPS and Network provider are enabled
            return true;
        } else {
            // At least one provider is disabled
            return false;
        }
    }

    /**
     * Function to show settings alert dialog
     */
    public void showSettingsAlert() {

        // A new dialog is built only when none exists or the last one is no longer showing, so
        // repeated calls don't stack dialogs.
        if (mAlertDialog == null || !mAlertDialog.isShowing()) {
            // A service can't show a window, so the started service asks in the app's current
            // screen.
            final Context context = mContext instanceof Service ? Singleton.getInstance().getCurrentContext() : mContext;
            // Setting Dialog Title
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.text_title_gps_network_setting);

            // Setting Dialog Message
            builder.setMessage(R.string.text_content_gps_network_setting_menu);


            builder.setPositiveButton(R.string.text_settings, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    context.startActivity(intent);
                }
            });

            builder.setNegativeButton(R.string.dialog_negative_cancel, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            // Kept so closeSettingAlert can dismiss it and the guard above can see whether it is
            // still showing.
            mAlertDialog = builder.create();
            mAlertDialog.show();
        }
    }

    /**
     * Function to programmatically close settings alert dialog
     */
    public void closeSettingAlert() {

        if (mAlertDialog == null) {
            return;
        }

        // mAlertDialog is not cleared, so showSettingsAlert later finds it not showing and builds
        // a new one.
        mAlertDialog.cancel();
    }

    /**
     * Looks up at most one address, in English, for the stored coordinates. Returns null when
     * there is no fix or the lookup throws IOException, and may return an empty list when nothing
     * matches.
     */
    public List<Address> getGeoCoderAddress(Context context) {
        List<Address> addresses = null;
        if (location != null) {
            Geocoder geocoder = new Geocoder(context, Locale.ENGLISH);
            try {
                addresses = geocoder.getFromLocation(latitude, longitude, 1);
            } catch (IOException ex) {
                Log.e("Error : Geocoder",
                        "Impossible to connect to Geocoder", ex);
            }
        }

        return addresses;
    }

    public String getAddressLine(Context context) {
        // Each of these getters runs a fresh Geocoder lookup and returns null for a null or empty
        // result, so calling several in a row repeats the lookup.
        List<Address> addresses = getGeoCoderAddress(context);
        if (addresses != null && addresses.size() > 0)
            return addresses.get(0).getAddressLine(0);
        else
            return null;
    }

    public String getLocality(Context context) {
        List<Address> addresses = getGeoCoderAddress(context);
        if (addresses != null && addresses.size() > 0)
            return addresses.get(0).getLocality();
        else
            return null;
    }

    public String getPostalCode(Context context) {
        List<Address> addresses = getGeoCoderAddress(context);
        if (addresses != null && addresses.size() > 0)
            return addresses.get(0).getPostalCode();
        else
            return null;
    }

    public String getCountryName(Context context) {
        List<Address> addresses = getGeoCoderAddress(context);
        if (addresses != null && addresses.size() > 0)
            return addresses.get(0).getCountryName();
        else
            return null;
    }

    @Override
    public void onLocationChanged(Location location) {
        // The fix is stored before the listener runs, so getLatitude and getLongitude called
        // inside the callback already return the new values.
        this.location = location;
        updateGPSCoordinates();
        if (mListener != null) {
            mListener.locationChanged(location);
        }
        updateStickyNotification(location.getLatitude(), location.getLongitude());
    }

    /**
     * Returns early when onStartCommand never built a notification, as with an instance from the
     * Context constructor.
     */
    private void updateStickyNotification(double lat, double lon) {
        if(notificationBuilder == null){
            return;
        }
        // Up to six fraction digits, no trailing zeros, default-locale symbols: 13.7563309 and
        // 100.5017651 become the text 13.756331 : 100.501765 where the decimal separator is a dot.
        DecimalFormat df = new DecimalFormat("#.######");
        String latText = df.format(lat);
        String lonText = df.format(lon);
        notificationBuilder.setContentText(latText + " : " + lonText);

        Notification notification = notificationBuilder.build();
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if(mNotificationManager == null){
            return;
        }
        // Posting again under the same id replaces the foreground notification's text in place.
        mNotificationManager.notify(BASE_ON_CURRENT_LOCATION_NOTIFICATION_ID, notification);
    }

    /**
     * Provider changes are ignored here; requestLocation and isEnableGPS read the provider state
     * each time they run.
     */
    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    /**
     * GPS listener interface which to be used to bind back to your application
     */
    public interface GPSListener {
        /**
         * Method that will be called when GPS is ready and enabled for use
         *
         * @param location Location
         */
        void onGPSReady(Location location);

        /**
         * Method that will be called when change location detected through GPS
         *
         * @param location Location
         */
        void locationChanged(Location location);
    }

}

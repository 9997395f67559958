/*
 * Holds the driver's session state in one instance that is created when the class loads. It caches
 * the current trip, car, country, about data, history item, last location and chat count, and it
 * keeps a SharedPreferences store. initSharePrefs loads the token and the driver id into fields.
 * The setSharedPref setters write to preferences and also update those fields. initSharePrefs, or
 * getSharedPref with a non-null context, must run before any setter that writes to
 * sharedPreferences, because those setters use the field directly.
 */
package com.evnotor.dltdriver.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import com.evnotor.dlt.Models.AboutModel;
import com.evnotor.dlt.Models.CarModel;
import com.evnotor.dlt.Models.CountryModel;
import com.evnotor.dlt.Models.JobHistory;
import com.evnotor.dlt.Models.NewsDriverModel;
import com.evnotor.dlt.Models.TripModel;

public class DriverSingleton {
    /**
     * Key for the flag that setPrefShowDialogLastCanceled writes and
     * getPrefIsShowDialogLastCanceled reads; the read returns false when the key is absent.
     */
    private final static String PREF_KEY_IS_SHOW_LATEST_CANCEL_TRIP_BY_USER = "isShowLastCancelTripByUser";
    public final static String SHARE_PREF_KEY_DRIVER_ID = "DRIVER_ID";
    public final static String SHARE_PREF_KEY_TOKEN = "TOKEN";
    public final static String SHARE_PREF_KEY_CAR_ID = "CAR_ID";
    public final static String SHARED_PREF_KEY_LATEST_TRIP_ID = "LastTripId";
    public final static String SHARED_PREF_KEY_LATEST_CANCEL_TRIP_ID_BY_USER = "LastCancelTripIdByUser";
    public final static String SHARED_PREF_NEW_VERSION = "Version";

    /**
     * Read by NotificationHandler.actionStartNewJob: while this is true, a fetched trip plays no
     * sound, raises no event and starts no fetch of the next listed trip.
     */
    public static boolean isBidding = false;

    /**
     * Created eagerly, so getInstance always returns this same object and never null.
     */
    private static DriverSingleton ourInstance = new DriverSingleton();
    private TripModel tripModel;
    private SharedPreferences sharedPreferences;
    /**
     * Cached copy of the TOKEN preference. It is null until initSharePrefs runs, and null
     * afterwards if no token was stored.
     */
    private String APP_TOKEN;
    private JobHistory.ItemsEntity historyItem;
    private CountryModel countryModel;
    /**
     * Holds 0 until initSharePrefs runs (the int default), and -1 afterwards if no DRIVER_ID was
     * stored.
     */
    private int CURRENT_USER_ID;
    private CarModel carModel;
    private AboutModel aboutModel;

    private Location currentLocation;
    public int getChatUnreadCount() {
        return chatUnreadCount;
    }

    public void setChatUnreadCount(int chatUnreadCount) {
        this.chatUnreadCount = chatUnreadCount;
    }

    private int chatUnreadCount = 0;

    public static int getAcceptedBidTripId() {
        return AcceptedBidTripId;
    }

    public static void setAcceptedBidTripId(int acceptedBidTripId) {
        AcceptedBidTripId = acceptedBidTripId;
    }

    /**
     * Starts at -1 until setAcceptedBidTripId is called; it is shared across all instances because
     * it is static.
     */
    private static Integer AcceptedBidTripId = -1;
    public static DriverSingleton getInstance() {
        return ourInstance;
    }

    public int getCurrentDriverId() {
        return CURRENT_USER_ID;
    }

    private NewsDriverModel.ItemsEntity newsItem;


    public AboutModel getAboutModel() {
        return aboutModel;
    }

    public void setAboutModel(AboutModel aboutModel) {
        this.aboutModel = aboutModel;
    }

    public String getAppToken() {
        return APP_TOKEN;
    }

    public CarModel getCarModel() {
        return carModel;
    }

    public void setCarModel(CarModel carModel) {
        this.carModel = carModel;
    }

    public CountryModel getCountryModel() {
        return countryModel;
    }

    public void setCountryModel(CountryModel countryModel) {
        this.countryModel = countryModel;
    }

    public JobHistory.ItemsEntity getHistoryItem() {
        return historyItem;
    }

    public void setHistoryItem(JobHistory.ItemsEntity historyItem) {
        this.historyItem = historyItem;
    }

    /**
     * Initializes lazily on first use. With a null context and no earlier initialization this
     * returns null.
     */
    public SharedPreferences getSharedPref(Context context) {
        if (sharedPreferences == null && context != null) {
            initSharePrefs(context);
        }
        return sharedPreferences;
    }

    public TripModel getTripModel() {
        return tripModel;
    }

    public void setTripModel(TripModel tripModel) {
        this.tripModel = tripModel;
    }

    /**
     * Each call reloads the token and the driver id, which overwrites any cached values with the
     * stored ones.
     */
    public void initSharePrefs(Context context) {
        sharedPreferences = context.getSharedPreferences("DltDriverSharedPref", Context.MODE_PRIVATE);
        APP_TOKEN = sharedPreferences.getString(DriverSingleton.SHARE_PREF_KEY_TOKEN, null);
        CURRENT_USER_ID = sharedPreferences.getInt(DriverSingleton.SHARE_PREF_KEY_DRIVER_ID, -1);
    }

    /**
     * Reads only the cached token, so it returns false before initSharePrefs runs, even when a
     * token is stored.
     */
    public boolean isLogin() {
        return getAppToken() != null && !getAppToken().equals("");
    }

    public void setSharedPrefBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    /**
     * The driver id is mirrored into the field so getCurrentDriverId matches at once, although
     * apply() writes to disk asynchronously.
     */
    public void setSharedPrefInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
        if (key.equals(SHARE_PREF_KEY_DRIVER_ID)) {
            CURRENT_USER_ID = value;
        }
    }

    /**
     * The token is mirrored the same way, so isLogin reflects the new value immediately.
     */
    public void setSharedPrefString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
        if (key.equals(SHARE_PREF_KEY_TOKEN)) {
            APP_TOKEN = value;
        }
    }

    public Location getCurrentLocation() {
        return currentLocation;
    }
    public void setCurrentLocation(Location location) {
        currentLocation = location;
    }


    /**
     * Unlike the getter, this uses sharedPreferences directly, so preferences must already be
     * initialized.
     */
    public void setPrefShowDialogLastCanceled(boolean isShow) {
        sharedPreferences.edit().putBoolean(PREF_KEY_IS_SHOW_LATEST_CANCEL_TRIP_BY_USER,isShow).apply();
    }

    public Boolean getPrefIsShowDialogLastCanceled(Context context) {
        return getSharedPref(context).getBoolean(DriverSingleton.PREF_KEY_IS_SHOW_LATEST_CANCEL_TRIP_BY_USER,false);
    }
}

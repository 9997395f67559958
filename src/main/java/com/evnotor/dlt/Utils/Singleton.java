package com.evnotor.dlt.Utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.evnotor.dlt.Models.AreaModel;
import com.evnotor.dlt.Models.UserModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Process-wide holder of the library's session state: the last resumed activity, the signed-in
 * user, the service area and the preferences file, which is the same file the driver app keeps
 * its token and driver id in.
 */
public class Singleton {
    private static final String SHARED_PREF_NAME = "DltDriverSharedPref";
    private static final String SHARED_PREF_KEY_TOKEN = "TOKEN";

    private static Singleton ourInstance = new Singleton();
    private Context currentContext;
    private SharedPreferences sharedPreferences;
    private UserModel userModel;
    private AreaModel areaModel;
    private Class<?> entryClass;

    public static Singleton getInstance() {
        return ourInstance;
    }

    /**
     * A null context shows nothing.
     */
    public static void toast(Context context, String message, int duration) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, message, duration).show();
    }

    /**
     * Opens the system settings page of this app, where the user can grant a denied permission.
     */
    public static void openAppSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public Context getCurrentContext() {
        return currentContext;
    }

    public void setCurrentContext(Context currentContext) {
        this.currentContext = currentContext;
    }

    public void initSharedPrefs(Context context) {
        sharedPreferences = context.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Null until initSharedPrefs has run.
     */
    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    public void setSharedPrefString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * The driver token, read from the preferences file at each call, so it follows every write
     * made through DriverSingleton.
     */
    public String getAppToken() {
        return sharedPreferences.getString(SHARED_PREF_KEY_TOKEN, null);
    }

    public UserModel getUserModel() {
        return userModel;
    }

    public void setUserModel(UserModel userModel) {
        this.userModel = userModel;
    }

    public AreaModel getAreaModel() {
        return areaModel;
    }

    public void setAreaModel(AreaModel areaModel) {
        this.areaModel = areaModel;
    }

    public void setToolbar(AppCompatActivity activity, Toolbar toolbar, String title) {
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setTitle(title);
    }

    /**
     * The icon is shown as the home button, so a tap on it reaches onOptionsItemSelected with
     * android.R.id.home.
     */
    public void setToolbar(AppCompatActivity activity, Toolbar toolbar, String title, int navIconRes) {
        setToolbar(activity, toolbar, title);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setHomeAsUpIndicator(navIconRes);
    }

    /**
     * Shows a server date in the device's time zone as dd-MM-yyyy, HH:mm.
     */
    public String getLocalTimeConverted(String serverDate) {
        return getLocalTimeConverted(serverDate, "dd-MM-yyyy, HH:mm", Locale.getDefault());
    }

    /**
     * A null date gives "". Text that does not parse is returned as it is.
     */
    public String getLocalTimeConverted(String serverDate, String pattern, Locale locale) {
        if (serverDate == null) {
            return "";
        }
        try {
            return new SimpleDateFormat(pattern, locale).format(parseServerDate(serverDate));
        } catch (ParseException e) {
            return serverDate;
        }
    }

    /**
     * Time from start to end as HH:mm:ss, the hours not wrapped at 24. A null or unparsable date
     * gives "".
     */
    public String getTimeDifferent(String start, String end) {
        if (start == null || end == null) {
            return "";
        }
        try {
            long seconds = (parseServerDate(end).getTime() - parseServerDate(start).getTime()) / 1000;
            return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Restarts the app at the given screen as a new task. Nothing happens without a context or a
     * screen.
     */
    public void goLogin(Context context, Class<?> loginClass) {
        if (context == null || loginClass == null) {
            return;
        }
        context.startActivity(new Intent(context, loginClass).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /**
     * No screen is registered as the entry, so this is null.
     */
    public Class<?> getEntryClass() {
        return entryClass;
    }

    /**
     * Reads yyyy-MM-dd'T'HH:mm:ss with an optional fraction of seconds and an optional zone
     * (Z or +hh:mm). A date without a zone is taken as UTC.
     */
    private Date parseServerDate(String serverDate) throws ParseException {
        String date = serverDate.replaceFirst("(T\\d{2}:\\d{2}:\\d{2})\\.\\d+", "$1");
        if (date.length() > 19) {
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(date);
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.parse(date);
    }
}

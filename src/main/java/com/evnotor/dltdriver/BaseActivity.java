/*
 * Provides a base for the app's screens that wraps each content layout in a shared frame with a
 * progress overlay, keeps the screen on, and routes event-bus traffic. Between onResume and
 * onPause it registers a fresh FireApiService bound to the progress layout, an anonymous listener,
 * and the activity itself on the Otto bus, so BadEvent messages reach onBadEvent only while the
 * screen is resumed. onBadEvent sorts error messages into invalid-token, invalid-trip and toast
 * cases; the first two clear state and open the sign-in or main screen. It also sends Google
 * Analytics screen views and events tagged with trip, car and driver ids.
 */
package com.evnotor.dltdriver;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.evnotor.dlt.Utils.Singleton;
import com.evnotor.dltdriver.Models.Bus.BadEvent;
import com.evnotor.dltdriver.services.FireApiService;
import com.evnotor.dltdriver.services.SinchServiceManager;
import com.evnotor.dltdriver.utils.AnalyticsHelper;
import com.evnotor.dltdriver.utils.BusProvider;
import com.evnotor.dltdriver.utils.DriverSingleton;
import com.evnotor.dltdriver.utils.NotificationHelper;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.squareup.otto.Subscribe;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import timber.log.Timber;

public class BaseActivity extends AppCompatActivity {
    private FrameLayout baseLayout;
    private FrameLayout childLayout;
    /**
     * Null until setContentView runs; onResume passes it to FireApiService, so a subclass that
     * never calls setContentView hands it null.
     */
    RelativeLayout layoutProgress;
    public Object busEventListener;
    public FireApiService fireApiService;
    public final String INTENT_IS_AVAILABLE = "isAvailable";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Wraps the subscription in a separate object registered on the bus alongside the
        // activity; it forwards each BadEvent to the overridable onBadEvent.
        busEventListener = new Object() {
            @Subscribe
            public void onBadEvent(BadEvent event) {
                BaseActivity.this.onBadEvent(event);
            }
        };
        // Keeps the display on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflates the shared frame with no parent, finds the content slot and progress overlay
        // inside it, inflates the subclass layout into the slot, and only then installs the frame;
        // for example, ChatActivity's layout ends up inside layoutContent.
        baseLayout = (FrameLayout) getLayoutInflater().inflate(R.layout.activity_base, null);
        childLayout = baseLayout.findViewById(R.id.layoutContent);
        layoutProgress = baseLayout.findViewById(R.id.layoutProgress);
        getLayoutInflater().inflate(layoutResID, childLayout, true);
        super.setContentView(baseLayout);
    }

    protected void onResume() {
        super.onResume();
        // A new service is created on every resume; onPause unregisters the same three objects, so
        // registration stays balanced across resume and pause.
        fireApiService = new FireApiService(layoutProgress);
        BusProvider.getInstance().register(fireApiService);
        BusProvider.getInstance().register(busEventListener);
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onPause() {
        // Unregisters before super.onPause, mirroring the order in onResume, so bus events stop
        // once the screen is paused.
        BusProvider.getInstance().unregister(fireApiService);
        BusProvider.getInstance().unregister(busEventListener);
        BusProvider.getInstance().unregister(this);
        super.onPause();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The ViewPump wrapping lets the interceptors set up in BaseApplication, such as the
        // Calligraphy one, act on the views this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    protected void onDestroy() {
        super.onDestroy();
    }

    private void showToast(String message) {
        Singleton.toast(this, message, Toast.LENGTH_LONG);
    }


    /**
     * Reads the stored "Version" and then overwrites it with the current VERSION_NAME; it returns
     * true when the earlier value differs, for example when it is empty on first run.
     */
    public boolean isNewVersion() {
        SharedPreferences sharedPreferences = DriverSingleton.getInstance().getSharedPref(this);
        String value = sharedPreferences.getString("Version", "");
        DriverSingleton.getInstance().setSharedPrefString("Version", BuildConfig.VERSION_NAME);
        return !value.equals(BuildConfig.VERSION_NAME);
    }


    /**
     * Builds a new tracker from the application on each call; any failure, including an
     * application that is not a BaseApplication, is printed and ignored.
     */
    public void setAnalyticsScreenName(String screenName) {
        Timber.i("Setting screen name: " + screenName);
        try {
            Tracker mTracker = ((BaseApplication) getApplication()).getDefaultTracker();
            mTracker.setScreenName(screenName);
            mTracker.send(new HitBuilders.ScreenViewBuilder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void sendAnalyticsEvent(String category, String action) {
        // Sends the event with an empty label.
        sendEvent(category, action, "");
    }

    public void sendAnalyticsEvent(String category, String action, String label) {
        sendEvent(category, action, label);
    }

    /**
     * Prefixes the category with the trip, car and driver ids from AnalyticsHelper and puts the
     * local send time before the label; for example, label "tap" becomes "Event time -> dd-MM-yyyy
     * HH:mm:ss |  tap".
     */
    private void sendEvent(String category, String action, String label) {
        try {
            Tracker mTracker = ((BaseApplication) getApplication()).getDefaultTracker();
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault());
            String prefixValues = "TripId " + AnalyticsHelper.TRIP_ID + ", CarID " + AnalyticsHelper.CAR_ID + ", DriverID " + AnalyticsHelper.DRIVER_ID + " : ";
            mTracker.send(new HitBuilders.EventBuilder().setCategory(prefixValues + category).setAction(action).setLabel("Event time -> " + sdf.format(new Date()) + " |  " + label).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Order matters here. The invalid-token match is exact and case-insensitive against a string
     * resource and is skipped on SignInActivity, so there the message falls through to the later
     * checks. "Invalid trip" is matched as a case-sensitive substring, the server-error text is
     * only logged, and anything else is shown as a toast. A null message throws, and the exception
     * is caught and printed.
     */
    protected void onBadEvent(BadEvent event) {
        try {
            Timber.i("BadEvent ! message -> " + event.message);
            if (event.message.equalsIgnoreCase(getString(R.string.bad_event_invalid_token))
                    && !(this instanceof SignInActivity)) {
                onInvalidToken();
            } else if (event.message.contains("Invalid trip")) {
                onInvalidTrip();
            } else if (event.message.equalsIgnoreCase("500 Internal Server Error")) {
                Timber.i(event.message);
            } else if (event.message.equalsIgnoreCase("A valid token required")) {
                showToast(event.message);
            } else {
                showToast(event.message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a toast and, unless already on MainActivity, opens it in a cleared task with
     * isAvailable set to true and marks the driver online in preferences; the sticky notification
     * is removed in every case.
     */
    private void onInvalidTrip() {
        showToast(getString(R.string.toast_cancel_trip_from_user));
        if (!(this instanceof MainActivity)) {
            startActivity(new Intent(BaseActivity.this, MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .putExtra(INTENT_IS_AVAILABLE, true));
            DriverSingleton.getInstance().setSharedPrefBoolean(com.evnotor.dlt.Utils.Enum.SHARE_PREF.IS_ONLINE.getStringValue(), true);
        }
        NotificationHelper.destroyStickyNotification(this);
        Timber.d("Invalid Trip : Cancel trip");
    }

    /**
     * Clears the saved token and the car-verification flag and sets the last-canceled dialog flag
     * before navigating. MainActivity handles logout itself; other screens broadcast
     * "invalid_token" locally, start SignInActivity in a cleared task, remove the sticky
     * notification and stop the service through SinchServiceManager.
     */
    private void onInvalidToken() {
        showToast(getString(R.string.toast_invalid_token));
        DriverSingleton.getInstance().setSharedPrefString("TOKEN", "");
        DriverSingleton.getInstance().setPrefShowDialogLastCanceled(true);
        DriverSingleton.getInstance().setSharedPrefBoolean(com.evnotor.dlt.Utils.Enum.SHARE_PREF.IS_REGISTER_CAR_VERIFY.getStringValue(), false);
        if (this instanceof MainActivity) {
            ((MainActivity) this).onRespondLogout();
        } else {
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("invalid_token"));
            startActivity(new Intent(BaseActivity.this, SignInActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            NotificationHelper.destroyStickyNotification(this);
            SinchServiceManager.getInstance().stopSinchService();
        }
    }
}

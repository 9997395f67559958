/*
 * Splash screen that, each time it resumes, requests the about info and, once the response
 * arrives, decides where the app goes. If it was started from a notification carrying event and
 * param extras, it passes them to a NotificationHandler and, when needed, fetches a location
 * first. Otherwise it checks for a stored token and GCM key: with both, it goes to car
 * verification, the pass-code screen or MainActivity; without them, to SignInActivity. A
 * no-internet event from the Otto bus shows a retry dialog that repeats the about request, and the
 * GPS tracker is released in onDestroy.
 */
package com.evnotor.dltdriver;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.evnotor.dlt.Models.AboutModel;
import com.evnotor.dlt.Utils.Enum.BUNDLE_KEY;
import com.evnotor.dlt.Utils.Enum.POP_UP_DIALOG;
import com.evnotor.dlt.Utils.Enum.SHARE_PREF;
import com.evnotor.dlt.Utils.Enum.TEXT;
import com.evnotor.dlt.Utils.GPSTracker;
import com.evnotor.dlt.Utils.Singleton;
import com.evnotor.dltdriver.GcmService.MyFcmListenerService;
import com.evnotor.dltdriver.Models.Bus.BadEvent;
import com.evnotor.dltdriver.services.ApiServiceManager;
import com.evnotor.dltdriver.utils.ApiServiceListener;
import com.evnotor.dltdriver.utils.DriverSingleton;
import com.evnotor.dltdriver.utils.NotificationHandler;
import com.evnotor.dltdriver.utils.StartNewJobListener;
import com.squareup.otto.Subscribe;

public class SplashScreenActivity extends BaseActivity {

    /**
     * paramId and eventId are set only in checkNotificationCase, which must run before
     * onBackgroundNotification reads them.
     */
    private String paramId;
    private String eventId;
    /**
     * Created only in the notification path, and only when no current location is known; otherwise
     * it stays null, which is why onDestroy checks for null.
     */
    private GPSTracker gpsTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        ButterKnife.bind(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request runs in onResume rather than onCreate, so the routing runs again each time
        // this screen comes back to the foreground before it has finished.
        getAboutApi();

    }

    /**
     * @desc request the about info, then route according to notification and login state
     **/
    private void getAboutApi() {
        // Routing waits for this response, but the AboutModel itself is not read here.
        ApiServiceManager.onGetAbout(new ApiServiceListener<AboutModel>() {
            @Override
            public void onResponse(AboutModel response) {
                super.onResponse(response);
                checkNotificationCase();
            }
        });
    }

    /**
     * @desc get the latest version from DLT Driver PlayStore
     **/
    private void showUpdateDialog() {
        try {
            // With cancelable(false), neither Back nor a touch outside the dialog closes it.
            new MaterialDialog.Builder(this).title(R.string.app_name)
                    .content(R.string.text_update_latest_version)
                    .positiveText(R.string.text_update)
                    .cancelable(false)
                    .positiveColor(ContextCompat.getColor(this, R.color.colorOrange))
                    .titleColor(ContextCompat.getColor(this, R.color.colorOrange))
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(TEXT.URL_DLT_DRIVER_MARKET.getStringValue()));
                            // The store-app URL is tried first. If starting it throws, the Google
                            // Play web URL is used instead, and that second start is not guarded.
                            try {
                                startActivity(intent);
                            } catch (Exception e) {
                                intent.setData(Uri.parse(TEXT.URL_DLT_DRIVER_GOOGLE_PLAY.getStringValue()));
                                startActivity(intent);
                            }
                        }
                    }).build().show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @desc check post data from notification and put in the eventId and paramId
     **/
    private void checkNotificationCase() {
        // getExtras() is null for a normal launch. The notification case needs both the event-ID
        // extra and the param extra; if either one is missing, routing falls through to the
        // stored-login checks.
        Bundle bundle = getIntent().getExtras();
        // check if bundle has case background notification
        if (bundle != null && bundle.getString(BUNDLE_KEY.EVENT_ID.getStringValue()) != null && bundle.getString(BUNDLE_KEY.PARAM.getStringValue()) != null) {
            // start check the scenario
            // read scenario in the call back
            eventId = bundle.getString(BUNDLE_KEY.EVENT_ID.getStringValue());
            paramId = bundle.getString(BUNDLE_KEY.PARAM.getStringValue());
            // This branch does not call finish() here; onBackgroundNotification decides when the
            // screen closes.
            onBackgroundNotification();
        } else if (!DriverSingleton.getInstance().getSharedPref(this).getString("TOKEN", "").equals("") &&
                !DriverSingleton.getInstance().getSharedPref(this).getString(SHARE_PREF.GCM_KEY.getStringValue(), "").equals("")) {
            // send to car verification activity or main activity
            boolean isRegisterCarVerify = DriverSingleton.getInstance().getSharedPref(this).getBoolean(SHARE_PREF.IS_REGISTER_CAR_VERIFY.getStringValue(), false);
            // Here the driver counts as signed in because both the token and the GCM key are
            // non-empty. Car verification registered, with a pass code set and stored, leads to
            // LoginPassCodeActivity; registered without a pass code leads to MainActivity; not
            // registered leads to CarUsageVerifyActivity.
            boolean isSetPassCode = DriverSingleton.getInstance().getSharedPref(this).getBoolean(SHARE_PREF.IS_SET_PASS_CODE.getStringValue(), false);
            String loginPassCode = DriverSingleton.getInstance().getSharedPref(this).getString(SHARE_PREF.LOGIN_PASS_CODE.getStringValue(), "");
            if (isRegisterCarVerify) {
                // The pass-code flag alone is not enough; the stored code must also be non-empty.
                if (isSetPassCode && !loginPassCode.isEmpty()) {
                    // start login pass-code activity verification
                    startActivity(new Intent(this, LoginPassCodeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    startActivity(new Intent(this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            } else {
                startActivity(new Intent(this, CarUsageVerifyActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
            }
            finish();
        } else {
            // With a missing token or a missing GCM key, the driver goes back to sign-in, whatever
            // the other flags say.
            startActivity(new Intent(this, SignInActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
            finish();
        }
    }

    /**
     * @desc request the location if needed and pass the data from notification to our Notification Handler
     **/
    private void onBackgroundNotification() {
        // The location is requested only when the singleton has none. The fix is stored in
        // onGPSReady, and the handler below starts without waiting for it.
        if (DriverSingleton.getInstance().getCurrentLocation() == null) {
            gpsTracker = new GPSTracker(this);
            gpsTracker.requestLocation();
            gpsTracker.setLocationListener(new GPSTracker.GPSListener() {
                @Override
                public void onGPSReady(Location location) {
                    DriverSingleton.getInstance().setCurrentLocation(location);
                }

                @Override
                public void locationChanged(Location location) {

                }
            });
        }
        // check background notification while waiting with empty activity background
        // check NotificationHandler for further detail
        NotificationHandler notificationHandler = new NotificationHandler(this);
        // The listener is registered before initialFCM receives the notification data, so it is
        // already in place for the callbacks that data may trigger.
        notificationHandler.initializeListener(NotificationHandler.BACKGROUND_FCM, new StartNewJobListener() {
            @Override
            public void onStartNewJob() {
                super.onStartNewJob();
                boolean isSetPassCode = DriverSingleton.getInstance().getSharedPref(SplashScreenActivity.this)
                        .getBoolean(SHARE_PREF.IS_SET_PASS_CODE.getStringValue(), false);
                String loginPassCode = DriverSingleton.getInstance().getSharedPref(SplashScreenActivity.this)
                        .getString(SHARE_PREF.LOGIN_PASS_CODE.getStringValue(), "");
                // finish() only schedules destruction, so the starts below still run from this
                // activity. With a pass code only the pass-code screen is started; otherwise
                // MainActivity and NewJobActivity, from the singleton's current context.
                finish();
                // The same pass-code rule as the normal launch: both the flag and a non-empty
                // stored code are needed.
                if (isSetPassCode && !loginPassCode.isEmpty()) {
                    // start login pass-code activity verification
                    startActivity(new Intent(SplashScreenActivity.this, LoginPassCodeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
                } else {
                    startActivity(new Intent(Singleton.getInstance().getCurrentContext(), MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
                    // NewJobActivity is started after MainActivity, so it opens on top of the main
                    // screen.
                    startActivity(new Intent(Singleton.getInstance().getCurrentContext(), NewJobActivity.class));
                }
            }

            @Override
            public void onCancelSplashScreen() {
                super.onCancelSplashScreen();
                // stop the background activity
                finish();
                // The toast uses this activity as its context, even though finish() was called
                // just before, because finish() does not destroy the activity at once.
                Toast.makeText(SplashScreenActivity.this, getString(R.string.toast_bidding_expired), Toast.LENGTH_LONG).show();
                startActivity(new Intent(Singleton.getInstance().getCurrentContext(), MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        });
        // pass the data from notification here
        notificationHandler.initialFCM(eventId, paramId);
        // Only a new job is routed later, by the listener above, which finishes this screen then.
        if (!eventId.equals(MyFcmListenerService.TRIP_CREATED)) finish();

        // cancelAll clears every notification this app has posted, not only the one that launched
        // this screen.
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancelAll();
    }

    /**
     * @desc subscribe the otto bus for no internet request
     **/
    @Subscribe
    public void onNoInternet(BadEvent badEvent) {
        // Each BadEvent builds a new non-cancelable dialog. Retry sends the about request again,
        // and on success the routing runs again.
        new MaterialDialog.Builder(this).title(POP_UP_DIALOG.DLT_DRIVER.getStringValue())
                .content(badEvent.message)
                .positiveText(R.string.text_retry)
                .cancelable(false)
                .positiveColor(ContextCompat.getColor(SplashScreenActivity.this, R.color.colorOrange))
                .titleColor(ContextCompat.getColor(SplashScreenActivity.this, R.color.colorOrange))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        getAboutApi();
                    }
                }).build().show();
    }


    public void checkTokenValidation() {
    }


    @Override
    protected void onDestroy() {
        // gpsTracker exists only if the notification path had to request a location.
        if (gpsTracker != null) {
            gpsTracker.onRemoveGPSTracker();
        }
        super.onDestroy();
    }
}

/*
 * Runs the driver's main screen: a navigation drawer swaps fragments into one container, and a
 * drawer header and a top panel are filled from the driver and car data fetched from the server.
 * onCreate picks the starting fragment from intent extras, a notification bundle and
 * CURRENT_ACTIVITY preferences. onPostResume then refreshes the driver, car and trip data on every
 * resume. Trip responses go through onRespondGetTrip, which may hand off to DriverOnTripActivity
 * and finish this screen. onRespondLogout clears the stored session and returns to sign-in. It is
 * reached from the sign-out dialog, from a missing driver ID or GCM key, and from the
 * "invalid_token" local broadcast, which is registered in onCreate and unregistered in onDestroy.
 */
package com.evnotor.dltdriver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.evnotor.dlt.Models.AreaModel;
import com.evnotor.dlt.Models.CarModel;
import com.evnotor.dlt.Models.NewsDriverModel;
import com.evnotor.dlt.Models.TripModel;
import com.evnotor.dlt.Models.UserModel;
import com.evnotor.dlt.Utils.Enum.APP_LOG;
import com.evnotor.dlt.Utils.Enum.BUNDLE_KEY;
import com.evnotor.dlt.Utils.Enum.SERVER_STATUS;
import com.evnotor.dlt.Utils.Enum.SHARE_PREF;
import com.evnotor.dlt.Utils.PermissionHelper;
import com.evnotor.dlt.Utils.Singleton;
import com.evnotor.dlt.Utils.TrackManager;
import com.evnotor.dltdriver.Fragments.ChangelogFragment;
import com.evnotor.dltdriver.Fragments.HomeFragment;
import com.evnotor.dltdriver.Fragments.JobHistoryFragment;
import com.evnotor.dltdriver.Fragments.NewsFragment;
import com.evnotor.dltdriver.Fragments.ProfileFragment;
import com.evnotor.dltdriver.Fragments.SystemReportFragment;
import com.evnotor.dltdriver.Fragments.WorkTableFragment;
import com.evnotor.dltdriver.models.TripStatus;
import com.evnotor.dltdriver.retrofit.DriverApiFactory;
import com.evnotor.dltdriver.retrofit.MyCallback;
import com.evnotor.dltdriver.services.ApiServiceManager;
import com.evnotor.dltdriver.services.SinchServiceManager;
import com.evnotor.dltdriver.utils.ApiServiceListener;
import com.evnotor.dltdriver.utils.DLTDialog;
import com.evnotor.dltdriver.utils.DriverSingleton;
import com.evnotor.dltdriver.utils.NotificationHelper;
import com.evnotor.external.sinch.SinchService;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

public class MainActivity extends BaseActivity implements
        NavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;
    @BindView(R.id.navView)
    NavigationView navView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    @BindView(R.id.navSwitchPassCode)
    SwitchCompat navSwitchPassCode;
    @BindView(R.id.nav_sign_out)
    TextView navSignOut;
    @BindView(R.id.nav_version)
    TextView navVersion;
    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    @BindView(R.id.tvDriverNameInfo)
    TextView tvDriverNameInfo;
    @BindView(R.id.ivDriverPhoto)
    CircleImageView ivDriverPhoto;
    @BindView(R.id.tvDriverCarPlate)
    TextView tvDriverCarPlate;
    @BindView(R.id.frameDriverInfo)
    LinearLayout frameDriverInfo;


    /**
     * These fragments are created once in onCreate and reused on every drawer selection, so
     * switching back shows the same instance rather than a fresh one.
     */
    private ProfileFragment profileFragment;
    private HomeFragment homeFragment;
    private ChangelogFragment changelogFragment;
    private NewsFragment newsFragment;


    /**
     * Unlike the others, this fragment is rebuilt by each replaceWorkTableFragment call, so it
     * always receives the current notification flag and trip ID.
     */
    private WorkTableFragment workTableFragment;
    private SystemReportFragment systemReportFragment;

    private JobHistoryFragment jobHistoryFragment;

    /**
     * These drawer-header views are looked up in setupDrawerContent and stay null until then, so
     * setDrawerContent and getCar depend on onCreate having run first.
     */
    private TextView tvDriverName;
    private TextView tvRate;
    private TextView tvCarModel;

    private CircleImageView ivDriver;

    /**
     * Makes sure the "msg" extra is toasted only once per activity instance, even though
     * onPostResume runs on every resume with the same intent.
     */
    private boolean isShowToastUserReceiveCar = false;
    private BroadcastReceiver invalidTokenReceiver;

    /**
     * Set from the notification bundle in onCreate and passed on to WorkTableFragment.newInstance.
     * Both keep their values for the life of the activity, so later drawer selections of the work
     * table pass them again.
     */
    private boolean mIsFromAdvanceNotification = false;
    private int mAdvanceBookingTripId = 0;

    private boolean mIsFromNewsNotification = false;
    private int mNewsId = 0;

    /**
     * Holds the news dialog so that its close and read-more listeners dismiss the dialog that is
     * currently shown.
     */
    private MaterialDialog dialog;

    /**
     * Static, so every MainActivity instance shares one timer. showConfirmUsingApp starts it when
     * the user confirms.
     */
    public static CountDownTimer mCountDownTimerStayApp;
    public static boolean isCurrentNewJobs;


    //life cycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated before ButterKnife.bind, because bind looks up every
        // @BindView field in the content view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // The binding is made through the application context with BIND_AUTO_CREATE, so the Sinch
        // service is created if needed. The connection object comes from the SinchServiceManager
        // singleton, not from this activity.
        getApplicationContext().bindService(new Intent(this, SinchService.class), SinchServiceManager.getInstance().getServiceConnection(), BIND_AUTO_CREATE);
        setAnalyticsScreenName(getString(R.string.title_activity_main));
        // The toolbar is configured with the menu icon before being set as the action bar. Its
        // home button later opens the drawer in onOptionsItemSelected.
        Singleton.getInstance().setToolbar(this, myToolbar, "",R.drawable.ic_menu);
        setSupportActionBar(myToolbar);

        ivLogo.setVisibility(View.GONE);
        // All reusable fragments must exist before any replaceFragment call below. onRespondLogout
        // also calls homeFragment directly.
        homeFragment = new HomeFragment();
        jobHistoryFragment = new JobHistoryFragment();
        profileFragment = new ProfileFragment();
        newsFragment = new NewsFragment();
        systemReportFragment = new SystemReportFragment();
        changelogFragment = new ChangelogFragment();

        // Drawer setup runs before the start-screen choice below, which may re-check a menu item
        // that setupDrawerContent has already checked.
        setupDrawerContent(navView);
        setupBelowDrawerContent();

        boolean isAdvanceBookingSuccess = getIntent().getBooleanExtra("isAdvanceBookingSuccess", false);

        try {
            // Both IDs are parsed from the same param string. eventId decides which one is
            // meaningful, and at most one of the two flags can be true.
            Bundle bundle = getIntent().getBundleExtra(BUNDLE_KEY.BUNDLE.getStringValue());
            if (bundle != null) {
                String eventId = bundle.getString(BUNDLE_KEY.EVENT_ID.getStringValue(), "");
                String param = bundle.getString(BUNDLE_KEY.PARAM.getStringValue(), "");

                mIsFromAdvanceNotification = eventId.equals("BOOKING_REMINDER");
                // When the param is not a number, parseInt throws and the rest of the block is
                // skipped. For example, with param "" the advance flag is still set from eventId,
                // but the trip ID stays 0 and the news flag and ID keep their false and 0
                // defaults.
                mAdvanceBookingTripId = Integer.parseInt(param);


                mIsFromNewsNotification = eventId.equals("broadcast");
                mNewsId = Integer.parseInt(param);


            }
        } catch (NullPointerException | NumberFormatException e) {
            e.printStackTrace();
        }

        // A booking reminder or a successful advance booking opens the work table instead of home.
        // The menu item at position 1 is checked to match.
        if (mIsFromAdvanceNotification || isAdvanceBookingSuccess)  {
            replaceWorkTableFragment();
            navView.getMenu().getItem(1).setChecked(true);
        } else {
            //default load homepage
            replaceFragment(homeFragment);
            //setup view and visibility
            frameDriverInfo.setVisibility(View.VISIBLE);
            // The latest-news check only runs on the home path, so a launch straight into the work
            // table shows no news popup.
            getLatestNewsDetail();
            // A news notification first selects the news list, then opens the detail screen for
            // its ID on top of it. Back from the detail therefore lands on the news list.
            if (mIsFromNewsNotification){
                replaceFragment(newsFragment);
                navView.getMenu().getItem(3).setChecked(true);
                getSupportActionBar().setTitle(getString(R.string.menu_nav_news));
                ivLogo.setVisibility(View.GONE);
                frameDriverInfo.setVisibility(View.GONE);
                Intent intent = new Intent(this, NewsDetailActivity.class);
                intent.putExtra("newsId", mNewsId);
                startActivity(intent);
            }
        }


        // This flag asks for the work table when the app is opened from a notification in the
        // background. Because fragment transactions commit in order, this replace overrides
        // whatever the branch above chose.
        SharedPreferences currentActivityPrefs = getSharedPreferences(SHARE_PREF.CURRENT_ACTIVITY.getStringValue(), Context.MODE_PRIVATE);
        boolean viewNotiBackground = currentActivityPrefs.getBoolean("view_noti_background", false);

        if (viewNotiBackground) {
            replaceWorkTableFragment();
            navView.getMenu().getItem(1).setChecked(true);
        }

        // Both flags are cleared right after being read, so the next launch does not redirect to
        // the work table again.
        SharedPreferences.Editor editor = getSharedPreferences(SHARE_PREF.CURRENT_ACTIVITY.getStringValue(), Context.MODE_PRIVATE).edit();
        editor.putBoolean("view_work", false);
        editor.putBoolean("view_noti_background", false);
        editor.apply();

        //checking reassign trip
        String reassignTrip = getIntent().getStringExtra("trip_reassign");
        //Containing data(replaceWorkTableFragment)
        if (reassignTrip != null) {
            SharedPreferences.Editor reassignEditor = getSharedPreferences(SHARE_PREF.CURRENT_ACTIVITY.getStringValue(), Context.MODE_PRIVATE).edit();
            reassignEditor.putBoolean("view_work", true);
            reassignEditor.apply();

            replaceWorkTableFragment();
            navView.getMenu().getItem(1).setChecked(true);
        }

        // broadcast
        invalidTokenReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                onRespondLogout();
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(
                invalidTokenReceiver, new IntentFilter("invalid_token"));

    }

    /**
     * On confirm, the dialog is dismissed and the shared static timer is started. The timer must
     * already be assigned, since this method does not create it.
     */
    private void showConfirmUsingApp() {
        MaterialDialog dialog = DLTDialog.buildCancelDialog(
                this,
                R.string.dialog_title_confirm_using_app,
                MainActivity.this.getString(R.string.dialog_content_confirm_using_app),
                R.string.dialog_positive_confirm);

        dialog.getBuilder().onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
                mCountDownTimerStayApp.start();
            }
        }).show();
    }

    /**
     * The switch's initial state is set before its listener is attached, so restoring a saved
     * passcode setting does not open SetPassCodeActivity.
     */
    private void setupBelowDrawerContent() {
        navSignOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSignOutDialog();
            }
        });

        boolean isSetPasscode = DriverSingleton.getInstance().getSharedPref(MainActivity.this).getBoolean(SHARE_PREF.IS_SET_PASS_CODE.getStringValue(), false);
        navSwitchPassCode.setChecked(isSetPasscode);
        navSwitchPassCode.setOnCheckedChangeListener(onCheckPassCodeListener);
    }

    /**
     * Header views are found through header 0 of the NavigationView, since they are not part of
     * the ButterKnife-bound layout. The version label and the changelog title both use the same
     * literal version string.
     */
    private void setupDrawerContent(NavigationView navigationView) {
        View navHeaderView = navigationView.getHeaderView(0);
        ivDriver = navHeaderView.findViewById(R.id.ivDriver);
        tvDriverName = navHeaderView.findViewById(R.id.tvDriverName);
        tvRate = navHeaderView.findViewById(R.id.tvRate);
        tvCarModel = navHeaderView.findViewById(R.id.tvCarModel);
        navigationView.getMenu().getItem(1).setChecked(true);
        navigationView.setNavigationItemSelectedListener(this);
        navVersion.setText("1.0.6");
    }

    /**
     * Reads the user model from Singleton, so it must only run after onReceiveDriver has stored a
     * response. Otherwise getUserModel or getItem may be null.
     */
    private void setDrawerContent() {
        UserModel um = Singleton.getInstance().getUserModel();
        tvDriverName.setText(um.getItem().getName());

        tvRate.setText(String.valueOf(um.getItem().getScore()));
    }


    /**
     * commit is asynchronous, so the fragment swap happens after this method returns. Titles and
     * visibility set by the caller apply right away.
     */
    private void replaceFragment(Fragment fragment) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commit();
    }

    /**
     * The tag "workTableFragment" lets other code find this fragment through the FragmentManager
     * by tag. A new instance replaces any previous one each time.
     */
    private void replaceWorkTableFragment() {
        workTableFragment = WorkTableFragment.newInstance(mIsFromAdvanceNotification, mAdvanceBookingTripId);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, workTableFragment, "workTableFragment")
                .commit();
    }

    /**
     * The dialog reads the old, new and confirm fields from its custom view. It calls the server
     * only when the new and confirm values are equal. Only the success response shows a toast
     * here.
     */
    private void setupChangePasswordDialog() {

        View navHeaderView = navView.getHeaderView(0);
        ImageButton ivLock = navHeaderView.findViewById(R.id.ivLock);
        ivLock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MaterialDialog dialog = DLTDialog.buildChangePasswordDialog(
                        MainActivity.this, new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // The driver ID is read from Singleton's shared preferences with a
                                // default of 0. The rest of this class reads DRIVER_ID through
                                // DriverSingleton.
                                int driverId = Singleton.getInstance().getSharedPreferences().getInt("DRIVER_ID", 0);
                                View dialogView = dialog.getCustomView();
                                String oldPass =
                                        ((EditText) dialogView.findViewById(R.id.etOldPassword))
                                                .getText().toString();
                                String newPass =
                                        ((EditText) dialogView.findViewById(R.id.etNewPassword))
                                                .getText().toString();
                                String confirmPass =
                                        ((EditText) dialogView.findViewById(R.id.etConfirmPassword))
                                                .getText().toString();

                                if (newPass.equals(confirmPass)) {
                                    ApiServiceManager.onChangePassword(driverId, oldPass, newPass,
                                            new ApiServiceListener() {
                                                @Override
                                                public void onResponse() {
                                                    super.onResponse();
                                                    showToast(getString(R.string.toast_password_changed_success));
                                                }
                                            });
                                } else {
                                    showToast(getString(R.string.toast_change_pw_not_same));
                                }
                            }
                        });

                dialog.show();
            }
        });
    }

    //get data
    private void getDriver() {
        // A stored DRIVER_ID of 0 means no logged-in driver, so the screen shows an invalid-token
        // toast and logs out instead of calling the server.
        int driverId = DriverSingleton.getInstance().getSharedPref(this).getInt("DRIVER_ID", 0);

        if (driverId != 0) {
            ApiServiceManager.onGetDriver(driverId, new ApiServiceListener() {
                @Override
                public void onUserModelResponse(UserModel response) {
                    super.onUserModelResponse(response);
                    onReceiveDriver(response);
                }
            });
        } else {
            showToast(getString(R.string.toast_invalid_token));
            onRespondLogout();
        }
    }

    private void onReceiveDriver(UserModel response) {
        // A driver with a null or empty GCM key is logged out before the model is stored. The
        // header and top panel are then never filled for that response.
        if (response.getItem().getGCMKey() == null || response.getItem().getGCMKey().isEmpty()) {
            showToast(getString(R.string.toast_gcm_key_missing));
            onRespondLogout();
            return;
        }

        // The model is stored before setDrawerContent and setDriverInfo run, because both read it
        // back from Singleton.
        Singleton.getInstance().setUserModel(response);

        try {
            // Loading the header photo is wrapped in a try so that a failure here does not stop
            // the drawer and panel from being filled below.
            Picasso.with(this)
                    .load(response.getPrefixURL() + response.getItem().getProfilePhoto())
                    .error(R.mipmap.ic_driver_default3x)
                    .into(ivDriver);
        }catch (Exception e){
            e.printStackTrace();
        }


        setDrawerContent();
        setDriverInfo(); //set layout information in home
    }

    /**
     * Fills the photo and name in the home top panel from the stored user model. If the photo
     * fails to load, the default user image is shown.
     */
    private void setDriverInfo(){
    /*
    Set driver info on top of layout home
     */
        UserModel um = Singleton.getInstance().getUserModel();
        Picasso.with(this)
                .load(um.getPrefixURL() +
                        um.getItem().getProfilePhoto())
                .error(ContextCompat.getDrawable(this, R.mipmap.user_default))
                .into(ivDriverPhoto);
        tvDriverNameInfo.setText(um.getItem().getName());
    }
    public void setTvDriverCarPlate(String value){
        tvDriverCarPlate.setText(value);
    }

    /**
     * The car request only needs a nonzero DRIVER_ID as a login check. The response's car ID is
     * stored as CAR_ID, which onRespondGetTrip compares against the trip's car.
     */
    private void getCar() {
        int driverId = DriverSingleton.getInstance().getSharedPref(this).getInt("DRIVER_ID", 0);
        if (driverId != 0) {
            ApiServiceManager.onGetCar(this, new ApiServiceListener() {
                @Override
                public void onGetCarResponse(CarModel response) {
                    super.onGetCarResponse(response);

                    int carId = response.getData().getID();
                    DriverSingleton.getInstance().setSharedPrefInt("CAR_ID", carId);

                    tvCarModel.setText(String.format("%s %s", response.getData().getBrand(),
                            response.getData().getModel()));

                    String plateNumber = response.getData().getPlateNumber();

                    // The plate text is only set when a plate number exists. For example, prefix
                    // "AB", number "1234" and province "P" give "AB1234, P".
                    if (plateNumber != null){
                        setTvDriverCarPlate(
                                response.getData().getPlatePrefix()
                                        + response.getData().getPlateNumber()
                                        + ", " + response.getData().getPlateProvince());
                    }
                }
            });
        } else {
            showToast(getString(R.string.toast_invalid_token));
            onRespondLogout();
        }
    }

    private void showToast(String message) {
        Singleton.toast(this, message, Toast.LENGTH_LONG);
    }

    /**
     * Works in two steps: the current-trip call only supplies a trip ID, then a second call
     * fetches the full trip and passes it to onRespondGetTrip. A null item means the driver has no
     * current trip, and nothing else happens.
     */
    private void getDriverCurrentTrip() {

        TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(),
                2, APP_LOG.API_GET_DRIVER_CURRENT_TRIP.getStringValue(),
                MainActivity.class + " getDriverCurrentTrip");
        ApiServiceManager.onGetDriverCurrentTrip(
                DriverSingleton.getInstance().getSharedPref(this).getString("TOKEN", ""),
                DriverSingleton.getInstance().getSharedPref(this).getInt("DRIVER_ID", 0)
                , new ApiServiceListener() {
                    @Override
                    public void onTripModelResponse(TripModel response) {
                        super.onTripModelResponse(response);

                        if (response.getItem() == null) return;

                        TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(),
                                2, APP_LOG.API_GET_TRIP.getStringValue(),
                                MainActivity.class + " getTrip after getDriverCurrentTrip");
                        ApiServiceManager.onGetTrip(
                                DriverSingleton.getInstance().getSharedPref(MainActivity.this).
                                        getString("TOKEN", ""),
                                response.getItem().getID(), new ApiServiceListener() {
                                    @Override
                                    public void onTripModelResponse(TripModel response) {
                                        super.onTripModelResponse(response);
                                        onRespondGetTrip(response);
                                    }
                                });


                    }
                });
    }

    /**
     * Re-fetches the trip stored as LastTripId. A stored 0 means there is no previous trip, so no
     * request is made. onPostResume calls this only when the driver is offline.
     */
    private void getTrip() {
        int lastTripId = DriverSingleton.getInstance().getSharedPref(this).getInt("LastTripId", 0);
        String token = DriverSingleton.getInstance().getSharedPref(this).getString("TOKEN", "");

        if (lastTripId != 0) {
            TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(),
                    2, APP_LOG.API_GET_TRIP.getStringValue(),
                    MainActivity.class + " getTrip");
            ApiServiceManager.onGetTrip(token, lastTripId, new ApiServiceListener() {
                @Override
                public void onTripModelResponse(TripModel response) {
                    super.onTripModelResponse(response);
                    onRespondGetTrip(response);
                }
            });
        }
    }

    private void onRespondGetTrip(TripModel response) {
        // The current-trip and last-trip requests can both answer with the trip: only the first
        // one opens it.
        if (isFinishing()) return;
        try {
            // Any null along the response, such as a missing item, throws here and is swallowed by
            // the catch at the end, which leaves the screen unchanged.
            int tripStatus = response.getItem().getStatus();
            boolean isVerifyCarTransfer = false;
            // CAR_ID is whatever getCar stored last. Both requests start together in onPostResume,
            // so this may be the value from an earlier response, or 0 if none has arrived yet.
            int currentCarId = DriverSingleton.getInstance().getSharedPref(this).getInt("CAR_ID", 0);

            if (currentCarId == response.getItem().getCarID()) {
                isVerifyCarTransfer = true;
            }

            switch (tripStatus) {
                case TripStatus.ASSIGNED:
                case TripStatus.STARTED:
                case TripStatus.ARRIVE:
                    // The shared trip flags are reset and then rebuilt from the status. STARTED
                    // sets both started and arrived, ARRIVE sets only arrived, and ASSIGNED leaves
                    // both false.
                    TripStatus.reset();

                    if (tripStatus == TripStatus.STARTED) {
                        TripStatus.isAlreadyStartTrip = true;
                        TripStatus.isAlreadyArrive = true;
                    } else if (tripStatus == TripStatus.ARRIVE) {
                        TripStatus.isAlreadyArrive = true;
                    }

                    // The trip screen opens only when the trip's car matches the stored car. This
                    // screen then finishes, so any later trip response returns early through
                    // isFinishing.
                    if (isVerifyCarTransfer) {
                        // store Trip ID of driver, as a won bid does
                        DriverSingleton.getInstance().setSharedPrefInt("LastTripId", response.getItem().getID());
                        Bundle bundle = new Bundle();
                        bundle.putParcelable(BUNDLE_KEY.TRIP_MODEL.getStringValue(), response.getItem());
                        bundle.putString(BUNDLE_KEY.PREFIX_URL.getStringValue(), response.getPrefixURL());
                        bundle.putInt(BUNDLE_KEY.PAYMENT_TYPE.getStringValue(), response.getItem().getPaymentType());
                        Intent intent = new Intent(this, DriverOnTripActivity.class);
                        intent.putExtra(BUNDLE_KEY.BUNDLE.getStringValue(), bundle);
                        startActivity(intent);
                        finish();
                    } else {
                        showToast(getString(R.string.toast_car_id_incorrect_for_reassign));
                    }
                    break;

                case TripStatus.CANCELLED_BY_USER:
                case TripStatus.CANCELLED_BY_DRIVER:
                    // A cancellation is reported only for the trip stored as LastTripId, and only
                    // while the stored show-dialog flag is false. The dialog's OK button sets that
                    // flag to true.
                    int lastTripId = DriverSingleton.getInstance().getSharedPref(this).getInt("LastTripId", 0);

                    if (lastTripId == response.getItem().getID()) {
                        boolean isShow = DriverSingleton.getInstance().getPrefIsShowDialogLastCanceled(this);
                        if (!isShow) {
                            showUserCancelTripDialog(response.getItem().getID(),
                                    response.getItem().getUserName());
                        }
                    }
                    break;

                case TripStatus.FINISH_WAIT_FARE:
                    showToast("FINISH_WAIT_FARE");
                    TripStatus.reset();

                    // Opens the trip screen the same way as active trips, but without storing
                    // LastTripId. Statuses not listed in this switch do nothing.
                    if (isVerifyCarTransfer) {
                        Bundle bundle = new Bundle();
                        bundle.putParcelable(BUNDLE_KEY.TRIP_MODEL.getStringValue(), response.getItem());
                        bundle.putString(BUNDLE_KEY.PREFIX_URL.getStringValue(), response.getPrefixURL());
                        bundle.putInt(BUNDLE_KEY.PAYMENT_TYPE.getStringValue(), response.getItem().getPaymentType());
                        Intent intent = new Intent(this, DriverOnTripActivity.class);
                        intent.putExtra(BUNDLE_KEY.BUNDLE.getStringValue(), bundle);
                        startActivity(intent);
                        finish();
                    } else {
                        showToast(getString(R.string.toast_car_id_incorrect_for_reassign));
                    }

                    break;
                // A staff cancellation clears the trip flags and removes the sticky notification,
                // but opens no screen and shows no dialog.
                case TripStatus.CANCELLED_BY_STAFF:
                    TripStatus.reset();
                    NotificationHelper.destroyStickyNotification(this);
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showUserCancelTripDialog(int tripId, String userName) {
        // The message is built from the user name and trip ID inside fixed Thai text.
        String cancelTrip = "คุณ " + userName + " ยกเลิกหมายเลขรับงาน"
                + " : " + tripId + " แล้ว";

        MaterialDialog dialog = DLTDialog.buildCancelDialog(
                this,
                R.string.dialog_title_cancel_trip,
                cancelTrip,
                R.string.dialog_positive_ok);

        dialog.getBuilder().callback(new MaterialDialog.ButtonCallback() {
            @Override
            public void onPositive(MaterialDialog dialog) {
                // Setting the flag to true keeps the cancel case in onRespondGetTrip from showing
                // this dialog again. onRespondLogout sets the same flag.
                DriverSingleton.getInstance().setPrefShowDialogLastCanceled(true);
                super.onPositive(dialog);
            }
        }).show();
    }

    private void showSignOutDialog() {
        MaterialDialog dialog = DLTDialog.buildDialog(
                this,
                R.string.dialog_positive_signout,
                this.getString(R.string.dialog_content_signout),
                R.string.dialog_title_confirmation,
                R.string.dialog_negative_cancel);

        // Sign-out only happens on the positive button. logout then waits for the server response
        // before clearing local state.
        dialog.getBuilder().onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                logout();
            }
        }).show();
    }

    /**
     * Reached only after the phone permission has been granted. The number shown in the text and
     * the number dialled are written as separate literals.
     */
    private void showConfirmCallDialog() {
        MaterialDialog dialog = DLTDialog.buildDialog(
                this,
                R.string.dialog_title_call_center,
                this.getString(R.string.dialog_content_call_center) + "1584",
                R.string.dialog_positive_call,
                R.string.dialog_negative_cancel);

        dialog.getBuilder().onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                // ACTION_DIAL opens the dialer with the number filled in, but does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:1584"));
                startActivity(intent);
            }
        }).show();
    }

    private void showNewsNotificationDialog(final NewsDriverModel.ItemDetail itemDetail, String prefixUrl) {
        dialog = DLTDialog.buildNewsDialog(this, R.layout.layout_notification_news);
        // ColorDrawable(0) is fully transparent, so only the custom layout's own background shows
        // around the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        View dialogView = dialog.getCustomView();
        try {

            TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
            TextView tvDateTime = dialogView.findViewById(R.id.tvDateTime);
            ImageView ivPhoto = dialogView.findViewById(R.id.ivPhoto);
            TextView tvDetail = dialogView.findViewById(R.id.tvDetail);
            TextView tvClose = dialogView.findViewById(R.id.tvClose);
            TextView tvReadMore = dialogView.findViewById(R.id.tvReadMore);

            tvTitle.setText(itemDetail.getTitle());
            tvDateTime.setText(Singleton.getInstance().getLocalTimeConverted(itemDetail.getBroadcastDate()));
            tvDetail.setText(itemDetail.getDescription());

            // The photo is loaded only when the item has one. The prefix URL from the response is
            // prepended to the stored path.
            if (itemDetail.getPhoto() != null){
                Picasso.with(ivPhoto.getContext()).load(prefixUrl+itemDetail.getPhoto()).into(ivPhoto);
            }

            tvClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            tvReadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read-more opens the detail screen for this item's ID, then dismisses the
                    // popup.
                    Intent intent = new Intent(MainActivity.this, NewsDetailActivity.class);
                    intent.putExtra("newsId", itemDetail.getID());
                    startActivity(intent);
                    dialog.dismiss();
                }
            });

            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getLatestNewsDetail() {
        // A null message means success. The popup appears only for news newer than the stored
        // LATEST_NEWS_ID. For example, with 5 stored, an item with ID 7 is shown and 7 is stored,
        // while an item with ID 5 shows nothing.
        DriverApiFactory.getInterface().getLatestNewsDetail(2, new MyCallback<NewsDriverModel>() {
            @Override
            public void ok(NewsDriverModel newsModel) {

                if (newsModel == null) return;

                if (newsModel.getMessage() == null) {
                    NewsDriverModel.ItemDetail newsDetail = newsModel.getItem();
                    int latestNewsId = DriverSingleton.getInstance().getSharedPref(MainActivity.this)
                            .getInt(SHARE_PREF.LATEST_NEWS_ID.getStringValue(), 0);

                    String prefixUrl = newsModel.getPrefixURL();

                    // The ID is stored right after showing, so each news item pops up at most
                    // once. onRespondLogout resets the value to 0, so after the next login the
                    // latest item shows again.
                    if (newsDetail.getID() > latestNewsId) {
                        showNewsNotificationDialog(newsDetail, prefixUrl);
                        DriverSingleton.getInstance().setSharedPrefInt(SHARE_PREF.LATEST_NEWS_ID.getStringValue(), newsDetail.getID());
                    }
                } else if (!newsModel.getStatus().equalsIgnoreCase("ok")) {
                    Singleton.toast(MainActivity.this, newsModel.getMessage(), Toast.LENGTH_SHORT);
                }
            }
        });
    }


    // take action
    private void logout() {
        // Local state is cleared only inside the server's onResponse callback, so it depends on
        // the server answering the logout call.
        ApiServiceManager.onLogout(DriverSingleton.getInstance()
                .getSharedPref(this).getInt("DRIVER_ID", 0), new ApiServiceListener() {
            @Override
            public void onResponse() {
                super.onResponse();
                onRespondLogout();
            }
        });
    }

    /**
     * Logs the area request, then stores the AreaModel in Singleton only when its status equals
     * SERVER_STATUS.OK. Any other status leaves the previous model in place.
     */
    public void getServiceAreaID(double latitude, double longitude) {
        TrackManager.addApiTracker(
                DriverSingleton.getInstance().getSharedPref(this).getInt("DRIVER_ID", 0),
                2, APP_LOG.API_GET_AREA.getStringValue(),
                MainActivity.class + " in getServiceAreaID()");

        DriverApiFactory.getInterface().getArea(DriverSingleton.getInstance().getAppToken(), latitude, longitude,
                new MyCallback<AreaModel>() {
                    @Override
                    public void ok(AreaModel areaModel) {
                        if (areaModel.getStatus().equals(SERVER_STATUS.OK.getStringValue())) {
                            Singleton.getInstance().setAreaModel(areaModel);
                        }
                    }
                });
    }

    /**
     * Clears the online flag, token, last trip, passcode, news marker and other session
     * preferences. It then unsubscribes from the driver topic, stops the home location service,
     * removes the sticky notification and opens sign-in as a cleared task.
     */
    public void onRespondLogout() {
        DriverSingleton.getInstance().setSharedPrefBoolean(SHARE_PREF.IS_ONLINE.getStringValue(), false);
        DriverSingleton.getInstance().setSharedPrefString(SHARE_PREF.GCM_KEY.getStringValue(), "");
        DriverSingleton.getInstance().setSharedPrefString("TOKEN", "");
        DriverSingleton.getInstance().setSharedPrefInt("LastTripId", 0);
        DriverSingleton.getInstance().setSharedPrefInt(SHARE_PREF.CONSECUTIVE_UNBID_TRIP.getStringValue(), 0);
        DriverSingleton.getInstance().setPrefShowDialogLastCanceled(true);
        DriverSingleton.getInstance().setSharedPrefBoolean(SHARE_PREF.IS_REGISTER_CAR_VERIFY.getStringValue(), false);
        DriverSingleton.getInstance().setSharedPrefBoolean(SHARE_PREF.IS_SET_PASS_CODE.getStringValue(), false);
        DriverSingleton.getInstance().setSharedPrefString(SHARE_PREF.LOGIN_PASS_CODE.getStringValue(), "");

        DriverSingleton.getInstance().setSharedPrefInt(SHARE_PREF.LATEST_NEWS_ID.getStringValue(), 0);


        FirebaseMessaging.getInstance().unsubscribeFromTopic("driver_topic");

        try {
            // homeFragment is created in onCreate. The try keeps a failure in its location service
            // from blocking the sign-in redirect below.
            homeFragment.destroyLocationService();
        } catch (Exception e) {
            e.printStackTrace();
        }

        NotificationHelper.destroyStickyNotification(this);
        // NEW_TASK with CLEAR_TOP plus finish() removes this screen, so Back from sign-in does not
        // return to it.
        startActivity(new Intent(this, SignInActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    /**
     * Turning the switch on only opens SetPassCodeActivity and does not save anything.
     * onPostResume resets the switch from the saved preference when the user comes back. Turning
     * it off clears the flag and the stored passcode at once.
     */
    private final CompoundButton.OnCheckedChangeListener onCheckPassCodeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
            if (isCheck) {
                Intent intent = new Intent(MainActivity.this, SetPassCodeActivity.class);
                startActivity(intent);

            } else {
                DriverSingleton.getInstance().setSharedPrefBoolean(SHARE_PREF.IS_SET_PASS_CODE.getStringValue(), false);
                DriverSingleton.getInstance().setSharedPrefString(SHARE_PREF.LOGIN_PASS_CODE.getStringValue(), "");
            }
        }
    };


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // Most branches swap the fragment, check the item and set the toolbar title. The top
        // panel's visibility is changed only in some branches, so it otherwise keeps its last
        // state.
        switch (item.getItemId()) {
            case R.id.nav_profile:
                replaceFragment(profileFragment);
                getSupportActionBar().setTitle(getString(R.string.menu_nav_profile));
                item.setChecked(true);
                frameDriverInfo.setVisibility(View.GONE);
                break;
            case R.id.nav_history:
                replaceFragment(jobHistoryFragment);
                item.setChecked(true);
                getSupportActionBar().setTitle(getString(R.string.menu_nav_history_full));
                ivLogo.setVisibility(View.GONE);
                frameDriverInfo.setVisibility(View.GONE);
                break;

            case R.id.nav_sys_report:
                replaceFragment(systemReportFragment);
                item.setChecked(true);
                getSupportActionBar().setTitle(getString(R.string.menu_nav_sys_report));
                ivLogo.setVisibility(View.GONE);
                break;

            case R.id.nav_call_center:
                // The call-center item stays unchecked, so the drawer keeps highlighting the
                // current screen. It either shows the call dialog or asks for the phone
                // permission.
                item.setChecked(false);

                if (PermissionHelper.isGrantedPhonePermission(getApplicationContext())) {
                    showConfirmCallDialog();
                } else {
                    PermissionHelper.requestPhonePermissionsActivity(this);
                }
                break;

            case R.id.nav_home:
                replaceFragment(homeFragment);
                item.setChecked(true);
                getSupportActionBar().setTitle("");
                ivLogo.setVisibility(View.GONE);
                frameDriverInfo.setVisibility(View.VISIBLE);
                break;
            case R.id.nav_work_table:
                replaceWorkTableFragment();
                item.setChecked(true);
                getSupportActionBar().setTitle(getString(R.string.menu_nav_work_table));
                ivLogo.setVisibility(View.GONE);
                break;

            case R.id.nav_news:
                replaceFragment(newsFragment);
                item.setChecked(true);
                getSupportActionBar().setTitle(getString(R.string.menu_nav_news));
                ivLogo.setVisibility(View.GONE);
                frameDriverInfo.setVisibility(View.GONE);
                break;

            case R.id.nav_change_log:
                replaceFragment(changelogFragment);
                item.setChecked(true);
                getSupportActionBar().setTitle(getString(R.string.changelog_toolbar, "1.0.6"));
                ivLogo.setVisibility(View.GONE);
                break;
        }
        // The drawer closes for every selection, including unhandled IDs. The method always
        // returns true, so the item counts as handled.
        drawerLayout.closeDrawers();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // android.R.id.home is the toolbar's navigation icon set in onCreate. It opens the
            // drawer from the start edge.
            case android.R.id.home:
                drawerLayout.openDrawer(Gravity.START);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        switch (requestCode) {
            // phone permission request
            case PermissionHelper.REQUEST_CODE_PHONE:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showConfirmCallDialog();
                } else {
                    // When the helper reports that the request should not be shown again, a
                    // snackbar offers a shortcut to the app settings page instead.
                    boolean showPermissionRequest = PermissionHelper.shouldShowRequestPhonePermission(this);
                    if (!showPermissionRequest) {
                        Snackbar.make(fragmentContainer, R.string.permissions_phone_request
                                , Snackbar.LENGTH_LONG).setAction("OK", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Singleton.openAppSetting(MainActivity.this);
                            }
                        }).show();
                    }
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPostResume() {
        // onPostResume runs after the fragments have resumed. All the data refreshes below repeat
        // on every return to this screen.
        super.onPostResume();
        boolean isSetPasscode = DriverSingleton.getInstance().getSharedPref(MainActivity.this).getBoolean(SHARE_PREF.IS_SET_PASS_CODE.getStringValue(), false);
        // The listener is attached by now, so if the saved value differs from the switch's current
        // state, onCheckPassCodeListener runs.
        navSwitchPassCode.setChecked(isSetPasscode);

        if (getIntent().getStringExtra("msg") != null && !isShowToastUserReceiveCar) {
            showToast(getIntent().getStringExtra("msg"));
            isShowToastUserReceiveCar = true;
        }
        // These three requests run in parallel and their responses arrive in any order. Only the
        // trip responses can finish this screen.
        getDriver();
        getCar();
        getDriverCurrentTrip();

        // The stored last trip is re-checked only while the driver is offline.
        if (!DriverSingleton.getInstance().getSharedPref(this)
                .getBoolean(SHARE_PREF.IS_ONLINE.getStringValue(), false)) {
            getTrip();
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate. Without it, the receiver would outlive the
        // activity and could call onRespondLogout on a destroyed screen.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(invalidTokenReceiver);
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}

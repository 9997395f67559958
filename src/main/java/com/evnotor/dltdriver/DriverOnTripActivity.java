/*
 * Runs the driver's screen for one active trip, from driving to the pickup through fare entry and
 * rating the passenger. onCreate loads the trip from the intent bundle, saved state or flat
 * extras, then binds the GPSTracker service; each fix is sent to the server and, once the trip has
 * started, appended to a JSON route in shared preferences that finishTrip later uploads. A
 * 10-second poll re-reads the trip from the server and handles cancellation, reassignment and
 * finishing. A 60-second timer, which runs only between onResume and onPause, refreshes the route
 * text and the sticky notification. One control steps through arrive, start and finish using the
 * static TripStatus flags, which outlive the activity, and finishing opens a bottom sheet for
 * fares, payment and rating.
 */
package com.evnotor.dltdriver;

import static android.Manifest.permission.CALL_PHONE;
import static android.Manifest.permission.RECORD_AUDIO;
import static android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK;
import static android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP;
import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;
import static android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP;
import static com.evnotor.dlt.Utils.Enum.APP_LOG.API_GET_DIRECTION_ROUTE;
import static com.evnotor.dlt.Utils.Enum.APP_LOG.DRIVER_BUTTON_ARRIVE_PICK_UP;
import static com.evnotor.dlt.Utils.Enum.APP_LOG.DRIVER_BUTTON_DROP_OFF_GOOGLE_MAP;
import static com.evnotor.dlt.Utils.Enum.APP_LOG.DRIVER_BUTTON_FINISH_TRIP;
import static com.evnotor.dlt.Utils.Enum.APP_LOG.DRIVER_BUTTON_PICKUP_GOOGLE_MAP;
import static com.evnotor.dlt.Utils.Enum.APP_LOG.DRIVER_BUTTON_START_TRIP;
import static com.evnotor.dlt.Utils.Enum.APP_LOG.DRIVER_GET_TRIP_IN_RESUME;
import static com.evnotor.dlt.Utils.Enum.APP_LOG.DRIVER_SERVICE_DESTROY_APP;
import static com.evnotor.dlt.Utils.Enum.APP_LOG.DRIVER_SERVICE_PAUSE_APP;
import static com.evnotor.dlt.Utils.Enum.BUNDLE_KEY.BUNDLE;
import static com.evnotor.dlt.Utils.Enum.BUNDLE_KEY.COUNTRY_IMAGE_PATH;
import static com.evnotor.dlt.Utils.Enum.BUNDLE_KEY.PAYMENT_TYPE;
import static com.evnotor.dlt.Utils.Enum.BUNDLE_KEY.PHONE_BOOKING;
import static com.evnotor.dlt.Utils.Enum.BUNDLE_KEY.PREFIX_URL;
import static com.evnotor.dlt.Utils.Enum.BUNDLE_KEY.TRIP_ID;
import static com.evnotor.dlt.Utils.Enum.BUNDLE_KEY.TRIP_MODEL;
import static com.evnotor.dlt.Utils.Enum.BUNDLE_KEY.USERNAME;
import static com.evnotor.dlt.Utils.Enum.FREECALL.KEY_CHAT_TYPE_FREECALL;
import static com.evnotor.dlt.Utils.Enum.FREECALL.KEY_CHAT_TYPE_TEXT;
import static com.evnotor.dlt.Utils.Enum.SERVER_STATUS.INTERNET_PROBLEM_TH;
import static com.evnotor.dlt.Utils.Enum.SERVER_STATUS.RETRY_END_TRIP_AGAIN;
import static com.evnotor.dlt.Utils.Enum.SHARE_PREF.IS_ONLINE;
import static com.evnotor.dlt.Utils.Enum.SHARE_PREF.LAT_LNG_BACKUP_LIST;
import static com.evnotor.dlt.Utils.Enum.TEXT.URL_GOOGLE_MAP_PATH;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidmads.library.qrgenearator.QRGContents;
import androidmads.library.qrgenearator.QRGEncoder;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.evnotor.dlt.Models.Chat;
import com.evnotor.dlt.Models.ChatStatus;
import com.evnotor.dlt.Models.CountryModel;
import com.evnotor.dlt.Models.DirectionRoutesModel;
import com.evnotor.dlt.Models.SubmitFareModel;
import com.evnotor.dlt.Models.TripModel;
import com.evnotor.dlt.Utils.Enum.APP_LOG;
import com.evnotor.dlt.Utils.Enum.BUNDLE_KEY;
import com.evnotor.dlt.Utils.Enum.SERVER_STATUS;
import com.evnotor.dlt.Utils.GPSTracker;
import com.evnotor.dlt.Utils.NumberFormatHelper;
import com.evnotor.dlt.Utils.PaymentType;
import com.evnotor.dlt.Utils.PermissionHelper;
import com.evnotor.dlt.Utils.Singleton;
import com.evnotor.dlt.Utils.TrackManager;
import com.evnotor.dltdriver.GcmService.MyFcmListenerService;
import com.evnotor.dltdriver.dialog.ZoomPhotoDialog;
import com.evnotor.dltdriver.models.Bus.Event;
import com.evnotor.dltdriver.models.LatLngModel;
import com.evnotor.dltdriver.models.TripStatus;
import com.evnotor.dltdriver.retrofit.DriverApiFactory;
import com.evnotor.dltdriver.retrofit.MyCallback;
import com.evnotor.dltdriver.services.ApiServiceManager;
import com.evnotor.dltdriver.utils.AnalyticsHelper;
import com.evnotor.dltdriver.utils.ApiServiceListener;
import com.evnotor.dltdriver.utils.DLTDialog;
import com.evnotor.dltdriver.utils.DriverSingleton;
import com.evnotor.dltdriver.utils.Foreground;
import com.evnotor.dltdriver.utils.NotificationHandler;
import com.evnotor.dltdriver.utils.NotificationHelper;
import com.evnotor.dltdriver.utils.PhotoHelper;
import com.evnotor.external.sinch.PlaceCallActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.ncorti.slidetoact.SlideToActView;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;
import com.stfalcon.swipeablebutton.SwipeableButton;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DriverOnTripActivity extends BaseActivity {
    /**
     * Distance in metres, the unit getDistanceBetween returns, since Location.distanceBetween
     * measures in metres; it is only compared against the gap between the last sent fix and the
     * current one.
     */
    public static final double ACCEPTABLE_DISTANCE = 60;
    /**
     * Radius in metres for isNearDestination: a fix 99.9 m from the target counts as near, one
     * exactly 100 m away does not, because the comparison is strict.
     */
    public static final float NEAR_DESTINATION_THRESHOLD = 100;

    /**
     * Request codes handed to requestPermissions and matched again in onRequestPermissionsResult;
     * they must stay distinct from each other and from PermissionHelper.REQUEST_CODE_MIC, or one
     * case would swallow another's result.
     */
    private final static int REQ_CALL_CUSTOMER = 12;
    private static final int REQ_CALL_CENTER = 11;
    /**
     * Static, so it is shared by every instance of this screen: onResume sets it, onStop and
     * onDestroy clear it, and the Firebase callbacks return early while it is false so they do not
     * touch a screen that is not shown.
     */
    private static boolean isActive = false;
    /**
     * UI
     */
    TextView tvDateTrip, tvDistanceTime, tvPaymentType, tvSumBaseFare, tvSumTollFare, tvSumOtherFare, tvTotalFare, tvSumServiceFare, tvSumTotalFare, tvServiceFare;
    /**
     * These widgets and the text views declared above sit in the bottom-sheet layout, not the
     * activity layout, so ButterKnife does not bind them; initBottomSheetSummary looks them up,
     * and they stay null until onCreate has called it.
     */
    Button btnFillDone, btnQrPayDone, btnRatingDone;
    LinearLayout frameFillFare, frameSummaryFare, frameDetail, frameQRPay, frameRating;
    EditText etBaseFare, etTollFare, etOtherFare;
    ImageView ivQr;
    RatingBar ratingBar;

    /**
     * bottomSheetView is built once and reused as the dialog content each time a summary stage is
     * shown; the dialog itself is dismissed in onDestroy.
     */
    View bottomSheetView;
    BottomSheetDialog bottomSheetDialog;
    @BindView(R.id.my_toolbar)
    Toolbar myToolbar;
    @BindView(R.id.pickupLeft)
    LinearLayout pickupLeft;
    @BindView(R.id.parentPickup)
    CardView parentPickup;
    @BindView(R.id.dropOffLeft)
    LinearLayout dropOffLeft;
    @BindView(R.id.parentDropOff)
    CardView parentDropOff;
    @BindView(R.id.ivPickup)
    ImageView ivPickup;
    @BindView(R.id.tvTextPickup)
    TextView tvTextPickup;
    @BindView(R.id.ivDropOff)
    ImageView ivDropOff;
    @BindView(R.id.tvDropOffBtn)
    TextView tvDropOffBtn;
    @BindView(R.id.btnStartFinish)
    Button btnStartFinish;
    @BindView(R.id.tvPickup)
    TextView tvPickup;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvDropOff)
    TextView tvDropOff;
    @BindView(R.id.tvUsername)
    TextView tvUsername;
    @BindView(R.id.tvRate)
    TextView tvRate;
    @BindView(R.id.ivPhoto)
    CircleImageView ivPhoto;
    @BindView(R.id.tvPickupLocation)
    TextView tvPickupLocation;
    @BindView(R.id.tvDropOffLocation)
    TextView tvDropOffLocation;
    @BindView(R.id.tvNoteToDriver)
    TextView tvNoteToDriver;
    @BindView(R.id.tvDistance)
    TextView tvDistance;
    @BindView(R.id.btnSlideToAct)
    SlideToActView btnSlideToAct;
    @BindView(R.id.tvTimeDistance)
    TextView tvTimeDistance;
    @BindView(R.id.btnSwipeAble)
    SwipeableButton btnSwipeAble;
    @BindView(R.id.tvCountry)
    TextView tvCountry;
    @BindView(R.id.ivCountry)
    ImageView ivCountry;
    @BindView(R.id.tv_unread)
    TextView tvUnread;

    /**
     * handler drives the 10-second trip poll for the whole life of the activity; routeHandler
     * drives the 60-second route refresh and is paused with the screen. Each runnable reposts
     * itself, so removeCallbacks is the only way to stop either loop.
     */
    private Handler handler, routeHandler;
    private Runnable runnable, routeRunnable;

    /**
     * Kept so onDestroy can unbind and stop the same service that initLocation started and bound;
     * gpsTracker stays null until the binding connects.
     */
    private Intent gpsService;
    private ServiceConnection serviceConnection;
    private GPSTracker gpsTracker;

    /**
     * Current trip as last known; every server response (arrive, start, poll, finish, fare submit)
     * replaces it, and most handlers read its ID, so a null here breaks most actions.
     */
    private TripModel.ItemEntity trip;

    /**
     * currentLatLng is null until the first GPS fix; arrive, start and finish all refuse to run
     * while it is null. lastUpdateLocation holds the fix from the previous update, and the two
     * destinations are fixed from the trip in setInfo.
     */
    private LatLng currentLatLng, lastUpdateLocation, pickupDestination, dropOffDestination;

    /**
     * Becomes true in enableDropOff once the trip has started; from then on the main control
     * finishes the trip and the route refresh targets the drop-off instead of the pickup.
     */
    private boolean isEnabledDropOff = false;
    private String prefixUrl = "";
    private String phoneCustomer = "";
    private MaterialDialog finishTripLoadingDialog;
    private MaterialDialog cancelTripDialog;

    // declare variable for chat 2 cases
    private DatabaseReference mDatabase;
    /**
     * mChatStatus mirrors the status node under the trip's chat path and is replaced whenever a
     * listener reads it; the PATH_ strings are built from the trip ID in onCreate and must be set
     * before any Firebase call uses them.
     */
    private ChatStatus mChatStatus;
    private String PATH_CHAT;
    private String PATH_STATUS;
    private String REF_CHAT;
    private int carId;
    private ValueEventListener mListenerStatus;
    private ValueEventListener mListenerUnread;
    // fare summary
    private int paymentType = -1;
    private int baseFare = 0;
    private int tollFare = 0;
    private int otherFare = 0;
    /**
     * Fixed service fee added to every total and sent unchanged as the service fee in the fare
     * submission.
     */
    private int serviceFare = 20;
    private int totalFare = 0;
    private Menu activityMenu;
    /**
     * Recomputes totalFare after any of the three fare fields changes and shows it; the same
     * watcher instance is attached to all three fields in showSummaryFillDialog, so it always
     * re-reads every field instead of using the edited one.
     */
    private TextWatcher fareCalculateTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // An empty field counts as 0. Integer.parseInt throws NumberFormatException for text
            // it cannot read as an int, such as a value above 2147483647.
            if (etBaseFare.length() != 0) {
                baseFare = Integer.parseInt(etBaseFare.getText().toString());
            } else {
                baseFare = 0;
            }
            if (etTollFare.length() != 0) {
                tollFare = Integer.parseInt(etTollFare.getText().toString());
            } else {
                tollFare = 0;
            }
            if (etOtherFare.length() != 0) {
                otherFare = Integer.parseInt(etOtherFare.getText().toString());
            } else {
                otherFare = 0;
            }
            // Example: base 100, toll 30, other empty gives 100 + 30 + 20 + 0 = 150 with the fixed
            // service fee of 20.
            totalFare = baseFare + tollFare + serviceFare + otherFare;

            tvTotalFare.setText(String.format(Locale.getDefault(), getString(R.string.price_unit), totalFare));
        }
    };
    /**
     * Submits the entered fares, then moves the bottom sheet to the payment stage chosen from the
     * payment type in the server's reply.
     */
    private View.OnClickListener fillFareDoneOnClick = new View.OnClickListener() {
        public void onClick(View view) {
            // The base fare is the only required field; when it is empty the field gets a red
            // border and a toast instead of a request.
            if (etBaseFare.length() > 0) {
                String token = DriverSingleton.getInstance().getSharedPref(DriverOnTripActivity.this).getString("TOKEN", "");
                SubmitFareModel body = new SubmitFareModel();
                body.setTripID(trip.getID());
                body.setActualFare(baseFare);
                body.setServiceFee(serviceFare);
                body.setOtherFare(otherFare);
                body.setTollwayFee(tollFare);
                // The fare values come from the fields last set by the text watcher, not from a
                // fresh read of the inputs; the reply's trip replaces the local one.
                DriverApiFactory.getInterface().submitFares(token, body, new MyCallback<TripModel>() {
                    @Override
                    public void ok(TripModel tripModel) {
                        trip = tripModel.getData();
                        TripModel.ItemEntity item = tripModel.getData();
                        // Cash and credit card go straight to the fare breakdown with rating; QR
                        // code and any other value show the QR screen first, whose done button
                        // then leads to the same breakdown.
                        if (item.getPaymentType() == PaymentType.CASH) {
                            showSummaryWithDetail(tripModel, getString(R.string.payment_type_cash));
                        } else if (item.getPaymentType() == PaymentType.CREDIT_CARD) {
                            showSummaryWithDetail(tripModel, getString(R.string.payment_type_credit_card));
                        } else if (item.getPaymentType() == PaymentType.QR_CODE) {
                            showSummaryWithQr(tripModel, getString(R.string.payment_type_qr_code));
                        } else {
                            showSummaryWithQr(tripModel, getString(R.string.payment_type_qr_code));
                        }
                    }
                });
            } else {
                // Only the error case changes this background; a later valid entry does not reset
                // it here.
                etBaseFare.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.background_edit_text_border_red));
                Singleton.toast(getApplicationContext(), getString(R.string.please_fill_base_fare), Toast.LENGTH_SHORT);
            }
        }
    };

    /**
     * Order matters: views are bound before setInfo fills them, setInfo sets trip before the chat
     * paths are built from its ID, and initLocation starts the GPS service whose listener reads
     * trip and the two destinations.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_on_trip);
        ButterKnife.bind(this);
        setInfo(savedInstanceState);
        initLocation();
        // isEnabledDropOff is already set here when setInfo called enableDropOff for a trip that
        // was started earlier in this process.
        setAnalyticsScreenName("PickupListActivity - " + (isEnabledDropOff ? "DropOff" : "Pickup"));

        // get went come from Later-Job //
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean(BUNDLE_KEY.LATER_JOB.getStringValue())) {
            // A later job only shows trip details: the three action controls and the route text
            // are hidden, and the two location cards stop reacting to taps.
            btnStartFinish.setVisibility(View.GONE);
            btnSlideToAct.setVisibility(View.GONE);
            btnSwipeAble.setVisibility(View.GONE);

            tvTimeDistance.setVisibility(View.GONE);
            parentPickup.setClickable(false);
            parentDropOff.setClickable(false);

            // set background case Later-job-DropOff //
            dropOffLeft.setBackgroundColor(ContextCompat.getColor(this, R.color.cardPickupBlue));
            tvDropOffBtn.setTextColor(ContextCompat.getColor(this, R.color.cardPickupBlue));
            ivDropOff.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_end));
        }

        // The first poll runs 10 seconds after creation and each run reposts itself 10 seconds
        // later, until onDestroy removes the callback; onResume also triggers an immediate check.
        handler = new Handler();
        handler.postDelayed(runnable = new Runnable() {
            public void run() {
                onCheckCurrentTrip();
                handler.postDelayed(this, 10 * 1000);
            }
        }, 10 * 1000);
        routeHandler = new Handler();
        // The route to the current target is refreshed every 60 seconds while the screen is in
        // front; onResume posts it and onPause removes it.
        routeRunnable = new Runnable() {
            public void run() {
                // Without a fix the request is skipped, but the runnable still reposts itself, so
                // the refresh keeps retrying every minute.
                if (currentLatLng != null) {
                    // Before the trip starts the route goes to the pickup, afterwards to the
                    // drop-off, following isEnabledDropOff.
                    LatLng targetLocation = isEnabledDropOff ? dropOffDestination : pickupDestination;
                    DriverApiFactory.getInterface().getDirectionRoutes(currentLatLng.latitude + "," + currentLatLng.longitude, targetLocation.latitude + "," + targetLocation.longitude, new MyCallback<DirectionRoutesModel>() {
                        @Override
                        public void ok(DirectionRoutesModel directionRoutesModel) {
                            onTripGetRoute(directionRoutesModel);
                        }
                    });
                }
                routeHandler.postDelayed(this, 60 * 1000);
            }
        };
        // Example: trip ID 42 gives the reference "chat/trip_42", with messages under
        // "chat/trip_42/chat" and status under "chat/trip_42/status". If setInfo left trip null,
        // this line throws and onCreate aborts.
        REF_CHAT = "chat/trip_" + trip.getID();
        PATH_CHAT = REF_CHAT + "/chat";
        PATH_STATUS = REF_CHAT + "/status";
        mDatabase = FirebaseDatabase.getInstance().getReference();
        // A single read that seeds mChatStatus; the persistent listener added by
        // checkUnreadMessage keeps it current afterwards.
        mDatabase.child(PATH_STATUS).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    DriverOnTripActivity.this.mChatStatus = dataSnapshot.getValue(ChatStatus.class);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
        // end prepare chat var//


        // check unread message
        checkUnreadMessage();

        // The swipe button and the plain button run the same step logic; startFinishClicked
        // decides from the trip flags whether this swipe means arrive, start or finish.
        btnSwipeAble.setOnSwipedOnListener(() -> {
            startFinishClicked();
            return null;
        });

        btnStartFinish.setOnClickListener(view -> startFinishClicked());

        // Built up front so onTripFinished can show the sheet later and onDestroy can dismiss it;
        // if it were not built, both would hit a null dialog.
        initBottomSheetSummary();
    }

    /**
     * Inflates the fare, summary, QR and rating layout once and caches its child views in fields;
     * the stages are later switched by changing the visibility of the frames, not by inflating
     * again.
     */
    private void initBottomSheetSummary() {
        bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        bottomSheetView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_summary_trip_fill, (FrameLayout) findViewById(R.id.bottomSheetContainer));

        // A lookup failure is only logged; the fields that were not reached stay null and the
        // summary stages will then fail when they use them.
        try {
            tvPaymentType = bottomSheetView.findViewById(R.id.tvPaymentType);
            tvDateTrip = bottomSheetView.findViewById(R.id.tvDateTrip);
            tvDistanceTime = bottomSheetView.findViewById(R.id.tvDistanceTime);

            frameFillFare = bottomSheetView.findViewById(R.id.frameFillFare);
            etBaseFare = bottomSheetView.findViewById(R.id.etBaseFare);
            etTollFare = bottomSheetView.findViewById(R.id.etTollFare);
            etOtherFare = bottomSheetView.findViewById(R.id.etOtherFare);
            tvServiceFare = bottomSheetView.findViewById(R.id.tvServiceFare);
            tvTotalFare = bottomSheetView.findViewById(R.id.tvTotalFare);
            btnFillDone = bottomSheetView.findViewById(R.id.btnFillDone);

            frameSummaryFare = bottomSheetView.findViewById(R.id.frameSummaryFare);

            frameDetail = bottomSheetView.findViewById(R.id.frameDetail);
            tvSumBaseFare = bottomSheetView.findViewById(R.id.tvSumBaseFare);
            tvSumTollFare = bottomSheetView.findViewById(R.id.tvSumTollFare);
            tvSumOtherFare = bottomSheetView.findViewById(R.id.tvSumOtherFare);
            tvSumServiceFare = bottomSheetView.findViewById(R.id.tvSumServiceFare);
            tvSumTotalFare = bottomSheetView.findViewById(R.id.tvSumTotalFare);

            frameQRPay = bottomSheetView.findViewById(R.id.frameQRPay);
            ivQr = bottomSheetView.findViewById(R.id.ivQr);
            btnQrPayDone = bottomSheetView.findViewById(R.id.btnQrPayDone);

            frameRating = bottomSheetView.findViewById(R.id.frameRating);
            ratingBar = bottomSheetView.findViewById(R.id.rating);
            btnRatingDone = bottomSheetView.findViewById(R.id.btnRatingDone);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the trip from three sources in a fixed order: the BUNDLE extra of the launch intent,
     * then the passed saved state, then flat extras on the intent. It is called from onCreate and
     * again by onCheckCurrentTrip after each poll, which writes the fresh trip into the intent
     * bundle first so this order picks it up. The later part redraws labels, toolbar and button
     * text from that trip.
     */
    private void setInfo(Bundle savedInstanceState) {
        try {
            Singleton.getInstance().initSharedPrefs(this);
            Bundle bundle = getIntent().getBundleExtra(BUNDLE.getStringValue());
            if (bundle != null) {
                trip = bundle.getParcelable(TRIP_MODEL.getStringValue());
                prefixUrl = bundle.getString(PREFIX_URL.getStringValue());
                // A missing payment type reads as -1 in every source.
                paymentType = bundle.getInt(PAYMENT_TYPE.getStringValue(), -1);
            } else if (savedInstanceState != null) {
                trip = savedInstanceState.getParcelable(TRIP_MODEL.getStringValue());
                prefixUrl = savedInstanceState.getString(PREFIX_URL.getStringValue());
                paymentType = savedInstanceState.getInt(PAYMENT_TYPE.getStringValue(), -1);
            } else if (getIntent().getParcelableExtra(TRIP_MODEL.getStringValue()) != null) {
                trip = getIntent().getParcelableExtra(TRIP_MODEL.getStringValue());
                prefixUrl = getIntent().getStringExtra(PREFIX_URL.getStringValue());
                paymentType = getIntent().getIntExtra(PAYMENT_TYPE.getStringValue(), -1);
            }
            // Car ID from the driver's preferences, 0 when absent; every location update carries
            // it.
            carId = DriverSingleton.getInstance().getSharedPref(this).getInt("CAR_ID", 0);

            // With no trip from any source this throws; the outer catch logs it and shows the
            // message as a toast, leaving the screen partly filled.
            pickupDestination = new LatLng(trip.getPickupLocationLat(), trip.getPickupLocationLng());
            dropOffDestination = new LatLng(trip.getDropOffLocationLat(), trip.getDropOffLocationLng());

            // The drop-off card stays disabled until enableDropOff; showCancelDialogWithInput
            // reads its enabled state to refuse cancelling a started trip.
            parentDropOff.setEnabled(false);

            // The static flag survives recreating the activity within the same process, so a
            // restarted screen returns straight to the finish stage.
            if (TripStatus.isAlreadyStartTrip) {
                // Save in case Driver kill app
                enableDropOff();
            }



            /*
             * There 2 status which is changed <already arrive pickup location> and <already start trip>
             */
            switch (trip.getStatus()) {
                // The server status sets the static flags. For STARTED the flag is set after the
                // check above, so on the first pass enableDropOff is not called here; onResume
                // calls it when it sees the flag.
                case TripStatus.ARRIVE: {
                    TripStatus.isAlreadyArrive = true;
                    btnStartFinish.setText(getString(R.string.pickup_list_pickup));
                    btnSlideToAct.resetSlider();
                    btnSlideToAct.setText(getString(R.string.pickup_list_pickup_slide));
                    btnSwipeAble.setChecked(false);
                    btnSwipeAble.setCheckedText(getString(R.string.pickup_list_pickup));
                    btnSwipeAble.setUncheckedText(getString(R.string.pickup_list_pickup_slide));
                    break;
                }
                case TripStatus.STARTED: {
                    TripStatus.isAlreadyStartTrip = true;
                    btnStartFinish.setText(getString(R.string.pickup_list_finished));
                    btnSlideToAct.resetSlider();
                    btnSlideToAct.setText(getString(R.string.pickup_list_finished_slide));
                    btnSlideToAct.setOuterColor(ContextCompat.getColor(this, R.color.colorRed));
                    btnSwipeAble.setChecked(false);
                    btnSwipeAble.setCheckedText(getString(R.string.pickup_list_finished));
                    btnSwipeAble.setUncheckedText(getString(R.string.pickup_list_finished_slide));
                    btnSwipeAble.setCheckedBackground(ContextCompat.getDrawable(this, R.drawable.button_round_rect_red));
                    break;
                }
            }

            // The booking ID is zero-padded to six digits, so trip 42 shows as 000042, followed by
            // the car type name.
            Singleton.getInstance().setToolbar(this, myToolbar, getString(R.string.pickup_list_booking_id) + " : " + String.format(Locale.getDefault(), "%06d", trip.getID()) + " (" + trip.getCarTypeName() + ")");
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            // Subtitle shows the lower and upper estimated fare and the payment label from
            // checkPayment.
            myToolbar.setSubtitle(trip.getLowerEstimatedFare() + "-" + trip.getUpperEstimatedFare() + " บาท ("+checkPayment(paymentType) + ")");
            myToolbar.setSubtitleTextColor(ContextCompat.getColor(this, R.color.colorOrangeDark));

            myToolbar.setNavigationIcon(R.drawable.ic_car_with_shadow);
            tvPickup.setText(trip.getPickupLocationName());
            tvDropOff.setText(trip.getDropOffLocationName());
            tvUsername.setText(trip.getUserName());
            tvPickupLocation.setText(trip.getPickupLocationAddress());
            tvDropOffLocation.setText(trip.getDropOffLocationAddress());
            tvRate.setText(String.valueOf(trip.getUserScore()));
            // A null or empty note shows the hyphen string instead, so the label never stays
            // blank.
            if (trip.getNoteToDriver() == null || trip.getNoteToDriver().isEmpty()) {
                tvNoteToDriver.setText(getString(R.string.hyphen_minus));
            } else {
                tvNoteToDriver.setText(trip.getNoteToDriver());
            }

            // Photo URL is the server prefix plus the photo path, cropped to an 80 dp square
            // converted to pixels.
            if (trip.getUserPhoto() != null) {
                Picasso.with(this).load(prefixUrl + trip.getUserPhoto()).resize(PhotoHelper.convertDpToPx(this, 80), PhotoHelper.convertDpToPx(this, 80)).centerCrop().into(ivPhoto);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast(e.getMessage());
        }
    }

    /**
     * Starts the GPS service and binds to it; when the binding connects, a listener is installed
     * that records fixes and forwards them, and location requests begin only after that listener
     * is in place.
     */
    private void initLocation() {
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                gpsTracker = ((GPSTracker.GPSBinder) service).getService();
                gpsTracker.setLocationListener(new GPSTracker.GPSListener() {
                    @Override
                    public void onGPSReady(Location location) {
                        // The first fix only sets currentLatLng; it is not sent to the server.
                        currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                    }

                    @Override
                    public void locationChanged(Location location) {
                        // Skip updates when the current trip was already cancelled by the user
                        int lastCanceledTripId = 0;
                        int lastTripId = 0;
                        try {
                            // With no trip loaded the ID falls back to the LastTripId preference;
                            // onUserCancelTrip stores the cancelled ID in LastCancelTripIdByUser.
                            lastTripId = trip == null ? DriverSingleton.getInstance().getSharedPref(DriverOnTripActivity.this).getInt("LastTripId", 0) : trip.getID();
                            lastCanceledTripId = DriverSingleton.getInstance().getSharedPref(DriverOnTripActivity.this).getInt("LastCancelTripIdByUser", 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                            TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, "CATCH in locationChanged1", String.valueOf(DriverOnTripActivity.class) + e.toString());
                        }

                        // Example: trip 42 with a stored cancelled ID of 42 skips all work and
                        // logs the skip; so does a trip ID of 0. Trip 42 with a cancelled ID of 17
                        // goes on.
                        if (lastCanceledTripId != lastTripId && lastTripId != 0) {
                            try {
                                currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());

                                // Only while the app is in the background: within 100 m of the
                                // pickup before the trip has started, or within 100 m of the
                                // drop-off after it has started, the screen is brought back to the
                                // front once. The isAlreadyBackFrom flags stop it repeating on
                                // every later fix.
                                if (Foreground.get().isBackground()) {
                                    if (isNearDestination(currentLatLng, pickupDestination) && !TripStatus.isAlreadyBackFromPickup && !TripStatus.isAlreadyStartTrip) {
                                        showToast(getString(R.string.toast_trip_near_user));
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable(TRIP_MODEL.getStringValue(), trip);
                                        bundle.putString(PREFIX_URL.getStringValue(), prefixUrl);
                                        bundle.putInt(PAYMENT_TYPE.getStringValue(), paymentType);
                                        // CLEAR_TOP with SINGLE_TOP brings back the existing
                                        // instance and delivers the intent to onNewIntent instead
                                        // of stacking a new screen.
                                        startActivity(new Intent(getApplicationContext(), DriverOnTripActivity.class).setFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP).putExtra(BUNDLE.getStringValue(), bundle));
                                        TripStatus.isAlreadyBackFromPickup = true;
                                    } else if (isNearDestination(currentLatLng, dropOffDestination) && !TripStatus.isAlreadyBackFromDropOff && TripStatus.isAlreadyStartTrip) {
                                        showToast(getString(R.string.toast_trip_near_destination));

                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable(TRIP_MODEL.getStringValue(), trip);
                                        bundle.putString(PREFIX_URL.getStringValue(), prefixUrl);
                                        bundle.putInt(PAYMENT_TYPE.getStringValue(), paymentType);
                                        startActivity(new Intent(getApplicationContext(), DriverOnTripActivity.class).setFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP).putExtra(BUNDLE.getStringValue(), bundle));
                                        TripStatus.isAlreadyBackFromDropOff = true;
                                    }
                                }

                                TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, API_GET_DIRECTION_ROUTE.getStringValue(), String.valueOf(DriverOnTripActivity.class) + " locationChanged " + location.getLatitude() + " : " + location.getLongitude());

                                if (lastUpdateLocation != null && ((getDistanceBetween(lastUpdateLocation, currentLatLng) > ACCEPTABLE_DISTANCE) || (getDistanceBetween(lastUpdateLocation, currentLatLng) == ACCEPTABLE_DISTANCE))) {
                                }
                                // Every accepted fix is sent with the stored token, car ID and
                                // trip ID, whatever the distance from the last one.
                                ApiServiceManager.onUpdateLocation(DriverSingleton.getInstance().getSharedPref(DriverOnTripActivity.this).getString("TOKEN", ""), carId, (float) location.getLatitude(), (float) location.getLongitude(), trip.getID());
                                // Remembered as the previous fix for the next distance comparison.
                                lastUpdateLocation = currentLatLng;
                                // The offline route only collects points after the trip has
                                // started; finishTrip uploads them.
                                if (TripStatus.isAlreadyStartTrip) {
                                    storeOfflineLocation((float) location.getLatitude(), (float) location.getLongitude());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, "CATCH in locationChanged2", String.valueOf(DriverOnTripActivity.class) + e.toString());
                            }
                        } else {
                            TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, "lastCanceledTripId == lastTripId || lastTripId == 0", DriverOnTripActivity.class.toString());
                        }
                    }
                });
                // Requested only after the listener is set, so no fix arrives without a listener
                // to receive it.
                gpsTracker.requestLocation();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {

            }
        };
        // Started as well as bound, so the service does not depend on the binding alone; onDestroy
        // unbinds and then stops it.
        startService(gpsService = new Intent(this, GPSTracker.class));
        bindService(gpsService, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Registers a lasting listener on the chat status node and keeps the returned listener so
     * onDestroy can remove it. Each change refreshes mChatStatus, copies the driver's unread count
     * into DriverSingleton and shows or hides the badge.
     */
    private void checkUnreadMessage() {
        mListenerUnread = mDatabase.child(PATH_STATUS).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    DriverOnTripActivity.this.mChatStatus = dataSnapshot.getValue(ChatStatus.class);
                    try {
                        DriverSingleton.getInstance().setChatUnreadCount(mChatStatus.getUnread_driver_count());
                        // Example: an unread count of 3 shows the badge with "3"; 0, a missing
                        // node or a null field inside the status hides it.
                        if (mChatStatus.getUnread_driver_count() > 0) {
                            tvUnread.setVisibility(View.VISIBLE);
                            tvUnread.setText(String.valueOf(mChatStatus.getUnread_driver_count()));
                        } else {
                            tvUnread.setVisibility(View.GONE);
                        }
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                        tvUnread.setVisibility(View.GONE);
                    }
                } else {
                    tvUnread.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }


    /**
     * Fetches the trip again only to read the passenger's country name, then chains to getDataFlag
     * with that country's ID.
     */
    private void getDataCountryName(int tripId) {
        TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, APP_LOG.API_GET_TRIP.getStringValue(), String.valueOf(DriverOnTripActivity.class) + " getDataCountryName");
        ApiServiceManager.onGetTrip(DriverSingleton.getInstance().getSharedPref(DriverOnTripActivity.this).getString("TOKEN", ""), tripId, new ApiServiceListener() {
            @Override
            public void onTripModelResponse(TripModel model) {
                tvCountry.setText(model.getItem().getUserCountryName());
                getDataFlag(model.getItem().getUserCountryID());
            }
        });
    }

    /**
     * Loads the country's flag into ivCountry and keeps its full URL in the view's tag; the chat
     * screens receive that tag as COUNTRY_IMAGE_PATH. A failed request leaves the flag and tag
     * empty.
     */
    private void getDataFlag(int countryID) {
        TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, APP_LOG.API_GET_COUNTRY.getStringValue(), String.valueOf(DriverOnTripActivity.class) + " getDataFlag");
        DriverApiFactory.getInterface().getCountry(countryID, new Callback<CountryModel>() {
            @Override
            public void success(CountryModel countryModel, Response response) {
                if (countryModel != null) {
                    try {
                        ivCountry.setTag(countryModel.getPrefixURL() + countryModel.getItem().getFlagImage());
                        Picasso.with(DriverOnTripActivity.this).load(countryModel.getPrefixURL() + countryModel.getItem().getFlagImage()).into(ivCountry);
                    } catch (NullPointerException nullPointerException) {
                        nullPointerException.printStackTrace();
                    }
                }
            }

            @Override
            public void failure(RetrofitError error) {

            }
        });
    }

    /**
     * Great-circle distance between two points in kilometres by the haversine formula with an
     * earth radius of 6371 km. Example: two points 0.01° of latitude apart give 6371 × 0.01 ×
     * π/180 ≈ 1.11 km. The rounded kilometre and remainder values only feed the debug log; the
     * unrounded value is returned.
     */
    private double calculationByDistance(LatLng currentLatLng, LatLng destinationLatLng) {
        double lat1 = currentLatLng.latitude;
        double lat2 = destinationLatLng.latitude;
        double lon1 = currentLatLng.longitude;
        double lon2 = destinationLatLng.longitude;
        int radius = 6371;// radius of earth in Km
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        double c = 2 * Math.asin(Math.sqrt(a));
        double valueResult = radius * c;
        double km = valueResult / 1;
        DecimalFormat newFormat = new DecimalFormat("####");
        int kmInDec = Integer.valueOf(newFormat.format(km));
        double meter = valueResult % 1000;
        int meterInDec = Integer.valueOf(newFormat.format(meter));
        Log.d("TEST_CAL_DISTANCE", valueResult + "   KM  " + kmInDec + " Meter   " + meterInDec + " Radius : " + radius + " C : " + c);
        return valueResult;
    }

    /**
     * Builds a multi-path update in which each key is a full path under the status node, so
     * updateChildren changes just these fields and leaves the rest of the node alone.
     * ServerValue.TIMESTAMP is replaced by the server's clock when the write is applied.
     */
    private Map<String, Object> chatStatusToMapWithUpdateTimestamp(ChatStatus chatStatus) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(PATH_STATUS + "/driver_on_chat", chatStatus.getDriver_on_chat());
        map.put(PATH_STATUS + "/user_on_chat", chatStatus.getUser_on_chat());
        map.put(PATH_STATUS + "/unread_driver_count", chatStatus.getUnread_driver_count());
        map.put(PATH_STATUS + "/unread_user_count", chatStatus.getUnread_user_count());
        map.put(PATH_STATUS + "/is_welcome", chatStatus.getIs_welcome());
        map.put(PATH_STATUS + "/latest_chat", chatStatus.getLatest_chat());
        map.put(PATH_STATUS + "/translate_lang", chatStatus.getTranslate_lang());
        map.put(PATH_STATUS + "/update_date", ServerValue.TIMESTAMP);
        return map;
    }

    /**
     * Builds a status listener and stores it in mListenerStatus without registering it on any
     * reference. Once registered, an existing status is copied with the user's unread count
     * cleared; a missing node is created with welcome defaults and an unread user count of 1.
     */
    private void watchChatListenerStatus() {
        mListenerStatus = new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (!isActive) return;
                if (dataSnapshot.exists()) {
                    DriverOnTripActivity.this.mChatStatus = dataSnapshot.getValue(ChatStatus.class);
                    DriverOnTripActivity.this.mChatStatus.setUnread_user_count(0);
                } else {
                    mChatStatus = new ChatStatus();
                    mChatStatus.setIs_welcome(true);
                    mChatStatus.setUnread_user_count(1);
                    mChatStatus.setTranslate_lang("");
                    mChatStatus.setIs_language_set(false);
                    mDatabase.updateChildren(chatStatusToMapWithUpdateTimestamp(mChatStatus));
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                if (!isActive) return;
            }
        };
    }

    /**
     * Re-reads the trip from the server and reacts to its status; it runs on each poll and from
     * onResume. If no trip is loaded it tries the intent bundle once more and shows an error toast
     * when that also fails.
     */
    private void onCheckCurrentTrip() {
        TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, APP_LOG.API_GET_TRIP.getStringValue(), String.valueOf(DriverOnTripActivity.class) + " onCheckCurrentTrip");

        if (trip == null) {
            Bundle bundle = getIntent().getBundleExtra(BUNDLE.getStringValue());
            if (bundle != null) {
                trip = bundle.getParcelable(TRIP_MODEL.getStringValue());
            }

            if (trip == null) {
                showToast(getString(R.string.pickup_list_trip_error));
                return;
            }
        }

        ApiServiceManager.onGetTrip(DriverSingleton.getInstance().getSharedPref(DriverOnTripActivity.this).getString("TOKEN", ""), trip.getID(), new ApiServiceListener() {
            @Override
            public void onTripModelResponse(TripModel model) {
                super.onTripModelResponse(model);
                trip = model.getItem();
                // The fresh trip is written into the BUNDLE extra so that setInfo, which reads the
                // intent bundle first, picks up the server copy and not the one from launch. A
                // launch with flat extras (the trip notification) has no such bundle; a copy of its
                // extras, which carry the same keys, reaches setInfo as saved state instead.
                Bundle bundle = getIntent().getBundleExtra(BUNDLE.getStringValue());
                if (bundle == null) bundle = getIntent().getExtras();
                bundle.putParcelable(TRIP_MODEL.getStringValue(), trip);
                setInfo(bundle);
                // if Trip ReAssign //
                if (model.getItem().getCarID() != DriverSingleton.getInstance().getSharedPref(DriverOnTripActivity.this).getInt("CAR_ID", 0)) {
                    showToast("Re-assign Trip Id :" + model.getItem().getID());
                    TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, "REASSIGNED:", "Trip info: " + " old CarID > " + DriverSingleton.getInstance().getSharedPref(DriverOnTripActivity.this).getInt("CAR_ID", 0) + " was reassigned to new CarID > " + model.getItem().getCarID());
                    clearDataOnStartMainActivity();
                    startActivity(new Intent(DriverOnTripActivity.this, MainActivity.class).setFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK));
                    return;
                }
                // A successful poll hides the progress overlay and re-enables the three action
                // controls that arrive, start or finish may have disabled.
                layoutProgress.setVisibility(View.GONE);
                btnStartFinish.setEnabled(true);
                btnSlideToAct.setEnabled(true);
                btnSwipeAble.setEnabled(true);

                // All three cancellation statuses take the same path as the bus cancel event.
                // FINISH and FINISH_WAIT_FARE both open the fare sheet, and any other status
                // leaves the screen unchanged.
                switch (model.getItem().getStatus()) {
                    case TripStatus.CANCELLED_BY_USER:
                    case TripStatus.CANCELLED_BY_DRIVER:
                    case TripStatus.CANCELLED_BY_STAFF: {
                        onUserCancelTrip(new Event.OnUserCancelTrip(trip.getID()));
                        break;
                    }
                    case TripStatus.FINISH: {
                        Log.d("TripFinishz", "onCheckCurrentTrip");
                        onTripFinished(model);
                        break;
                    }
                    case TripStatus.FINISH_WAIT_FARE: {
                        Log.d("TripFinishWaitFare", "onCheckCurrentTrip");
                        onTripFinished(model);
                        break;
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The first route refresh comes 60 seconds after each resume; onPause removes it, so the
        // timer never runs twice.
        routeHandler.postDelayed(routeRunnable, 60 * 1000); // start when onResume
        isActive = true;
        // The driver is marked not online for new jobs while this screen is shown; cancel, finish
        // and rating set the flag back to true.
        DriverSingleton.getInstance().setSharedPrefBoolean(IS_ONLINE.getStringValue(), false);
        TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, DRIVER_GET_TRIP_IN_RESUME.getStringValue(), String.valueOf(DriverOnTripActivity.class) + " onResume");
        onCheckCurrentTrip();
        try {
            // Labels that are still empty, for example after a failed setInfo, are filled again
            // from the current trip.
            if (tvUsername.getText().toString().equals("")) {
                tvUsername.setText(trip.getUserName());
            }
            if (tvPickupLocation.getText().equals("")) {
                tvPickupLocation.setText(trip.getPickupLocationAddress());
            }
            if (tvDropOffLocation.getText().equals("")) {
                tvDropOffLocation.setText(trip.getDropOffLocationAddress());
            }
            // Rebuilds the control from the static flags: arrived but not started shows the pickup
            // step, started shows the finish step.
            if (TripStatus.isAlreadyArrive && !TripStatus.isAlreadyStartTrip) {
                btnStartFinish.setText(getString(R.string.pickup_list_pickup));
                btnStartFinish.setBackground(ContextCompat.getDrawable(this, R.drawable.ripple_button_green));
                btnSlideToAct.resetSlider();
                btnSlideToAct.setText(getString(R.string.pickup_list_pickup_slide));
                btnSwipeAble.setChecked(false);
                btnSwipeAble.setCheckedText(getString(R.string.pickup_list_pickup));
                btnSwipeAble.setUncheckedText(getString(R.string.pickup_list_pickup_slide));
            } else if (TripStatus.isAlreadyStartTrip) {
                enableDropOff();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onPause() {
        // Stops only the route refresh; the 10-second trip poll keeps running while the screen is
        // paused.
        TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, DRIVER_SERVICE_PAUSE_APP.getStringValue(), String.valueOf(DriverOnTripActivity.class) + " onPause");
        routeHandler.removeCallbacks(routeRunnable);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Tears down in reverse: GPS updates are stopped before the service is unbound and
        // stopped, both timers are removed, and the lasting unread listener is detached so
        // Firebase stops calling into this screen.
        if (gpsTracker != null) {
            gpsTracker.onRemoveGPSTracker();
        }
        unbindService(serviceConnection);
        stopService(gpsService);
        handler.removeCallbacks(runnable);
        routeHandler.removeCallbacks(routeRunnable);
        TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, DRIVER_SERVICE_DESTROY_APP.getStringValue(), String.valueOf(DriverOnTripActivity.class) + " onDestroy");
        isActive = false;
        mDatabase.child(PATH_STATUS).removeEventListener(mListenerUnread);
        bottomSheetDialog.dismiss();
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cleared on stop as well as on destroy, so Firebase callbacks are ignored as soon as the
        // screen is hidden.
        isActive = false;
    }

    /**
     * Appends one timestamped point to the route stored as JSON under LAT_LNG_BACKUP_LIST. An
     * empty or unreadable preference starts a new model with an empty list. Example: an empty
     * store plus one call gives a list of one point for the trip; each later call re-reads, adds
     * one and writes the whole JSON back.
     */
    private void storeOfflineLocation(float lat, float lng) {
        LatLngModel latLngModel = new LatLngModel();
        LatLngModel backupLatLng;
        Date now = new Date();
        String latLngModelString = "";
        try {
            latLngModelString = Singleton.getInstance().getSharedPreferences().getString(LAT_LNG_BACKUP_LIST.getStringValue(), "");
        } catch (NullPointerException e) {
        }

        if (latLngModelString.equals("")) {
            backupLatLng = latLngModel;
            backupLatLng.setTripRouteInfoDetails(new ArrayList<>());
        } else {
            backupLatLng = new Gson().fromJson(latLngModelString, LatLngModel.class);
        }
        // The trip ID is written on every call, so the stored route is always labelled with the
        // current trip.
        backupLatLng.setTripID(trip.getID());
        LatLngModel.TripRouteInfoDetailsBean tripRouteInfoDetailsBean = new LatLngModel.TripRouteInfoDetailsBean();
        tripRouteInfoDetailsBean.setLat(lat);
        tripRouteInfoDetailsBean.setLng(lng);
        tripRouteInfoDetailsBean.setMilliseconds(now.getTime());
        backupLatLng.getTripRouteInfoDetails().add(tripRouteInfoDetailsBean);
        Singleton.getInstance().setSharedPrefString(LAT_LNG_BACKUP_LIST.getStringValue(), new Gson().toJson(backupLatLng));
    }

    /**
     * True only when the last stored point has exactly the same float latitude and longitude; an
     * empty list gives false. Example: a last point of (13.5, 100.5) against (13.5, 100.5) is a
     * duplicate, while any difference in either value is not.
     */
    private boolean isLatLongDuplicate(LatLngModel latLngModel, float lat, float lng) {
        int listSize = latLngModel.getTripRouteInfoDetails().size();
        if (listSize == 0) {
            return false;
        }

        int lastIndexLatLng = latLngModel.getTripRouteInfoDetails().size() - 1;
        LatLngModel.TripRouteInfoDetailsBean tripRouteInfoDetailsBean = latLngModel.getTripRouteInfoDetails().get(lastIndexLatLng);
        if (tripRouteInfoDetailsBean.getLat() == lat && tripRouteInfoDetailsBean.getLng() == lng) {
            return true;
        }
        return false;
    }

    /**
     * Tells the server the driver has reached the pickup at the current fix. The three controls
     * stay disabled while the request is open and are re-enabled by both callbacks, so a double
     * tap cannot send it twice.
     */
    private void arrivePickupLocation() {
        if (currentLatLng == null) {
            showToast(getString(R.string.pickup_list_searching_location));
            return;
        }
        btnStartFinish.setEnabled(false);
        btnSlideToAct.setEnabled(false);
        btnSwipeAble.setEnabled(false);
        ApiServiceManager.onArrivePickupLocation(trip.getID(), (float) currentLatLng.latitude, (float) currentLatLng.longitude, new ApiServiceListener() {
            @Override
            public void onTripModelResponse(TripModel model) {
                btnStartFinish.setEnabled(true);
                btnSlideToAct.setEnabled(true);
                btnSwipeAble.setEnabled(true);
                onTripArrived(model);
            }

            @Override
            public void onFailure() {
                showToast(getString(R.string.toast_internet_connection_error));
                btnStartFinish.setEnabled(true);
                btnSlideToAct.setEnabled(true);
                btnSwipeAble.setEnabled(true);
            }
        });
    }

    /**
     * Switches the screen to the drop-off stage: the pickup card is greyed and disabled, the
     * drop-off card is highlighted and enabled, and the control turns red with the finish texts.
     * Setting isEnabledDropOff makes startFinishClicked finish the trip and routeRunnable target
     * the drop-off.
     */
    private void enableDropOff() {
        isEnabledDropOff = true;
        pickupLeft.setBackgroundColor(ContextCompat.getColor(this, R.color.colorRatingDetail));
        tvTextPickup.setTextColor(ContextCompat.getColor(this, R.color.textDarkGrey));
        ivPickup.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_start_disable));
        parentPickup.setEnabled(false);

        dropOffLeft.setBackgroundColor(ContextCompat.getColor(this, R.color.cardPickupBlue));
        tvDropOffBtn.setTextColor(ContextCompat.getColor(this, R.color.cardPickupBlue));
        ivDropOff.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_end));
        parentDropOff.setEnabled(true);

        btnStartFinish.setText(getString(R.string.pickup_list_finished));
        btnStartFinish.setBackground(ContextCompat.getDrawable(this, R.drawable.ripple_button_red));
        btnSlideToAct.resetSlider();
        btnSlideToAct.setText(getString(R.string.pickup_list_finished_slide));
        btnSwipeAble.setChecked(false);
        btnSwipeAble.setCheckedText(getString(R.string.pickup_list_finished));
        btnSwipeAble.setUncheckedText(getString(R.string.pickup_list_finished_slide));
        btnSwipeAble.setCheckedBackground(ContextCompat.getDrawable(this, R.drawable.button_round_rect_red));
        isEnabledDropOff = true;
    }

    /**
     * Uploads the stored route with the current position added as its last point, and finishes the
     * trip on the server. An OK reply opens the fare sheet. Any other reply re-reads the driver's
     * current trip and retries only while it is still STARTED. A network failure shows a blocking
     * dialog that onInternetChange closes and retries from.
     */
    private void finishTrip() {
        try {
            if (currentLatLng == null) {
                showToast(getString(R.string.toast_pickup_list_wait_location));
                return;
            }

            // Gson returns null for an empty string, which is the stored value before any point is
            // saved or after the store is cleared; that case is replaced by a new model below.
            LatLngModel latLngModel = new Gson().fromJson(Singleton.getInstance().getSharedPreferences().getString(LAT_LNG_BACKUP_LIST.getStringValue(), ""), LatLngModel.class);
            btnStartFinish.setEnabled(false);
            btnSlideToAct.setEnabled(false);
            btnSwipeAble.setEnabled(false);
            // The progress overlay and disabled controls stay until a reply: success hides the
            // overlay, and the other branches re-enable the controls.
            layoutProgress.setVisibility(View.VISIBLE);
            if (latLngModel == null) {
                latLngModel = new LatLngModel();
            }
            latLngModel.setTripID(trip.getID());
            LatLngModel.TripRouteInfoDetailsBean tripRouteInfoDetailsBean = new LatLngModel.TripRouteInfoDetailsBean();
            tripRouteInfoDetailsBean.setLat((float) currentLatLng.latitude);
            tripRouteInfoDetailsBean.setLng((float) currentLatLng.longitude);
            tripRouteInfoDetailsBean.setMilliseconds(new Date().getTime());
            latLngModel.getTripRouteInfoDetails().add(tripRouteInfoDetailsBean);

            ApiServiceManager.onFinishTripWithOfflineRoute(latLngModel, new ApiServiceListener() {
                @Override
                public void onFinishTripResponse(TripModel model) {
                    super.onFinishTripResponse(model);
                    if (model != null) {
                        if (model.getStatus().equals(SERVER_STATUS.OK.getStringValue())) {
                            layoutProgress.setVisibility(View.GONE);
                            Log.d("TripFinishz", "finishTrip > onFinishTripWithOfflineRoute");
                            onTripFinished(model);
                            TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, DRIVER_BUTTON_ARRIVE_PICK_UP.getStringValue() + " msg: " + model.getMessage(), String.valueOf(DriverOnTripActivity.class) + " onFinishTripResponse - onTripFinished 200");
                            // Set Analytics
                            AnalyticsHelper.setTrip(model);
                        } else {
                            TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, DRIVER_BUTTON_ARRIVE_PICK_UP.getStringValue() + " msg: " + model.getMessage(), String.valueOf(DriverOnTripActivity.class) + " onFinishTripResponse - onTripFinished xxx");
                            // retry finishing only while the server still reports the trip as started
                            ApiServiceManager.onGetDriverCurrentTrip(DriverSingleton.getInstance().getSharedPref(DriverOnTripActivity.this).getString("TOKEN", ""), DriverSingleton.getInstance().getSharedPref(DriverOnTripActivity.this).getInt("DRIVER_ID", 0), new ApiServiceListener() {
                                @Override
                                public void onTripModelResponse(TripModel model) {
                                    super.onTripModelResponse(model);
                                    if (model.getItem() != null) {
                                        trip = model.getItem();
                                        // Still STARTED means the finish has not taken effect, so
                                        // the whole finish runs again with a fresh route read.
                                        // This repeats for as long as the server keeps rejecting
                                        // the finish while reporting STARTED.
                                        if (trip.getStatus() == TripStatus.STARTED) {
                                            Log.d("TripFinishz", "onGetDriverCurrentTrip > finishTrip");
                                            finishTrip();
                                        } else {
                                            btnStartFinish.setEnabled(true);
                                            btnSlideToAct.setEnabled(true);
                                            btnSwipeAble.setEnabled(true);
                                            onCheckCurrentTrip();
                                            showToast(getString(R.string.pickup_list_trip_error));
                                        }
                                    }
                                }
                            });

                        }
                    } else {
                        showToast("ERROR CALL API: No response from Server");
                        btnStartFinish.setEnabled(true);
                        btnSlideToAct.setEnabled(true);
                        btnSwipeAble.setEnabled(true);
                    }
                }

                @Override
                public void onFailure() {
                    super.onFailure();
                    btnStartFinish.setEnabled(true);
                    btnSlideToAct.setEnabled(true);
                    btnSwipeAble.setEnabled(true);
                    TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, API_GET_DIRECTION_ROUTE.getStringValue(), String.valueOf(DriverOnTripActivity.class) + " onFinishTripResponse - onFailure");
                    showToast(getString(R.string.toast_finish_trip_failed));
                    // Not cancelable and with an indeterminate progress, so the driver cannot act
                    // until onInternetChange sees a usable connection and retries.
                    finishTripLoadingDialog = new MaterialDialog.Builder(DriverOnTripActivity.this)
                            .title(INTERNET_PROBLEM_TH.getStringValue())
                            .cancelable(false)
                            .content(RETRY_END_TRIP_AGAIN.getStringValue())
                            .progress(true, 0).build();
                    finishTripLoadingDialog.show();
                    layoutProgress.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bus event for connectivity changes. While the retry dialog is up, a usable connection hides
     * it and repeats finishTrip; otherwise a visible progress overlay is cleared and the controls
     * re-enabled, so no request is left waiting after the connection changed.
     */
    @Subscribe
    public void onInternetChange(Event.ReceiveInternetChange event) {
        if (finishTripLoadingDialog != null && finishTripLoadingDialog.isShowing()) {
            if (event.isInternetUsable()) {
                finishTripLoadingDialog.hide();
                finishTrip();
            }
        } else if (layoutProgress.isShown()) {
            layoutProgress.setVisibility(View.GONE);
            btnStartFinish.setEnabled(true);
            btnSlideToAct.setEnabled(true);
            btnSwipeAble.setEnabled(true);
        }
    }

    /**
     * Near means strictly under NEAR_DESTINATION_THRESHOLD metres as measured by
     * Location.distanceBetween.
     */
    private boolean isNearDestination(LatLng startLatLng, LatLng endLatLng) {
        float[] distance = new float[1];
        Location.distanceBetween(startLatLng.latitude, startLatLng.longitude, endLatLng.latitude, endLatLng.longitude, distance);
        return distance[0] < NEAR_DESTINATION_THRESHOLD;
    }

    /**
     * Straight-line distance in metres from Location.distanceBetween, which writes the result into
     * the first slot of the array.
     */
    private float getDistanceBetween(LatLng startLatLng, LatLng endLatLng) {
        float[] distance = new float[1];
        Location.distanceBetween(startLatLng.latitude, startLatLng.longitude, endLatLng.latitude, endLatLng.longitude, distance);
        return distance[0];
    }

    private void showToast(String message) {
        Singleton.toast(getApplicationContext(), message, Toast.LENGTH_LONG);
    }

    /**
     * Posts an automatic welcome message into the trip chat, then updates the status node and
     * opens ChatActivity. The write starts once the read of welcome_msg/auto_msg returns, and
     * mChatStatus must already be loaded by then because the completion callback writes into it.
     */
    private void createWelcomeMsg() {
        final Chat chat = new Chat();
        chat.setDriver_id(trip.getDriverID());
        chat.setIs_read(false);
        chat.setType(KEY_CHAT_TYPE_TEXT.getValue());
        chat.setIs_welcome_msg(true);

        mDatabase.child("welcome_msg/auto_msg").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // push().getKey() creates a new unique child key on the client, so the message is
                // added beside existing ones rather than overwriting them.
                String key = mDatabase.child(PATH_CHAT).push().getKey();
                Map<String, Object> valuesChat = chat.toMap();
                Map<String, Object> childUpdates = new HashMap<>();
                childUpdates.put(PATH_CHAT + "/" + key, valuesChat);
                mDatabase.updateChildren(childUpdates, new DatabaseReference.CompletionListener() {
                    @Override
                    public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
                        mChatStatus.setLatest_chat(chat.getWelcome_user());
                        mChatStatus.setIs_welcome(true);
                        mChatStatus.setUnread_user_count(1);
                        mChatStatus.setTranslate_lang("en");
                        mDatabase.updateChildren(chatStatusToMapWithUpdateTimestamp(mChatStatus));
                        Bundle bundle = new Bundle();
                        bundle.putParcelable(TRIP_MODEL.getStringValue(), trip);
                        bundle.putString(COUNTRY_IMAGE_PATH.getStringValue(), ivCountry.getTag() != null ? ivCountry.getTag().toString() : "");
                        startActivity(new Intent(DriverOnTripActivity.this, ChatActivity.class).putExtra(BUNDLE.getStringValue(), bundle));
                    }
                });
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    /**
     * Tells the server the passenger is on board at the current fix; like arrivePickupLocation it
     * disables the controls until either callback runs. The stage change happens in onTripStarted.
     */
    private void startTrip() {
        if (currentLatLng == null) {
            showToast(getString(R.string.pickup_list_searching_location));
            return;
        }
        btnStartFinish.setEnabled(false);
        btnSlideToAct.setEnabled(false);
        btnSwipeAble.setEnabled(false);
        ApiServiceManager.onStartTrip(trip.getID(), (float) currentLatLng.latitude, (float) currentLatLng.longitude, new ApiServiceListener() {
            @Override
            public void onTripModelResponse(TripModel model) {
                btnStartFinish.setEnabled(true);
                btnSlideToAct.setEnabled(true);
                btnSwipeAble.setEnabled(true);
                onTripStarted(model);
            }

            @Override
            public void onFailure() {
                showToast(getString(R.string.toast_internet_connection_error));
                btnStartFinish.setEnabled(true);
                btnSlideToAct.setEnabled(true);
                btnSwipeAble.setEnabled(true);
            }
        });
    }

    private void showCancelDialogWithInput() {
        // Once the drop-off card is enabled, that is after the trip has started, cancelling is
        // refused with a toast.
        if (parentDropOff.isEnabled()) {
            showToast(getString(R.string.toast_pickup_list_cant_cancel_trip));
            return;
        }
        final MaterialDialog cancelDialog = DLTDialog.buildCancelDialogWithEditText(this, R.string.dialog_title_cancel_trip, R.string.dialog_content_cancel_trip, R.string.dialog_positive_yes, R.string.dialog_negative_no,
                new MaterialDialog.InputCallback() {
                        @Override
                        public void onInput(MaterialDialog materialDialog, CharSequence input) {
                            // The typed reason is sent with the trip ID; only a response leads to
                            // onTripCancelDriver and the return to the main screen.
                            ApiServiceManager.onCancelTrip(trip.getID(), input.toString(), new ApiServiceListener() {
                                @Override
                                public void onResponse() {
                                    onTripCancelDriver();
                                }
                            });
                        }
                    });
        cancelDialog.show();
    }

    /**
     * Stores the server's trip and photo prefix, sets the static arrive flag and turns the control
     * into the pickup step, so the next tap runs startTrip.
     */
    private void onTripArrived(TripModel model) {
        trip = model.getItem();
        prefixUrl = model.getPrefixURL();
        TripStatus.isAlreadyArrive = true;
        btnStartFinish.setText(getString(R.string.pickup_list_pickup));
        btnStartFinish.setBackground(ContextCompat.getDrawable(this, R.drawable.ripple_button_green));
        btnSlideToAct.resetSlider();
        btnSlideToAct.setText(getString(R.string.pickup_list_pickup_slide));
        btnSwipeAble.setChecked(false);
        btnSwipeAble.setUncheckedText(getString(R.string.pickup_list_pickup_slide));
    }

    /**
     * Marks the driver online again, clears the stored route and sticky notification, and restarts
     * MainActivity in a new task so this screen and its history are gone.
     */
    public void onTripCancelDriver() {
        try {
            DriverSingleton.getInstance().setSharedPrefBoolean(IS_ONLINE.getStringValue(), true);
            sendAnalyticsEvent("OnTrip", "Trip Cancelled");
            showToast(getString(R.string.toast_pickup_list_cancel_trip_success));
            clearDataOnStartMainActivity();
            startActivity(new Intent(this, MainActivity.class).setFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the stored route and removes the sticky notification; both belong to the trip that
     * is ending.
     */
    private void clearDataOnStartMainActivity() {
        Singleton.getInstance().setSharedPrefString(LAT_LNG_BACKUP_LIST.getStringValue(), "");
        NotificationHelper.destroyStickyNotification(this);
    }

    /**
     * Sets the static start flag and enters the drop-off stage; from here each location fix is
     * also stored for the offline route.
     */
    public void onTripStarted(TripModel model) {
        trip = model.getItem();
        prefixUrl = model.getPrefixURL();
        TripStatus.isAlreadyStartTrip = true;
        enableDropOff();
    }

    /**
     * Keeps the finished trip model in DriverSingleton, clears the route store and notification,
     * and opens the fare sheet.
     */
    public void onTripFinished(TripModel model) {
        DriverSingleton.getInstance().setTripModel(model);
        trip = model.getItem();
        prefixUrl = model.getPrefixURL();

        clearDataOnStartMainActivity();
        NotificationHelper.destroyStickyNotification(this);
        Singleton.getInstance().setSharedPrefString(LAT_LNG_BACKUP_LIST.getStringValue(), "");
        // The 10-second poll keeps reporting a finished trip and calls this each time, so the
        // sheet is opened only when it is not already showing; this keeps entered fares from being
        // reset.
        if (!bottomSheetDialog.isShowing())
            showSummaryFillDialog();
    }

    /**
     * Shows the remaining time and distance to the current target and mirrors the distance into
     * the sticky notification. A distance that formats as "0.0" km counts as reached. Otherwise
     * 1500 m gives "1.5" km and 600 s gives 10 minutes.
     */
    private void onTripGetRoute(DirectionRoutesModel data) {
        String tvTimeDistanceText;
        String stickyNotificationContent;
        if (NumberFormatHelper.formatOneFraction(data.getDistanceM() / 1000.0F).equals("0.0")) {
            tvTimeDistanceText = (isEnabledDropOff) ? getString(R.string.pickup_list_reached_destination) : getString(R.string.pickup_list_reached_pickup);
            stickyNotificationContent = getString(R.string.noti_ontrip_title_body);
        } else {
            tvTimeDistanceText = (isEnabledDropOff) ? getString(R.string.pickup_list_reaching_destination_within) : getString(R.string.pickup_list_reaching_pickup_within);
            tvTimeDistanceText += data.getDurationSec() / 60 + " นาที | ระยะทาง " + NumberFormatHelper.formatOneFraction(data.getDistanceM() / 1000.0F) + " กม.";

            stickyNotificationContent = getString(R.string.pickup_list_reaching_destination_within);
            stickyNotificationContent += NumberFormatHelper.formatOneFraction(data.getDistanceM() / 1000.0F) + " กม.";
        }
        tvTimeDistance.setText(tvTimeDistanceText);

        NotificationHelper.updateStickyNotification(this, stickyNotificationContent, trip, prefixUrl);
    }

    private void requestPhonePermissions(int reqCallCustomer) {
        // The code passed here comes back in onRequestPermissionsResult, which decides whether to
        // dial the customer or the call center.
        ActivityCompat.requestPermissions(this, new String[]{CALL_PHONE}, reqCallCustomer);
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the driver still places the
     * call. The number comes from the area model, which onOptionsItemSelected checks for null
     * first.
     */
    private void callToCallCenter() {
        String callCenterNo = Singleton.getInstance().getAreaModel().getItem().getDriverSupportPhoneNo();
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callCenterNo)));
    }

    private void callToCustomer() {
        phoneCustomer = getCustomerPhoneNumber();
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneCustomer)));
    }

    /**
     * Later and soon jobs take the phone number stored as PHONE_BOOKING in the intent extras;
     * other trips use the passenger's phone from the trip. Without extras the field keeps its last
     * value. Repeated plus signs are then collapsed, and a null number becomes an empty string.
     */
    private String getCustomerPhoneNumber() {
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().getBoolean(BUNDLE_KEY.LATER_JOB.getStringValue())) {
                phoneCustomer = getIntent().getExtras().getString(PHONE_BOOKING.getStringValue());
            } else if (getIntent().getExtras().getBoolean(BUNDLE_KEY.SOON_JOB.getStringValue())) {
                phoneCustomer = getIntent().getExtras().getString(PHONE_BOOKING.getStringValue());
            } else {
                phoneCustomer = trip.getUserPhone();
            }
        }
        // Counts every '+' in the number, then replaces that run of pluses with one. Example:
        // "++12" counts "++" and becomes "+12"; a single '+' is left as it is.
        String onlyPlus = "";
        if (phoneCustomer != null) {
            char[] charArray = phoneCustomer.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                if (charArray[i] == '+') {
                    onlyPlus += "+";
                }
            }
            if (onlyPlus.length() > 1) {
                phoneCustomer = phoneCustomer.replace(onlyPlus, "+");
            }
        } else {
            phoneCustomer = "";
        }
        return phoneCustomer;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_driver_on_trip, menu);
        return true;
    }

    /**
     * Every item returns true, so the selection is handled here and not passed on.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_cancel_trip: {
                showCancelDialogWithInput();
                break;
            }
            case R.id.action_call_center: {
                // Calling the center needs the area model's support number; without it a
                // connection error toast is shown instead.
                if (Singleton.getInstance().getAreaModel() == null || Singleton.getInstance().getAreaModel().getItem() == null) {
                    showToast(getString(R.string.toast_internet_connection_error));
                    return true;
                }
                // With phone permission the dialer opens at once; otherwise the permission is
                // requested and the result handler dials after a grant.
                if (PermissionHelper.isGrantedPhonePermission(getApplicationContext())) {
                    callToCallCenter();
                } else {
                    requestPhonePermissions(REQ_CALL_CENTER);
                }
                break;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // A grant dials straight away. A denial shows the settings snackbar only when the
            // system will no longer show its own prompt, meaning the driver must enable the
            // permission in settings.
            case REQ_CALL_CENTER: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callToCallCenter();
                } else {
                    if (!PermissionHelper.shouldShowRequestPhonePermission(this)) {
                        showSnackBarNeedPhonePermission();
                    }
                }
                break;
            }
            case REQ_CALL_CUSTOMER: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callToCustomer();
                } else {
                    if (!PermissionHelper.shouldShowRequestPhonePermission(this)) {
                        showSnackBarNeedPhonePermission();
                    }
                }
                break;
            }
            // Only the first denied permission is reported: the snackbar names audio or phone, and
            // its action either opens app settings, when the system will not ask again, or asks
            // again.
            case PermissionHelper.REQUEST_CODE_MIC: {
                if (grantResults.length > 0) {
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            if (!PermissionHelper.shouldShowRequestPhoneAndMicPermission(DriverOnTripActivity.this)) {
                                Snackbar.make(tvUsername, getString(permissions[i].equals(RECORD_AUDIO) ? R.string.permissions_recode_audio_request : R.string.permissions_phone_request), Snackbar.LENGTH_LONG).setAction(R.string.ok, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Singleton.openAppSetting(DriverOnTripActivity.this);
                                    }
                                }).show();
                            } else {
                                Snackbar.make(tvUsername, getString(permissions[i].equals(RECORD_AUDIO) ? R.string.permissions_recode_audio_request : R.string.permissions_phone_request), Snackbar.LENGTH_LONG).setAction(R.string.ok, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        PermissionHelper.requestPhoneAndMicPermission(DriverOnTripActivity.this);
                                    }
                                }).show();
                            }
                            return;
                        }
                    }
                }
                break;
            }
            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
            }
        }
    }

    private void showSnackBarNeedPhonePermission() {
        // The action opens the app's system settings page, the only place left to grant a
        // permission that can no longer be requested.
        Snackbar.make(tvUsername, R.string.permissions_phone_request, Snackbar.LENGTH_LONG).setAction("OK", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Singleton.openAppSetting(DriverOnTripActivity.this);
            }
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code is handled; for it a cancelled result is written to the trip chat
        // as a free-call entry.
        if (requestCode == 8005) {
            if (resultCode == RESULT_OK) {
                Bundle intentExtras = new Bundle();
                if (intentExtras.size() > 0) {
                    Bundle bundleDetails = new Bundle();
                    Intent serviceIntent = new Intent(this, PlaceCallActivity.class);
                    serviceIntent.putExtra("check_user", true);
                    serviceIntent.putExtra("bundleListAdmin", intentExtras);
                    serviceIntent.putExtra("bundleDetails", bundleDetails);
                    serviceIntent.putExtra("caller_name", trip.getDriverID());
                    startActivityForResult(serviceIntent, 9001);
                }
            } else if (resultCode == RESULT_CANCELED) {
                // A missing data intent throws inside the try, leaving typeCall empty, so an entry
                // is still written unless the type was "deny_permission".
                String typeCall = "";
                try {
                    if (data.getStringExtra("type_call") != null) {
                        typeCall = data.getStringExtra("type_call");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                final String finalTypeCancel = typeCall;
                if (!finalTypeCancel.equals("deny_permission")) {
                    // Reads the status once, adds the call entry under a new key and, after the
                    // write, bumps the user's unread count only when the user is not in the chat.
                    // It then stores the call type as the latest chat and marks the driver as out
                    // of the chat.
                    mDatabase.child(PATH_STATUS).addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            if (!isActive) return;
                            if (dataSnapshot.exists()) {
                                final ChatStatus chatStatus = dataSnapshot.getValue(ChatStatus.class);
                                final Chat chat = new Chat();
                                chat.setChat(finalTypeCancel);
                                chat.setChat_translate(finalTypeCancel);
                                chat.setDriver_id(trip.getDriverID());
                                chat.setIs_read(false);
                                chat.setType(KEY_CHAT_TYPE_FREECALL.getValue());
                                chat.setCall_from(String.valueOf(trip.getDriverID()));
                                chat.setCall_to(String.valueOf(trip.getUserID()));
                                String key = mDatabase.child(PATH_CHAT).push().getKey();
                                Map<String, Object> valuesChat = chat.toMap();
                                Map<String, Object> childUpdates = new HashMap<>();
                                childUpdates.put(PATH_CHAT + "/" + key, valuesChat);
                                mDatabase.updateChildren(childUpdates, new DatabaseReference.CompletionListener() {
                                    @Override
                                    public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
                                        if (!chatStatus.getUser_on_chat()) {
                                            chatStatus.setUnread_user_count(chatStatus.getUnread_user_count() + 1);
                                        }
                                        chatStatus.setLatest_chat(finalTypeCancel);
                                        chatStatus.setDriver_on_chat(false);
                                        mDatabase.updateChildren(chatStatusToMapWithUpdateTimestamp(chatStatus));
                                    }
                                });
                            }

                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Uses the same keys that setInfo reads from saved state, so a recreated screen restores
        // the trip, photo prefix and payment type.
        outState.putParcelable(TRIP_MODEL.getStringValue(), trip);
        outState.putString(PREFIX_URL.getStringValue(), prefixUrl);
        outState.putInt(PAYMENT_TYPE.getStringValue(), paymentType);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle outState) {
        super.onRestoreInstanceState(outState);
        // This runs after onCreate, so these fields override what setInfo set there; a missing
        // payment type reads as 0 here.
        trip = outState.getParcelable(TRIP_MODEL.getStringValue());
        prefixUrl = outState.getString(PREFIX_URL.getStringValue());
        paymentType = outState.getInt(PAYMENT_TYPE.getStringValue());
    }

    @Override
    public void onBackPressed() {
        // For a later job, back only reminds the driver to rate the passenger; otherwise
        // finishAffinity closes every activity of this task below this one too.
        if (getIntent().getExtras().getBoolean(BUNDLE_KEY.LATER_JOB.getStringValue())) {
            Singleton.toast(getApplicationContext(), getString(R.string.toast_please_rating_user), Toast.LENGTH_SHORT);
        } else {
            finishAffinity();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent with the action "Cancel", delivered to the existing instance, opens the cancel
        // dialog directly.
        if (intent.getAction() != null && intent.getAction().equals("Cancel")) {
            showCancelDialogWithInput();
        }
    }

    /**
     * Reached from the bus and from onCheckCurrentTrip when the server reports a cancellation. It
     * clears the stored route and notification and shows the cancel dialog once. It records the
     * trip as cancelled so the location listener stops sending updates for it.
     */
    @Subscribe
    public void onUserCancelTrip(Event.OnUserCancelTrip event) {
        try {
            DriverSingleton.getInstance().setSharedPrefBoolean(IS_ONLINE.getStringValue(), true); // if noti waiting user cancel booking show it's cancel , need to reset bool to re-active online;
            Singleton.getInstance().setSharedPrefString(LAT_LNG_BACKUP_LIST.getStringValue(), "");

            Bundle extras = new Bundle();
            // The name from the trip is preferred; an empty one falls back to the name already
            // shown on screen.
            String userName = trip.getUserName() != null && !trip.getUserName().equals("") ? trip.getUserName() : tvUsername.getText().toString();
            extras.putString(USERNAME.getStringValue(), userName);
            extras.putInt(TRIP_ID.getStringValue(), trip.getID());
            // The dialog is built only once per screen, so repeated polls that see the same
            // cancellation do not stack dialogs.
            if (cancelTripDialog == null) {
                cancelTripDialog = MyFcmListenerService.actionDialog(this, extras);
            }
            NotificationHelper.destroyStickyNotification(this);
            // remembered so that location updates for this trip are skipped
            DriverSingleton.getInstance().setSharedPrefInt("LastCancelTripIdByUser", event.getTripId());

            sendAnalyticsEvent("OnTrip", "Trip Cancelled");

            // In the background a cancel sound is played and the screen is brought back to the
            // front, so the driver sees the dialog.
            if (Foreground.get().isBackground()) {
                NotificationHandler.playRingtone(this, Uri.parse("android.resource://" + getPackageName() + "/raw/cancel"));
                Bundle bundle = new Bundle();
                bundle.putParcelable(TRIP_MODEL.getStringValue(), trip);
                bundle.putString(PREFIX_URL.getStringValue(), prefixUrl);
                bundle.putInt(PAYMENT_TYPE.getStringValue(), paymentType);
                startActivity(new Intent(getApplicationContext(), DriverOnTripActivity.class).setFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP).putExtra(BUNDLE.getStringValue(), bundle));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick(R.id.parentPickup)
    void pickupClicked() {
        // Opens turn-by-turn navigation to the pickup coordinates, limited to the navigation app
        // package named by URL_GOOGLE_MAP_PATH. If that app is missing, ActivityNotFoundException
        // turns into a toast; a null trip is only logged.
        try {
            TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, DRIVER_BUTTON_PICKUP_GOOGLE_MAP.getStringValue(), String.valueOf(DriverOnTripActivity.class) + " onClick - Pickup");
            Uri gmmIntentUri = Uri.parse("google.navigation:q=" + trip.getPickupLocationLat() + "," + trip.getPickupLocationLng());
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage(URL_GOOGLE_MAP_PATH.getStringValue());
            startActivity(mapIntent);
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (ActivityNotFoundException e) {
            showToast(e.getMessage());
        }

    }

    @OnClick(R.id.parentDropOff)
    void pickupDropOffClicked() {
        // Same navigation intent for the drop-off coordinates; this card only responds after
        // enableDropOff has enabled it.
        TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, DRIVER_BUTTON_DROP_OFF_GOOGLE_MAP.getStringValue(), String.valueOf(DriverOnTripActivity.class) + " onClick - DropOff");
        try {
            Uri gmmIntentUri = Uri.parse("google.navigation:q=" + trip.getDropOffLocationLat() + "," + trip.getDropOffLocationLng());
            Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            mapIntent.setPackage(URL_GOOGLE_MAP_PATH.getStringValue());
            startActivity(mapIntent);
        } catch (ActivityNotFoundException e) {
            showToast(e.getMessage());
        }
    }

    /**
     * Chooses the step from the flags: drop-off enabled finishes the trip, not arrived reports
     * arrival, arrived but not started starts the trip, and started without drop-off enabled does
     * nothing.
     */
    void startFinishClicked() {
        if (isEnabledDropOff) {
            TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, DRIVER_BUTTON_FINISH_TRIP.getStringValue(), String.valueOf(DriverOnTripActivity.class) + " onClick - StartFinish - Finish trip");
            Log.d("TripFinishz", "Click Finish btn > finishTrip");
            finishTrip();
        } else if (!TripStatus.isAlreadyArrive) {
            TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, DRIVER_BUTTON_ARRIVE_PICK_UP.getStringValue(), String.valueOf(DriverOnTripActivity.class) + " onClick - StartFinish - Already Arrive");
            arrivePickupLocation();
        } else if (!TripStatus.isAlreadyStartTrip) {
            TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, DRIVER_BUTTON_START_TRIP.getStringValue(), String.valueOf(DriverOnTripActivity.class) + " onClick - StartFinish - Already Start Trip");
            startTrip();
            // The start request is still open here, so the first route point is the current fix
            // taken at the tap, and it is stored only when no route exists yet.
            String currentTripStr = Singleton.getInstance().getSharedPreferences().getString(LAT_LNG_BACKUP_LIST.getStringValue(), "");
            if (currentTripStr.equals("")) {
                if (currentLatLng != null) {
                    storeOfflineLocation((float) currentLatLng.latitude, (float) currentLatLng.longitude);
                } else {
                    showToast(getString(R.string.toast_pickup_list_wait_location));
                }
            }
        }
    }

    /**
     * First sheet stage: shows the trip date, distance and duration, and the fare inputs. The
     * sheet is made non-cancelable, so the driver can only leave it through the done buttons. The
     * end date falls back to the creation date when the trip has none.
     */
    private void showSummaryFillDialog() {
        try {
            tvDateTrip.setText(Singleton.getInstance().getLocalTimeConverted(trip.getEndTripDate() == null ? trip.getCreateDate() : trip.getEndTripDate()));
            tvDistanceTime.setText(String.format("%s กม. / %s ชั่วโมง", NumberFormatHelper.formatDistance(trip.getActualDistance()), Singleton.getInstance().getTimeDifferent(trip.getStartTripDate(), trip.getEndTripDate())));
            tvPaymentType.setText(getString(R.string.summary_trip));
            frameFillFare.setVisibility(View.VISIBLE);
            frameSummaryFare.setVisibility(View.GONE);

            // The shared watcher is attached to all three fields, so editing any one of them
            // updates the total.
            etBaseFare.addTextChangedListener(fareCalculateTextWatcher);

            etTollFare.addTextChangedListener(fareCalculateTextWatcher);
            etOtherFare.addTextChangedListener(fareCalculateTextWatcher);

            btnFillDone.setOnClickListener(fillFareDoneOnClick);

            bottomSheetDialog.setContentView(bottomSheetView);
            bottomSheetDialog.setCancelable(false);
            bottomSheetDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Payment stage for QR and unknown types: the fare breakdown is hidden but keeps its space
     * (INVISIBLE), the QR for the server's code is drawn, and the total comes from the locally
     * computed totalFare. The done button leads to the breakdown with rating.
     */
    private void showSummaryWithQr(TripModel tripModel, String paymentStr) {
        tvPaymentType.setText(getString(R.string.rating_payment_title) + paymentStr);
        frameFillFare.setVisibility(View.GONE);
        frameSummaryFare.setVisibility(View.VISIBLE);
        frameDetail.setVisibility(View.INVISIBLE);
        frameQRPay.setVisibility(View.VISIBLE);
        createQRImage(tripModel.getData().getQRCode());
        frameRating.setVisibility(View.GONE);
        tvSumTotalFare.setText(String.format(Locale.getDefault(), getString(R.string.price_unit), totalFare));

        btnQrPayDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // expand qr frame > showSummaryWithDetail //
                showSummaryWithDetail(tripModel, paymentStr);
            }
        });
    }

    /**
     * Draws the QR text as a bitmap sized to three quarters of the screen's smaller side. Example:
     * a 1080 × 1920 screen gives 1080 × 3 / 4 = 810 px. If encoding fails, the error is logged and
     * a fixed remote image is loaded into the same view.
     */
    private void createQRImage(String qrPath) {
        WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        Display display = manager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        int height = point.y;
        int smallerDimension = width < height ? width : height;
        smallerDimension = smallerDimension * 3 / 4;

        //encoding
        QRGEncoder qrgEncoder = new QRGEncoder(qrPath, null, QRGContents.Type.TEXT, smallerDimension);
        qrgEncoder.setColorBlack(Color.BLACK);
        qrgEncoder.setColorWhite(Color.WHITE);
        try {
            Bitmap bitmap = qrgEncoder.getBitmap();
            ivQr.setImageBitmap(bitmap);
        } catch (Exception e) {
            Picasso.with(this).load("https://promptpay.io/0800000000/1.png").into(ivQr);
            Log.v("createQRImage", e.toString());
        }
    }

    /**
     * Final stage: shows the breakdown from the locally entered fares and the rating bar. The done
     * button puts the driver back online and sends the rating through evaluate.
     */
    private void showSummaryWithDetail(TripModel tripModel, String paymentStr) {
        tvPaymentType.setText(getString(R.string.rating_payment_title) + paymentStr);
        frameFillFare.setVisibility(View.GONE);
        frameSummaryFare.setVisibility(View.VISIBLE);
        frameDetail.setVisibility(View.VISIBLE);
        frameQRPay.setVisibility(View.GONE);
        frameRating.setVisibility(View.VISIBLE);
        tvSumBaseFare.setText(String.format(Locale.getDefault(), getString(R.string.price_unit), baseFare));
        tvSumTollFare.setText(String.format(Locale.getDefault(), getString(R.string.price_unit), tollFare));
        tvSumOtherFare.setText(String.format(Locale.getDefault(), getString(R.string.price_unit), otherFare));
        tvSumServiceFare.setText(String.format(Locale.getDefault(), getString(R.string.price_unit), serviceFare));
        tvSumTotalFare.setText(String.format(Locale.getDefault(), getString(R.string.price_unit), totalFare));

        btnRatingDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DriverSingleton.getInstance().setSharedPrefBoolean(IS_ONLINE.getStringValue(), true);
                evaluate(tripModel);
            }
        });
    }

    @OnClick(R.id.btnCallCall)
    void callDriverClicked() {
        // Calling needs a loaded trip and a user model; without either an error toast is shown
        // instead.
        if (trip == null || Singleton.getInstance().getUserModel() == null) {
            showToast(getString(R.string.pickup_list_trip_error));
            return;
        }
        if (PermissionHelper.isGrantedPhonePermission(getApplicationContext())) {
            callToCustomer();
        } else {
            requestPhonePermissions(REQ_CALL_CUSTOMER);
        }
    }

    @OnClick(R.id.btnCallFreeCall)
    void chatDriverClicked() {
        // Opens the chat with the trip and the flag URL kept in ivCountry's tag, or an empty
        // string when the flag has not loaded.
        Bundle bundle = new Bundle();
        bundle.putParcelable(TRIP_MODEL.getStringValue(), trip);
        bundle.putString(COUNTRY_IMAGE_PATH.getStringValue(), ivCountry.getTag() != null ? ivCountry.getTag().toString() : "");
        startActivity(new Intent(this, ChatActivity.class).putExtra(BUNDLE.getStringValue(), bundle));
    }

    @OnClick(R.id.ivPhoto)
    void photoClicked() {
        // Without a photo path the tap does nothing; otherwise the full URL is the server prefix
        // plus the path.
        if (trip.getUserPhoto() == null || trip.getUserPhoto().isEmpty()) {
            return;
        }
        ZoomPhotoDialog.newInstance(prefixUrl + trip.getUserPhoto()).show(getSupportFragmentManager(), "PhotoZoomDialog");
    }

    /**
     * Sends the rating with the fractional part cut off (3.5 stars is sent as 3). It then marks
     * the car available again, and only after that response returns to MainActivity in a new task
     * and closes this screen. The analytics event is sent right away from the texts on screen,
     * without waiting for either request.
     */
    public void evaluate(TripModel tripModel) {
        ApiServiceManager.onGetEvaluate(tripModel.getData().getID(), (int) ratingBar.getRating(), "", 2, new ApiServiceListener() {
        });
        ApiServiceManager.onChangeCarStatus(DriverSingleton.getInstance().getSharedPref(this).getInt("CAR_ID", 0), true, new ApiServiceListener() {
            @Override
            public void onResponse() {
                super.onResponse();
                startActivity(new Intent(getApplicationContext(), MainActivity.class).setFlags(FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK));
                DriverOnTripActivity.this.finish();
            }
        });
        sendAnalyticsEvent("OnTrip", "Trip Rating", "Total price " + tvSumTotalFare.getText().toString() + ", DistanceTime " + tvDistanceTime.getText().toString() + ", CustomerName " + tvUsername.getText().toString());
    }

    /**
     * Maps the payment type to the subtitle label: cash and credit card have their own labels, and
     * every other value, including -1, shows "QR Code".
     */
    private String checkPayment(int paymentType) {
        switch (paymentType) {
            case PaymentType.CASH:
                return "เงินสด";
            case PaymentType.CREDIT_CARD:
                return "บัตรเครดิต";
            default:
                return "QR Code";
        }
    }
}

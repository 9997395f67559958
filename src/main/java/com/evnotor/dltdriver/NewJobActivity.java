/*
 * Lists incoming trip offers and runs the bidding flow for one of them. After the bid request
 * succeeds, a Handler runs onCallGetTripApi five seconds later, and a local CAR_ASSIGNED broadcast
 * can start the same lookup; isGetTripBusy allows only one lookup at a time. The returned status
 * decides what happens next. BOOKING schedules another poll. ASSIGNED to this car goes through
 * prepareDriverOnTrip and a car-status call to DriverOnTripActivity. A cancellation of the
 * looked-up trip closes the screen. setLayoutBidding keeps DriverSingleton.isBidding, the loading
 * overlay and the accepted trip id in step, and several paths close the screen once the adapter is
 * empty.
 */
package com.evnotor.dltdriver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnotor.dlt.Models.BaseModel;
import com.evnotor.dlt.Models.TripModel;
import com.evnotor.dlt.Utils.Enum.APP_LOG;
import com.evnotor.dlt.Utils.Enum.BUNDLE_KEY;
import com.evnotor.dlt.Utils.Enum.POP_UP_DIALOG;
import com.evnotor.dlt.Utils.Enum.SHARE_PREF;
import com.evnotor.dlt.Utils.NumberFormatHelper;
import com.evnotor.dlt.Utils.Singleton;
import com.evnotor.dlt.Utils.TrackManager;
import com.evnotor.dltdriver.adapters.TripAdapter;
import com.evnotor.dltdriver.models.Bus.Event;
import com.evnotor.dltdriver.models.TripStatus;
import com.evnotor.dltdriver.retrofit.DriverApiFactory;
import com.evnotor.dltdriver.services.ApiServiceManager;
import com.evnotor.dltdriver.utils.ApiServiceListener;
import com.evnotor.dltdriver.utils.DriverSingleton;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewJobActivity extends BaseActivity {


    //Butter Knife ===================================================================================================
    @BindView(R.id.recyclerTrip)
    RecyclerView recycler;
    //ButterKnife =======================================================================================================
    @BindView(R.id.btnOut)
    Button btnOut;
    /**
     * Overlay shown while a bid is pending. In this class only setLayoutBidding changes its
     * visibility.
     */
    @BindView(R.id.layoutLoadingAc)
    LinearLayout layoutLoadingAc;
    //Adapter
    private TripAdapter mAdapter;
    /**
     * Latest trip read from DriverSingleton. It is refreshed in initView and on each
     * OnInsertNewTrip event.
     */
    private TripModel mTripModel;
    //=== GET TRIP VARIABLES =========================================
    private final long POLLING_TIME = 5000;
    /**
     * Null until onReceiveRequestBiddingOk runs. The BOOKING branch creates it if it is still
     * missing.
     */
    private Handler mGetTripHandler;
    /**
     * The timer and both GetTrip outcomes share this one runnable. Each BOOKING answer or failed
     * lookup re-posts the same instance, so its attempt counter covers the whole bidding session.
     */
    private Runnable mGetTripRunnable;
    /**
     * Trip id of the bid in flight. The GetTrip poller and removeCanceledTripFromBiddingList both
     * look trips up by it.
     */
    private int currentBiddingId = 0;
    /**
     * True while a GetTrip request is in flight. A lookup asked for in the meantime, from the
     * poller or from the broadcast, is dropped rather than queued.
     */
    private boolean isGetTripBusy = false;
    /**
     * Set only in prepareDriverOnTrip. The pickup bundle and the menu title read it, so it is null
     * before a trip is assigned.
     */
    private TripModel.ItemEntity mItemTripModel;
    private String prefixUrl;
    private BroadcastReceiver assignedCarReceiver;
    /**
     * Static, so it reflects the most recent instance: onCreate sets it false and onDestroy sets
     * it true.
     */
    public static boolean isDestroy;

    //manage View
    SharedPreferences sharp;
    LinearLayoutManager mLayoutManager;
    /**
     * Marks the trip as declined by the driver before going back. The flag is written even when
     * onBackPressed then refuses to leave because a bid is pending.
     */
    View.OnClickListener clickOut = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            DriverSingleton.getInstance().setSharedPrefBoolean(SHARE_PREF.IS_DRIVER_CANCELED.getStringValue(), true);
            onBackPressed();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_job);
        //Butter Knife
        ButterKnife.bind(this);
        // Static flag on MainActivity recording that this screen is open; onDestroy resets it.
        MainActivity.isCurrentNewJobs = true;
        //check onBackPress
        btnOut.setOnClickListener(clickOut);

        isDestroy = false;
        initView();

    }

    /**
     * Seeds the list with the single trip held in DriverSingleton; later trips arrive through
     * onInsertNewTrip. The tripCancel preferences opened here are cleared in onBackPressed.
     */
    private void initView() {
        ArrayList<TripModel> mTripModelList = new ArrayList<>();
        recycler.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mTripModel = DriverSingleton.getInstance().getTripModel();
        mTripModelList.add(mTripModel);
        mAdapter = new TripAdapter(mTripModelList, this);

        recycler.setLayoutManager(mLayoutManager);
        recycler.setAdapter(mAdapter);
        sharp = getSharedPreferences("tripCancel", Context.MODE_PRIVATE);

    }

//Subscribe events =====================================================================


    @Subscribe
    public void onInsertNewTrip(Event.OnInsertNewTrip event) {
        // The newest trip goes to index 0, and the list scrolls there so that trip is seen first.
        mTripModel = DriverSingleton.getInstance().getTripModel();
        mAdapter.insertAtTopPosition(mTripModel);
        recycler.smoothScrollToPosition(0);
    }

    //Bidding ===============================================================================================================================

    /**
     * Sends the bidding request for the trip. On success the trip is polled and
     * the CAR_ASSIGNED broadcast is listened for.
     */
    public void requestBidding(int tripId) {
        // Stored before the call so the failure path can find this trip and drop it from the list.
        // The car id falls back to 0 when CAR_ID was never saved.
        currentBiddingId = tripId;
        int carId = DriverSingleton.getInstance().getSharedPref(this).getInt("CAR_ID", 0);
        DriverSingleton.setAcceptedBidTripId(tripId);

        sendAnalyticsEvent("Bidding", "Bidding Started");


        //Call Bidding Api
        ApiServiceManager.onRequestBidding(tripId, carId, new ApiServiceListener() {
            @Override
            public void onResponse() {
                //Register Broad Cast
                onReceiveRequestBiddingOk();
            }

            @Override
            public void onFailure() {
                // Passing null works because hideLoadingOverlay never reads its event argument. It
                // ends bidding mode and shows the cancelled toast.
                hideLoadingOverlay(null);
                removeCanceledTripFromBiddingList();
            }
        });
    }


    public void onReceiveRequestBiddingOk() {

        // Set before polling starts, so onBackPressed refuses to leave until
        // setLayoutBidding(false) clears the flag.
        DriverSingleton.isBidding =true;

        mGetTripHandler = new Handler();
        mGetTripRunnable = new Runnable() {
            // The first run is posted five seconds after acceptance; after that, only GetTrip
            // results re-post it. count starts at 0, and runs with count 0 through 5 each call the
            // API, so at most six lookups happen. The seventh run sees 6 > 5, shows the
            // max-attempt toast and closes the screen.
            int MAX_ATTEMPT = 5;
            int count = 0;

            @Override
            public void run() {
                if (count > MAX_ATTEMPT) {
                    mGetTripHandler.removeCallbacks(this);
                    Singleton.toast(NewJobActivity.this, POP_UP_DIALOG.BIDDING_MAX_ATTEMPT.getStringValue(), Toast.LENGTH_LONG);
                    finish();
                } else {

                    onCallGetTripApi(currentBiddingId);
                    count++;
                }


            }


        };
        //Call GetTrip Inform Assigned Car OnSuccess
        mGetTripHandler.postDelayed(mGetTripRunnable, POLLING_TIME);


        //Register Broad Cast ==============================================================
        assignedCarReceiver = new BroadcastReceiver() {
            // The trip id arrives as a string extra. A missing or non-numeric value makes parseInt
            // throw, which is caught and printed, and an id of 0 is ignored. The id looked up here
            // need not equal currentBiddingId.
            @Override
            public void onReceive(Context context, Intent intent) {
                String tripId = intent.getStringExtra(BUNDLE_KEY.TRIP_ID.getStringValue());
                try {
                    int tripID = Integer.parseInt(tripId);
                    if (tripID == 0) return;
                    onCallGetTripApi(tripID);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // Registered with LocalBroadcastManager, so it hears CAR_ASSIGNED only from in-app local
        // broadcasts. prepareDriverOnTrip or onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(assignedCarReceiver, new IntentFilter("CAR_ASSIGNED"));


    }

    @Subscribe
    public void hideLoadingOverlay(Event.OnHideLoadingOverlay event) {
        setLayoutBidding(false);
        Singleton.toast(NewJobActivity.this, getString(R.string.toast_notify_bidding_trip_canceled), Toast.LENGTH_SHORT);

        if (mAdapter.getItemCount() == 0) {
            finish();
        }
    }


    public void removeCanceledTripFromBiddingList() {
        // getTripPositionById returns -1 when the trip is no longer listed, and nothing is removed
        // in that case.
        int position = mAdapter.getTripPositionById(currentBiddingId);
        if (position > -1) {
            mAdapter.removeAt(position);
        }

        if (mAdapter.getItemCount() == 0) {
            finish();
        }
    }

    private void onCallGetTripApi(final int tripId){
        if (isGetTripBusy) return;
        isGetTripBusy = true;
        // The token defaults to an empty string when none is stored, and the request is still
        // sent.
        String token = DriverSingleton.getInstance().getSharedPref(this).getString("TOKEN", "");

        ApiServiceManager.onGetTrip(token, tripId, new ApiServiceListener() {
            @Override
            public void onTripModelResponse(TripModel tripModel) {
                super.onTripModelResponse(tripModel);

                isGetTripBusy = false;
                // Compared below with this device's CAR_ID. For example, a trip assigned to car 12
                // while CAR_ID holds 12 starts the pickup flow, while car 15 shows the
                // other-driver toast.
                int carIdOfVendor = tripModel.getItem().getCarID();
                int carId = DriverSingleton.getInstance().getSharedPref(NewJobActivity.this).getInt("CAR_ID", 0);

                switch (tripModel.getItem().getStatus()) {
                    case TripStatus.BOOKING: {
                        // not assigned yet: keep polling
                        if(mGetTripHandler==null){
                            mGetTripHandler=new Handler();
                        }
                        mGetTripHandler.postDelayed(mGetTripRunnable, POLLING_TIME);
                        break;
                    }
                    case TripStatus.ASSIGNED: {
                        // For an offline driver this branch does nothing and re-posts nothing, so
                        // polling stops after this answer.
                        boolean isOnline = DriverSingleton.getInstance().getSharedPref(NewJobActivity.this).getBoolean(SHARE_PREF.IS_ONLINE.getStringValue(), false);

                        if (isOnline) {
                            if (carIdOfVendor == carId) {
                                prepareDriverOnTrip(tripModel);
                            } else {
                                Singleton.toast(NewJobActivity.this,POP_UP_DIALOG.OTHER_DRIVER_ON_TRIP.getStringValue(),Toast.LENGTH_LONG);
                                setLayoutBidding(false);
                            }
                            // Stored whenever the driver is online, whether or not the car
                            // matched. onDestroy keeps an ASSIGNED model and clears any other.
                            DriverSingleton.getInstance().setTripModel(tripModel);
                        }
                        break;
                    }
                    case TripStatus.CANCELLED_BY_USER:
                    case TripStatus.CANCELLED_BY_DRIVER:
                    case TripStatus.CANCELLED_BY_STAFF: {
                        // A cancellation closes the screen only when it concerns the trip that was
                        // looked up. Statuses not listed in this switch re-post nothing, which
                        // ends polling.
                        if (tripId == tripModel.getItem().getID()) {
                            Singleton.toast(NewJobActivity.this, POP_UP_DIALOG.TRIP_CANCEL.getStringValue(), Toast.LENGTH_LONG);
                            finish();
                        }
                        break;
                    }

                }


            }

            @Override
            public void onFailure() {
                super.onFailure();
                // Cleared before re-posting so the next run is not dropped by the busy check. Each
                // retry also counts against the runnable's attempt limit.
                isGetTripBusy = false;
                // poll again, as a status 1 answer does
                mGetTripHandler.postDelayed(mGetTripRunnable, POLLING_TIME);
            }
        });
    }
    /**
     * The driver goes offline, and the poller and receiver are stopped, before the car-status
     * call. That way no new poll or broadcast starts another lookup while the call is pending.
     */
    private void prepareDriverOnTrip(TripModel tripModel) {
        //set driver offline while on trip
        DriverSingleton.getInstance().setSharedPrefBoolean(SHARE_PREF.IS_ONLINE.getStringValue(), false);

        int carId = DriverSingleton.getInstance().getSharedPref(NewJobActivity.this).getInt("CAR_ID", 0);
        final int tripId = tripModel.getItem().getID();
        // Kept in fields because onPrepareToStartPickupActivity reads them later, from the
        // asynchronous callback.
        mItemTripModel = tripModel.getItem();

        prefixUrl = tripModel.getPrefixURL();

        sendAnalyticsEvent("Bidding", "Assigned Car");
        //stop handler to get trip
        mGetTripHandler.removeCallbacks(mGetTripRunnable);
        //store Trip ID of driver
        DriverSingleton.getInstance().setSharedPrefInt("LastTripId", tripId);
        DriverSingleton.getInstance().setPrefShowDialogLastCanceled(false);

        //Remove receiver
        LocalBroadcastManager.getInstance(this).unregisterReceiver(assignedCarReceiver);

        ApiServiceManager.onChangeCarStatus(carId, false, new ApiServiceListener() {
            @Override
            public void onResponse() {
                super.onResponse();
                onPrepareToStartPickupActivity();
            }

            @Override
            public void onFailure() {
                // The trip is this car's already: it is opened all the same.
                onPrepareToStartPickupActivity();
            }
        });


    }
    /**
     * prepareDriverOnTrip must run first, because mItemTripModel is read here without a null
     * check. setLayoutBidding(false) clears the bidding flag, so onBackPressed and later screens
     * no longer treat a bid as pending.
     */
    public void onPrepareToStartPickupActivity(){
        TripStatus.reset();
        setLayoutBidding(false);
        Bundle resultBundle = new Bundle();
        resultBundle.putParcelable(BUNDLE_KEY.TRIP_MODEL.getStringValue(), mItemTripModel);
        resultBundle.putString(BUNDLE_KEY.PREFIX_URL.getStringValue(), prefixUrl);
        resultBundle.putInt(BUNDLE_KEY.PAYMENT_TYPE.getStringValue(), mItemTripModel.getPaymentType());

        // NEW_TASK with CLEAR_TOP opens the trip screen and removes activities above an existing
        // instance of it; this screen then finishes itself.
        startActivity(new Intent(NewJobActivity.this, DriverOnTripActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP).putExtra(BUNDLE_KEY.BUNDLE.getStringValue(), resultBundle));
        finish();
    }

    /**
     * Books an advance trip through the Retrofit interface directly, with no polling. On success
     * it opens a new MainActivity task carrying isAdvanceBookingSuccess and tripId_; on failure it
     * only hides the overlay.
     */
    public void setTripAdvance(final int tripId) {
        int carId = DriverSingleton.getInstance().getSharedPref(this).getInt("CAR_ID", 0);
        //Analytics
        TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, APP_LOG.API_REQUEST_BIDDING.getStringValue() + " tripId:" + tripId, NewJobActivity.class + " setTripAdvance");

        DriverApiFactory.getInterface().requestBidding(tripId, carId, new Callback<BaseModel>() {
            @Override
            public void success(BaseModel baseModel, Response response) {
                setLayoutBidding(false);
                Toast.makeText(NewJobActivity.this, POP_UP_DIALOG.ADVANCE_BOOK_SUCCESS.getStringValue(), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(NewJobActivity.this, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("isAdvanceBookingSuccess", true);
                intent.putExtra("tripId_", tripId);
                startActivity(intent);
            }

            @Override
            public void failure(RetrofitError error) {
                setLayoutBidding(false);
            }
        });
    }




    /**
     * Keeps the global bidding flag, the overlay and the accepted trip id in step. Turning bidding
     * off also resets the accepted id to 0 and closes the screen when no trips remain.
     */
    public void setLayoutBidding(boolean isBidding) {
        DriverSingleton.isBidding = isBidding;
        layoutLoadingAc.setVisibility(isBidding ? View.VISIBLE : View.GONE);
        if (!isBidding) {
            DriverSingleton.setAcceptedBidTripId(0);
            if (mAdapter.getItemCount() == 0) {
                finish();
            }

        }
    }


    //ActionBar=========================================================================================
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_new_job, menu);
        try {
            // mItemTripModel is null until a trip is assigned, so this line throws before then.
            // The catch leaves the inflated title unchanged.
            menu.findItem(R.id.menuEstimatedDistance).setTitle("ห่างออกไป " + NumberFormatHelper.formatDistanceNavigation(mItemTripModel.getActualDistance()) + " กม");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return super.onCreateOptionsMenu(menu);


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);

    }

    //===========================================================================================================
    @Override
    protected void onDestroy() {
        super.onDestroy();
        isDestroy = true;
        MainActivity.isCurrentNewJobs = false;
        // The poller and the CAR_ASSIGNED receiver exist only once a bid was accepted.
        if (mGetTripHandler != null) {
            mGetTripHandler.removeCallbacks(mGetTripRunnable);
        }
        if (assignedCarReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(assignedCarReceiver);
        }

        // Without a stored trip and its item the method returns here. The countdown timers and
        // bidding flags below are then left as they are.
        if (DriverSingleton.getInstance().getTripModel() == null) {
            return;
        }else if (   DriverSingleton.getInstance().getTripModel().getItem() == null ) {
            return;
        }

        // An ASSIGNED trip stays in DriverSingleton; a trip with any other status is cleared.
        if (DriverSingleton.getInstance().getTripModel().getItem().getStatus() != TripStatus.ASSIGNED) {
            DriverSingleton.getInstance().setTripModel(null);
        }

        mAdapter.stopAllCountdownTimer();
        DriverSingleton.setAcceptedBidTripId(0);
        DriverSingleton.isBidding = false;


    }

    @Override
    public void onBackPressed() {
        // While a bid is pending the driver cannot leave. Otherwise going back counts this offer
        // as unbid through the adapter.
        if (DriverSingleton.isBidding) {
            Singleton.toast(this, POP_UP_DIALOG.PLEASE_WAIT_FOR_BIDDING.getStringValue(), Toast.LENGTH_LONG);
        } else {
            super.onBackPressed();
            //count consecutive unbid trips
            mAdapter.countConsecutiveUnbidTrip();
        }
        // The tripCancel preferences are wiped on every back press, even when leaving was refused.
        try {
            SharedPreferences.Editor editor = sharp.edit();
            editor.clear();
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}

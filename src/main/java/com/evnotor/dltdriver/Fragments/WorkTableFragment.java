/*
 * Shows a driver's bookings in two vertical lists and lets the driver start one. Each load asks
 * the driver-bookings API for the driver ID stored in shared preferences and splits the returned
 * items: those whose booking alert has been sent go to the soon list, and the rest go to the later
 * list. Tapping a soon booking opens a confirm dialog, confirms the trip assignment through the
 * API and then opens DriverOnTripActivity. Tapping a later booking opens that activity directly. A
 * local "refreshWorkTable" broadcast reloads the lists while the view exists, and a "view_work"
 * flag in the current-activity preferences is set when the view is built and updated when it is
 * torn down.
 */
package com.evnotor.dltdriver.Fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.evnotor.dlt.Models.TripModel;
import com.evnotor.dlt.Utils.Enum;
import com.evnotor.dlt.Utils.Singleton;
import com.evnotor.dlt.Utils.TrackManager;
import com.evnotor.dltdriver.DriverOnTripActivity;
import com.evnotor.dltdriver.R;
import com.evnotor.dltdriver.adapters.WorkTableAdapter;
import com.evnotor.dltdriver.customviews.CustomLinearLayoutManager;
import com.evnotor.dltdriver.models.TripStatus;
import com.evnotor.dltdriver.retrofit.DriverApiFactory;
import com.evnotor.dltdriver.retrofit.MyCallback;
import com.evnotor.dltdriver.utils.DLTDialog;
import com.evnotor.dltdriver.utils.DriverSingleton;

import java.util.ArrayList;

public class WorkTableFragment extends Fragment {

    @BindView(R.id.soonJobRecyclerView)
    RecyclerView soonJobRecyclerView;
    @BindView(R.id.laterJobRecyclerView)
    RecyclerView laterJobRecyclerView;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.imgListWork2)
    ImageView imgListWork2;
    @BindView(R.id.layoutProgressWork)
    RelativeLayout layoutProgress;

    private Unbinder butterKnife;
    private WorkTableAdapter soonJobAdapter;
    private WorkTableAdapter laterJobAdapter;
    /**
     * Filled by ok() and handed to the soon adapter, both when the adapter is built and through
     * updateList after each load.
     */
    private ArrayList<TripModel.ItemEntity> soonJobList;
    private ArrayList<TripModel.ItemEntity> laterJobList;
    /**
     * Set from the arguments in onCreate; while true, the next successful load opens the confirm
     * dialog for mAdvanceTripId.
     */
    private boolean mIsFromNotification = false;
    /**
     * Trip ID from the arguments; Bundle.getInt gives 0 when the key is absent.
     */
    private int mAdvanceTripId = 0;
    /**
     * Reloads on a "refreshWorkTable" broadcast. The lists are replaced first, and ok() empties
     * them again before it fills them, so a response still pending from an earlier load does not
     * list every booking twice.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            soonJobList = new ArrayList<>();
            laterJobList = new ArrayList<>();
            getDriverBookings();
        }
    };
    /**
     * Preferences file named by CURRENT_ACTIVITY; it is looked up again in onDestroyView because
     * the activity may differ by then.
     */
    SharedPreferences sharp;

    /**
     * Stores both values as arguments, which Android keeps and restores with the fragment, so
     * onCreate can read them back after a recreation as well.
     */
    public static WorkTableFragment newInstance(boolean isFromNotification, int tripId) {
        Bundle args = new Bundle();
        args.putBoolean(Enum.BUNDLE_KEY.IS_FROM_NOTIFICATION.getStringValue(), isFromNotification);
        args.putInt(Enum.BUNDLE_KEY.ADVANCE_TRIP_ID.getStringValue(), tripId);
        WorkTableFragment fragment = new WorkTableFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back what newInstance stored; the notification flag defaults to false when the key
        // is absent.
        mIsFromNotification = getArguments().getBoolean(Enum.BUNDLE_KEY.IS_FROM_NOTIFICATION.getStringValue(), false);
        mAdvanceTripId = getArguments().getInt(Enum.BUNDLE_KEY.ADVANCE_TRIP_ID.getStringValue());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work_table, container, false);
        initInstances(view);
        return view;
    }

    private void initInstances(View view) {
        // Binding must come first, because setImageView and the RecyclerView setup below use the
        // fields that the bind fills in.
        butterKnife = ButterKnife.bind(this, view);
        setImageView();
        soonJobList = new ArrayList<>();
        laterJobList = new ArrayList<>();
        // Each adapter gets its own listener: a soon item goes through the confirm dialog, and a
        // later item opens the trip screen at once.
        soonJobAdapter = new WorkTableAdapter(soonJobList, new WorkTableAdapter.WorkTableListener() {
            @Override
            public void onClick(TripModel.ItemEntity model, String prefixURL) {
                showConfirmAdvanceBookingDialog(model, prefixURL);
            }
        });
        laterJobAdapter = new WorkTableAdapter(laterJobList, new WorkTableAdapter.WorkTableListener() {
            @Override
            public void onClick(TripModel.ItemEntity model, String prefixURL) {
                openLaterJob(model, prefixURL);
            }
        });

        CustomLinearLayoutManager soonJobLayoutManager = new CustomLinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false);
        CustomLinearLayoutManager laterJobLayoutManager = new CustomLinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false);
        soonJobRecyclerView.setLayoutManager(soonJobLayoutManager);
        laterJobRecyclerView.setLayoutManager(laterJobLayoutManager);
        soonJobRecyclerView.setAdapter(soonJobAdapter);
        laterJobRecyclerView.setAdapter(laterJobAdapter);

        // Started only after both adapters are attached, so that ok() has adapters to update.
        getDriverBookings();

        // Registered on every view creation and unregistered in onDestroyView, so refreshes arrive
        // only while the lists are on screen.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
                mMessageReceiver, new IntentFilter("refreshWorkTable"));

        sharp = getActivity().getSharedPreferences(Enum.SHARE_PREF.CURRENT_ACTIVITY.getStringValue(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharp.edit();
        // Marks the work table as being in view; onDestroyView rewrites this flag.
        editor.putBoolean("view_work",true);
        editor.apply();
    }

    private void setImageView() {
        imgListWork2.setColorFilter(getResources().getColor(R.color.colorBlack));
    }

    private void getDriverBookings() {
        // The driver ID falls back to 0 when no DRIVER_ID is stored, and the value is sent to the
        // API as it is.
        int driverId = DriverSingleton.getInstance().getSharedPref(getContext()).getInt("DRIVER_ID", 0);

        //Track API
        TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, Enum.APP_LOG.API_GET_DRIVER_BOOKING.getStringValue(), WorkTableFragment.class + " getDriverBookings");

        DriverApiFactory.getInterface().getDriverBookings(driverId, new MyCallback<TripModel>() {
            @Override
            public void ok(TripModel model) {
                // Bookings that arrive after the driver has left the work table are dropped.
                if (!isAdded()) {
                    return;
                }

                soonJobList.clear();
                laterJobList.clear();
                // Keeps the server's order within each list; for example, items A (alert sent), B
                // (not sent) and C (sent) give soon = [A, C] and later = [B].
                for (int i = 0; i < model.getItems().size(); i++) {
                    if (model.getItems().get(i).isHasBookingAlertSent()) {
                        soonJobList.add(model.getItems().get(i));
                    } else {
                        laterJobList.add(model.getItems().get(i));
                    }
                }
                // Both adapters get the same prefix URL from the response and hand it back in
                // onClick, which puts it into the trip bundle.
                soonJobAdapter.setPrefixUrl(model.getPrefixURL());
                laterJobAdapter.setPrefixUrl(model.getPrefixURL());
                soonJobAdapter.updateList(soonJobList);
                laterJobAdapter.updateList(laterJobList);

                // The flag is cleared here, so the dialog for mAdvanceTripId opens after the first
                // successful load only, not after broadcast refreshes.
                if (mIsFromNotification) {
                    mIsFromNotification = false;
                    showConfirmAdvanceBookingDialog(mAdvanceTripId);
                }
            }
        });
    }

    /**
     * Opens a confirm dialog for a booking taken from the soon list. On the positive button the
     * bundle is filled with the item and the prefix URL before the confirm call, and the response
     * then adds the payment type. The trip screen opens with the "soon" track, the SOON_JOB flag
     * and the booking's phone number.
     */
    private void showConfirmAdvanceBookingDialog(TripModel.ItemEntity tripModel, String prefixURL) {
        DLTDialog.buildDialog(getContext(), R.string.dialog_title_advance_booking, "ต้องการเริ่ม trip " + tripModel.getID() + " เลยใช่ไหม",
                R.string.dialog_positive_advance_booking_ok, R.string.dialog_positive_advance_booking_cancel).getBuilder().onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                Singleton.toast(getContext(), "ยืนยัน trip เข้าสู่หน้าทริป...", Toast.LENGTH_SHORT);
                Bundle bundle = new Bundle();
                bundle.putParcelable(Enum.BUNDLE_KEY.TRIP_MODEL.getStringValue(), tripModel);
                bundle.putString(Enum.BUNDLE_KEY.PREFIX_URL.getStringValue(), prefixURL);
                TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, Enum.APP_LOG.API_CONFIRM_TRIP_ASSIGNMENT.getStringValue(), WorkTableFragment.class + " showConfirmAdvanceBookingDialog with tripModel");
                // The true argument is sent with the confirm request for this trip ID; nothing
                // happens on this screen until ok() runs.
                DriverApiFactory.getInterface().confirmTripAssignment(tripModel.getID(), true, new MyCallback<TripModel>() {
                    @Override
                    public void ok(TripModel model) {
                        // The driver has left the work table meanwhile: no trip screen is opened
                        // from it.
                        if (!isAdded()) {
                            return;
                        }
                        layoutProgress.setVisibility(View.GONE);
                        // Before the trip screen starts, the last-trip ID is saved from the listed
                        // item, the last-canceled dialog preference and the bidding flag are
                        // cleared, and TripStatus is reset.
                        DriverSingleton.getInstance().setSharedPrefInt("LastTripId", tripModel.getID());
                        DriverSingleton.getInstance().setPrefShowDialogLastCanceled(false);
                        DriverSingleton.isBidding = false;
                        TripStatus.reset();

                        // The payment type is taken from the confirm response, not from the listed
                        // item, and is passed both inside the bundle and as its own extra.
                        bundle.putInt(Enum.BUNDLE_KEY.PAYMENT_TYPE.getStringValue(), model.getItem().getPaymentType());
                        startActivity(new Intent(getContext(), DriverOnTripActivity.class)
                                .putExtra(Enum.BUNDLE_KEY.BUNDLE.getStringValue(), bundle)
                                .putExtra(Enum.BUNDLE_KEY.WORK_TRACK.getStringValue(), "soon")
                                .putExtra(Enum.BUNDLE_KEY.SOON_JOB.getStringValue(),true)
                                .putExtra(Enum.BUNDLE_KEY.PHONE_BOOKING.getStringValue(), tripModel.getUserPhone())
                                .putExtra(Enum.BUNDLE_KEY.PAYMENT_TYPE.getStringValue(), model.getItem().getPaymentType()));
                        Toast.makeText(getContext(), "เริ่มทริป " + tripModel.getID() + " (Advance)", Toast.LENGTH_SHORT).show();
                    }
                });

            }
        }).show();
    }

    /**
     * Variant used after a notification, when only a trip ID is known. It first fetches the trip
     * with the stored TOKEN (an empty string when none is saved) and then confirms the fetched
     * item's ID. The trip screen gets the "soon" track but neither the SOON_JOB nor the
     * PHONE_BOOKING extra.
     */
    private void showConfirmAdvanceBookingDialog(int tripId) {
        DLTDialog.buildDialog(getContext(), R.string.dialog_title_advance_booking, "ต้องการเริ่ม trip " + tripId + " เลยใช่ไหม",
                R.string.dialog_positive_advance_booking_ok, R.string.dialog_positive_advance_booking_cancel).getBuilder().onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                Bundle bundle = new Bundle();

                //Track API
                TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, Enum.APP_LOG.API_GET_TRIP.getStringValue(), WorkTableFragment.class + " showConfirmAdvanceBookingDialog with tripId");
                DriverApiFactory.getInterface().getTrip(DriverSingleton.getInstance().getSharedPref(getContext()).getString("TOKEN", ""), tripId, new MyCallback<TripModel>() {
                    @Override
                    public void ok(TripModel model) {
                        // The bundle takes the fetched item and prefix URL, so the trip screen
                        // gets data from the server and not from the list.
                        bundle.putParcelable(Enum.BUNDLE_KEY.TRIP_MODEL.getStringValue(), model.getItem());
                        bundle.putString(Enum.BUNDLE_KEY.PREFIX_URL.getStringValue(), model.getPrefixURL());
                        TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, Enum.APP_LOG.API_CONFIRM_TRIP_ASSIGNMENT.getStringValue(), WorkTableFragment.class + " showConfirmAdvanceBookingDialog with tripId confirmation");
                        DriverApiFactory.getInterface().confirmTripAssignment(model.getItem().getID(), true, new MyCallback<TripModel>() {
                            @Override
                            public void ok(TripModel confirmedModel) {
                                // The driver has left the work table meanwhile: no trip screen is
                                // opened from it.
                                if (!isAdded()) {
                                    return;
                                }
                                layoutProgress.setVisibility(View.GONE);
                                // The last-trip ID comes from the confirm response here, while the
                                // other overload uses the listed item's ID.
                                DriverSingleton.getInstance().setSharedPrefInt("LastTripId", confirmedModel.getItem().getID());
                                DriverSingleton.getInstance().setPrefShowDialogLastCanceled(false);
                                DriverSingleton.isBidding = false;
                                TripStatus.reset();
                                bundle.putInt(Enum.BUNDLE_KEY.PAYMENT_TYPE.getStringValue(), confirmedModel.getItem().getPaymentType());
                                startActivity(new Intent(getContext(), DriverOnTripActivity.class)
                                        .putExtra(Enum.BUNDLE_KEY.BUNDLE.getStringValue(), bundle)
                                        .putExtra(Enum.BUNDLE_KEY.WORK_TRACK.getStringValue(), "soon")
                                        .putExtra(Enum.BUNDLE_KEY.PAYMENT_TYPE.getStringValue(), confirmedModel.getItem().getPaymentType()));
                                Singleton.toast(getContext(), "เริ่มทริป " + confirmedModel.getItem().getID() + " (Advance)", Toast.LENGTH_SHORT);
                            }
                        });
                    }
                });
            }
        }).show();
    }

    /**
     * Makes no API call and shows no dialog. The bundle and the extras use the listed item's own
     * payment type, with the "later" track and the LATER_JOB flag.
     */
    private void openLaterJob(TripModel.ItemEntity tripModel, String prefixURL) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(Enum.BUNDLE_KEY.TRIP_MODEL.getStringValue(), tripModel);
        bundle.putString(Enum.BUNDLE_KEY.PREFIX_URL.getStringValue(), prefixURL);
        bundle.putInt(Enum.BUNDLE_KEY.PAYMENT_TYPE.getStringValue(), tripModel.getPaymentType());
        // Hides the progress layout before the trip screen opens.
        layoutProgress.setVisibility(View.GONE);
        startActivity(new Intent(getContext(), DriverOnTripActivity.class)
                .putExtra(Enum.BUNDLE_KEY.BUNDLE.getStringValue(), bundle)
                .putExtra(Enum.BUNDLE_KEY.WORK_TRACK.getStringValue(), "later")
                .putExtra(Enum.BUNDLE_KEY.LATER_JOB.getStringValue(),true)
                .putExtra(Enum.BUNDLE_KEY.PHONE_BOOKING.getStringValue(), tripModel.getUserPhone())
                .putExtra(Enum.BUNDLE_KEY.PAYMENT_TYPE.getStringValue(), tripModel.getPaymentType()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null, so nothing below may touch them.
        butterKnife.unbind();
        // The receiver is registered again each time the view is created
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);

        sharp = getActivity().getSharedPreferences(Enum.SHARE_PREF.CURRENT_ACTIVITY.getStringValue(), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharp.edit();
        // Decides the flag from isVisible at teardown: it stays true if the fragment still reports
        // itself visible, and is set to false otherwise.
        if (isVisible()) {
            editor.putBoolean("view_work", true);
            editor.apply();
        } else {
            editor.putBoolean("view_work", false);
            editor.apply();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}

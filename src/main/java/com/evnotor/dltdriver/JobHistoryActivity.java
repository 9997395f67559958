/*
 * Shows the details of one past trip held in DriverSingleton's history item: passenger, pickup and
 * drop-off names, trip date, a map fragment, and a toolbar with the zero-padded booking id and a
 * fare or fare range. Tapping the rate view fetches the full trip through the driver API. It then
 * opens a bottom sheet with the fare breakdown, the payment type and a rating bar, which sends a
 * score if the trip has none yet. Also holds a phone permission flow and dialogs that open the
 * dialer for the call center number or the customer's phone.
 */
package com.evnotor.dltdriver;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.evnotor.dlt.Models.JobHistory;
import com.evnotor.dlt.Models.TripModel;
import com.evnotor.dlt.Utils.Enum.APP_LOG;
import com.evnotor.dlt.Utils.NumberFormatHelper;
import com.evnotor.dlt.Utils.PaymentType;
import com.evnotor.dlt.Utils.PermissionHelper;
import com.evnotor.dlt.Utils.Singleton;
import com.evnotor.dlt.Utils.TrackManager;
import com.evnotor.dltdriver.Fragments.PickUpMapFragment;
import com.evnotor.dltdriver.models.TripStatus;
import com.evnotor.dltdriver.retrofit.DriverApiFactory;
import com.evnotor.dltdriver.services.ApiServiceManager;
import com.evnotor.dltdriver.utils.ApiServiceListener;
import com.evnotor.dltdriver.utils.DLTDialog;
import com.evnotor.dltdriver.utils.DriverSingleton;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class JobHistoryActivity extends BaseActivity {

    @BindView(R.id.history_toolbar)
    Toolbar historyToolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar_subtitle)
    TextView toolbarSubtitle;

    @BindView(R.id.toolbar_rate)
    TextView toolbarRate;

    @BindView(R.id.fragment_container)
    FrameLayout fragmentContainer;

    @BindView(R.id.tvPassengerName)
    TextView tvPassengerName;

    @BindView(R.id.tvPickUpLocation)
    TextView tvPickUpLocation;

    @BindView(R.id.tvDropOffLocation)
    TextView tvDropOffLocation;

    @BindView(R.id.tvTripDate)
    TextView tvTripDate;

    @BindView(R.id.ivUser)
    CircleImageView ivUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pickup_map);
        ButterKnife.bind(this);
        setAnalyticsScreenName("HistoryMapActivity");
        // Puts a fresh PickUpMapFragment in fragment_container; no trip data is passed to it here.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new PickUpMapFragment()).commit();

        // The caller must have stored the item before this activity starts; the rate click handler
        // reads it again instead of keeping this reference.
        JobHistory.ItemsEntity tripHistory = DriverSingleton.getInstance().getHistoryItem();
        setTripDetail(tripHistory);
        // %06d pads the id with zeros to six digits, so id 42 shows as 000042; longer ids print in
        // full.
        Singleton.getInstance().setToolbar(this, historyToolbar, getString(R.string.fare_summary_booking_id) + " : " + String.format("%06d", tripHistory.getID()));
        toolbarTitle.setText(getString(R.string.fare_summary_booking_id) + " : " + String.format("%06d", tripHistory.getID()));

        // A finished trip shows its total amount. Any other status shows 80% to 120% of the
        // estimated fare, each end cast to int: an estimate of 157 gives 125 - 188, from 125.6 and
        // 188.4.
        if (tripHistory.getStatus() == TripStatus.FINISH) {
            int totalAmount = tripHistory.getTotalAmount();
            toolbarSubtitle.setText(totalAmount + " บาท");
        } else {
            toolbarSubtitle.setText((int) (tripHistory.getEstimatedFare() * 0.8d) + " - " + (int) (tripHistory.getEstimatedFare() * 1.2d) + " บาท");
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // Opens the fare summary sheet for the stored item's id.
        toolbarRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JobHistory.ItemsEntity item = DriverSingleton.getInstance().getHistoryItem();
                getTripForFareDialog(item.getID());
            }
        });

        // The navigation arrow closes the activity with finish().
        historyToolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        historyToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * With the permission granted the call center dialog opens at once; otherwise the request is
     * made and onRequestPermissionsResult continues the flow.
     */
    private void checkPhonePermission() {
        if (PermissionHelper.isGrantedPhonePermission(getApplicationContext())) {
            showConfirmCallToCallCenterDialog();
        } else {
            PermissionHelper.requestPhonePermissionsActivity(JobHistoryActivity.this);
        }
    }

    private void showConfirmCallToCallCenterDialog() {
        DLTDialog.buildDialog(this,
                R.string.dialog_title_call_center,
                getString(R.string.dialog_content_call_center) + "1584",
                R.string.dialog_positive_call,
                R.string.dialog_negative_cancel).getBuilder().onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                // ACTION_DIAL opens the dialer with the fixed number 1584 filled in; the user
                // still places the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:1584"));
                startActivity(intent);
            }
        }).show();
    }

    private void showConfirmCallToCustomerDialog() {

        // Read once when the dialog is built and captured for the positive button.
        final String phoneNumber = DriverSingleton.getInstance().getHistoryItem().getUserPhone();
        DLTDialog.buildDialog(this,
                R.string.dialog_title_call_center,
                getString(R.string.dialog_content_call_center) + phoneNumber,
                R.string.dialog_positive_call,
                R.string.dialog_negative_cancel).getBuilder().onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(MaterialDialog dialog, DialogAction which) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                startActivity(intent);
            }
        }).show();
    }

    /**
     * Does nothing when no TOKEN is stored. Otherwise the request is first logged with
     * TrackManager and then the trip is fetched. A status of "OK" opens the fare sheet, any other
     * status toasts the server message, and a failed request toasts the error message.
     */
    private void getTripForFareDialog(int orderNumber) {
        String token = DriverSingleton.getInstance().getSharedPref(JobHistoryActivity.this).getString("TOKEN", "");
        try {
            if (!token.equals("")) {
                TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(),
                        2,
                        APP_LOG.API_GET_TRIP.getStringValue(),
                        JobHistoryActivity.class + " getTripForFareDialog");
                DriverApiFactory.getInterface().getTrip(token, orderNumber, new Callback<TripModel>() {
                    @Override
                    public void success(TripModel tripModel, Response response) {
                        if (tripModel.getStatus().equals("OK")) {
                            showFareDialog(tripModel);
                        } else {
                            Singleton.toast(JobHistoryActivity.this, tripModel.getMessage(), Toast.LENGTH_LONG);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        Singleton.toast(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the four text views straight from the item; the date goes through Singleton's local
     * time conversion.
     */
    private void setTripDetail(JobHistory.ItemsEntity tripHistory) {
        tvPassengerName.setText(tripHistory.getUserName());
        tvPickUpLocation.setText(tripHistory.getPickupLocationName());
        tvDropOffLocation.setText(tripHistory.getDropOffLocationName());
        tvTripDate.setText(Singleton.getInstance().getLocalTimeConverted(tripHistory.getEndTripDate()));
    }


    /**
     * Builds the sheet from the fetched TripModel's item, not from the stored history item. If any
     * step throws before show(), the exception is printed and the sheet does not appear.
     */
    private void showFareDialog(TripModel tripModel) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);

        View sheetView;

        sheetView = LayoutInflater.from(getApplicationContext()).inflate(
                R.layout.layout_history_summary,
                (FrameLayout) findViewById(R.id.bottomSheetContainer));

        try {
            TextView tvDateTrip = sheetView.findViewById(R.id.tvDateTrip);
            TextView tvDistanceTime = sheetView.findViewById(R.id.tvDistanceTime);
            TextView tvFare = sheetView.findViewById(R.id.tvFare);
            TextView tvFareCost = sheetView.findViewById(R.id.tvFareDetail);
            final RatingBar ratingBar = sheetView.findViewById(R.id.rating);
            final Button btnRating = sheetView.findViewById(R.id.btnRatingDone);
            final TextView tvPaymentType = sheetView.findViewById(R.id.tvPaymentType);


            final TripModel.ItemEntity item = tripModel.getItem();

            // A trip counts as rated once getUserEvaluateDate() is non-null. The bar then becomes
            // read-only with the stored score, and the button only closes the sheet.
            boolean isAlreadyEvaluated = false;

            if (item.getUserEvaluateDate() != null)
                isAlreadyEvaluated = true;

            // For an unrated trip the bar starts at 0 and stays editable.
            if (isAlreadyEvaluated)
                ratingBar.setIsIndicator(true);
            else {
                ratingBar.setRating(0);
                ratingBar.setEnabled(true);
            }

            // Falls back to the creation date when no end date is set.
            String localDate;
            if (item.getEndTripDate() == null)
                localDate = Singleton.getInstance().getLocalTimeConverted(item.getCreateDate());
            else
                localDate = Singleton.getInstance().getLocalTimeConverted(item.getEndTripDate());

            tvDateTrip.setText(localDate);
            tvFare.setText(item.getTotalAmount() + " บาท");
            double baseFare = item.getBaseFare();
            double actualFare = item.getActualFare();

            // Base plus actual fare, raised to the minimum fare when not above it and truncated to
            // int. Example: 35 + 20 = 55 against a minimum of 60 gives 60; 35 + 40 = 75 gives 75.
            int actualFareCost = ((baseFare + actualFare) > item.getMinimumFare()) ? (int) (baseFare + actualFare) : item.getMinimumFare();
            // The discount part appears only when the discount is non-zero, and the surcharge part
            // only when it is above 0.
            tvFareCost.setText("(" + actualFareCost + " บาท" + (item.getDiscount() != 0 ? (" - โค้ดส่วนลด " + item.getDiscount() + " บาท") : "") + (item.getSurchargeFee() <= 0 ? "" : (" + ค่าบริการ " + item.getSurchargeFee() + " บาท")) + " )");

            String actualDistance = NumberFormatHelper.formatDistance(item.getActualDistance()) + " กม. | " + item.getTripTime() + " ชั่วโมง";
            tvDistanceTime.setText(actualDistance);

            // For a rated trip the bar is set to the stored score, cast to float.
            if (isAlreadyEvaluated)
                ratingBar.setRating((float) item.getUserScore());

            // Only PaymentType.CASH gets the cash label; every other payment type is shown as
            // credit card.
            tvPaymentType.setText(String.format("%s %s", getString(R.string.rating_payment_title), (item.getPaymentType() == PaymentType.CASH ? getString(R.string.payment_type_cash) : getString(R.string.payment_type_credit_card))));

            // Copied into a final local so the click listener can capture it.
            final boolean finalIsAlreadyEvaluated = isAlreadyEvaluated;
            btnRating.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (finalIsAlreadyEvaluated)
                        bottomSheetDialog.dismiss();
                    else {
                        // The float rating is truncated, so 3.5 stars is sent as 3.
                        int rating = (int) ratingBar.getRating();

                        // The sheet is closed only from onResponse. Otherwise it stays open.
                        ApiServiceManager.onGetEvaluate(item.getID(), rating, "", 2, new ApiServiceListener() {
                            @Override
                            public void onResponse() {
                                super.onResponse();
                                Singleton.toast(JobHistoryActivity.this, getString(R.string.toast_evaluate_completed), Toast.LENGTH_LONG);
                                bottomSheetDialog.dismiss();
                            }
                        });
                    }
                }
            });
            bottomSheetDialog.setContentView(sheetView);
            bottomSheetDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only REQUEST_CODE_PHONE is handled here; any other code goes to the base class.
        switch (requestCode) {
            case PermissionHelper.REQUEST_CODE_PHONE:
                // A granted result leads straight to the call center dialog, the same as the
                // granted branch of checkPhonePermission.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    showConfirmCallToCallCenterDialog();
                } else {
                    // When the system will no longer show the request, a snackbar offers an OK
                    // action that opens the app settings. While it can still be shown, a denial
                    // does nothing.
                    if (!PermissionHelper.shouldShowRequestPhonePermission(this)) {
                        Snackbar.make(fragmentContainer, R.string.permissions_phone_request, Snackbar.LENGTH_LONG)
                                .setAction("OK", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Singleton.openAppSetting(JobHistoryActivity.this);
                                    }
                                })
                                .show();
                    }
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

}

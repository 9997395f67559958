/*
 * Shows the fare breakdown, passenger details and payment outcome after a trip ends, and makes the
 * driver rate the passenger before leaving. onCreate binds the views, sets a provisional payment
 * text and calls uiSetup, which reads the trip from the launching intent's bundle into tripModel
 * and fills the views. The rate button checks that a rating was given, marks the driver online in
 * shared preferences and calls evaluate. evaluate submits the rating, sets the car status and
 * returns to MainActivity once the status call responds. Back presses only show a reminder; the
 * home menu item is the other way out.
 */
package com.evnotor.dltdriver;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnotor.dlt.Models.TripModel;
import com.evnotor.dlt.Utils.Enum;
import com.evnotor.dlt.Utils.NumberFormatHelper;
import com.evnotor.dlt.Utils.PaymentType;
import com.evnotor.dlt.Utils.Singleton;
import com.evnotor.dlt.Utils.TrackManager;
import com.evnotor.dltdriver.services.ApiServiceManager;
import com.evnotor.dltdriver.utils.ApiServiceListener;
import com.evnotor.dltdriver.utils.DriverSingleton;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Locale;

public class FareSummaryActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set only by uiSetup from the intent bundle. evaluate reads its ID, so the field stays null
     * if uiSetup fails before the assignment.
     */
    TripModel.ItemEntity tripModel;
    @BindView(R.id.tvRatingTitle)
    TextView tvRatingTitle;
    @BindView(R.id.tvDistanceTime)
    TextView tvDistanceTime;
    @BindView(R.id.tvFare)
    TextView tvFare;
    @BindView(R.id.tvRideFare)
    TextView tvRideFare;
    @BindView(R.id.tvPromoCode)
    TextView tvPromoCode;
    @BindView(R.id.tvSurcharge)
    TextView tvSurcharge;
    @BindView(R.id.ivDriver)
    CircleImageView ivDriver;
    @BindView(R.id.tvUsername)
    TextView tvUsername;
    @BindView(R.id.tvRate)
    TextView tvRate;
    @BindView(R.id.boxCountry)
    LinearLayout boxCountry;
    @BindView(R.id.ivCountryFlag)
    ImageView ivCountry;
    @BindView(R.id.tvCountry)
    TextView tvCountry;
    @BindView(R.id.rating)
    RatingBar rating;
    @BindView(R.id.btnOffline)
    Button btnOffline;
    @BindView(R.id.btnOnline)
    Button btnOnline;
    @BindView(R.id.tvPaymentChannel)
    TextView tvPaymentChannel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fare_summary);
        // Must follow setContentView, because the binding looks the views up in the window.
        ButterKnife.bind(this);
        setAnalyticsScreenName("FareSummary");
        // A provisional payment text; uiSetup replaces it on every path that reaches its payment
        // checks.
        tvPaymentChannel.setText(getString(R.string.trip_payment_by)+"\u0e01\u0e23\u0e38\u0e13\u0e32\u0e23\u0e2d\u0e1c\u0e25\u0e01\u0e32\u0e23\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e01\u0e32\u0e23\u0e2a\u0e31\u0e01\u0e04\u0e23\u0e39\u0e48");
        uiSetup();
        btnOffline.setOnClickListener(this);
        btnOnline.setOnClickListener(this);
    }

    public void uiSetup() {
        try {
            // Any failure below, such as a missing bundle or trip, is caught at the end. Views
            // filled before the failure keep their new values and the rest keep the layout
            // defaults.
            Bundle bundle = getIntent().getBundleExtra(Enum.BUNDLE_KEY.BUNDLE.getStringValue());
            tripModel = bundle.getParcelable(Enum.BUNDLE_KEY.TRIP_MODEL.getStringValue());
            tvPaymentChannel.setText(getString(R.string.trip_payment_by)+"\u0e01\u0e23\u0e38\u0e13\u0e32\u0e23\u0e2d\u0e1c\u0e25\u0e01\u0e32\u0e23\u0e14\u0e33\u0e40\u0e19\u0e34\u0e19\u0e01\u0e32\u0e23\u0e2a\u0e31\u0e01\u0e04\u0e23\u0e39\u0e4b");
            // A failed payment transaction takes precedence over the payment type: the error text
            // on a red background is shown whatever PAYMENT_TYPE holds.
            if (!tripModel.isPaymentTransactionSuccess()) {
                tvPaymentChannel.setText(getString(R.string.trip_credit_card_payment_error));
                tvPaymentChannel.setBackgroundColor(ContextCompat.getColor(this, R.color.colorRed));
            } else {
                // A missing PAYMENT_TYPE reads as -1 and is compared with CASH like any other
                // value. Every value other than CASH is shown as credit card.
                int paymentTypeId = bundle.getInt(Enum.BUNDLE_KEY.PAYMENT_TYPE.getStringValue(), -1);
                if(paymentTypeId != PaymentType.CASH){
                    tvPaymentChannel.setText(getString(R.string.trip_payment_by) + getString(R.string.payment_type_credit_card));
                }else{
                    tvPaymentChannel.setText(getString(R.string.trip_payment_by) + getString(R.string.payment_type_cash));
                }
            }
            tvUsername.setText(tripModel.getUserName() != null ? tripModel.getUserName() : "");
            // The headline fare is the trip's total amount. The ride fare line below is computed
            // separately.
            int price = tripModel.getTotalAmount();
            tvFare.setText(String.format(Locale.getDefault(), "%d บาท", price));
            // Ride fare is base plus actual fare, floored at the minimum fare. For example, 40 +
            // 55.7 = 95.7 beats a minimum of 60 and is truncated to 95, while 30 + 10 = 40 shows
            // 60. A sum equal to the minimum takes the minimum branch and shows the same value.
            double totalAmount = tripModel.getBaseFare() + tripModel.getActualFare();
            if(totalAmount > tripModel.getMinimumFare()){
                price = (int)totalAmount;
            }else{
                price = tripModel.getMinimumFare();
            }
            tvRideFare.setText(String.valueOf(price));
            // The discount is shown with a leading minus, so 20 becomes -20.
            tvPromoCode.setText(String.format(Locale.getDefault(), "-%d", tripModel.getDiscount()));
            tvSurcharge.setText(String.valueOf(tripModel.getSurchargeFee()));
            // Distance and trip duration come from helpers and fill a fixed pattern. This format
            // call uses the default locale implicitly.
            tvDistanceTime.setText(String.format("%s กม. / %s ชั่วโมง", NumberFormatHelper.formatDistance(tripModel.getActualDistance()), Singleton.getInstance().getTimeDifferent(tripModel.getStartTripDate(), tripModel.getEndTripDate())));
            tvRate.setText(String.format("%s", tripModel.getUserScore()));
            // The country box appears only when the country name is non-empty. The flag URL comes
            // from the driver-side country model, not from the trip, and the flag is skipped when
            // that model is absent.
            if (tripModel.getUserCountryName() != null && !tripModel.getUserCountryName().equals("")) {
                tvCountry.setText(tripModel.getUserCountryName());
                if (DriverSingleton.getInstance().getCountryModel() != null){
                    String url = DriverSingleton.getInstance().getCountryModel().getPrefixURL() + DriverSingleton.getInstance().getCountryModel().getItem().getFlagImage();
                    Picasso.with(this)
                            .load(url)
                            .into(ivCountry);
                }
                boxCountry.setVisibility(View.VISIBLE);
            }
            // The photo URL joins the prefix held by DriverSingleton's trip model with the trip's
            // photo path. A failed load shows the account placeholder instead.
            if (tripModel.getUserPhoto() != null) {
                Picasso.with(this)
                        .load(DriverSingleton.getInstance().getTripModel().getPrefixURL() + tripModel.getUserPhoto())
                        .error(ContextCompat.getDrawable(this, R.mipmap.ic_account_box))
                        .into(ivDriver);
                ivDriver.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The failure is reported with the current driver id and code 2, using the class and
            // the exception message as detail.
            TrackManager.addApiTracker(DriverSingleton.getInstance().getCurrentDriverId(), 2, Enum.APP_LOG.DRIVER_FARE_SUMMARY_UI_SETTING.getStringValue(), FareSummaryActivity.class + " uiSetting " + e.getMessage());
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Home clears the task and starts MainActivity, leaving this screen without a rating being
        // sent.
        if (itemId == android.R.id.home) {
            startActivity(new Intent(getApplicationContext(), MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btnOnline:
                // The rating is truncated to an int, so a half-star rating of 0.5 counts as 0 and
                // gets the reminder toast.
                if ((int) rating.getRating() > 0) {
                    // The online flag is saved before the API calls, so it stays set whatever they
                    // return.
                    DriverSingleton.getInstance().setSharedPrefBoolean(Enum.SHARE_PREF.IS_ONLINE.getStringValue(), true);
                    evaluate();
                }else{
                    Singleton.toast(getApplicationContext(),getString(R.string.toast_please_rating_user),Toast.LENGTH_SHORT);
                }
                break;
            case R.id.btnOffline:
                break;
        }

    }


    /**
     * Issues both API calls without waiting on either. The rating is sent with an empty comment
     * and a fixed 2, and the car id comes from shared preferences, defaulting to 0 when CAR_ID is
     * unset.
     */
    public void evaluate() {
        ApiServiceManager.onGetEvaluate(tripModel.getID(), (int) rating.getRating(), "", 2, new ApiServiceListener() {

        });
        int carId = DriverSingleton.getInstance().getSharedPref(this).getInt("CAR_ID", 0);
        // Only this call's response navigates to MainActivity and finishes; nothing here reacts to
        // the outcome of the rating call.
        ApiServiceManager.onChangeCarStatus(carId, true, new ApiServiceListener() {
            @Override
            public void onResponse() {
                super.onResponse();
                startActivity(new Intent(getApplicationContext(), MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
            }
        });
        // Sent right away, before either call responds. It reads the text currently shown in the
        // fare, distance-time and name views.
        sendAnalyticsEvent("OnTrip", "Trip Rating", "Total price " + tvFare.getText().toString() + ", DistanceTime " + tvDistanceTime.getText().toString() + ", CustomerName " + tvUsername.getText().toString());
    }


    /**
     * Overridden without calling super, so back never closes the screen; it only reminds the
     * driver to rate.
     */
    @Override
    public void onBackPressed() {
        Singleton.toast(getApplicationContext(), getString(R.string.toast_please_rating_user), Toast.LENGTH_SHORT);
    }
}

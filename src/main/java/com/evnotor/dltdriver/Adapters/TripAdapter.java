/*
 * Shows incoming trip offers to a driver as a RecyclerView list, picking an advance-booking or a
 * normal row layout from each trip's status. Each bind fills the row from its TripModel and starts
 * a per-row CountDownTimer and progress-bar animator. Their length comes from the hosting
 * Activity's "countdown" intent extra and is at most 15 seconds. On each tick a row is dropped if
 * its trip is marked in the tripCancel preferences; at the end it is dropped and a
 * consecutive-unbid counter grows. Tapping a card stops its timer, drops the row and passes the
 * booking ID to NewJobActivity, and emptying the list through a timer finishes the Activity.
 */
package com.evnotor.dltdriver.adapters;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evnotor.dlt.Models.TripModel;
import com.evnotor.dlt.Utils.Enum.SHARE_PREF;
import com.evnotor.dlt.Utils.PaymentType;
import com.evnotor.dlt.Utils.Singleton;
import com.evnotor.dltdriver.NewJobActivity;
import com.evnotor.dltdriver.R;
import com.evnotor.dltdriver.models.TripStatus;
import com.evnotor.dltdriver.utils.AnalyticsHelper;
import com.evnotor.dltdriver.utils.DriverSingleton;
import com.pascalwelsch.holocircularprogressbar.HoloCircularProgressBar;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The context passed in must be an Activity, because binding casts it to read the intent extra.
 * Card clicks further cast it to NewJobActivity.
 */
public class TripAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, so the caller's list and the adapter's rows are the same object, and
     * removals here shrink the caller's list too.
     */
    private ArrayList<TripModel> trips;
    private Context context;
    /**
     * Reassigned on every timer tick to the "tripCancel" preferences before they are read.
     */
    private SharedPreferences sharp;
    /**
     * Shared across all binds and overwritten by each one. In the advance branch a payment type
     * other than the three checked keeps the label from the previous bind.
     */
    private String paymentType = "";
    private final int COUNTDOWN_DEFAULT = 4444444; // marks that no countdown start time was passed
    /**
     * Collects every timer started by a bind so stopAllCountdownTimer can cancel them. Nothing in
     * this class removes entries.
     */
    private List<CountDownTimer> countDownTimerList = new ArrayList<>();


    public TripAdapter(ArrayList<TripModel> data, Context context) {
        this.trips = data;
        this.context = context;
    }

    /**
     * Null entries fall back to the normal type, and onBindViewHolder then returns early for them.
     */
    @Override
    public int getItemViewType(int position) {
        TripModel data = trips.get(position);
        if (data != null) {
            // Status 9 is shown with the advance layout
            if (data.getItem().getStatus() == TripStatus.ADVANCED_BOOKING) {
                return TripType.TYPE_ADVANCE;
            } else {
                return TripType.TYPE_NORMAL;
            }
        } else {
            return TripType.TYPE_NORMAL;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View v;
        switch (viewType) {
            case TripType.TYPE_ADVANCE:
                v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_trip_advance, viewGroup, false);
                viewHolder = new ItemViewHolderAdvance(v);
                break;
            case TripType.TYPE_NORMAL:
                v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_trip_normal, viewGroup, false);
                viewHolder = new ItemViewHolderNormal(v);
                break;
            default:
                // getItemViewType only returns TYPE_ADVANCE or TYPE_NORMAL, so TYPE_EMPTY or any
                // other code ends here.
                throw new NullPointerException("View Type " + viewType + " doesn't match with any existing type");
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof ItemViewHolderAdvance) {
            final ItemViewHolderAdvance advanceHolder = (ItemViewHolderAdvance) holder;
            // Reads by the holder's adapter position, which equals the bound position during a
            // normal bind.
            final TripModel data = trips.get(advanceHolder.getAdapterPosition());
            if (data == null)
                return;

            // The full URL is the prefix from DriverSingleton's trip model followed by the user's
            // photo path. The default avatar covers both loading and load failure.
            if(data.getItem().getUserPhoto() != null){
                Picasso.with(context).load(
                        DriverSingleton.getInstance().getTripModel().getPrefixURL() +
                                data.getItem().getUserPhoto())
                        .placeholder(ContextCompat.getDrawable(context, R.mipmap.user_default))
                        .error(ContextCompat.getDrawable(context, R.mipmap.user_default))
                        .into(advanceHolder.ivUser);
            } else {
                Picasso.with(context).load(R.mipmap.user_default).into(advanceHolder.ivUser);
            }

            if(data.getItem().getPaymentType() == PaymentType.CASH){
                paymentType = advanceHolder.itemView.getContext().getString(R.string.payment_type_cash);

            }else if(data.getItem().getPaymentType() == PaymentType.CREDIT_CARD){
                paymentType = advanceHolder.itemView.getContext().getString(R.string.payment_type_credit_card);
            }else if(data.getItem().getPaymentType() == PaymentType.QR_CODE){
                paymentType = advanceHolder.itemView.getContext().getString(R.string.payment_type_qr_code);
            }

            advanceHolder.tvFrom.setText(data.getItem().getPickupLocationName());
            advanceHolder.tvTo.setText(data.getItem().getDropOffLocationName());
            // The raw ID goes into a hidden view because the click handler later reads it back
            // from this text.
            advanceHolder.tvBookingId.setText(String.valueOf(data.getItem().getID()));
            advanceHolder.tvBookingId.setVisibility(View.GONE);
            // The booking date is converted to local time and formatted with an English locale, so
            // the month and AM/PM text stay in English whatever the device language.
            advanceHolder.tvDateTime.setText(Singleton.getInstance().getLocalTimeConverted(data.getItem().getBookingDate(), "dd-MM-yyyy, hh:mm a",new Locale("en")));
            advanceHolder.txtHumanNumber.setText(String.format(Locale.getDefault(), "%d %s", data.getItem().getPassengerCount(), "คน"));
            advanceHolder.tvDistance.setText(data.getItem().getEstimatedDistance() + " km");
            // Shows the fare range as "lower-upper" with a fixed unit suffix, for example 80 and
            // 120 give "80-120" plus the suffix.
            advanceHolder.tvPrice.setText(String.format(Locale.getDefault(), "%d-%d %s", data.getItem().getLowerEstimatedFare(), data.getItem().getUpperEstimatedFare(), "บาท"));
            advanceHolder.tvPaymentChannel.setText(paymentType);
            if(data.getItem().getNoteToDriver() != null){
                advanceHolder.tvNote.setText(data.getItem().getNoteToDriver());
            }else{
                advanceHolder.tvNote.setText(" - ");
            }
            if(data.getItem().getPromoCode() != null){
                advanceHolder.tvPromoCode.setVisibility(View.VISIBLE);
            }else{
                advanceHolder.tvPromoCode.setVisibility(View.GONE);
            }
            //Timer
            if(advanceHolder.countdownTimer != null) {
                // Holders are recycled, so the timer and animator from the row this holder showed
                // before must stop first. Left running, the timer would keep ticking against this
                // holder and later remove whatever row the holder then shows.
                stopCountdownTimerList(advanceHolder.countdownTimer, advanceHolder.mProgressBarAnimator_);
            }

            // Falls back to COUNTDOWN_DEFAULT when the extra is absent, so initCountdownTimer then
            // gives the full 15 seconds. Every row reads the same extra, so a row rebound after a
            // removal resumes at the shared remaining time rather than restarting.
            long deny_time = ((Activity) context).getIntent().getLongExtra("countdown", COUNTDOWN_DEFAULT);
            int countdownSec = initCountdownTimer(deny_time);

            advanceHolder.holoCircularProgressBar.setProgressBackgroundColor(ContextCompat.getColor(context,R.color.colorItemHighlight));
            advanceHolder.holoCircularProgressBar.setProgressColor(ContextCompat.getColor(context,R.color.colorGreen));
            advanceHolder.holoCircularProgressBar.setWheelSize(10);
            advanceHolder.holoCircularProgressBar.setMarkerProgress(0f);
            // Duration in ms is the remaining seconds times 1000, for example 9 s gives 9000 ms. A
            // closed window gives 0.
            advanceHolder.mProgressBarAnimator_ = animate(advanceHolder.holoCircularProgressBar, null, 1f, countdownSec * 1000);
            // A closed window (countdownSec 0) still gets 1 ms: CountDownTimer.start() would call
            // onFinish() at once for 0, removing the offer during binding instead of just after it.
            advanceHolder.countdownTimer = new CountDownTimer(Math.max(countdownSec * 1000, 1), 1000) {
                @SuppressLint("SetTextI18n")
                public void onTick(long millisUntilFinished) {
                    // The number is hidden from update while the loading overlay is showing. For
                    // example 9400 ms left shows "9".
                    if(advanceHolder.layoutLoading.getVisibility() == View.GONE) {
                        advanceHolder.tvCountdown.setText((int) (millisUntilFinished / 1000) + "");
                    }
                    // Drop the trip once it is marked in the tripCancel preferences
                    try {
                        sharp = context.getSharedPreferences("tripCancel", Context.MODE_PRIVATE);
                        // Looks the trip up by its ID as key. Any stored value other than the "0"
                        // default marks it as cancelled.
                        String removeTripId = sharp.getString(String.valueOf(data.getItem().getID()), "0");
                        if (!removeTripId.equals("0")) {
                            SharedPreferences.Editor editor = sharp.edit();
                            editor.remove(removeTripId);
                            editor.apply();

                            // Uses the holder's current position, not the bound position, because
                            // rows above may have been removed since binding.
                            removeAt(holder.getAdapterPosition());

                            // Once the last offer is gone the offer screen has nothing to show, so
                            // the Activity closes itself.
                            if (trips.size() == 0 || trips.isEmpty()) {
                                ((Activity) context).finish();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Runs when the window runs out without a tap, so the offer counts as not bid on.
                public void onFinish() {
                    try {
                        // Remove itemAt which is out of count
                        removeAt(holder.getAdapterPosition());
                        // Reset isDriverCanceled
                        DriverSingleton.getInstance().setSharedPrefBoolean(SHARE_PREF.IS_DRIVER_CANCELED.getStringValue(), false);
                        // Counted only on timeout, while a tap resets the counter through
                        // resetConsecutiveUnbidTrip.
                        countConsecutiveUnbidTrip();
                        if (trips.size() == 0 || trips.isEmpty()) {
                            ((Activity) context).finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();

            // Keeps the timer even after the holder replaces it, so stopAllCountdownTimer can
            // still reach it.
            countDownTimerList.add(advanceHolder.countdownTimer);

            advanceHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ((NewJobActivity) context).sendAnalyticsEvent(AnalyticsHelper.NEW_JOB, AnalyticsHelper.NEWJOB_ACCEPT);

                    // Read from the holder at click time, not captured at bind time, so the timer
                    // and animator of the holder's current bind are the ones stopped.
                    CountDownTimer timer = advanceHolder.countdownTimer;
                    ObjectAnimator mProgressBarAnimator_ = advanceHolder.mProgressBarAnimator_;
                    // The timer must stop before the row is removed. Otherwise a later tick or
                    // onFinish would call removeAt for this holder again.
                    stopCountdownTimerList(timer, mProgressBarAnimator_);

                    advanceHolder.layoutLoading.setVisibility(View.VISIBLE);
                    ((NewJobActivity) context).setLayoutBidding(true);

                    // The row is removed before the ID is read, but the holder's views still hold
                    // the text, so parsing still works.
                    removeAt(holder.getAdapterPosition()); // Remove this item
                    String tmp = "";
                    // Takes the last space-separated token of the hidden ID text. The text is just
                    // the numeric ID, so "1234" yields 1234.
                    String[] splitStr = advanceHolder.tvBookingId.getText().toString().split(" ");
                    for (String aSplitStr : splitStr) {
                        tmp = aSplitStr;
                    }
                    int bookingId = Integer.parseInt(tmp);
                    ((NewJobActivity) context).setTripAdvance(bookingId);
                    advanceHolder.layoutLoading.setVisibility(View.GONE);
                    // Accepting an offer breaks the run of unbid trips, so the counter goes back
                    // to 0.
                    resetConsecutiveUnbidTrip();
                }
            });

            advanceHolder.tripModel = data;
        } else if (holder instanceof ItemViewHolderNormal) {
            final ItemViewHolderNormal normalHolder = (ItemViewHolderNormal) holder;
            final TripModel data = trips.get(normalHolder.getAdapterPosition());
            if (data == null)
                return;

            // Any non-cash type first gets the credit card label. The three-way check below then
            // replaces it for credit card and QR code.
            if(data.getItem().getPaymentType() == PaymentType.CASH){
                paymentType = normalHolder.itemView.getContext().getString(R.string.payment_type_cash);

            }else{
                paymentType = normalHolder.itemView.getContext().getString(R.string.payment_type_credit_card);
            }


            if(data.getItem().getPaymentType() == PaymentType.CASH){
                paymentType = normalHolder.itemView.getContext().getString(R.string.payment_type_cash);

            }else if(data.getItem().getPaymentType() == PaymentType.CREDIT_CARD){
                paymentType = normalHolder.itemView.getContext().getString(R.string.payment_type_credit_card);
            }else if(data.getItem().getPaymentType() == PaymentType.QR_CODE){
                paymentType = normalHolder.itemView.getContext().getString(R.string.payment_type_qr_code);
            }


            normalHolder.tvFrom.setText(data.getItem().getPickupLocationName());
            normalHolder.tvTo.setText(data.getItem().getDropOffLocationName());
            normalHolder.tvBookingId.setText(String.valueOf(data.getItem().getID()));
            normalHolder.tvBookingId.setVisibility(View.GONE);
            // Normal rows are immediate trips, so they show the "now" text instead of a booking
            // date.
            normalHolder.tvDateTime.setText(holder.itemView.getContext().getString(R.string.now));
            normalHolder.txtHumanNumber.setText(String.format(Locale.getDefault(), "%d %s", data.getItem().getPassengerCount(), "คน"));
            normalHolder.tvDistance.setText(data.getItem().getEstimatedDistance() + " km");
            normalHolder.tvPrice.setText(String.format(Locale.getDefault(), "%d-%d %s", data.getItem().getLowerEstimatedFare(), data.getItem().getUpperEstimatedFare(), "บาท"));
            // Only the normal layout has a car type field.
            normalHolder.tvCarType.setText(data.getItem().getCarTypeName());
            normalHolder.tvPaymentChannel.setText(paymentType);
            if (data.getItem().getNoteToDriver() != null) {
                normalHolder.tvNote.setText(data.getItem().getNoteToDriver());
            } else {
                normalHolder.tvNote.setText(" - ");
            }
            if(data.getItem().getPromoCode() != null){
                normalHolder.tvPromoCode.setVisibility(View.VISIBLE);
            }else{
                normalHolder.tvPromoCode.setVisibility(View.GONE);
            }

            //Timer
            if(normalHolder.countdownTimer != null) {
                // Same as the advance branch: a recycled holder's old timer and animator must stop
                // before new ones start.
                stopCountdownTimerList(normalHolder.countdownTimer, normalHolder.mProgressBarAnimator_);
            }
            long deny_time = ((Activity) context).getIntent().getLongExtra("countdown", COUNTDOWN_DEFAULT);
            final int countdownSec = initCountdownTimer(deny_time);

            normalHolder.holoCircularProgressBar.setProgressBackgroundColor(ContextCompat.getColor(context,R.color.colorItemHighlight));
            normalHolder.holoCircularProgressBar.setProgressColor(ContextCompat.getColor(context,R.color.colorGreen));
            normalHolder.holoCircularProgressBar.setWheelSize(10);
            normalHolder.holoCircularProgressBar.setMarkerProgress(0f);
            normalHolder.mProgressBarAnimator_ = animate(normalHolder.holoCircularProgressBar, null, 1f, countdownSec * 1000);
            // The minimum of 1 ms keeps a closed window from finishing during the bind, as in the
            // advance branch.
            normalHolder.countdownTimer = new CountDownTimer(Math.max(countdownSec * 1000, 1), 1000) {
                @SuppressLint("SetTextI18n")
                public void onTick(long millisUntilFinished) {
                    if(normalHolder.layoutLoading.getVisibility() == View.GONE) {
                        normalHolder.tvCountdown.setText((int) (millisUntilFinished / 1000) + "");
                    }
                    // Drop the trip once it is marked in the tripCancel preferences
                    try {
                        sharp = context.getSharedPreferences("tripCancel", Context.MODE_PRIVATE);
                        String removeTripId = sharp.getString(String.valueOf(data.getItem().getID()), "0");
                        if (!removeTripId.equals("0")) {
                            SharedPreferences.Editor editor = sharp.edit();
                            editor.remove(removeTripId);
                            editor.apply();

                            // Uses the holder's current position because earlier rows may have
                            // been removed since this bind.
                            removeAt(holder.getAdapterPosition());

                            if (trips.size() == 0 || trips.isEmpty()) {
                                ((Activity) context).finish();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Same timeout path as the advance row: drop the row, clear the driver-cancel flag
                // and count an unbid trip.
                public void onFinish() {
                    try {
                        // Remove itemAt which is out of count
                        removeAt(holder.getAdapterPosition());
                        // Reset isDriverCanceled
                        DriverSingleton.getInstance().setSharedPrefBoolean(SHARE_PREF.IS_DRIVER_CANCELED.getStringValue(), false);
                        countConsecutiveUnbidTrip();
                        if (trips.size() == 0 || trips.isEmpty()) {
                            ((Activity) context).finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();

            countDownTimerList.add(normalHolder.countdownTimer);

            normalHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CountDownTimer timer = normalHolder.countdownTimer;
                    ObjectAnimator mProgressBarAnimator_ = normalHolder.mProgressBarAnimator_;
                    stopCountdownTimerList(timer, mProgressBarAnimator_);

                    normalHolder.layoutLoading.setVisibility(View.VISIBLE);
                    ((NewJobActivity) context).setLayoutBidding(true);
                    // Here the ID is read before the row is removed, unlike the advance branch.
                    // Both orders work because the holder's text is unaffected by removal.
                    String tmp = "";
                    String[] splitStr = normalHolder.tvBookingId.getText().toString().split(" ");
                    for (String aSplitStr : splitStr) {
                        tmp = aSplitStr;
                    }
                    removeAt(holder.getAdapterPosition()); // Remove this item
                    int bookingId = Integer.parseInt(tmp);
                    ((NewJobActivity) context).requestBidding(bookingId);
                    normalHolder.layoutLoading.setVisibility(View.GONE);
                    ((NewJobActivity) context).sendAnalyticsEvent(AnalyticsHelper.NEW_JOB, AnalyticsHelper.NEWJOB_ACCEPT);
                    resetConsecutiveUnbidTrip();
                }
            });
            normalHolder.tripModel = data;

            // Same avatar loading as the advance branch, done after the other fields here.
            if(data.getItem().getUserPhoto() != null){
                Picasso.with(context).load(
                        DriverSingleton.getInstance().getTripModel().getPrefixURL() +
                                data.getItem().getUserPhoto())
                        .placeholder(ContextCompat.getDrawable(context, R.mipmap.user_default))
                        .error(ContextCompat.getDrawable(context, R.mipmap.user_default))
                        .into(normalHolder.ivUser);
            } else {
                Picasso.with(context).load(R.mipmap.user_default).into(normalHolder.ivUser);
            }

        }
    }

    /**
     * Adds to the end of the list without checking for a duplicate ID, unlike insertAtTopPosition.
     */
    public void appendBottomPosition(TripModel tripModel) {
        trips.add(tripModel);
        notifyItemInserted(trips.size() - 1);
    }

    /**
     * Skips a trip whose ID is already listed, so the same offer never appears twice. Otherwise
     * the new trip becomes row 0 and the rest shift down by one.
     */
    public void insertAtTopPosition(TripModel tripModel) {
        for (TripModel trip : trips) {
            if (trip.getItem().getID() == tripModel.getItem().getID()) {
                System.out.println("ID >> " + tripModel.getItem().getID());
                return;
            }
        }
        trips.add(0, tripModel);
        notifyItemInserted(0);
    }

    /**
     * Linear scan by trip ID that returns the row index, or -1 when no trip matches.
     */
    public int getTripPositionById(int id) {
        int rowIndex = 0;
        for (TripModel trip : trips) {
            if (trip.getItem().getID() == id) return rowIndex;
            rowIndex++;
        }
        return -1;
    }

    /**
     * The position > -1 guard absorbs RecyclerView.NO_POSITION (-1), which getAdapterPosition
     * returns once a holder's row is gone. An index at or past the list size is not checked here.
     */
    public void removeAt(int position) {
        if (trips.size() > 0 && position > -1) {
            trips.remove(position);
            notifyItemRemoved(position);
            // Rebinds every row from the removed index onward, for example removing row 1 of 4
            // rebinds rows 1 to 3. Each rebind restarts that row's timer from the shared countdown
            // extra.
            notifyItemRangeChanged(position, trips.size());
        }
    }

    @Override
    public int getItemCount() {
        return trips.size();
    }


    /**
     * Holds the advance-booking row's views plus the timer and animator of its current bind. The
     * adapter replaces these on each rebind.
     */
    public class ItemViewHolderAdvance extends RecyclerView.ViewHolder {

        //Declaration
        LinearLayout layoutLoading;
        LinearLayout cardView;
        CircleImageView ivUser;
        TextView tvFrom, tvTo, tvDateTime, tvBookingId, tvNote,tvPromoCode,tvDistance, tvPrice, tvPaymentChannel, txtHumanNumber;
        TextView tvCountdown;
        HoloCircularProgressBar holoCircularProgressBar;
        /**
         * The timer of the holder's most recent bind. It is null until the first bind, which is
         * how onBindViewHolder tells a fresh holder from a recycled one.
         */
        CountDownTimer countdownTimer;
        ObjectAnimator mProgressBarAnimator_;
        TripModel tripModel;

        private ItemViewHolderAdvance(View itemView) {
            super(itemView);

            //Initialization
            cardView = itemView.findViewById(R.id.cardView);
            ivUser = itemView.findViewById(R.id.ivUser);

            tvFrom = itemView.findViewById(R.id.tvFrom);
            tvTo = itemView.findViewById(R.id.tvTo);
            tvDateTime = itemView.findViewById(R.id.tvDateTime);
            tvBookingId = itemView.findViewById(R.id.tvBookingId);
            tvNote = itemView.findViewById(R.id.tvNote);
            tvCountdown = itemView.findViewById(R.id.tvCountdown);
            holoCircularProgressBar = itemView.findViewById(R.id.holoCircularProgressBar);
            layoutLoading = itemView.findViewById(R.id.layoutLoading);
            tvDistance = itemView.findViewById(R.id.tvDistance);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvPaymentChannel = itemView.findViewById(R.id.tvPaymentChannel);
            tvPromoCode = itemView.findViewById(R.id.tvPromoCode);
            txtHumanNumber = itemView.findViewById(R.id.txtHumanNumber);

        }
    }

    /**
     * Same as ItemViewHolderAdvance, plus a car type field for the normal layout.
     */
    public class ItemViewHolderNormal extends RecyclerView.ViewHolder {

        //Declaration
        LinearLayout layoutLoading;
        LinearLayout cardView;
        CircleImageView ivUser;
        TextView tvFrom, tvTo, tvDateTime, tvBookingId, tvNote, tvCarType, tvDistance, tvPrice, tvPromoCode, tvPaymentChannel, txtHumanNumber;
        TextView tvCountdown;
        HoloCircularProgressBar holoCircularProgressBar;
        CountDownTimer countdownTimer;
        ObjectAnimator mProgressBarAnimator_;
        TripModel tripModel;

        private ItemViewHolderNormal(View itemView) {
            super(itemView);

            //Initialization
            cardView = itemView.findViewById(R.id.cardView);
            ivUser = itemView.findViewById(R.id.ivUser);

            tvFrom = itemView.findViewById(R.id.tvFrom);
            tvTo = itemView.findViewById(R.id.tvTo);
            tvDateTime = itemView.findViewById(R.id.tvDateTime);
            tvBookingId = itemView.findViewById(R.id.tvBookingId);
            tvNote = itemView.findViewById(R.id.tvNote);
            tvCountdown = itemView.findViewById(R.id.tvCountdown);
            holoCircularProgressBar = itemView.findViewById(R.id.holoCircularProgressBar);
            layoutLoading = itemView.findViewById(R.id.layoutLoading);
            tvDistance = itemView.findViewById(R.id.tvDistance);
            tvPrice = itemView.findViewById(R.id.tvPrice);
            tvPaymentChannel = itemView.findViewById(R.id.tvPaymentChannel);
            tvPromoCode = itemView.findViewById(R.id.tvPromoCode);
            txtHumanNumber = itemView.findViewById(R.id.txtHumanNumber);
            tvCarType = itemView.findViewById(R.id.tvCarType);


        }
    }

    /**
     * The offer window is 15 s, minus the whole seconds elapsed since the deny_time timestamp in
     * ms, and never below 0. For example, 6200 ms elapsed gives 15 - 6 = 9, and 20000 ms elapsed
     * gives -5, which is raised to 0. The COUNTDOWN_DEFAULT marker skips the subtraction.
     */
    private int initCountdownTimer(Long deny_time) {
        int dtime = 15;
        if (deny_time != COUNTDOWN_DEFAULT) {
            long now = System.currentTimeMillis();
            dtime = dtime - (int) (now - deny_time) / 1000;
            if (dtime < 0) {
                dtime = 0;
            }
        }
        return dtime;
    }

    /**
     * Does nothing when timer is null. Otherwise it cancels the timer, then pauses and cancels the
     * animator, so the progress bar stays where it was. Any exception is printed and swallowed.
     */
    public void stopCountdownTimerList(CountDownTimer timer, ObjectAnimator mProgressBarAnimator_) {
        if (timer != null) {
            try {
                timer.cancel();
                mProgressBarAnimator_.pause();
                mProgressBarAnimator_.cancel();
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
    }

    /**
     * ObjectAnimator drives the bar's "progress" property by name, through setProgress and
     * getProgress, toward progress over duration ms. Returns the started animator for the holder.
     */
    private ObjectAnimator animate(final HoloCircularProgressBar progressBar, final Animator.AnimatorListener listener
            , final float progress,
                         final int duration) {

        // Only an end value is given, so the animator reads the bar's current progress as the
        // start value.
        ObjectAnimator mProgressBarAnimator_ = ObjectAnimator.ofFloat(progressBar, "progress", progress);
        mProgressBarAnimator_.setDuration(duration);
        mProgressBarAnimator_.reverse();

        // Moves the marker to the target, replacing the 0f the caller set just before.
        progressBar.setMarkerProgress(progress);

        mProgressBarAnimator_.start();
        return mProgressBarAnimator_;
    }

    /**
     * Returns without counting once NewJobActivity reports it was destroyed. Otherwise it reads
     * the stored count, default 0, and writes it back plus one, for example 2 becomes 3.
     */
    public void countConsecutiveUnbidTrip() {
        if (NewJobActivity.isDestroy) {
            return;
        }

        int unBidTripCount = DriverSingleton.getInstance().getSharedPref(context)
                .getInt(SHARE_PREF.CONSECUTIVE_UNBID_TRIP.getStringValue(), 0);
        Log.d("UNBID_TRIP", "Before plus: " + DriverSingleton.getInstance().getSharedPref(context)
                .getInt(SHARE_PREF.CONSECUTIVE_UNBID_TRIP.getStringValue(), 0));
        DriverSingleton.getInstance().setSharedPrefInt(
                SHARE_PREF.CONSECUTIVE_UNBID_TRIP.getStringValue(), (unBidTripCount + 1));
        Log.d("UNBID_TRIP", "After plus: " + DriverSingleton.getInstance().getSharedPref(context)
                .getInt(SHARE_PREF.CONSECUTIVE_UNBID_TRIP.getStringValue(), 0));
    }

    private void resetConsecutiveUnbidTrip() {
        DriverSingleton.getInstance().setSharedPrefInt(
                SHARE_PREF.CONSECUTIVE_UNBID_TRIP.getStringValue(), 0);
    }

    /**
     * Cancels every timer ever collected, including ones already finished or replaced. The
     * progress animators are not touched here.
     */
    public void stopAllCountdownTimer() {
        try {
            for (CountDownTimer countDownTimer : countDownTimerList) {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

/*
 * Shows a driver's trip history as RecyclerView cards built from one JobHistory response. The
 * constructor takes the item list and the photo URL prefix, onCreateViewHolder inflates the card
 * layout, and onBindViewHolder fills each card with pickup and drop-off places, a time, two fare
 * figures, the payment type, a status badge and the user photo. Taps on a card reach the
 * CardHistoryListener only for completed trips, so setCardHistoryListener must be called before
 * the user can tap one. add appends to the same list that getItemCount and binding read, then
 * redraws every row.
 */
package com.evnotor.dltdriver.adapters;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evnotor.dlt.Models.JobHistory;
import com.evnotor.dlt.Utils.PaymentType;
import com.evnotor.dlt.Utils.Singleton;
import com.evnotor.dltdriver.R;
import com.evnotor.dltdriver.models.TripStatus;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class JobHistoryAdapter extends RecyclerView.Adapter<JobHistoryAdapter.HistoryViewHolder> {
    /**
     * Used for the promotion badge and by the click handler.
     */
    private final int COMPLETED_TRIP = 6;
    /**
     * Status code shown with the canceled badge, together with TripStatus.CANCELLED_BY_DRIVER and
     * TripStatus.CANCELLED_BY_STAFF.
     */
    private final int CANCELED_TRIP = 3;

    private List<JobHistory.ItemsEntity> itemsCompleted = new ArrayList<>();

    private List<JobHistory.ItemsEntity> itemsCanceled = new ArrayList<>();

    /**
     * Backs every row position; the adapter keeps the list returned by getItems rather than
     * building its own, so add writes into that list.
     */
    private final List<JobHistory.ItemsEntity> itemsEntities;
    /**
     * Placed in front of each item's photo path to form the load URL; items with a null photo
     * never use it.
     */
    private String prefixUrl = "";
    /**
     * Set through setCardHistoryListener and read only when a completed-trip card is tapped.
     */
    private CardHistoryListener cardHistoryListener;

    public JobHistoryAdapter(JobHistory jobHistory) {
        prefixUrl = jobHistory.getPrefixURL();
        itemsEntities = jobHistory.getItems();
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.viewholder_history, viewGroup, false);
        return new HistoryViewHolder(view);
    }

    public void add(JobHistory.ItemsEntity itemsEntity) {
        itemsEntities.add(itemsEntity);
        // notifyDataSetChanged rebinds every visible row, not just the appended last one.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        // An exception at any step is only printed and stops the rest of this row's setup, so the
        // views not yet set keep what the recycled holder last showed.
        try {
            JobHistory.ItemsEntity itemsEntity = itemsEntities.get(position);
            holder.tvToLocation.setText(itemsEntity.getDropOffLocationName());
            holder.tvPickupLocation.setText(itemsEntity.getPickupLocationName());
            // Finished trips show their end date; a trip without one falls back to its creation
            // date, and Singleton converts either to local time.
            holder.tvDateTime.setText(
                    Singleton.getInstance().
                            getLocalTimeConverted(itemsEntity.getEndTripDate() == null ?
                                    itemsEntity.getCreateDate() :
                                    itemsEntity.getEndTripDate()));

            String costDistance = null;
            if (itemsEntity.getActualDistance() != null)
                costDistance = (String.format(Locale.getDefault(), "%.2f", Double.parseDouble(itemsEntity.getActualDistance())));

            int cost;

            // Discounted trips keep the full total; others show 80 percent of it, rounded: a total
            // of 125 gives 125 - 25 = 100, and 133 gives round(106.4) = 106.
            if (itemsEntity.getDiscount() > 0)
                cost = itemsEntity.getTotalAmount();
            else {
                cost = (int) Math.round(itemsEntity.getTotalAmount() - (itemsEntity.getTotalAmount() * 0.20));
            }

            // Builds the rate title, the cost computed above and the baht currency label, while
            // tvCost below shows the unreduced total.
            String fareLine = String.format(Locale.getDefault(),
                    "%s %d %s",
                    /** COST_DISTANCE **/
                    holder.itemView.getContext().getString(R.string.history_fare_rate_title),
                    /**COST**/
                    cost,
                    holder.itemView.getContext().getString(R.string.currency_thai_bath));

            holder.tvCost.setText(String.format(Locale.getDefault(), "%d %s",
                    itemsEntity.getTotalAmount(),
                    holder.itemView.getContext().getString(R.string.currency_thai_bath)
            ));
            holder.tvCostDistance.setText(fareLine);
            // ini untuk payment type nya
            String paymentTypeString = itemsEntity.getPaymentType() == PaymentType.CASH ?
                    holder.itemView.getContext().getString(R.string.payment_type_cash) :
                    itemsEntity.getPaymentType() == PaymentType.CREDIT_CARD ?
                            holder.itemView.getContext().getString(R.string.payment_type_credit_card) :
                            itemsEntity.getPaymentType() == PaymentType.QR_CODE ?
                                    holder.itemView.getContext().getString(R.string.payment_type_qr_code) :
                                    holder.itemView.getContext().getString(R.string.payment_type_qr_code);
            // Cash, credit card and QR code each map to their own label; any other payment type
            // also gets the QR code label.
            holder.tvPaymentType.setText(paymentTypeString);

            // ini untuk status diskon
            boolean isPromo = itemsEntity.getStatus() == COMPLETED_TRIP && itemsEntity.getDiscount() > 0;
            // ini untuk status cancel

            boolean isCanceledTrip = itemsEntity.getStatus() == CANCELED_TRIP
                    || itemsEntity.getStatus() == TripStatus.CANCELLED_BY_DRIVER || itemsEntity.getStatus() == TripStatus.CANCELLED_BY_STAFF;

            // Reset on every bind because a recycled holder may still be INVISIBLE from an earlier
            // row.
            holder.tvStatus.setVisibility(View.VISIBLE);
            // Promotion is tested first, so it wins if an item is both discounted-completed and in
            // a canceled status.
            if (isPromo) {
                holder.tvStatus.setText(holder.itemView.getContext().getString(R.string.promotion));
                // SRC_ATOP tints the badge's background drawable with the chosen colour while
                // keeping its shape.
                holder.tvStatus.getBackground().setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorGreen), PorterDuff.Mode.SRC_ATOP);
            } else if (isCanceledTrip) {

                holder.tvStatus.setText(holder.itemView.getContext().getString(R.string.canceled));
                holder.tvStatus.getBackground().setColorFilter(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorButtonCanceled), PorterDuff.Mode.SRC_ATOP);
            } else {
                // INVISIBLE rather than GONE keeps the badge's space, so rows without a badge keep
                // the same layout.
                holder.tvStatus.setVisibility(View.INVISIBLE);
            }
            if (itemsEntity.getUserPhoto() != null) {
                Timber.i(prefixUrl + itemsEntity.getUserPhoto());
                // Picasso loads the photo asynchronously and shows the default user icon if
                // loading fails; the entity is used as the request tag.
                Picasso.with(holder.ivDriver.getContext())
                        .load(prefixUrl + itemsEntity.getUserPhoto())
                        .error(ContextCompat.getDrawable(holder.ivDriver.getContext(), R.drawable.ic_user_history))
                        .tag(itemsEntity)
                        .into(holder.ivDriver);
            } else {
                // Set explicitly so a recycled holder does not keep the previous row's photo.
                holder.ivDriver.setImageDrawable(ContextCompat.getDrawable(holder.ivDriver.getContext(), R.drawable.ic_user_history));
            }

            // Lets code that holds only the row view reach that row's entity.
            holder.itemView.setTag(itemsEntity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return itemsEntities.size();
    }

    /**
     * Finds each card view once when the holder is created and attaches the card's click handler.
     */
    class HistoryViewHolder extends RecyclerView.ViewHolder {
        CircleImageView ivDriver;
        TextView tvToLocation;
        TextView tvDateTime;
        TextView tvPickupLocation;
        TextView tvStatus;
        TextView tvPaymentType;
        TextView tvCost;
        TextView tvCostDistance;
        FrameLayout rootView;
        LinearLayout cardView;

        HistoryViewHolder(View itemView) {
            super(itemView);
            ivDriver = itemView.findViewById(R.id.ivDriver);
            tvToLocation = itemView.findViewById(R.id.tvToLocation);
            tvDateTime = itemView.findViewById(R.id.tvDateTime);
            tvPickupLocation = itemView.findViewById(R.id.tvPickupLocation);
            tvStatus = itemView.findViewById(R.id.tvStatus);
            tvPaymentType = itemView.findViewById(R.id.tvPaymentType);
            tvCost = itemView.findViewById(R.id.tvCost);
            tvCostDistance = itemView.findViewById(R.id.tvCostDistance);
            rootView = itemView.findViewById(R.id.rootView);
            cardView = itemView.findViewById(R.id.cardView);
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives the row this holder shows at tap time, so the check
                    // follows recycling; only status COMPLETED_TRIP passes the entity to the
                    // listener.
                    if (itemsEntities.get(getAdapterPosition()).getStatus() == COMPLETED_TRIP)
                        cardHistoryListener.onClick(itemsEntities.get(getAdapterPosition()));
                }
            });
        }
    }

    public void setCardHistoryListener(CardHistoryListener cardHistoryListener) {
        this.cardHistoryListener = cardHistoryListener;
    }

    /**
     * Receives the entity of a tapped completed trip.
     */
    public interface CardHistoryListener {
        void onClick(JobHistory.ItemsEntity itemsEntity);
    }
}

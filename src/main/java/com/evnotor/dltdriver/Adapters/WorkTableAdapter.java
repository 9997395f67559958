/*
 * Shows a list of trips as tappable cards and hands the tapped trip back to the owner through
 * WorkTableListener. The adapter holds the trip list and a photo URL prefix, which the view
 * holders read both when filling a card and when reporting a click. Each holder finds its views
 * once in the constructor, and setModel copies one trip's locations, booking date, fare range,
 * distance, passenger count, note, promo flag and payment label into them. The list can be swapped
 * with updateList or refilled in place with updateListInPlace; both redraw every row.
 */
package com.evnotor.dltdriver.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.evnotor.dlt.Models.TripModel;
import com.evnotor.dlt.Utils.PaymentType;
import com.evnotor.dlt.Utils.Singleton;
import com.evnotor.dltdriver.R;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WorkTableAdapter extends RecyclerView.Adapter<WorkTableAdapter.WorkTableViewHolder> {
    /**
     * Held by reference: updateListInPlace clears and refills this same list, so it must be
     * mutable, while updateList swaps in the caller's list instead.
     */
    private List<TripModel.ItemEntity> itemsEntities;
    private WorkTableListener workTableListener;
    /**
     * Placed in front of each user photo name to form the image URL, e.g. "/Content/Trips/" plus
     * "a.jpg", and passed to the listener on every click.
     */
    private String prefixUrl = "/Content/Trips/";

    public WorkTableAdapter(List<TripModel.ItemEntity> itemsEntities, WorkTableListener workTableListener) {
        this.itemsEntities = itemsEntities;
        this.workTableListener = workTableListener;
    }

    @Override
    public WorkTableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_work_table, parent, false);
        return new WorkTableViewHolder(view);
    }

    /**
     * No redraw is triggered here, so only rows bound after this call load photos with the new
     * prefix.
     */
    public void setPrefixUrl(String prefixUrl) {
        this.prefixUrl = prefixUrl;
    }

    public void updateList(ArrayList<TripModel.ItemEntity> itemsEntities) {
        this.itemsEntities = itemsEntities;
        this.notifyDataSetChanged();
    }

    /**
     * Keeps the same list object and copies the new items into it, then redraws all rows because
     * no per-item change is reported.
     */
    public void updateListInPlace(ArrayList<TripModel.ItemEntity> itemsEntities) {
        this.itemsEntities.clear();
        this.itemsEntities.addAll(itemsEntities);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(WorkTableViewHolder holder, int position) {
        // An exception while binding is only printed, so that row keeps whatever a recycled holder
        // last showed.
        try {
            holder.setModel(itemsEntities.get(position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return itemsEntities.size();
    }

    class WorkTableViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout cardView;

        private CircleImageView ivDriver;
        private TextView tvFromLocation;
        private TextView tvToLocation;
        private TextView tvBookingDate;
        private TextView tvHumanNumber;
        private TextView tvNote;
        private TextView tvPaymentChannel;
        private TextView tvCost;
        private TextView tvDistance;
        private TextView tvPromoCode;

        WorkTableViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);

            ivDriver = itemView.findViewById(R.id.ivDriver);
            tvFromLocation = itemView.findViewById(R.id.tvFromLocation);
            tvToLocation = itemView.findViewById(R.id.tvToLocation);
            tvBookingDate = itemView.findViewById(R.id.tvBookingDate);
            tvHumanNumber = itemView.findViewById(R.id.tvHumanNumber);
            tvNote = itemView.findViewById(R.id.tvNote);
            tvPaymentChannel = itemView.findViewById(R.id.tvPaymentChannel);
            tvCost = itemView.findViewById(R.id.tvCost);
            tvDistance = itemView.findViewById(R.id.tvDistance);
            tvPromoCode = itemView.findViewById(R.id.tvPromoCode);

            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is NO_POSITION while a row is being removed or before layout
                    // settles; the check stops the list from being read at -1.
                    if (workTableListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        workTableListener.onClick(itemsEntities.get(getAdapterPosition()), prefixUrl);
                    }
                }
            });
        }

        public void setModel(TripModel.ItemEntity model) {
            // The placeholder and the error image are both the default user picture, so a missing
            // photo and a failed load look the same.
            Picasso.with(ivDriver.getContext()).load(prefixUrl + model.getUserPhoto()).placeholder(ContextCompat.getDrawable(itemView.getContext(), R.mipmap.user_default)).error(ContextCompat.getDrawable(itemView.getContext(), R.mipmap.user_default)).into(ivDriver);
            tvFromLocation.setText(model.getPickupLocationName());
            tvToLocation.setText(model.getDropOffLocationName());
            // Always English, 12-hour clock with AM/PM, e.g. "05-03-2021, 02:30 PM".
            tvBookingDate.setText(Singleton.getInstance().getLocalTimeConverted(model.getBookingDate(), "dd-MM-yyyy, hh:mm a", new Locale("en")));
            // With fares 100 and 150 this shows "100-150 บาท"; %d requires both fare getters to
            // return integer types.
            tvCost.setText(String.format(Locale.getDefault(), "%d-%d %s", model.getLowerEstimatedFare(), model.getUpperEstimatedFare(), "บาท"));
            tvDistance.setText(model.getEstimatedDistance() + " km");
            tvHumanNumber.setText(String.format(Locale.getDefault(), "%d %s", model.getPassengerCount(), "คน"));

            // A trip without a note shows "-" so the field never keeps text from a recycled row.
            if (model.getNoteToDriver() != null) {
                tvNote.setText(model.getNoteToDriver());
            } else {
                tvNote.setText("-");
            }
            // Only visibility depends on the promo code; its text is not set here.
            if (model.getPromoCode() != null) {
                tvPromoCode.setVisibility(View.VISIBLE);
            } else {
                tvPromoCode.setVisibility(View.GONE);
            }
            String paymentType;
            // Any payment type other than CASH gets the credit card label.
            if (model.getPaymentType() == PaymentType.CASH) {
                paymentType = itemView.getContext().getString(R.string.payment_type_cash);
            } else {
                paymentType = itemView.getContext().getString(R.string.payment_type_credit_card);
            }
            tvPaymentChannel.setText(paymentType);
        }
    }

    public interface WorkTableListener {
        void onClick(TripModel.ItemEntity item, String prefixUrl);
    }
}

/*
 * Shows news items in a RecyclerView as cards with a photo, title and broadcast time, taking the
 * items and an image URL prefix from one NewsDriverModel. The constructor stores the model's item
 * list and prefix. onCreateViewHolder inflates each card, and onBindViewHolder fills it from the
 * item at that position. Each holder's card click passes its item and the prefix to the listener
 * set through setCardClickListener. add appends to the stored list and redraws all rows, though
 * getItemCount limits how many are shown.
 */
package com.evnotor.dltdriver.Adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnotor.dlt.Models.NewsDriverModel;
import com.evnotor.dlt.Utils.Singleton;
import com.evnotor.dltdriver.R;
import com.squareup.picasso.Picasso;

import java.util.List;

import timber.log.Timber;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {

    private String prefixUrl = "";

    private CardClickListener cardClickListener;
    private final int COMPLETED_TRIP = 6;
    private final List<NewsDriverModel.ItemsEntity> itemsEntities;
    public NewsAdapter(NewsDriverModel newsDriverModel) {
        prefixUrl = newsDriverModel.getPrefixURL();
        // add appends to this same list returned by getItems, so the adapter and whatever else
        // holds that list see the same items.
        itemsEntities = newsDriverModel.getItems();
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View newsView = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_news, parent, false);
        return new NewsViewHolder(newsView);
    }
    public void add(NewsDriverModel.ItemsEntity item) {
        itemsEntities.add(item);
        // A full refresh redraws every row; an item added past the tenth stays hidden because
        // getItemCount caps the count.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {
        try {
            // Clears any image left from a recycled holder, so a stale photo is not shown while
            // the new one loads or when the item has none.
            holder.ivPhoto.setImageResource(0);
            final NewsDriverModel.ItemsEntity data = itemsEntities.get(position);
            holder.tvTitle.setText(data.getTitle());
            holder.tvDateTime.setText(Singleton.getInstance().getLocalTimeConverted(data.getBroadcastDate()));
            if (data.getPhoto() != null){
                Timber.i(prefixUrl + data.getPhoto());
                // The URL is prefix plus photo path, e.g. prefix "img/" and photo "a.jpg" load
                // "img/a.jpg"; the request is tagged with the item object in Picasso.
                Picasso.with(holder.ivPhoto.getContext()).load(prefixUrl + data.getPhoto()).tag(data).into(holder.ivPhoto);
            } else {
                holder.ivPhoto.setImageResource(0);
            }

            holder.itemView.setTag(data);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setCardClickListener(CardClickListener cardClickListener) {
        this.cardClickListener = cardClickListener;
    }

    @Override
    public int getItemCount() {
        // At most 10 news items are shown
        return itemsEntities == null ? 0 : Math.min(itemsEntities.size(), 10);
    }

    class NewsViewHolder extends RecyclerView.ViewHolder{

        LinearLayout cardView;
        ImageView ivPhoto;
        TextView tvTitle;
        TextView tvDateTime;

        NewsViewHolder(View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.cardView);
            ivPhoto = itemView.findViewById(R.id.ivPhoto);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDateTime = itemView.findViewById(R.id.tvDateTime);

            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the holder is not bound to a row, for example while it is
                    // being removed, so indexing the list with it would fail.
                    if (cardClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        cardClickListener.onClick(itemsEntities.get(getAdapterPosition()), prefixUrl);
                    }
                }
            });
        }
    }

    public interface CardClickListener {
        void onClick(NewsDriverModel.ItemsEntity data, String prefixUrl);
    }
}

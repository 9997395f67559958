/*
 * Lists tracked action records as RecyclerView rows. The constructor keeps the given list,
 * onCreateViewHolder inflates the system report row layout, and onBindViewHolder writes each
 * record's action, sub-action and timestamp into the holder's three text views. The list is stored
 * as passed, so changes the caller makes to it show up once the adapter is notified.
 */
package com.evnotor.dltdriver.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evnotor.dlt.Models.TrackModel;
import com.evnotor.dltdriver.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class SystemReportAdapter extends RecyclerView.Adapter<SystemReportAdapter.SystemReportViewHolder> {
    private final ArrayList<TrackModel.ActionInfos> actionInfos;

    public SystemReportAdapter(ArrayList<TrackModel.ActionInfos> actionInfos) {
        this.actionInfos = actionInfos;
    }

    @Override
    public SystemReportViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.viewholder_system_report, viewGroup, false);
        return new SystemReportViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SystemReportViewHolder systemReportViewHolder, int position) {
        // An exception at any step is only printed, leaving the rest of the row as the recycled
        // holder last showed it.
        try {
            TrackModel.ActionInfos actionInfo = actionInfos.get(position);
            systemReportViewHolder.tvAction.setText(actionInfo.getAction());
            systemReportViewHolder.tvSubAction.setText(actionInfo.getSubAction());
            // A new formatter per bind; the pattern gives day-month-year, a comma, then 24-hour
            // hours:minutes, using the device locale and default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy, HH:mm", Locale.getDefault());
            // getMilliseconds is read as milliseconds since the epoch, as the Date(long)
            // constructor expects.
            systemReportViewHolder.tvDateTime.setText(sdf.format(new Date(actionInfo.getMilliseconds())));
            // Lets code that holds only the row view reach that row's record.
            systemReportViewHolder.itemView.setTag(actionInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return actionInfos.size();
    }

    /**
     * Finds the three text views once when the holder is created so binding does not look them up
     * again.
     */
    class SystemReportViewHolder extends RecyclerView.ViewHolder {

        TextView tvAction;
        TextView tvSubAction;
        TextView tvDateTime;

        SystemReportViewHolder(View itemView) {
            super(itemView);
            tvAction = itemView.findViewById(R.id.tvAction);
            tvSubAction = itemView.findViewById(R.id.tvSubAction);
            tvDateTime = itemView.findViewById(R.id.tvDateTime);
        }
    }

}

/*
 * Shows two tappable panels for trip history; each opens HistoryTripActivity with a HISTORY_TYPE
 * extra of "completed" or "canceled", so one activity serves both lists. Views are bound in
 * onCreateView and released in onDestroyView, and the fragment is on the event bus only between
 * onResume and onPause.
 */
package com.evnotor.dltdriver.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evnotor.dltdriver.HistoryTripActivity;
import com.evnotor.dltdriver.R;
import com.evnotor.dltdriver.utils.BusProvider;

public class JobHistoryFragment extends Fragment {
    private Unbinder butterKnife;
    @BindView(R.id.frameCompletedTrip)
    LinearLayout frameCompletedTrip;
    @BindView(R.id.frameCanceledTrip)
    LinearLayout frameCanceledTrip;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_history_all, container, false);
        butterKnife = ButterKnife.bind(this, rootView);
        frameCompletedTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openHistoryListActivity("completed");
            }
        });
        frameCanceledTrip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openHistoryListActivity("canceled");
            }
        });
        return rootView;
    }

    /**
     * The HISTORY_TYPE value is the only difference between the two taps; a new activity is
     * started on each tap.
     */
    private void openHistoryListActivity(String historyType) {
        Intent intent = new Intent(getContext(), HistoryTripActivity.class);
        intent.putExtra("HISTORY_TYPE", historyType);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onPause() {
        // Unregisters before super.onPause, the reverse of registering after super.onResume in
        // onResume.
        BusProvider.getInstance().unregister(this);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding here drops the view references, and with them the click listeners, while the
        // fragment instance itself may be kept.
        butterKnife.unbind();
    }
}

/*
 * Lists the user events recorded for the current GMT day and lets the user send them as an email
 * attachment. onCreateView binds the views and calls setSystemReport. That method loads the day's
 * JSON from shared preferences into mTrackModel, reverses the event list and hands it to
 * SystemReportAdapter. The send button either writes and shares the report at once or first
 * requests write-storage permission; onRequestPermissionsResult continues the same path once that
 * permission is granted. mTrackModel and mDate, set while the view is created, are the state the
 * send path reuses.
 */
package com.evnotor.dltdriver.Fragments;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evnotor.dlt.Models.TrackModel;
import com.evnotor.dlt.Models.UserModel;
import com.evnotor.dlt.Utils.Enum.APP_LOG;
import com.evnotor.dlt.Utils.PermissionHelper;
import com.evnotor.dlt.Utils.Singleton;
import com.evnotor.dltdriver.R;
import com.evnotor.dltdriver.adapters.SystemReportAdapter;
import com.evnotor.dltdriver.utils.DriverSingleton;
import com.evnotor.dltdriver.utils.FileHelper;
import com.evnotor.dltdriver.utils.ShareEmailHelper;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Locale;
import java.util.TimeZone;

public class SystemReportFragment extends Fragment implements ActivityCompat.OnRequestPermissionsResultCallback {
    @BindView(R.id.sysLogRecyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    @BindView(R.id.btnSendSystemReport)
    Button btnSendSystemReport;

    private SystemReportAdapter adapter;
    /**
     * Shared by the list and the written report, so both see the same reversed order.
     */
    private TrackModel mTrackModel;
    /**
     * The day key formatted as dd-MM-yyyy in GMT; it selects the stored log and appears in the
     * email subject.
     */
    private String mDate;
    private Unbinder butterKnife;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_system_report, container, false);
        initInstances(view);
        return view;
    }

    private void initInstances(View view) {
        // Binding must come before the field uses below, which would otherwise hit null views.
        butterKnife = ButterKnife.bind(this, view);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        btnSendSystemReport.setOnClickListener(sendReportButtonClicked);

        setSystemReport();
    }

    private void setSystemReport() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        // Uses the GMT day, not the local one, so near local midnight the log shown can belong to
        // the previous or next local day.
        formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
        mDate = formatter.format(calendar.getTime());

        // Each day's events are stored under the log prefix joined by an underscore to mDate; a
        // day with no entry yields the empty default.
        String events = Singleton.getInstance().getSharedPreferences().getString(APP_LOG.USER_EVENT_TRACK.getStringValue() + "_" + mDate, "");
        mTrackModel = new TrackModel();

        if (events.equals("")) {
            mTrackModel.setActionInfos(new ArrayList<>());
        } else {
            // Replaces the empty model built above with the parsed one, so its action list comes
            // entirely from the stored JSON.
            mTrackModel = new Gson().fromJson(events, TrackModel.class);
        }

        // The empty text is shown whenever there are no events.
        if (mTrackModel.getActionInfos().size() == 0) {
            tvEmpty.setVisibility(View.VISIBLE); // no any event
        }

        // Normally the events will lay at first, so we need to browse it from the end.
        Collections.reverse(mTrackModel.getActionInfos());
        adapter = new SystemReportAdapter(mTrackModel.getActionInfos());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Created with the fragment instance, so it already exists when initInstances attaches it.
     */
    View.OnClickListener sendReportButtonClicked = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (PermissionHelper.isGrantedWriteStoragePermission(getContext())) {
                // In case the permission has granted before, just go to share email flow.
                writeReportAndSendEmail();

            } else {
                // Otherwise, request for permission
                PermissionHelper.requestWriteStoragePermissions(SystemReportFragment.this);
            }
        }
    };

    /**
     * Writes a report file, then shares it by email.
     */
    private void writeReportAndSendEmail() {
        UserModel userModel = Singleton.getInstance().getUserModel();
        // The main folder is prepared before writeReport, which places the file inside it.
        FileHelper.initMainFolder(getActivity());
        File report = FileHelper.writeReport(mTrackModel, mDate);
        // When no DRIVER_ID is stored, the subject reads "driver id 0".
        int driverId = DriverSingleton.getInstance().getSharedPref(getActivity()).getInt("DRIVER_ID", 0);
        // For example, a user named Ann with driver ID 12 gives the subject "System report " +
        // mDate + ", user Ann, driver id 12".
        ShareEmailHelper.share(getActivity(), report,
                "System report " + mDate + ", " + "user " + userModel.getItem().getName() + ", driver id " + driverId,
                "via attached file");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        butterKnife.unbind();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only REQUEST_CODE_WRITE_EX_STORAGE is handled here. All other codes go to super.
        if (requestCode == PermissionHelper.REQUEST_CODE_WRITE_EX_STORAGE) {
            // An empty result array, which comes back when the request is cancelled, counts as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // the permission has granted, go to share email flow
                writeReportAndSendEmail();

            } else {
                // The snackbar appears only when the system will no longer show the rationale,
                // such as after "don't ask again"; an ordinary denial shows nothing.
                if (!PermissionHelper.shouldShowRequestWriteStoragePermission(getActivity())) {
                    // the permission has denied, offer a shortcut to the app settings
                    Snackbar.make(btnSendSystemReport, R.string.permissions_deny_storage, Snackbar.LENGTH_LONG)
                            .setAction(R.string.ok, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Singleton.openAppSetting(getContext());
                                }
                            }).show();
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}

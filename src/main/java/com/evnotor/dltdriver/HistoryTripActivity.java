/*
 * Lists the signed-in driver's past trips one page at a time, keeping either completed or canceled
 * trips as the HISTORY_TYPE extra selects. onCreate loads page 1, and an endless scroll listener
 * requests later pages through getHistory. Each response is filtered by status and given a cost
 * and distance line in prepareHistory. It then either seeds a new JobHistoryAdapter or is appended
 * to the existing one. Tapping a card stores the item in DriverSingleton before opening
 * JobHistoryActivity, which reads it back from there.
 */
package com.evnotor.dltdriver;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evnotor.dlt.Models.JobHistory;
import com.evnotor.dlt.Utils.EndlessRecyclerOnScrollListener;
import com.evnotor.dlt.Utils.NumberFormatHelper;
import com.evnotor.dltdriver.adapters.JobHistoryAdapter;
import com.evnotor.dltdriver.services.ApiServiceManager;
import com.evnotor.dltdriver.utils.ApiServiceListener;
import com.evnotor.dltdriver.utils.DriverSingleton;

import java.util.ArrayList;
import java.util.List;

public class HistoryTripActivity extends BaseActivity {

    @BindView(R.id.soonJobRecyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tvEmpty)
    TextView tvEmpty;

    /**
     * Null until the first response with at least one matching item; setListHistory uses null to
     * tell the first page from later pages.
     */
    private JobHistoryAdapter adapter;

    private JobHistoryAdapter.CardHistoryListener historyClickListener;

    /**
     * Set by onLoadMore; getHistory receives the page number as its own parameter.
     */
    private int currentPage = 1;

    /**
     * Status codes compared with ItemsEntity.getStatus().
     */
    private final int CANCELED_TRIP = 3;

    private final int COMPLETED_TRIP = 6;

    /**
     * Any value other than "completed" selects both the canceled filter and the canceled toolbar
     * title.
     */
    private String historyType = "completed";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_trip);
        ButterKnife.bind(this);
        setAnalyticsScreenName("HistoryTripActivity");
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            historyType = extras.getString("HISTORY_TYPE", "completed");
        }

        // Must run after historyType is read, because the title is picked from it.
        initToolbar();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // Page 1 is requested here; the scroll listener supplies the later page numbers.
        getHistory(1);
        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                currentPage = page;
                getHistory(page);
            }
        });
        // Attached to the adapter when setListHistory first creates it. The item is passed through
        // DriverSingleton because JobHistoryActivity reads it with getHistoryItem, not from the
        // Intent.
        historyClickListener = new JobHistoryAdapter.CardHistoryListener() {
            @Override
            public void onClick(JobHistory.ItemsEntity item) {
                DriverSingleton.getInstance().setHistoryItem(item);
                startActivity(new Intent(HistoryTripActivity.this, JobHistoryActivity.class));
            }
        };
    }

    /**
     * Shows the progress layout, which prepareHistory, or an empty first list, hides again. When no
     * DRIVER_ID is stored, the driver id 0 is sent.
     */
    public void getHistory(int currentPage) {
        layoutProgress.setVisibility(View.VISIBLE);
        SharedPreferences pref = DriverSingleton.getInstance().getSharedPref(this);
        int driverId = pref.getInt("DRIVER_ID", 0);
        ApiServiceManager.onGetHistory(driverId, currentPage, new ApiServiceListener() {
            @Override
            public void onJobHistoryResponse(JobHistory jobHistory) {
                // Filtering is per page, so a page whose items all have the other status adds
                // nothing to the list.
                if (historyType.equals("completed"))
                    getCompletedTrip(jobHistory);
                else
                    getCanceledTrip(jobHistory);
            }
        });
    }

    /**
     * Keeps only items with status 6, in their original order. It writes the reduced list back
     * into the same JobHistory so the adapter built from it sees only those items.
     */
    private void getCompletedTrip(JobHistory jobHistory) {
        List<JobHistory.ItemsEntity> itemsEntityList = new ArrayList<>();
        for (JobHistory.ItemsEntity itemsEntity : jobHistory.getItems()) {
            if (itemsEntity.getStatus() == COMPLETED_TRIP) {
                itemsEntityList.add(itemsEntity);
            }
        }
        jobHistory.setItems(itemsEntityList);
        setListHistory(jobHistory);
    }

    private void getCanceledTrip(JobHistory jobHistory) {
        List<JobHistory.ItemsEntity> itemsEntityList = new ArrayList<>();
        for (JobHistory.ItemsEntity itemsEntity : jobHistory.getItems()) {
            if (itemsEntity.getStatus() == CANCELED_TRIP) {
                itemsEntityList.add(itemsEntity);
            }
        }
        jobHistory.setItems(itemsEntityList);
        setListHistory(jobHistory);
    }


    /**
     * An empty list with no adapter shows tvEmpty and hides progress. A non-empty list with no
     * adapter builds the adapter from the whole JobHistory. Otherwise the items are prepared and
     * appended one by one. An empty later page takes that last path, where prepareHistory hides
     * the progress layout and nothing is added.
     */
    public void setListHistory(JobHistory jobHistory) {
        if (jobHistory.getItems().size() == 0 && adapter == null) {
            tvEmpty.setVisibility(View.VISIBLE);
            layoutProgress.setVisibility(View.GONE);
        } else {

            if (adapter == null) {

                // prepareHistory must run before the adapter sees the items, because it fills each
                // item's cost and distance text.
                prepareHistory(jobHistory.getItems());

                adapter = new JobHistoryAdapter(jobHistory);
                adapter.setCardHistoryListener(historyClickListener);
                recyclerView.setAdapter(adapter);
            } else {

                prepareHistory(jobHistory.getItems());
                for (int i = 0; i < jobHistory.getItems().size(); i++) {
                    adapter.add(jobHistory.getItems().get(i));
                }
            }
        }
    }

    /**
     * Writes a display string into each item and then hides the progress layout. A non-null but
     * non-numeric distance string makes parseDouble throw NumberFormatException.
     */
    public void prepareHistory(List<JobHistory.ItemsEntity> items) {
        for (JobHistory.ItemsEntity itemsEntity : items) {

            int actualFareCost = itemsEntity.getActualFare();
            int baseFareCost = itemsEntity.getBaseFare();
            int discount = itemsEntity.getDiscount();
            int payFareCost = itemsEntity.getTotalAmount();
            double actualDistance = 0.0D;

            if (itemsEntity.getActualDistance() != null)
                actualDistance = Double.parseDouble(itemsEntity.getActualDistance());

            // This sum only decides free versus paid; the paid text shows getTotalAmount. Example:
            // actual 40 + base 35 − discount 75 = 0 gives the free label, while a discount of 20
            // gives 55 and the item's total amount is shown.
            int totalAmount = actualFareCost + baseFareCost - discount;

            if (itemsEntity.getStatus() == COMPLETED_TRIP) {
                if (totalAmount <= 0) {
                    itemsEntity.setOptimizedCostDistance("ฟรี | " + NumberFormatHelper.formatDistanceNavigation(actualDistance) + " กม.");
                } else {
                    itemsEntity.setOptimizedCostDistance(payFareCost + " บาท | " + NumberFormatHelper.formatDistanceNavigation(actualDistance) + " กม.");
                }

            } else {
                // Items of any other status get an empty line, so canceled trips show no cost or
                // distance.
                itemsEntity.setOptimizedCostDistance("");
            }
        }
        layoutProgress.setVisibility(View.GONE);
    }

    private void initToolbar() {
        Toolbar historyToolbar = findViewById(R.id.toolbar);
        historyToolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        historyToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        TextView toolbarTitle = findViewById(R.id.toolbarTitle);
        if (historyType.equals("completed"))
            toolbarTitle.setText(R.string.history_finished);
        else
            toolbarTitle.setText(R.string.history_canceled);
    }
}

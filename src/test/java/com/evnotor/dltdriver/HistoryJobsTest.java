/*
 * Tests trip history from the drawer: the category screen, completed and cancelled lists with
 * paging, the empty state, trip detail with map markers, route and camera fit, and late rating.
 * Expected lists come from the server's paged history endpoint through serverHistory and are
 * compared with the ids shownTrips reads from the rows' tags. Trip fields for comparison come from
 * /stub/trip through trip. The map helper reaches the GoogleMap inside PickUpMapFragment's child
 * SupportMapFragment.
 */
package com.evnotor.dltdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evnotor.dlt.Models.JobHistory;
import com.evnotor.dltdriver.Fragments.PickUpMapFragment;
import com.evnotor.dltdriver.utils.DriverSingleton;
import com.evnotor.host.Host;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Trip history from the drawer: categories, lists with paging, trip detail with its map, late rating. */
@RunWith(RobolectricTestRunner.class)
public class HistoryJobsTest {

    /**
     * A signed-in driver on the history page from the drawer.
     */
    private static Host historyPage() {
        Host host = new Host();
        host.signInWithCar();
        host.nav("nav_history");
        return host;
    }

    /** The driver's history trips on the server with the given statuses, newest first, over all pages. */
    private static List<Integer> serverHistory(int... statuses) {
        List<Integer> ids = new ArrayList<>();
        // Pages from 1 until one returns no Items. Each item whose Status matches any given status
        // adds its ID; e.g. with statuses (6) and a page of Status 6, 3, 6, two ids are added. The
        // api_key comes from the signed-in driver, so this runs only after sign-in.
        for (int page = 1; ; page++) {
            JsonArray items = JsonParser.parseString(Host.stub("/api/v1/Trip/GetDriverHistoricalRecords?driverID=1&pageIndex="
                    + page + "&api_key=" + DriverSingleton.getInstance().getAppToken())).getAsJsonObject().getAsJsonArray("Items");
            if (items.size() == 0) return ids;
            for (JsonElement e : items) {
                for (int s : statuses) {
                    if (e.getAsJsonObject().get("Status").getAsInt() == s) ids.add(e.getAsJsonObject().get("ID").getAsInt());
                }
            }
        }
    }

    /**
     * Each position is scrolled to and settled first, because a RecyclerView binds only rows that
     * are laid out. Ids are read from the JobHistory.ItemsEntity tag of each row.
     */
    private static List<Integer> shownTrips(Host host) {
        RecyclerView list = (RecyclerView) host.view("soonJobRecyclerView");
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            host.settle();
            ids.add(((JobHistory.ItemsEntity) list.findViewHolderForAdapterPosition(i).itemView.getTag()).getID());
        }
        return ids;
    }

    /**
     * The trip's Item object as the server holds it.
     */
    private static JsonObject trip(int id) {
        return Host.stubJson("/stub/trip?tripID=" + id).getAsJsonObject("Item");
    }

    @Test
    public void eachCategoryOpensTheListOfItsType() {
        Host host = historyPage();
        host.tap("frameCompletedTrip");
        assertEquals(HistoryTripActivity.class, host.top().getClass());
        // Each category passes its type as HISTORY_TYPE, and the toolbar title changes with it.
        assertEquals("completed", host.top().getIntent().getStringExtra("HISTORY_TYPE"));
        assertEquals("งานที่สำเร็จ", ((TextView) host.view("toolbarTitle")).getText().toString());
        host.back();
        host.tap("frameCanceledTrip");
        assertEquals("canceled", host.top().getIntent().getStringExtra("HISTORY_TYPE"));
        assertEquals("งานที่ยกเลิก", ((TextView) host.view("toolbarTitle")).getText().toString());
    }

    @Test
    public void completedListShowsFinishedTripsAndLoadsPageTwoOnScrolling() {
        Host host = historyPage();
        host.tap("frameCompletedTrip");
        host.scroll("soonJobRecyclerView");
        // The first page holds 10 history trips of all kinds; the finished ones beyond it come with page 2.
        assertEquals(serverHistory(6), shownTrips(host));
    }

    @Test
    public void cancelledListShowsTripsCancelledByThePassenger() {
        Host host = historyPage();
        host.tap("frameCanceledTrip");
        host.scroll("soonJobRecyclerView");
        assertEquals(serverHistory(3), shownTrips(host));
    }

    @Test
    public void cancelledListOfADriverWithoutCancelledTripsShowsTheEmptyState() {
        Host host = new Host();
        // Another account, one with no cancelled trips.
        host.signInWithCar("1100000000002", "password2", "ขค", "5678", "กรุงเทพมหานคร");
        host.nav("nav_history");
        host.tap("frameCanceledTrip");
        assertEquals(View.VISIBLE, host.view("tvEmpty").getVisibility());
        // The empty state is shown and no adapter is set at all.
        assertNull(((RecyclerView) host.view("soonJobRecyclerView")).getAdapter());
    }

    @Test
    public void tripDetailShowsTheTripAndItsRouteOnTheMap() {
        Host host = historyPage();
        host.tap("frameCompletedTrip");
        host.tap("cardView");
        assertEquals(JobHistoryActivity.class, host.top().getClass());
        // Tapping the card stores the chosen item in DriverSingleton, and that id picks the trip
        // to compare against.
        JsonObject trip = trip(DriverSingleton.getInstance().getHistoryItem().getID());
        assertEquals(trip.get("UserName").getAsString(), ((TextView) host.view("tvPassengerName")).getText().toString());
        assertEquals(trip.get("PickupLocationName").getAsString(), ((TextView) host.view("tvPickUpLocation")).getText().toString());
        assertEquals(trip.get("DropOffLocationName").getAsString(), ((TextView) host.view("tvDropOffLocation")).getText().toString());
        assertTrue(((TextView) host.view("tvTripDate")).getText().length() > 0);
        // The subtitle is the total amount followed by the currency text.
        assertEquals(trip.get("TotalAmount").getAsInt() + " บาท", ((TextView) host.view("toolbar_subtitle")).getText().toString());

        GoogleMap map = map(host);
        // Two markers, pickup first and actual drop-off second, and one polyline with as many
        // points as the trip's Route.
        assertEquals(2, map.getMarkers().size());
        assertEquals(trip.get("PickupLocationLat").getAsDouble(), map.getMarkers().get(0).getPosition().latitude, 1e-9);
        assertEquals(trip.get("ActualDropOffLocationLat").getAsDouble(), map.getMarkers().get(1).getPosition().latitude, 1e-9);
        JsonArray route = JsonParser.parseString(Host.stub("/stub/trip?tripID=" + trip.get("ID").getAsInt()))
                .getAsJsonObject().getAsJsonArray("Route");
        assertEquals(1, map.getPolylines().size());
        assertEquals(route.size(), map.getPolylines().get(0).getPoints().size());
        // The camera fits both points into the map itself: they span at least half its width or height.
        View shown = ((FragmentActivity) host.top()).getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        LatLng pickUp = map.getMarkers().get(0).getPosition(), dropOff = map.getMarkers().get(1).getPosition();
        // At zoom z the web-Mercator world is 256·2^z pixels wide. The x span is
        // world·Δlongitude/360 and the y span is world·Δmercator/2π; e.g. at zoom 12 the world is
        // 1,048,576 px, so 0.01° of longitude is about 29.1 px.
        double world = 256 * Math.pow(2, map.getCameraZoom());
        double x = world * Math.abs(pickUp.longitude - dropOff.longitude) / 360;
        double y = world * Math.abs(mercator(pickUp.latitude) - mercator(dropOff.latitude)) / (2 * Math.PI);
        assertTrue(x + ", " + y + " in " + shown.getWidth() + " x " + shown.getHeight(), x <= shown.getWidth() && y <= shown.getHeight()
                && (x >= shown.getWidth() / 2.0 || y >= shown.getHeight() / 2.0));
    }

    /**
     * Projected latitude ln(tan(π/4 + φ/2)); 0 at the equator and rising faster toward the poles.
     */
    private static double mercator(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    @Test
    public void leavingTheTripDetailBeforeItsRouteArrivesKeepsTheAppRunning() {
        Host host = historyPage();
        host.tap("frameCompletedTrip");
        // The card is clicked directly so the detail can be built here from the intent the list
        // started.
        host.view("cardView").performClick();
        // The detail opens, its map is ready and asks for the route; the driver leaves before the answer comes.
        ActivityController<JobHistoryActivity> detail = Robolectric.buildActivity(JobHistoryActivity.class,
                shadowOf(host.top()).getNextStartedActivityForResult().intent).setup();
        // Idling the main looper lets the map become ready and request the route; the activity is
        // then destroyed before the answer, and settle delivers the answer.
        shadowOf(Looper.getMainLooper()).idle();
        detail.pause().stop().destroy();
        host.settle();
        assertEquals(HistoryTripActivity.class, host.top().getClass());
    }

    private static GoogleMap map(Host host) {
        FragmentActivity activity = (FragmentActivity) host.top();
        PickUpMapFragment pickUp = (PickUpMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        SupportMapFragment mapFragment = (SupportMapFragment) pickUp.getChildFragmentManager().findFragmentById(R.id.map);
        // A one-element array lets the lambda store the map; null is returned if the callback did
        // not run during settle.
        GoogleMap[] map = new GoogleMap[1];
        mapFragment.getMapAsync(m -> map[0] = m);
        host.settle();
        return map[0];
    }

    @Test
    public void lateRatingOfAnUnratedTripSendsTheScore() {
        Host host = historyPage();
        host.tap("frameCompletedTrip");
        RecyclerView list = (RecyclerView) host.view("soonJobRecyclerView");
        // Steps down the list until a trip without UserEvaluateDate; the loop has no other end, so
        // the history must contain an unrated trip.
        int position = 0;
        while (trip(((JobHistory.ItemsEntity) list.findViewHolderForAdapterPosition(position).itemView.getTag()).getID())
                .has("UserEvaluateDate")) {
            list.scrollToPosition(++position);
            host.settle();
        }
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cardView).performClick();
        host.settle();
        int tripId = DriverSingleton.getInstance().getHistoryItem().getID();
        host.tap("toolbar_rate");
        // The rating dialog shows the trip's fare; scoring 4 and pressing done must store
        // UserScore 4 on the server and close the dialog.
        assertNotNull(host.dialog());
        assertEquals(trip(tripId).get("TotalAmount").getAsInt() + " บาท", ((TextView) host.view("tvFare")).getText().toString());
        host.rate("rating", 4);
        host.tap("btnRatingDone");
        assertEquals(4, trip(tripId).get("UserScore").getAsInt());
        assertNull(host.dialog());
    }
}

/*
 * Robolectric tests for offers that reach an online car: polling shows an offer, and tapping a
 * place bids on it, which can win, lose to another car, fail to reach the server or time out.
 * online() gives a signed-in Host with the car online, and trip() reads a trip's server record.
 * unreachable() swaps the static endpoint inside DriverApiFactory for one whose client fails the
 * matching requests, runs the given code and puts the endpoint back. Each test creates its offer
 * with Host.stubJson and cancels it in finally, whatever the outcome.
 */
package com.evnotor.dltdriver;

import static org.junit.Assert.assertEquals;

import com.evnotor.dltdriver.retrofit.DriverApiEndpoint;
import com.evnotor.dltdriver.retrofit.DriverApiFactory;
import com.evnotor.dltdriver.retrofit.RequestInterceptor;
import com.evnotor.host.Host;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.net.ConnectException;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

@RunWith(RobolectricTestRunner.class)
public class OfferJobsTest {
    /**
     * Each call builds a new Host, signs in with car 1 and taps online, so offer polling is
     * running when it returns.
     */
    static Host online() {
        Host host = new Host();
        host.signInWithCar();
        host.tap("btnOnline");
        return host;
    }

    /**
     * Reads the server's record of the given trip; later bid results are checked against its CarID
     * and Status.
     */
    static JsonObject trip(int id) {
        return Host.stubJson("/stub/trip?tripID=" + id).getAsJsonObject("Item");
    }

    /** While CALL runs, the app's requests to URLs containing PATH fail as with no connection. */
    static void unreachable(String path, Runnable call) {
        try {
            // The private static field is replaced by reflection, and every part of the app that
            // calls the factory then uses the swapped endpoint.
            Field field = DriverApiFactory.class.getDeclaredField("driverApiEndpoint");
            field.setAccessible(true);
            // The endpoint currently served by getInterface is kept so it can be put back
            // afterwards.
            DriverApiEndpoint endpoint = DriverApiFactory.getInterface();
            OkClient client = new OkClient();
            // The replacement has the same base URL and RequestInterceptor, so requests that do
            // not match still go through a real OkClient as usual.
            field.set(null, new RestAdapter.Builder().setEndpoint(Host.backend() + "/api")
                    .setRequestInterceptor(new RequestInterceptor())
                    .setClient(request -> {
                        if (request.getUrl().contains(path)) throw new ConnectException("Network is unreachable");
                        return client.execute(request);
                    })
                    .build().create(DriverApiEndpoint.class));
            try {
                call.run();
            } finally {
                // Restored in finally, so later calls and tests get the normal endpoint even if
                // the code run inside throws.
                field.set(null, endpoint);
            }
        } catch (ReflectiveOperationException e) {
            // Reflection failures are wrapped in an unchecked exception, so callers passing a
            // Runnable need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void pollingFindsAnOfferAndShowsIt() {
        Host host = online();
        int trip = Host.stubJson("/stub/offer?userID=1&from=2&to=3&carTypeID=1").get("TripID").getAsInt();
        try {
            // Two simulated seconds are enough for polling to find the offer and open
            // NewJobActivity.
            host.waitSeconds(2);
            assertEquals(NewJobActivity.class, host.top().getClass());
            host.view("วัดพระแก้ว");
            host.view("สนามบินสุวรรณภูมิ");
            // At this point the offer's countdown reads 14.
            assertEquals("14", ((android.widget.TextView) host.view("tvCountdown")).getText().toString());
        } finally {
            Host.stub("/stub/cancel?tripID=" + trip);
        }
    }

    @Test
    public void winningABidSetsTheCarOfflineAndOpensTheTrip() {
        Host host = online();
        int trip = Host.stubJson("/stub/offer?userID=1&from=4&to=5&carTypeID=1").get("TripID").getAsInt();
        try {
            host.waitSeconds(2);
            // Tapping the offer's place name places the bid; the six seconds that follow let the
            // result arrive.
            host.tap("สถานีขนส่งหมอชิต 2");
            host.waitSeconds(6);
            assertEquals(DriverOnTripActivity.class, host.top().getClass());
            // Winning assigns the trip to car 1 and sets the car offline with Status 1.
            assertEquals(1, trip(trip).get("CarID").getAsInt());
            assertEquals(1, Host.stubJson("/stub/car?carID=1").getAsJsonObject("Item").get("Status").getAsInt());
        } finally {
            Host.stub("/stub/cancel?tripID=" + trip);
        }
    }

    @Test
    public void aWonBidOpensTheTripWhenSettingTheCarOfflineFails() {
        Host host = online();
        int trip = Host.stubJson("/stub/offer?userID=1&from=0&to=4&carTypeID=1").get("TripID").getAsInt();
        try {
            host.waitSeconds(2);
            // Only SetServiceStatus fails, so the trip screen must open even though the car could
            // not be set offline.
            unreachable("SetServiceStatus", () -> {
                host.tap("สยามพารากอน");
                host.waitSeconds(6);
            });
            assertEquals(DriverOnTripActivity.class, host.top().getClass());
        } finally {
            Host.stub("/stub/cancel?tripID=" + trip);
        }
    }

    @Test
    public void aBidTakenByAnotherCarShowsTheToast() {
        Host host = online();
        int trip = Host.stubJson("/stub/offer?userID=1&from=5&to=4&carTypeID=1").get("TripID").getAsInt();
        try {
            host.waitSeconds(2);
            host.tap("เอเชียทีค");
            // The trip is given to car 3 right after the bid, so the result the app receives is a
            // lost bid.
            Host.stub("/stub/assign?tripID=" + trip + "&carID=3");
            host.waitSeconds(6);
            assertEquals("Driver คนอื่นรับทริปแล้ว", host.latestToast());
            assertEquals(MainActivity.class, host.top().getClass());
        } finally {
            Host.stub("/stub/cancel?tripID=" + trip);
        }
    }

    @Test
    public void aBidThatCannotReachTheServerClosesTheOffer() {
        Host host = online();
        int trip = Host.stubJson("/stub/offer?userID=1&from=2&to=0&carTypeID=1").get("TripID").getAsInt();
        try {
            host.waitSeconds(2);
            // The bid request itself fails, and the offer screen must close back to MainActivity.
            unreachable("/v1/Trip/RequestBidding", () -> host.tap("วัดพระแก้ว"));
            assertEquals(MainActivity.class, host.top().getClass());
        } finally {
            Host.stub("/stub/cancel?tripID=" + trip);
        }
    }

    @Test
    public void anOfferRunningOutIsRemovedAndCounted() {
        Host host = online();
        int trip = Host.stubJson("/stub/offer?userID=1&from=1&to=0&carTypeID=1").get("TripID").getAsInt();
        try {
            host.waitSeconds(2);
            // Seventeen seconds in all lets the offer's countdown run out without a bid.
            host.waitSeconds(15);
            assertEquals(MainActivity.class, host.top().getClass());
            // The raised unbid counter takes the car offline on the main screen.
            assertEquals(host.top().getString(R.string.toast_no_trip_bid_count_max), host.latestToast());
            assertEquals(1, Host.stubJson("/stub/car?carID=1").getAsJsonObject("Item").get("Status").getAsInt());
        } finally {
            Host.stub("/stub/cancel?tripID=" + trip);
        }
    }

    @Test
    public void acceptingAnAdvanceBookingLandsOnTheWorkTable() {
        Host host = online();
        // A booking 120 minutes ahead is accepted as an advance booking instead of starting a
        // trip.
        int trip = Host.stubJson("/stub/offer?userID=1&from=3&to=2&carTypeID=1&bookingInMinutes=120").get("TripID").getAsInt();
        try {
            host.waitSeconds(2);
            host.tap("สนามบินสุวรรณภูมิ");
            assertEquals("จองทริปล่วงหน้าสำเร็จ", host.latestToast());
            assertEquals(MainActivity.class, host.top().getClass());
            host.view("soonJobRecyclerView");
            host.view("วัดพระแก้ว");
            // The server marks the accepted advance booking with Status 10.
            assertEquals(10, trip(trip).get("Status").getAsInt());
        } finally {
            Host.stub("/stub/cancel?tripID=" + trip);
        }
    }
}

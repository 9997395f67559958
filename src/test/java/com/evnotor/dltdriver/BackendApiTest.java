/*
 * Calls the backend over HTTP through the app's own DriverApiFactory interface and
 * ApiServiceManager, checking login, cars, trips, history, news, request logging and password
 * reset. Every request answers asynchronously, so the test waits on its results with three static
 * helpers that let pending work run through Host.settle. until polls a supplier for up to 20
 * seconds. answer passes a MyCallback to a raw endpoint call and returns what ok() receives. bad
 * listens on the Otto bus and returns a BadEvent's message. signIn stores the token and driver id
 * in DriverSingleton's shared preferences as the app does before its signed-in calls.
 */
package com.evnotor.dltdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.evnotor.dlt.Models.AreaModel;
import com.evnotor.dlt.Models.BaseModel;
import com.evnotor.dlt.Models.CarModel;
import com.evnotor.dlt.Models.CarProvinceModel;
import com.evnotor.dlt.Models.CarUseModel;
import com.evnotor.dlt.Models.DriverForgotPwOtpModel;
import com.evnotor.dlt.Models.DriverLoginModel;
import com.evnotor.dlt.Models.DriverResetPasswordModel;
import com.evnotor.dlt.Models.JobHistory;
import com.evnotor.dlt.Models.NewsDriverModel;
import com.evnotor.dlt.Models.RouteModel;
import com.evnotor.dlt.Models.SubmitFareModel;
import com.evnotor.dlt.Models.TripModel;
import com.evnotor.dlt.Models.UserModel;
import com.evnotor.dltdriver.Models.Bus.BadEvent;
import com.evnotor.dltdriver.models.LatLngModel;
import com.evnotor.dltdriver.retrofit.DriverApiEndpoint;
import com.evnotor.dltdriver.retrofit.DriverApiFactory;
import com.evnotor.dltdriver.retrofit.MyCallback;
import com.evnotor.dltdriver.services.ApiServiceManager;
import com.evnotor.dltdriver.utils.ApiServiceListener;
import com.evnotor.dltdriver.utils.BusProvider;
import com.evnotor.dltdriver.utils.DriverSingleton;
import com.evnotor.host.Host;
import com.google.gson.JsonObject;
import com.squareup.otto.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;
import java.util.function.Supplier;

/** The backend stand-in over HTTP, called through the app's own API factory and ApiServiceManager. */
@RunWith(RobolectricTestRunner.class)
public class BackendApiTest {
    private final Host host = new Host();
    /**
     * The app's endpoint interface, called directly through answer() whenever a test needs the
     * returned model rather than a listener callback.
     */
    private final DriverApiEndpoint api = DriverApiFactory.getInterface();

    @Test
    public void loginIssuesATokenThatSignedInCallsNeed() {
        // Holds the latest login answer; the waits below poll it until it is no longer null.
        AtomicReference<UserModel> login = new AtomicReference<>();
        ApiServiceListener listener = new ApiServiceListener() {
            @Override
            public void onGetLoginResponse(UserModel userModel) {
                // As the sign-in screen does, before the push key registration goes out.
                if (userModel.getStatus().equals("OK")) {
                    DriverSingleton.getInstance().setSharedPrefString("TOKEN", userModel.getToken());
                    DriverSingleton.getInstance().setSharedPrefInt("DRIVER_ID", userModel.getItem().getID());
                }
                login.set(userModel);
            }
        };
        // A wrong password reaches the listener as a model with status FAIL and a message, not as
        // a BadEvent.
        ApiServiceManager.onGetLogin(RuntimeEnvironment.getApplication(), "1100000000001", "wrong", listener);
        until(login::get);
        assertEquals("FAIL", login.get().getStatus());
        assertEquals("Invalid username or password", login.get().getMessage());

        // Cleared so that the next until waits for the second answer instead of returning the
        // first one at once.
        login.set(null);
        ApiServiceManager.onGetLogin(RuntimeEnvironment.getApplication(), "1100000000001", "password1", listener);
        until(login::get);
        assertEquals("OK", login.get().getStatus());
        assertEquals(1, login.get().getItem().getID());
        // The push key registered after the login comes back with the driver.
        String pushKey = DriverSingleton.getInstance().getSharedPref(RuntimeEnvironment.getApplication()).getString("GCMKey", null);
        assertNotNull(pushKey);
        // Polls driver 1's record, one getDriver call per pass, until its GCMKey matches. The
        // supplier yields null rather than false, so until keeps looping while the keys differ.
        until(() -> pushKey.equals(answer(host, UserModel.class, c -> api.getDriver(1, c)).getItem().getGCMKey()) ? true : null);

        // This form of bad() waits only for a BadEvent, so a wrong old password must surface as
        // one carrying this message.
        assertEquals("Old password is incorrect", bad(() -> ApiServiceManager.onChangePassword(1, "wrong", "password9", listener)));

        // Used as a flag: until waits for onResponse to add to it.
        List<String> loggedOut = new ArrayList<>();
        ApiServiceManager.onLogout(1, new ApiServiceListener() {
            @Override
            public void onResponse() {
                loggedOut.add("out");
            }
        });
        until(() -> loggedOut.isEmpty() ? null : true);
        // After logout the stored token is refused, so fetching the driver ends in a BadEvent with
        // this message.
        assertEquals("A valid token required", bad(() -> ApiServiceManager.onGetDriver(1, listener)));
    }

    @Test
    public void carIsUsedByOneDriverAndGoesOnline() {
        String token = signIn("1100000000001", "password1");
        CarProvinceModel provinces = answer(host, CarProvinceModel.class, c -> api.getCarProvince(token, c));
        // The province list starts with กรุงเทพมหานคร, the province the plates below use.
        assertEquals("กรุงเทพมหานคร", provinces.getItems().get(0).getNameTh());

        // Three plates cover three outcomes. An unknown plate gives Car not found. A car already
        // held by another driver gives BAD_REQUEST with some other message. Driver 1's own car 1
        // answers with no message.
        assertEquals("Car not found", answer(host, CarModel.class, c -> api.driverUseCar(token, plate("กข", "9999", "กรุงเทพมหานคร"), c)).getMessage());
        CarModel inUse = answer(host, CarModel.class, c -> api.driverUseCar(token, plate("ขค", "5678", "กรุงเทพมหานคร"), c));
        assertEquals("BAD_REQUEST", inUse.getStatus());
        assertTrue(inUse.getMessage() != null && !inUse.getMessage().equals("Car not found"));
        CarModel mine = answer(host, CarModel.class, c -> api.driverUseCar(token, plate("กข", "1234", "กรุงเทพมหานคร"), c));
        assertNull(mine.getMessage());
        assertEquals(1, mine.getData().getID());
        assertEquals(1, answer(host, CarModel.class, c -> api.getCar(token, 1, c)).getData().getID());

        // Turning service on gives Status 2 and turning it off gives Status 1; the location update
        // in between is checked in the stored car record, not in its answer.
        assertEquals(2, answer(host, CarModel.class, c -> api.setServiceStatus(1, true, c)).getData().getStatus());
        answer(host, CarModel.class, c -> api.updateCarLocation(token, 1, 13.75f, 100.53f, 0, c));
        JsonObject car = Host.stubJson("/stub/car?carID=1").getAsJsonObject("Item");
        assertEquals(2, car.get("Status").getAsInt());
        assertEquals(13.75, car.get("LastLocationLat").getAsDouble(), 0.001);
        assertEquals(1, answer(host, CarModel.class, c -> api.setServiceStatus(1, false, c)).getData().getStatus());

        // The area found for these coordinates carries the driver support phone number.
        AreaModel area = answer(host, AreaModel.class, c -> api.getArea(token, 13.75, 100.53, c));
        assertEquals("021234569", area.getItem().getDriverSupportPhoneNo());
    }

    @Test
    public void firstBidderWinsAndTheTripRunsToItsEnd() {
        String token = signIn("1100000000001", "password1");
        // Creates an offer from user 2 with payment type 3 and reads the new trip id; driver 1's
        // list of trips to bid on must contain it.
        int tripId = Host.stubJson("/stub/offer?userID=2&from=0&to=1&paymentType=3").get("TripID").getAsInt();
        assertTrue(answer(host, TripModel.class, c -> api.getTripsToBid(1, 1, c)).getItems().stream().anyMatch(t -> t.getID() == tripId));

        List<String> bids = new ArrayList<>();
        // The second bid is sent only after the first has answered, so the list order is fixed:
        // the first bid wins and the second bid on the same trip must fail.
        ApiServiceManager.onRequestBidding(tripId, 1, new ApiServiceListener() {
            @Override
            public void onResponse() {
                bids.add("won");
            }
        });
        until(() -> bids.isEmpty() ? null : true);
        ApiServiceManager.onRequestBidding(tripId, 2, new ApiServiceListener() {
            @Override
            public void onFailure() {
                bids.add("lost");
            }
        });
        until(() -> bids.size() < 2 ? null : true);
        assertEquals("[won, lost]", bids.toString());
        TripModel trip = answer(host, TripModel.class, c -> api.getTrip(token, tripId, c));
        // The winning bid assigns the trip to car 1 with Status 2, and the trip becomes the
        // driver's current trip.
        assertEquals(2, trip.getItem().getStatus());
        assertEquals(1, trip.getItem().getCarID());
        assertEquals(tripId, answer(host, TripModel.class, c -> api.getDriverCurrentTrip(token, 1, c)).getItem().getID());

        // Arriving at the pickup answers with Status 7, then starting the trip with Status 5.
        assertEquals(7, answer(host, TripModel.class, c -> api.arrivePickupLocation(tripId, 13.7462f, 100.5347f, c)).getItem().getStatus());
        assertEquals(5, answer(host, TripModel.class, c -> api.startTrip(tripId, 13.7462f, 100.5347f, c)).getItem().getStatus());
        LatLngModel route = new LatLngModel();
        route.setTripID(tripId);
        route.setTripRouteInfoDetails(new ArrayList<>());
        // By straight segments these three points lie about 2.7 km and 3.5 km apart, about 6.2 km
        // in all, which the 0.3 tolerance around 6.0 below accepts.
        for (float[] p : new float[][]{{13.7462f, 100.5347f}, {13.7700f, 100.5400f}, {13.7999f, 100.5505f}}) {
            LatLngModel.TripRouteInfoDetailsBean point = new LatLngModel.TripRouteInfoDetailsBean();
            point.setLat(p[0]);
            point.setLng(p[1]);
            point.setMilliseconds(System.currentTimeMillis());
            route.getTripRouteInfoDetails().add(point);
        }
        AtomicReference<TripModel> finished = new AtomicReference<>();
        ApiServiceManager.onFinishTripWithOfflineRoute(route, new ApiServiceListener() {
            @Override
            public void onFinishTripResponse(TripModel tripModel) {
                finished.set(tripModel);
            }
        });
        until(finished::get);
        assertEquals(66, finished.get().getItem().getStatus());
        assertEquals(6.0, finished.get().getItem().getActualDistance(), 0.3);

        SubmitFareModel fares = new SubmitFareModel();
        fares.setTripID(tripId);
        // A fare of 100 plus a service fee of 20 gives the 120.00 the QR code must contain;
        // payment type 3 is the one the offer was created with.
        fares.setActualFare(100);
        fares.setServiceFee(20);
        TripModel paid = answer(host, TripModel.class, c -> api.submitFares(token, fares, c));
        assertEquals(3, paid.getData().getPaymentType());
        assertTrue(paid.getData().getQRCode().contains("120.00"));
        assertEquals(6, paid.getData().getStatus());
        // Scores the trip 4, which is read back from the trip record as UserScore.
        answer(host, TripModel.class, c -> api.evaluate(tripId, 4, "", 2, c));
        assertEquals(4, Host.stubJson("/stub/trip?tripID=" + tripId).getAsJsonObject("Item").get("UserScore").getAsInt());

        // A second offer, from user 1, is assigned to car 1 through the stub path so that
        // cancelling an assigned trip can be checked; the cancel answers with Status 4.
        int other = Host.stubJson("/stub/offer?userID=1&from=2&to=3").get("TripID").getAsInt();
        Host.stub("/stub/assign?tripID=" + other + "&carID=1");
        assertEquals(4, answer(host, TripModel.class, c -> api.cancelTrip(other, "", 2, c)).getItem().getStatus());
    }

    @Test
    public void historyComesInPagesNewestFirstWithTheDrivenRoute() {
        signIn("1100000000001", "password1");
        JobHistory first = answer(host, JobHistory.class, c -> api.getDriverHistoricalRecords(1, 1, c));
        JobHistory second = answer(host, JobHistory.class, c -> api.getDriverHistoricalRecords(1, 2, c));
        // Page 1 is full at 10 items and page 2 holds at least 2. The last item of page 1 must be
        // no older than the first item of page 2, which checks newest-first order across the page
        // boundary.
        assertEquals(10, first.getItems().size());
        assertTrue(second.getItems().size() >= 2);
        assertTrue(first.getItems().get(9).getCreateDate().compareTo(second.getItems().get(0).getCreateDate()) >= 0);
        assertTrue(first.getItems().stream().noneMatch(t -> t.getID() == 1013));

        AtomicReference<RouteModel> route = new AtomicReference<>();
        ApiServiceManager.onGetRoute(1001, new ApiServiceListener() {
            @Override
            public void onGetRouteResponse(RouteModel routeModel) {
                route.set(routeModel);
            }
        });
        until(route::get);
        // The route of trip 1001 comes back with 6 points in its Items field.
        assertEquals(6, route.get().Items.size());
    }

    @Test
    public void newsListsTheDriverAppsItemsNewestFirst() {
        // Creates a news item and keeps its id; being the newest, it must head page 1 of the list,
        // and its encoded title comes back as Road works.
        int id = Host.stubJson("/stub/news?title=Road%20works&description=Sukhumvit").get("ID").getAsInt();
        AtomicReference<NewsDriverModel> list = new AtomicReference<>();
        ApiServiceManager.onGetNews(1, new ApiServiceListener() {
            @Override
            public void onNewsResponse(NewsDriverModel newsDriverModel) {
                list.set(newsDriverModel);
            }
        });
        until(list::get);
        assertEquals(id, list.get().getItems().get(0).getID());
        // Every listed item carries AppID 2, and page 99 lies past the end, so it is empty.
        assertTrue(list.get().getItems().stream().allMatch(n -> n.getAppID() == 2));
        assertEquals("Road works", answer(host, NewsDriverModel.class, c -> api.getLatestNewsDetail(2, c)).getItem().getTitle());
        assertEquals("Songkran safety", answer(host, NewsDriverModel.class, c -> api.getNewsDetail(3, c)).getItem().getTitle());
        assertTrue(answer(host, NewsDriverModel.class, c -> api.getNews(2, 99, c)).getItems().isEmpty());
    }

    @Test
    public void requestsAreLoggedWithTheTokenMaskedAndTripCallsAlsoInTheLogFile() throws Exception {
        String token = signIn("1100000000001", "password1");
        answer(host, TripModel.class, c -> api.getDriverCurrentTrip(token, 1, c));
        // No log line may contain the raw token.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(l -> l.msg.contains(token)));
        // The trip call is also written to DLTDriverLog.txt on external storage with api_key
        // masked; the whole file is the assertion message, so a failure shows what was logged.
        String log = new String(Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "DLTDriverLog.txt").toPath()), StandardCharsets.UTF_8);
        assertTrue(log, log.contains("/v1/Trip/GetDriverCurrentTrip?api_key=***&driverID=1"));
    }

    @Test
    public void forgottenPasswordIsResetWithTheOtpSent() {
        // The phone goes as country code 66 plus the number without its leading 0, which the
        // /stub/otp path spells 0834567890; the answer names driver 3.
        DriverForgotPwOtpModel sent = answer(host, DriverForgotPwOtpModel.class, c -> api.forgotPasswordViaPhoneNumber("66", "834567890", c));
        assertEquals(3, sent.getData().getID());
        // A second request straight after is answered with the text of
        // verification_request_new_otp_callback_from_server.
        DriverForgotPwOtpModel again = answer(host, DriverForgotPwOtpModel.class, c -> api.forgotPasswordViaPhoneNumber("66", "834567890", c));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.verification_request_new_otp_callback_from_server), again.getMessage());
        // An OTP that was never sent fails verification with status FAIL.
        assertEquals("FAIL", answer(host, DriverForgotPwOtpModel.class, c -> api.verifyOTP(3, "no-otp", c)).getStatus());
        reset(Host.stubJson("/stub/otp?to=0834567890").get("OTP").getAsString(), "newpassword3");
        assertNotNull(signIn("1100000000003", "newpassword3"));

        // The email route sets driver 3's password back to password3 using the OTP sent to that
        // address.
        answer(host, DriverForgotPwOtpModel.class, c -> api.forgotPasswordViaEmail("somporn@example.com", c));
        reset(Host.stubJson("/stub/otp?to=somporn@example.com").get("OTP").getAsString(), "password3");
        assertNotNull(signIn("1100000000003", "password3"));
    }

    /**
     * Verifies the OTP for driver 3, then uses the token that this verification returns to set the
     * new password, so the reset can only follow a successful verify.
     */
    private void reset(String otp, String password) {
        DriverForgotPwOtpModel verified = answer(host, DriverForgotPwOtpModel.class, c -> api.verifyOTP(3, otp, c));
        assertEquals("OK", verified.getStatus());
        DriverResetPasswordModel model = new DriverResetPasswordModel();
        model.setID(3);
        model.setNewPassword(password);
        assertEquals("OK", answer(host, BaseModel.class, c -> api.resetPassword(verified.getData().getToken(), model, c)).getStatus());
    }

    /** Signs in as the sign-in screen does and keeps the token and driver id as it does. */
    private String signIn(String idCard, String password) {
        DriverLoginModel model = new DriverLoginModel();
        model.setIDCardNumber(idCard);
        model.setPassword(password);
        UserModel user = answer(host, UserModel.class, c -> api.checkDriverLogin(model, c));
        // A failed login fails the test here instead of returning a token that is not valid.
        assertEquals("OK", user.getStatus());
        DriverSingleton.getInstance().setSharedPrefString("TOKEN", user.getToken());
        DriverSingleton.getInstance().setSharedPrefInt("DRIVER_ID", user.getItem().getID());
        return user.getToken();
    }

    /**
     * The ID is always 1, so only the prefix, number and province vary between calls.
     */
    private static CarUseModel plate(String prefix, String number, String province) {
        CarUseModel model = new CarUseModel();
        model.setID(1);
        model.setPlatePrefix(prefix);
        model.setPlateNumber(number);
        model.setPlateProvince(province);
        return model;
    }

    /**
     * Shorthand for the static until with this test's host.
     */
    private <T> T until(Supplier<T> value) {
        return until(host, value);
    }

    /** Lets the main looper and the app's requests run until the value is there (at most 20 s). */
    static <T> T until(Host host, Supplier<T> value) {
        // The deadline is 20000 ms from now; each pass lets pending work run once before the
        // supplier is asked again.
        long deadline = System.currentTimeMillis() + 20000;
        while (value.get() == null && System.currentTimeMillis() < deadline) host.settle();
        // Fails with no answer in time if the supplier is still null at the deadline.
        assertNotNull("no answer in time", value.get());
        return value.get();
    }

    /** What a call's MyCallback hands to ok() (a failure MyCallback turns into a BadEvent fails the test). */
    static <T extends BaseModel> T answer(Host host, Class<T> type, Consumer<MyCallback<T>> call) {
        // Stays null until ok() is called; bad() polls it as the success signal.
        AtomicReference<T> got = new AtomicReference<>();
        String bad = bad(host, () -> call.accept(new MyCallback<T>() {
            @Override
            public void ok(T t) {
                got.set(t);
            }
        }), got::get);
        // A BadEvent fails the test with its message; otherwise got holds the answer ok()
        // received.
        assertNull("BadEvent: " + bad, bad);
        return got.get();
    }

    private String bad(Runnable call) {
        // With no success signal, this waits only for a BadEvent, so a call that succeeds ends in
        // the timeout failure.
        return bad(host, call, () -> null);
    }

    /** Runs the call until ok() got a value or MyCallback posted a BadEvent; answers the BadEvent's message. */
    private static String bad(Host host, Runnable call, Supplier<Object> ok) {
        AtomicReference<String> bad = new AtomicReference<>();
        Object listener = new Object() {
            @Subscribe
            public void onBadEvent(BadEvent event) {
                // String.valueOf turns a null message into the text null, so a BadEvent counts as
                // seen even when it carries no message.
                bad.set(String.valueOf(event.message));
            }
        };
        // Registered before the call runs, so a BadEvent posted by its callback is not missed.
        BusProvider.getInstance().register(listener);
        try {
            call.run();
            until(host, () -> ok.get() != null || bad.get() != null ? true : null);
        } finally {
            // Unregistered even when until fails, so this listener cannot catch BadEvents from
            // later calls.
            BusProvider.getInstance().unregister(listener);
        }
        return bad.get();
    }
}

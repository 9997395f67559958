/*
 * Robolectric tests that drive the driver app's main screen through one Host per test: sign in
 * with a car, then tap, type, open drawer items or relaunch the app, and check the top activity,
 * visible texts, dialogs and the server records read back with Host.stubJson. Offers, assignments,
 * news and cancellations are set up with Host.stub and Host.stubJson before the action that should
 * react to them. Each trip a test creates is cancelled again, inside finally or ahead of its last
 * check, so that a later sign-in finds no open trip to resume.
 */
package com.evnotor.dltdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.evnotor.dlt.Utils.Singleton;
import com.evnotor.dltdriver.Fragments.ChangelogFragment;
import com.evnotor.dltdriver.Fragments.HomeFragment;
import com.evnotor.dltdriver.Fragments.JobHistoryFragment;
import com.evnotor.dltdriver.Fragments.NewsFragment;
import com.evnotor.dltdriver.Fragments.ProfileFragment;
import com.evnotor.dltdriver.Fragments.SystemReportFragment;
import com.evnotor.dltdriver.Fragments.WorkTableFragment;
import com.evnotor.dltdriver.models.TripStatus;
import com.evnotor.dltdriver.utils.DriverSingleton;
import com.evnotor.host.Host;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Main screen jobs: main, home, profile, news, system report, changelog, call centre, passcode, sign out. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
    /**
     * JUnit makes a new test instance for each test method, so every test starts with a fresh Host
     * and signs in on its own.
     */
    private final Host host = new Host();

    /**
     * The OK label is read from the top activity's resources, so taps on dialog buttons match
     * whatever language the strings resolve to; an activity must already be on top.
     */
    private String ok() {
        return host.top().getString(R.string.dialog_positive_ok);
    }

    /**
     * Returns whatever fragment sits in fragment_container of the top activity, or null if there
     * is none; the cast throws ClassCastException when the top activity is not a FragmentActivity.
     */
    private Object page() {
        return ((FragmentActivity) host.top()).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void mainShowsDriverAndCarNewsOnceAndResumesATripInProgress() {
        host.signInWithCar();
        assertEquals("สมชาย ใจดี", host.text("tvDriverNameInfo"));
        assertEquals("กข1234, กรุงเทพมหานคร", host.text("tvDriverCarPlate"));
        // A relaunch right after sign-in must bring up no dialog; only the news item created next
        // is expected to appear on the following launch.
        host.launch(null);
        assertNull(host.dialog());
        // The new item's ID is kept so the read-more tap can be checked to pass exactly that value
        // as the "newsId" extra.
        int newsId = Host.stubJson("/stub/news?title=Road%20works&description=Rama%20IV%20closed").get("ID").getAsInt();
        host.launch(null);
        assertEquals("Road works", host.text("tvTitle"));
        host.tap("tvReadMore");
        assertEquals(NewsDetailActivity.class, host.top().getClass());
        assertEquals(newsId, host.top().getIntent().getIntExtra("newsId", 0));
        // An offer assigned to car 1 leaves a trip open for this driver, which the next launch has
        // to reopen in DriverOnTripActivity.
        int tripId = Host.stubJson("/stub/offer?userID=1&from=0&to=1&carTypeID=1&paymentType=-1&bookingInMinutes=0").get("TripID").getAsInt();
        Host.stub("/stub/assign?tripID=" + tripId + "&carID=1");
        host.launch(null);
        // Cancelling before the check closes the trip even if the assertion then fails, so no
        // later test's sign-in resumes it.
        Host.stub("/stub/cancel?tripID=" + tripId);
        assertEquals(DriverOnTripActivity.class, host.top().getClass());
    }

    @Test
    public void aStartedTripIsResumedOnceAtItsStageAndTakesTheCancelPush() {
        host.signInWithCar();
        int tripId = Host.stubJson("/stub/offer?userID=1&from=0&to=1&carTypeID=1").get("TripID").getAsInt();
        Host.stub("/stub/assign?tripID=" + tripId + "&carID=1");
        // Collects every DriverOnTripActivity the application creates, through lifecycle
        // callbacks, so the test can count how many trip screens a relaunch opens.
        List<Activity> tripScreens = new ArrayList<>();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity a, Bundle b) { if (a instanceof DriverOnTripActivity) tripScreens.add(a); }
            public void onActivityStarted(Activity a) { }
            public void onActivityResumed(Activity a) { }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a) { }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { }
        });
        try {
            host.launch(null);
            // Puts the device at the pickup point; the two taps that follow first mark arrival and
            // then start the trip.
            host.gps(13.7462, 100.5347);
            host.tap("btnStartFinish");
            host.tap("btnStartFinish");
            // The driver leaves the app and opens it again.
            host.back();
            // Emptied just before the relaunch so that only screens created by it are counted; a
            // size of 1 shows the trip was reopened once rather than stacked twice.
            tripScreens.clear();
            host.launch(null);
            assertEquals(DriverOnTripActivity.class, host.top().getClass());
            assertEquals(1, tripScreens.size());
            // Both static TripStatus flags must still be set after the relaunch, so the trip
            // resumes at its started stage and not at pickup.
            assertTrue(TripStatus.isAlreadyArrive);
            assertTrue(TripStatus.isAlreadyStartTrip);
        } finally {
            // In finally, so the trip is cancelled on the server even when an assertion above
            // fails.
            Host.stub("/stub/cancel?tripID=" + tripId);
        }
        // With the trip already cancelled on the server, a TRIP_CANCELLED push carrying the trip
        // id is expected to bring up the cancel message naming that id.
        host.push(Host.pairs("eventid=TRIP_CANCELLED,param=" + tripId));
        host.view("คุณ Anna Müller ยกเลิกหมายเลขรับงาน : " + tripId + " แล้ว");
    }

    @Test
    public void everyDrawerItemOpensItsPage() {
        host.signInWithCar();
        // Pairs each drawer item id with the fragment class it must put in fragment_container;
        // nav_home comes last, so the loop ends back on the home page.
        Object[][] items = {{"nav_profile", ProfileFragment.class}, {"nav_history", JobHistoryFragment.class},
                {"nav_sys_report", SystemReportFragment.class}, {"nav_work_table", WorkTableFragment.class},
                {"nav_news", NewsFragment.class}, {"nav_change_log", ChangelogFragment.class}, {"nav_home", HomeFragment.class}};
        for (Object[] item : items) {
            host.nav((String) item[0]);
            assertEquals(item[1], page().getClass());
        }
    }

    @Test
    public void homeShowsThePositionAndSwitchesTheCarOnlineAndOffline() {
        host.signInWithCar();
        // A one-element array lets the getMapAsync lambda hand the map out of the callback.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) ((HomeFragment) page()).getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        // Signing in must already have subscribed the device to the driver topic.
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("driver_topic"));
        host.tap("btnOnline");
        // The server's car Status becomes 2 after going online and goes back to 1 after the second
        // tap.
        assertEquals(2, Host.stubJson("/stub/car?carID=1").getAsJsonObject("Item").get("Status").getAsInt());
        // The first marker sits at the starting latitude 13.7649, within 1e-4.
        assertEquals(13.7649, map[0].getMarkers().get(0).getPosition().latitude, 1e-4);
        host.waitSeconds(4);
        host.gps(13.7460, 100.5340);
        // The newest marker, the last one in the list, follows the new location to within 1e-6.
        assertEquals(13.7460, map[0].getMarkers().get(map[0].getMarkers().size() - 1).getPosition().latitude, 1e-6);
        assertNotNull(Singleton.getInstance().getAreaModel());
        // The new location is also sent to the server as the car's LastLocationLat.
        assertEquals(13.7460, Host.stubJson("/stub/car?carID=1").getAsJsonObject("Item").get("LastLocationLat").getAsDouble(), 1e-4);
        host.tap("btnCurrentLocation");
        // Centring on the current location must show no toast and move the camera target onto the
        // latest location.
        assertNull(host.latestToast());
        assertEquals(13.7460, map[0].getCameraTarget().latitude, 1e-6);
        host.tap("btnOnline");
        assertEquals(1, Host.stubJson("/stub/car?carID=1").getAsJsonObject("Item").get("Status").getAsInt());
    }

    @Test
    public void homeTakesTheFirstFixBeforeTheMapIsReady() {
        host.signInWithCar();
        // Clearing the stored location means any value read afterwards must have been set by the
        // home page starting.
        DriverSingleton.getInstance().setCurrentLocation(null);
        // The home page starts; the map's ready callback has not run yet.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).create().start();
        try {
            assertEquals(13.7649, DriverSingleton.getInstance().getCurrentLocation().getLatitude(), 1e-4);
        } finally {
            // The activity is stopped and destroyed in finally so it does not outlive the test.
            main.stop().destroy();
        }
    }

    @Test
    public void aLocationDenialThatMayBeAskedAgainIsNotTakenForAGrant() {
        host.signInWithCar();
        // Both permissions are denied but still marked as worth asking again, which is the case
        // that must not be treated as granted.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(host.top().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        shadowOf(host.top().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        host.tap("btnOnline");
        // The location prompt is answered with a denial.
        host.permission("ACCESS_FINE_LOCATION", false);
        String granted = host.top().getString(R.string.all_permissions_granted_map);
        // No text may end with the all-granted message, and the car must stay offline with Status
        // 1.
        assertFalse(host.texts().stream().anyMatch(t -> t.endsWith(granted)));
        assertEquals(1, Host.stubJson("/stub/car?carID=1").getAsJsonObject("Item").get("Status").getAsInt());
    }

    @Test
    public void anUnbidOfferTakesTheCarOfflineOnReturn() throws Exception {
        host.signInWithCar();
        host.tap("btnOnline");
        int tripId = Host.stubJson("/stub/offer?userID=1&from=0&to=1&carTypeID=1&paymentType=-1&bookingInMinutes=0").get("TripID").getAsInt();
        String offline = host.top().getString(R.string.toast_no_trip_bid_count_max);
        // Waits one simulated second at a time, for at most 40, and stops as soon as the
        // too-many-unbid toast is the latest one.
        for (int i = 0; i < 40 && !offline.equals(host.latestToast()); i++) host.waitSeconds(1);
        Host.stub("/stub/cancel?tripID=" + tripId);
        assertEquals(MainActivity.class, host.top().getClass());
        assertEquals(offline, host.latestToast());
        assertEquals(1, Host.stubJson("/stub/car?carID=1").getAsJsonObject("Item").get("Status").getAsInt());
    }

    @Test
    public void profileChangesEmailAndPhoneWithOtpAndRefusesBadValues() {
        host.signInWithCar();
        host.nav("nav_profile");
        host.tap("btnEditEmail");
        // "bad@" has no domain part and must be refused with the email correction dialog.
        host.type("etEmail", "bad@");
        host.tap("btnSaveEmail");
        assertEquals(host.top().getString(R.string.toast_correction_email), host.text("md_title"));
        host.tap(ok());
        host.tap("btnEditEmail");
        host.type("etEmail", "somchai.new@example.com");
        host.tap("btnSaveEmail");
        // Always types a wrong code: if the server's OTP for that address is "000000" it types
        // "111111", otherwise "000000".
        host.type("otpEditText", "000000".equals(Host.stubJson("/stub/otp?to=somchai.new@example.com").get("OTP").getAsString()) ? "111111" : "000000");
        assertEquals(host.top().getString(R.string.verification_otp_incorrect), host.text("md_title"));
        host.tap(ok());
        // Host.otp enters the correct code for the address, after which the new email shows in the
        // field.
        host.otp("otpEditText", "somchai.new@example.com");
        assertEquals("somchai.new@example.com", host.text("etEmail"));
        host.tap("btnEditPhoneNumber");
        // A five-digit number must be refused with the phone correction dialog.
        host.type("etPhoneNumber", "08123");
        host.tap("btnSavePhoneNumber");
        assertEquals(host.top().getString(R.string.toast_correction_phone_number), host.text("md_title"));
        host.tap(ok());
        host.tap("btnEditPhoneNumber");
        host.type("etPhoneNumber", "0899999991");
        host.tap("btnSavePhoneNumber");
        host.otp("otpEditText", "0899999991");
        // The server keeps the number without its leading zero: "0899999991" is stored as
        // "899999991".
        assertEquals("899999991", Host.stubJson("/stub/driver?driverID=1").getAsJsonObject("Item").get("PhoneNo").getAsString());
    }

    @Test
    public void changePasswordRefusesMismatchAndShortThenChangesItOnTheServer() {
        host.signInWithCar();
        host.nav("nav_profile");
        host.tap("btnChangePassword");
        host.type("etOldPassword", "password1");
        // "short" has five characters and must be refused; the next round changes only the new
        // password, leaving the confirmation mismatched, so that save is refused as well.
        host.type("etNewPassword", "short");
        host.type("etConfirmNewPassword", "short");
        host.tap("btnSave");
        host.tap(ok());
        host.type("etNewPassword", "password11");
        host.tap("btnSave");
        host.tap(ok());
        host.type("etConfirmNewPassword", "password11");
        host.tap("btnSave");
        assertEquals(MainActivity.class, host.top().getClass());
        assertEquals("password11", Host.stubJson("/stub/driver?driverID=1").getAsJsonObject("Item").get("Password").getAsString());
        // Sets the password back to "password1" through the ChangePassword endpoint with the
        // driver's current token, so the shared driver record ends as it began.
        Host.stub("/api/v1/DriverLogin/ChangePassword?api_key=" + Host.stubJson("/stub/driver?driverID=1").get("Token").getAsString(),
                "driverId=1&oldPassword=password11&newPassword=password1");
    }

    @Test
    public void editProfileSavesThroughTheOtpAndOpensChangePassword() {
        host.signInWithCar();
        host.nav("nav_profile");
        host.tap("btnEditProfile");
        host.type("etEmail", "somchai.edit@example.com");
        host.type("etPhoneNumber", "0812345678");
        host.tap("btnSave");
        // Saving goes through EditProfileVerificationActivity, and the new email reaches the
        // server only after the OTP is entered.
        assertEquals(EditProfileVerificationActivity.class, host.top().getClass());
        host.otp("otpEditText", "somchai.edit@example.com");
        assertEquals("somchai.edit@example.com", Host.stubJson("/stub/driver?driverID=1").getAsJsonObject("Item").get("Email").getAsString());
        host.tap("btnChangePassword");
        assertEquals(ChangePasswordActivity.class, host.top().getClass());
    }

    @Test
    public void newsListOpensTheDetail() {
        host.signInWithCar();
        host.nav("nav_news");
        // The first item's title is kept; the detail screen must show a text ending with it.
        String title = host.text("tvTitle");
        host.tap("tvTitle");
        assertEquals(NewsDetailActivity.class, host.top().getClass());
        // Texts are matched by their end because each entry carries a leading view label, as the
        // "tvAction: " prefix checked in the system report test shows.
        assertTrue(host.texts().stream().anyMatch(t -> t.endsWith(title)));
    }

    @Test
    public void systemReportListsTodaysLogAndMailsItAsAFile() {
        host.signInWithCar();
        host.nav("nav_sys_report");
        // The report must list a car location update logged since sign-in.
        assertTrue(host.texts().stream().anyMatch(t -> t.startsWith("tvAction: /Car/UpdateCarLocation")));
        host.tap("btnSendSystemReport");
        // host.outside records intents sent out of the app; the last entry is the chooser, whose
        // EXTRA_INTENT is the mail holding the log file.
        Intent chooser = host.outside.get(host.outside.size() - 1);
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The attached file must exist and be non-empty.
        assertTrue(new File(((Uri) mail.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).length() > 0);
    }

    @Test
    public void changelogShowsTheCurrentVersionsEntries() {
        host.signInWithCar();
        host.nav("nav_change_log");
        assertTrue(host.texts().stream().anyMatch(t -> t.startsWith("1.0.6")));
    }

    @Test
    public void callCentreDialsAfterConfirming() {
        host.signInWithCar();
        host.nav("nav_call_center");
        // The dial intent is only sent once the call button in the confirmation dialog is tapped.
        host.tap(host.top().getString(R.string.dialog_positive_call));
        Intent dial = host.outside.get(host.outside.size() - 1);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:1584", dial.getDataString());
    }

    @Test
    public void passcodeUnlocksTheNextStartAndCanBeRemoved() {
        host.signInWithCar();
        host.tap("navSwitchPassCode");
        // The same code is typed twice, once to set it and once to confirm it.
        host.type("otpEditText", "123456");
        host.type("otpEditText", "123456");
        host.launch(null);
        assertEquals(LoginPassCodeActivity.class, host.top().getClass());
        // The passcode screen also attaches the biometric prompt fragment.
        assertNotNull(((FragmentActivity) host.top()).getSupportFragmentManager().findFragmentByTag("androidx.biometric.BiometricFragment"));
        host.type("otpEditText", "654321");
        // A wrong code brings up the wrong-passcode dialog, and its OK has to be tapped before the
        // correct code is typed.
        assertEquals(host.top().getString(R.string.title_wrong_passcode), host.text("md_title"));
        host.tap(ok());
        host.type("otpEditText", "123456");
        assertEquals(MainActivity.class, host.top().getClass());
        // Toggling the switch again removes the passcode, so the next launch goes straight to
        // MainActivity.
        host.tap("navSwitchPassCode");
        host.launch(null);
        assertEquals(MainActivity.class, host.top().getClass());
    }

    @Test
    public void signOutEndsTheSessionAndAnInvalidTokenSignsOutToo() {
        host.signInWithCar();
        host.tap("nav_sign_out");
        // The confirm button is found by its label, the dialog_title_confirmation string.
        host.tap(host.top().getString(R.string.dialog_title_confirmation));
        assertEquals(SignInActivity.class, host.top().getClass());
        // Signing out leaves an empty TOKEN in shared preferences and no Token on the driver
        // record.
        assertEquals("", DriverSingleton.getInstance().getSharedPref(host.top()).getString("TOKEN", null));
        assertFalse(Host.stubJson("/stub/driver?driverID=1").has("Token"));
        host.signInWithCar();
        // The session is ended on the server while the app still holds its token, so the next
        // server call made by going online must send the driver back to sign-in.
        Host.stub("/stub/endSession?driverID=1");
        host.tap("btnOnline");
        assertEquals(SignInActivity.class, host.top().getClass());
    }
}

/*
 * Drives the app's background parts through the Host harness under Robolectric: bus events on
 * connectivity changes, the boot receiver's polling loop that opens new offers, the alarm
 * receiver's toast, the foreground GPS tracker service, the location-provider prompts and the
 * on-app-time rows written when the app leaves and regains the foreground. Each test builds its
 * own Host. Tests that create an offer on the server cancel it in a finally block, so the trip is
 * closed even when an assertion fails.
 */
package com.evnotor.dltdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.evnotor.dlt.Utils.AlarmReceiver;
import com.evnotor.dlt.Utils.GPSTracker;
import com.evnotor.dltdriver.models.Bus.Event;
import com.evnotor.dltdriver.services.BootBroadcastReceiver;
import com.evnotor.dltdriver.utils.BusProvider;
import com.evnotor.host.Host;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.squareup.otto.Subscribe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Receivers and services, started as the system starts them. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    @Test
    public void connectivityChangePostsInternetChangeOnTheBus() {
        Host host = new Host();
        List<Boolean> seen = new ArrayList<>();
        // An anonymous subscriber records the isInternetUsable flag of each ReceiveInternetChange
        // event, in the order the bus delivers them.
        Object tripScreen = new Object() {
            @Subscribe
            public void onInternetChange(Event.ReceiveInternetChange event) {
                seen.add(event.isInternetUsable());
            }
        };
        BusProvider.getInstance().register(tripScreen);
        // Network off and then on must post exactly two events, giving the expected list [false,
        // true]. Unregistering before the assert means the subscriber gets nothing after this
        // test.
        host.network(false);
        host.network(true);
        BusProvider.getInstance().unregister(tripScreen);
        assertEquals(Arrays.asList(false, true), seen);
    }

    @Test
    public void bootStartsThePollingLoopWhichOpensANewOffer() {
        Host host = new Host();
        host.signInWithCar();
        host.tap("btnOnline");
        // The driver is online before the boot is simulated, and the offer is created only after
        // it, so NewJobActivity can only appear if the loop started by boot picks the offer up.
        host.boot();
        // The response is JSON holding the new TripID; the finally block parses it to cancel that
        // trip.
        String offer = Host.stub("/stub/offer?userID=1&from=0&to=1&carTypeID=1&paymentType=-1&bookingInMinutes=0");
        try {
            host.waitSeconds(11);
            assertEquals(NewJobActivity.class, host.top().getClass());
        } finally {
            Host.stub("/stub/cancel?tripID=" + new com.google.gson.JsonParser().parse(offer).getAsJsonObject().get("TripID").getAsInt());
        }
    }

    @Test
    public void pollingStoppedThenStartedAgainOpensANewOffer() {
        Host host = new Host();
        host.signInWithCar();
        host.tap("btnOnline");
        Context app = RuntimeEnvironment.getApplication();
        // An explicit ACTION_STOP_POLLING broadcast to BootBroadcastReceiver stops the loop that
        // going online started; settle lets the receiver run before the screens change.
        app.sendBroadcast(new Intent(BootBroadcastReceiver.ACTION_STOP_POLLING).setClass(app, BootBroadcastReceiver.class));
        host.settle();
        // The home screen sends the start broadcast again when it shows.
        host.nav("nav_history");
        host.nav("nav_home");
        // The TripID is parsed at once here, so the finally block only needs the int.
        int trip = JsonParser.parseString(Host.stub("/stub/offer?userID=1&from=0&to=1&carTypeID=1")).getAsJsonObject().get("TripID").getAsInt();
        try {
            host.waitSeconds(11);
            assertEquals(NewJobActivity.class, host.top().getClass());
        } finally {
            Host.stub("/stub/cancel?tripID=" + trip);
        }
    }

    @Test
    public void alarmShowsItsToast() {
        Host host = new Host();
        Context app = RuntimeEnvironment.getApplication();
        // An explicit intent with no action; the toast is read only after settle has run the
        // receiver.
        app.sendBroadcast(new Intent(app, AlarmReceiver.class));
        host.settle();
        assertEquals("Update driver location", host.latestToast());
    }

    @Test
    public void gpsServiceRunsInTheForegroundAndDeliversFixesToItsListener() {
        Host host = new Host();
        host.signInWithCar();
        // Signing in starts the tracker; the test then works on that service instance directly.
        GPSTracker service = host.service(GPSTracker.class).get();
        // The service must be in the foreground: its last foreground notification id must be 10111
        // and the notification must exist.
        assertEquals(10111, shadowOf(service).getLastForegroundNotificationId());
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        List<Double> fixes = new ArrayList<>();
        // Both callbacks append to one list, so the assert checks which latitudes arrive and their
        // order across the two callbacks.
        service.setLocationListener(new GPSTracker.GPSListener() {
            @Override
            public void onGPSReady(Location location) {
                fixes.add(location.getLatitude());
            }

            @Override
            public void locationChanged(Location location) {
                fixes.add(location.getLatitude());
            }
        });
        service.requestLocation();
        host.gps(13.7563, 100.5018);
        // After requestLocation there must be exactly two latitudes: 13.7649 first, then 13.7563,
        // the fix fed by host.gps.
        assertEquals(Arrays.asList(13.7649, 13.7563), fixes);
    }

    @Test
    public void gpsServiceRestartedByTheSystemRunsInTheForeground() {
        Host host = new Host();
        // No sign-in here: the service is started on its own, as the system does after a restart.
        GPSTracker service = host.service(GPSTracker.class).get();
        // A sticky service killed by the system is started again with no intent.
        service.onStartCommand(null, 0, 1);
        // Even after the null-intent start the service must go foreground with the same id, and
        // the notification's content PendingIntent must carry a saved intent.
        assertEquals(10111, shadowOf(service).getLastForegroundNotificationId());
        assertNotNull(shadowOf(shadowOf(service).getLastForegroundNotification().contentIntent).getSavedIntent());
    }

    @Test
    public void goingOnlineWithAProviderOffAsksInTheScreen() {
        Host host = new Host();
        host.signInWithCar();
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // With the network provider reported off, going online must raise the prompt.
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        host.tap("btnOnline");
        // The home screen asks through the started service, which has no window of its own.
        android.app.AlertDialog ask = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // activityOf unwraps the dialog's context, so the check holds even when the dialog was
        // built with a wrapped context of the top activity.
        assertEquals(host.top(), activityOf(ask.getContext()));
        // The positive button must open the system location settings, found as the next activity
        // the application started.
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    @Test
    public void aProviderOffAsksForTheLocationSettings() {
        Host host = new Host();
        host.signInWithCar();
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // Leaving the home screen and coming back makes it show again, which is when its tracker
        // checks the providers.
        host.nav("nav_history");
        host.nav("nav_home");
        // The home screen's tracker asks with the screen's own window (the bound service's one can't
        // show a window on a device; Robolectric shows it anyway).
        android.app.AlertDialog ask = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && activityOf(d.getContext()) == host.top()).findFirst().get();
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
    }

    /**
     * Follows getBaseContext through ContextWrapper layers until it reaches an Activity. If the
     * chain holds no Activity, it returns the innermost non-wrapper context; the Application,
     * being a wrapper, is unwrapped too.
     */
    private static Context activityOf(Context context) {
        while (context instanceof android.content.ContextWrapper && !(context instanceof android.app.Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    @Test
    public void processGoingToBackgroundAndBackReportsOnAppTime() {
        Host host = new Host();
        host.signInWithCar();
        // Rows already on the server from earlier steps are counted, so only the rows from this
        // background-and-back cycle are checked.
        int before = onAppTime().size();
        host.home();
        host.returnToApp();
        JsonArray after = onAppTime();
        // Exactly two rows must be added: the first, from going home, has Status 0; the second,
        // from returning, has Status 100 and DriverID 1 for the signed-in driver.
        assertEquals(before + 2, after.size());
        assertEquals(0, after.get(before).getAsJsonObject().get("Status").getAsInt());
        assertEquals(100, after.get(before + 1).getAsJsonObject().get("Status").getAsInt());
        assertEquals(1, after.get(before + 1).getAsJsonObject().get("DriverID").getAsInt());
    }

    /**
     * Reads the Items array of the JSON object served at /stub/onAppTime.
     */
    private static JsonArray onAppTime() {
        return JsonParser.parseString(Host.stub("/stub/onAppTime")).getAsJsonObject().getAsJsonArray("Items");
    }
}

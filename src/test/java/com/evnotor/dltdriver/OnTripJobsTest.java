/*
 * Robolectric tests for the trip screen, from a won offer between places 0 and 1 through arrival,
 * start, finish, fares, QR payment and rating, plus cancellation, reassignment, notifications and
 * outgoing calls. onTrip must run first: it fills the host and tripId fields that trip(), string()
 * and the @After cancellation rely on, and it leaves the device at the pickup point.
 * driveAndFinish continues from there to a finished trip whose fares the tests then enter.
 */
package com.evnotor.dltdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.evnotor.dlt.Utils.Singleton;
import com.evnotor.dltdriver.utils.DriverSingleton;
import com.evnotor.dltdriver.dialog.ZoomPhotoDialog;
import com.evnotor.host.Host;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The trip screen, from a won offer (places 0 → 1) to payment, rating and back online. */
@RunWith(RobolectricTestRunner.class)
public class OnTripJobsTest {
    /**
     * Set by onTrip; the helpers that read the top activity assume it has run.
     */
    private Host host;
    /**
     * The current test's trip, read by trip() and cancelled by closeTrip after each test.
     */
    private int tripId;

    /** Signed in, online, an offer made by the passenger and won: the trip screen, device at pickup. */
    private void onTrip(String offer) {
        host = new Host();
        host.signInWithCar();
        host.tap("btnOnline");
        // The argument is appended to the offer query, so "&paymentType=3" requests payment type 3
        // and "" keeps the defaults.
        tripId = Host.stubJson("/stub/offer?userID=1&from=0&to=1&carTypeID=1" + offer).get("TripID").getAsInt();
        // Waits at most 12 × 5 = 60 simulated seconds for the offer screen, stopping as soon as it
        // is on top.
        for (int i = 0; i < 12 && !(host.top() instanceof NewJobActivity); i++) host.waitSeconds(5);
        // Tapping the pickup field bids; up to 8 × 5 = 40 seconds then pass before the trip screen
        // must be on top.
        host.tap("tvFrom");
        for (int i = 0; i < 8 && !(host.top() instanceof DriverOnTripActivity); i++) host.waitSeconds(5);
        assertEquals(DriverOnTripActivity.class, host.top().getClass());
        host.gps(13.7462, 100.5347);
    }

    /** Arrive, start, drive to the drop-off (fixes a few seconds apart) and finish. */
    private void driveAndFinish() {
        // The first tap marks arrival and the second starts the trip; the two locations after it
        // become the driven route, and the last tap finishes.
        host.tap("btnStartFinish");
        host.tap("btnStartFinish");
        host.waitSeconds(4);
        host.gps(13.7700, 100.5400);
        host.waitSeconds(4);
        host.gps(13.7999, 100.5505);
        host.tap("btnStartFinish");
    }

    private JsonObject trip() {
        return Host.stubJson("/stub/trip?tripID=" + tripId).getAsJsonObject("Item");
    }

    private static JsonObject car() {
        return Host.stubJson("/stub/car?carID=1").getAsJsonObject("Item");
    }

    private String string(int res) {
        return host.top().getString(res);
    }

    /**
     * The newest intent sent out of the app; it throws IndexOutOfBoundsException if none was sent.
     */
    private Intent lastOutside() {
        return host.outside.get(host.outside.size() - 1);
    }

    /** A trip left open would be resumed by the next sign-in: the passenger cancels what is still open. */
    @After
    public void closeTrip() {
        Host.stub("/stub/cancel?tripID=" + tripId);
    }

    @Test
    public void arriveThenStartWithTheTripScreensButton() {
        onTrip("");
        // The layout keeps the swipe and slide controls hidden; the button moves the stages.
        assertEquals(View.GONE, host.top().findViewById(R.id.btnSwipeAble).getVisibility());
        assertEquals(View.GONE, host.top().findViewById(R.id.btnSlideToAct).getVisibility());
        host.tap("btnStartFinish");
        // Arrival sets the trip's Status to 7, and starting sets it to 5, each time changing the
        // button's label.
        assertEquals(7, trip().get("Status").getAsInt());
        assertEquals(string(R.string.pickup_list_pickup), host.text("btnStartFinish"));
        host.tap("btnStartFinish");
        assertEquals(5, trip().get("Status").getAsInt());
        assertEquals(string(R.string.pickup_list_finished), host.text("btnStartFinish"));
        assertEquals(string(R.string.pickup_list_finished_slide),
                ((TextView) host.top().findViewById(R.id.btnSwipeAble)).getText().toString());
    }

    @Test
    public void eachFixIsReportedAndRecordedOnceStarted() {
        onTrip("");
        // Even before the trip starts, the pickup location is sent as the car's last location,
        // together with the trip id.
        assertEquals(13.7462, car().get("LastLocationLat").getAsDouble(), 1e-4);
        assertEquals(tripId, car().get("LastTripID").getAsInt());
        // No route backup is kept until the trip has started.
        assertEquals("", Singleton.getInstance().getSharedPreferences().getString("LatLngBackupList", ""));
        host.tap("btnStartFinish");
        host.tap("btnStartFinish");
        host.waitSeconds(4);
        host.gps(13.7700, 100.5400);
        assertEquals(13.77, car().get("LastLocationLat").getAsDouble(), 1e-4);
        // After the start, each location is kept as JSON under TripRouteInfoDetails; two points
        // are expected here, the second being the new latitude 13.77.
        String route = Singleton.getInstance().getSharedPreferences().getString("LatLngBackupList", "");
        JsonArray points = JsonParser.parseString(route).getAsJsonObject().getAsJsonArray("TripRouteInfoDetails");
        assertEquals(2, points.size());
        assertEquals(13.77, points.get(1).getAsJsonObject().get("Lat").getAsDouble(), 1e-4);
    }

    @Test
    public void finishSendsTheRouteThenFaresGiveTheQrOfTheServersText() throws Exception {
        onTrip("&paymentType=3");
        driveAndFinish();
        // Finishing sets Status 66 and sends a four-point route to the server, whose second and
        // fourth points are the two driven locations.
        assertEquals(66, trip().get("Status").getAsInt());
        JsonArray route = Host.stubJson("/stub/trip?tripID=" + tripId).getAsJsonArray("Route");
        assertEquals(4, route.size());
        assertEquals(13.77, route.get(1).getAsJsonObject().get("Lat").getAsDouble(), 1e-4);
        assertEquals(13.7999, route.get(3).getAsJsonObject().get("Lat").getAsDouble(), 1e-4);

        host.type("etTollFare", "25");
        host.tap("btnFillDone");
        // Toll alone is refused until a base fare is entered, and the trip stays at Status 66.
        assertEquals(string(R.string.please_fill_base_fare), host.latestToast());
        assertEquals(66, trip().get("Status").getAsInt());
        host.type("etBaseFare", "100");
        host.type("etOtherFare", "10");
        // The total adds the 20 service fee: 100 base + 25 toll + 10 other + 20 = 155.
        assertEquals("155 บาท", host.text("tvTotalFare"));
        host.tap("btnFillDone");
        JsonObject t = trip();
        assertEquals(6, t.get("Status").getAsInt());
        assertEquals(100, t.get("ActualFare").getAsInt());
        assertEquals(25, t.get("TollwayFee").getAsInt());
        assertEquals(10, t.get("OtherFare").getAsInt());
        assertEquals(20, t.get("ServiceFee").getAsInt());

        // The QR image is decoded with ZXing so its text can be compared with the QRCode text the
        // server stored for the trip.
        Bitmap qr = ((BitmapDrawable) ((ImageView) host.view("ivQr")).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals(t.get("QRCode").getAsString(), decoded);
        host.tap("btnQrPayDone");
        assertTrue(host.view("rating").isShown());
        assertEquals("100 บาท", host.text("tvSumBaseFare"));
    }

    @Test
    public void ratingThePassengerPutsTheCarBackOnline() {
        onTrip("");
        driveAndFinish();
        host.type("etBaseFare", "80");
        host.tap("btnFillDone");
        // With no payment type in the offer, the payment line shows cash.
        assertEquals(string(R.string.rating_payment_title) + string(R.string.payment_type_cash), host.text("tvPaymentType"));
        ((RatingBar) host.view("rating")).setRating(4);
        host.tap("btnRatingDone");
        assertEquals(MainActivity.class, host.top().getClass());
        assertEquals(4, trip().get("UserScore").getAsInt());
        // Rating the passenger stores UserScore 4 and puts the car back online with Status 2.
        assertEquals(2, car().get("Status").getAsInt());
        // The closed trip screen no longer follows the trip's chat.
        int unread = DriverSingleton.getInstance().getChatUnreadCount();
        host.db("update", "chat/trip_" + tripId + "/status", "{\"unread_driver_count\": " + (unread + 3) + "}");
        assertEquals(unread, DriverSingleton.getInstance().getChatUnreadCount());
    }

    @Test
    public void theRouteIsRefreshedAndItsNotificationReopensTheTrip() {
        onTrip("");
        host.waitSeconds(61);
        // After 61 seconds the route has been refreshed, and with the device at pickup the time
        // line shows the reached-pickup text.
        assertEquals(string(R.string.pickup_list_reached_pickup), host.text("tvTimeDistance"));
        host.back();
        // The driver taps the trip's notification, which carries the trip as plain extras.
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Intent resume = null;
        // Keeps the last posted notification whose content intent targets DriverOnTripActivity.
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            Intent content = n.contentIntent == null ? null : shadowOf(n.contentIntent).getSavedIntent();
            if (content != null && DriverOnTripActivity.class.getName().equals(content.getComponent().getClassName())) resume = content;
        }
        // The saved intent is opened with FLAG_ACTIVITY_NEW_TASK, and it carries no "bundle"
        // extra, so the screen has to load the trip on its own.
        host.open(new Intent(resume).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        assertNull(host.top().getIntent().getBundleExtra("bundle"));
        host.waitSeconds(10);
        assertEquals(DriverOnTripActivity.class, host.top().getClass());
        assertEquals("Anna Müller", host.text("tvUsername"));
    }

    @Test
    public void passengerCancelSeenByThePollShowsTheDialogWhoseOkGoesToMain() {
        onTrip("");
        Host.stub("/stub/cancel?tripID=" + tripId);
        // The cancellation is done only on the server, so it must reach the screen through polling
        // within ten seconds.
        host.waitSeconds(10);
        assertNotNull(host.dialog());
        host.view("คุณ Anna Müller ยกเลิกหมายเลขรับงาน : " + tripId + " แล้ว");
        host.tap(string(R.string.dialog_positive_ok));
        assertEquals(MainActivity.class, host.top().getClass());
    }

    @Test
    public void tripCancelledPushShowsTheCancelDialog() {
        onTrip("");
        Host.stub("/stub/cancel?tripID=" + tripId);
        host.push(Host.pairs("eventid=TRIP_CANCELLED,param=" + tripId));
        host.view("คุณ Anna Müller ยกเลิกหมายเลขรับงาน : " + tripId + " แล้ว");
        host.tap(string(R.string.dialog_positive_ok));
        assertEquals(MainActivity.class, host.top().getClass());
    }

    @Test
    public void tripMovedToAnotherCarReturnsToMain() {
        onTrip("");
        Host.stub("/stub/assign?tripID=" + tripId + "&carID=3");
        host.waitSeconds(10);
        // Reassigning the trip to car 3 first shows a toast naming the trip id, and the wrong-car
        // toast is the last one shown.
        assertTrue(ShadowToast.showedToast("Re-assign Trip Id :" + tripId));
        assertEquals(MainActivity.class, host.top().getClass());
        assertEquals(string(R.string.toast_car_id_incorrect_for_reassign), host.latestToast());
    }

    @Test
    public void toolbarMenuCallsSupportAndCancelsWithAReason() {
        onTrip("");
        Toolbar toolbar = host.top().findViewById(R.id.my_toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.action_call_center, 0);
        // settle lets the menu action finish before the dial intent and the reason dialog are
        // checked.
        host.settle();
        assertEquals(Intent.ACTION_DIAL, lastOutside().getAction());
        assertEquals("tel:021234569", lastOutside().getDataString());
        toolbar.getMenu().performIdentifierAction(R.id.action_cancel_trip, 0);
        host.settle();
        host.type("input", "passenger not at pickup");
        host.tap(string(R.string.dialog_positive_yes));
        assertEquals(MainActivity.class, host.top().getClass());
        // Cancelling with a reason sets Status 4 and stores the typed reason on the trip.
        assertEquals(4, trip().get("Status").getAsInt());
        assertEquals("passenger not at pickup", trip().get("CancelReason").getAsString());
    }

    @Test
    public void callThePassengerNavigateAndZoomThePhoto() {
        onTrip("");
        host.tap("btnCallDriver");
        assertEquals(Intent.ACTION_DIAL, lastOutside().getAction());
        assertEquals("tel:+4915112345678", lastOutside().getDataString());
        host.tap("parentPickup");
        // Navigation to pickup goes to the Google Maps app with the pickup coordinates; after the
        // trip starts, drop-off navigation uses the drop-off coordinates.
        assertEquals("google.navigation:q=13.7462,100.5347", lastOutside().getDataString());
        assertEquals("com.google.android.apps.maps", lastOutside().getPackage());
        host.tap("btnStartFinish");
        host.tap("btnStartFinish");
        host.tap("parentDropOff");
        assertEquals("google.navigation:q=13.7999,100.5505", lastOutside().getDataString());
        host.tap("ivPhoto");
        assertTrue(((AppCompatActivity) host.top()).getSupportFragmentManager()
                .findFragmentByTag("PhotoZoomDialog") instanceof ZoomPhotoDialog);
    }

    @Test
    public void fareSummaryRatesThePassengerAndGoesOnline() throws Exception {
        onTrip("");
        driveAndFinish();
        host.type("etBaseFare", "100");
        host.type("etTollFare", "25");
        host.tap("btnFillDone");
        // The private trip field is read by reflection and passed as the "tripModel" parcelable,
        // so FareSummaryActivity is opened directly with the finished trip.
        Field held = DriverOnTripActivity.class.getDeclaredField("trip");
        held.setAccessible(true);
        Bundle bundle = new Bundle();
        bundle.putParcelable("tripModel", (Parcelable) held.get(host.top()));
        host.open(new Intent(host.top(), FareSummaryActivity.class).putExtra("bundle", bundle));
        assertEquals("Anna Müller", host.text("tvUsername"));
        // 145 is the 100 base fare plus the 25 toll plus the 20 service fee.
        assertEquals("145 บาท", host.text("tvFare"));
        host.tap("btnOnline");
        // Going online without a rating is refused with a toast; after a 5-star rating the score
        // is saved and the car is back online with Status 2.
        assertEquals(string(R.string.toast_please_rating_user), host.latestToast());
        ((RatingBar) host.view("rating")).setRating(5);
        host.tap("btnOnline");
        assertEquals(MainActivity.class, host.top().getClass());
        assertEquals(5, trip().get("UserScore").getAsInt());
        assertEquals(2, car().get("Status").getAsInt());
    }
}

/*
 * Checks advance bookings on the work table from sign-in onward. A booking 30 minutes ahead lists
 * among soon jobs and can be started. Bookings hours ahead list among later jobs and open the trip
 * screen without its start button. booking creates and assigns each trip before the host signs in;
 * shows searches a view tree for a text, and subtitle reads the trip screen's fare and payment
 * line. Every test cancels its trips in finally.
 */
package com.evnotor.dltdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnotor.dlt.Utils.Enum;
import com.evnotor.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WorkTableJobsTest {
    /** An advance booking of this driver's car (status 10). */
    private static int booking(String query) {
        int trip = Host.stubJson("/stub/offer?userID=1&carTypeID=1&" + query).get("TripID").getAsInt();
        // Assigning the new offer to car 1 turns it into this driver's booking.
        Host.stub("/stub/assign?tripID=" + trip + "&carID=1");
        return trip;
    }

    private static boolean shows(View v, String text) {
        // A depth-first search: a text view matches only on exactly equal text, a group matches if
        // any child does, and any other view never matches.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** The trip screen's toolbar subtitle: fare range and payment type. */
    private static String subtitle(Host host) {
        host.waitSeconds(10); // the subtitle shows from the screen's next trip check (10 s)
        return ((androidx.appcompat.widget.Toolbar) host.top().findViewById(R.id.my_toolbar)).getSubtitle().toString();
    }

    @Test
    public void aSoonBookingIsConfirmedAndStarted() {
        // Thirty minutes ahead puts the trip in the soon list and 240 in the later list; each
        // paymentType selects the payment label the subtitle ends with.
        int soon = booking("from=0&to=2&bookingInMinutes=30&paymentType=2");
        int later = booking("from=1&to=3&bookingInMinutes=240&paymentType=-1");
        // Only the soon booking gets the stub reminder call.
        Host.stub("/stub/bookingReminder?tripID=" + soon);
        try {
            Host host = new Host();
            host.signInWithCar();
            host.nav("nav_work_table");
            assertTrue(shows(host.view("soonJobRecyclerView"), "สยามพารากอน"));
            assertTrue(shows(host.view("laterJobRecyclerView"), "ตลาดนัดจตุจักร"));
            host.tap("สยามพารากอน");
            host.tap("เริ่มงาน");
            assertEquals(DriverOnTripActivity.class, host.top().getClass());
            // Status 2 is what the server records once the trip starts.
            assertEquals(2, OfferJobsTest.trip(soon).get("Status").getAsInt());
            assertTrue(subtitle(host).endsWith("บาท (บัตรเครดิต)"));
        } finally {
            Host.stub("/stub/cancel?tripID=" + soon);
            Host.stub("/stub/cancel?tripID=" + later);
        }
    }

    @Test
    public void leavingTheWorkTableBeforeTheConfirmationArrivesKeepsTheAppRunning() {
        int soon = booking("from=0&to=2&bookingInMinutes=30&paymentType=2");
        Host.stub("/stub/bookingReminder?tripID=" + soon);
        try {
            Host host = new Host();
            host.signInWithCar();
            host.nav("nav_work_table");
            host.tap("สยามพารากอน");
            // The driver confirms and goes to the home page before the server answers.
            host.view("เริ่มงาน").performClick();
            host.nav("nav_home");
            // The server still records the start, and the app must not crash on the late answer.
            assertEquals(2, OfferJobsTest.trip(soon).get("Status").getAsInt());
        } finally {
            Host.stub("/stub/cancel?tripID=" + soon);
        }
    }

    @Test
    public void aLaterBookingOpensTheTripInDetailsOnly() {
        int later = booking("from=3&to=5&bookingInMinutes=300&paymentType=3");
        try {
            Host host = new Host();
            host.signInWithCar();
            host.nav("nav_work_table");
            host.tap("สนามบินสุวรรณภูมิ");
            assertEquals(DriverOnTripActivity.class, host.top().getClass());
            // The later booking's trip screen hides the start and finish button.
            assertEquals(View.GONE, host.top().findViewById(R.id.btnStartFinish).getVisibility());
            // the row hands on the server's image address, not the adapter's relative default
            Bundle bundle = host.top().getIntent().getBundleExtra(Enum.BUNDLE_KEY.BUNDLE.getStringValue());
            // The prefix URL in the screen's bundle must be an absolute http address.
            assertTrue(bundle.getString(Enum.BUNDLE_KEY.PREFIX_URL.getStringValue()).startsWith("http"));
            assertTrue(subtitle(host).endsWith("บาท (QR Code)"));
            // Opening the details leaves the booking at status 10.
            assertEquals(10, OfferJobsTest.trip(later).get("Status").getAsInt());
        } finally {
            Host.stub("/stub/cancel?tripID=" + later);
        }
    }
}

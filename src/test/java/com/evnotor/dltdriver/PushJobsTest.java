/*
 * Sends push messages to a signed-in, online driver app and checks which screen ends up on top. It
 * covers trip offers, bids, cancellations, booking reminders, reassignments, chat and news
 * broadcasts, plus notifications tapped from a cold launch. Each test creates trips with offer,
 * feeds key=value fields to Host.push or Host.launch, and then cancels each trip through the stub
 * cancel endpoint. Most tests do that cancel in a finally block, so the trip does not stay open
 * when an assertion fails. The online host helper comes from OfferJobsTest.
 */
package com.evnotor.dltdriver;

import static com.evnotor.dltdriver.OfferJobsTest.online;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.evnotor.host.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    /**
     * Creates a trip offer for user 1 and car type 1, appending the caller's query such as
     * from=0&to=4, and returns the TripID field of the stub's JSON reply.
     */
    private static int offer(String query) {
        return Host.stubJson("/stub/offer?userID=1&carTypeID=1&" + query).get("TripID").getAsInt();
    }

    @Test
    public void tripCreatedOpensTheOfferAndCarAssignedWinsTheBid() {
        Host host = online();
        int trip = offer("from=0&to=4");
        try {
            // The param field carries the trip id, and a TRIP_CREATED push for it must put the
            // offer screen on top.
            host.push(Host.pairs("eventid=TRIP_CREATED,param=" + trip));
            assertEquals(NewJobActivity.class, host.top().getClass());
            // Tapping the offered trip's row text bids on it; the CAR_ASSIGNED push with title=1
            // for the same trip must then bring up the trip screen.
            host.tap("สยามพารากอน");
            host.push(Host.pairs("eventid=CAR_ASSIGNED,title=1,param=" + trip));
            assertEquals(DriverOnTripActivity.class, host.top().getClass());
        } finally {
            Host.stub("/stub/cancel?tripID=" + trip);
        }
    }

    @Test
    public void tripCancelledWhileBiddingHidesTheOverlay() {
        Host host = online();
        int trip = offer("from=2&to=4");
        host.push(Host.pairs("eventid=TRIP_CREATED,param=" + trip));
        host.tap("วัดพระแก้ว");
        // The trip is cancelled on the server first, so the TRIP_CANCELLED push that follows
        // matches the server's state.
        Host.stub("/stub/cancel?tripID=" + trip);
        host.push(Host.pairs("eventid=TRIP_CANCELLED,param=" + trip));
        assertEquals("ผู้โดยสารยกเลิกงานนี้แล้ว", host.latestToast());
        assertEquals(MainActivity.class, host.top().getClass());
        // The closed offer screen polls no more.
        host.waitSeconds(6);
        // This toast text differs from the one asserted above, so the earlier cancellation toast
        // can neither satisfy nor spoil this check.
        assertFalse(ShadowToast.showedToast("ทริปนี้ถูกยกเลิกแล้ว"));
    }

    @Test
    public void tripCancelledOnTripClosesTheChatAndShowsTheDialog() {
        Host host = online();
        int trip = offer("from=3&to=4");
        try {
            host.push(Host.pairs("eventid=TRIP_CREATED,param=" + trip));
            host.tap("สนามบินสุวรรณภูมิ");
            host.push(Host.pairs("eventid=CAR_ASSIGNED,title=1,param=" + trip));
            host.tap("btnChatDriver");
            assertEquals(ChatActivity.class, host.top().getClass());
        } finally {
            Host.stub("/stub/cancel?tripID=" + trip);
        }
        // The cancel in the finally block already ran, so this push reports a trip the server has
        // really cancelled. The chat must close and leave the trip screen on top, with a dialog
        // naming the passenger and the trip id.
        host.push(Host.pairs("eventid=TRIP_CANCELLED,param=" + trip));
        assertEquals(DriverOnTripActivity.class, host.top().getClass());
        host.view("คุณ Anna Müller ยกเลิกหมายเลขรับงาน : " + trip + " แล้ว");
    }

    @Test
    public void bookingReminderRefreshesTheWorkTableAndItsNotificationOpensIt() {
        Host host = online();
        host.nav("nav_work_table");
        int trip = offer("from=5&to=0&bookingInMinutes=20");
        try {
            // Assigning the 20-minute booking to car 1 and calling the stub reminder endpoint
            // makes it this driver's booking before the reminder push arrives.
            Host.stub("/stub/assign?tripID=" + trip + "&carID=1");
            Host.stub("/stub/bookingReminder?tripID=" + trip);
            host.push(Host.pairs("eventid=BOOKING_REMINDER,title=Booking,message=Soon,param=" + trip));
            // The work table was opened before the trip existed, so finding its row text shows
            // that the push refreshed the list.
            host.view("เอเชียทีค");
            host.tapNotification();
            assertEquals(MainActivity.class, host.top().getClass());
            // The tapped reminder leads to the main screen with a start prompt naming the trip;
            // confirming it opens the trip screen, and the server then records status 2.
            host.view("ต้องการเริ่ม trip " + trip + " เลยใช่ไหม");
            host.tap("เริ่มงาน");
            assertEquals(DriverOnTripActivity.class, host.top().getClass());
            assertEquals(2, OfferJobsTest.trip(trip).get("Status").getAsInt());
        } finally {
            Host.stub("/stub/cancel?tripID=" + trip);
        }
    }

    @Test
    public void carReassignedOpensTheTripOrLeavesIt() {
        Host host = online();
        int mine = offer("from=1&to=5");
        int theirs = offer("from=4&to=1");
        try {
            // theirs goes to car 3, not this driver's car 1, so its reassignment only shows a
            // toast and leaves the main screen on top; mine goes to car 1 and opens the trip
            // screen.
            Host.stub("/stub/assign?tripID=" + theirs + "&carID=3");
            host.push(Host.pairs("eventid=CAR_REASSIGNED,param=" + theirs));
            assertEquals("Re-assign Trip Id :" + theirs, host.latestToast());
            assertEquals(MainActivity.class, host.top().getClass());
            Host.stub("/stub/assign?tripID=" + mine + "&carID=1");
            host.push(Host.pairs("eventid=CAR_REASSIGNED,param=" + mine));
            assertEquals(DriverOnTripActivity.class, host.top().getClass());
        } finally {
            Host.stub("/stub/cancel?tripID=" + mine);
            Host.stub("/stub/cancel?tripID=" + theirs);
        }
    }

    @Test
    public void chatAndBroadcastNotificationsOpenMainAndTheNews() {
        Host host = online();
        // A CHAT push's notification, when tapped, must lead to the main screen.
        host.push(Host.pairs("eventid=CHAT,title=Anna,message=Hello"));
        host.tapNotification();
        assertEquals(MainActivity.class, host.top().getClass());
        // The stub news endpoint creates a news item and returns its ID, which the broadcast push
        // carries as param so the tapped notification opens that item's detail.
        int news = Host.stubJson("/stub/news?title=Road%20closed&description=Detour").get("ID").getAsInt();
        host.push(Host.pairs("eventid=broadcast,title=Road closed,message=Detour,param=" + news));
        host.tapNotification();
        assertEquals(NewsDetailActivity.class, host.top().getClass());
        host.view("Road closed");
    }

    @Test
    public void aTappedOfferWhoseTripCannotBeFetchedLeavesTheSplashForMain() {
        Host host = new Host();
        host.signInWithCar();
        int trip = offer("from=2&to=1");
        try {
            // OfferJobsTest.unreachable makes requests to the GetTrip path fail while the launch
            // runs, and the splash must then fall back to the main screen rather than the offer.
            OfferJobsTest.unreachable("/v1/Trip/GetTrip?", () -> host.launch(Host.pairs("eventid=TRIP_CREATED,param=" + trip)));
            assertEquals(MainActivity.class, host.top().getClass());
        } finally {
            Host.stub("/stub/cancel?tripID=" + trip);
        }
    }

    @Test
    public void aTappedNotificationRoutesFromTheSplash() {
        Host host = new Host();
        host.signInWithCar();
        int trip = offer("from=0&to=5");
        try {
            // launch starts the app at the splash screen as a tapped notification with these
            // fields would, and the splash routes a TRIP_CREATED to the offer screen.
            host.launch(Host.pairs("eventid=TRIP_CREATED,param=" + trip));
            assertEquals(NewJobActivity.class, host.top().getClass());
        } finally {
            Host.stub("/stub/cancel?tripID=" + trip);
        }
        // After the cancel, a TRIP_CANCELLED notification routes from the splash to the main
        // screen.
        host.launch(Host.pairs("eventid=TRIP_CANCELLED,param=" + trip));
        assertEquals(MainActivity.class, host.top().getClass());
        int news = Host.stubJson("/stub/news?title=Fuel%20price&description=Up").get("ID").getAsInt();
        host.launch(Host.pairs("eventid=broadcast,param=" + news));
        assertEquals(NewsDetailActivity.class, host.top().getClass());
    }

    @Test
    public void aTappedNotificationAsksForThePassCodeFirstAndTakesAnyParam() {
        Host host = new Host();
        host.signInWithCar();
        // A broadcast whose param is not a number still ends on the main screen rather than
        // failing the launch.
        host.launch(Host.pairs("eventid=broadcast,param=news"));
        assertEquals(MainActivity.class, host.top().getClass());
        // Typing the same six digits twice sets a pass code; from then on a launched notification
        // must stop at LoginPassCodeActivity first.
        host.tap("navSwitchPassCode");
        host.type("otpEditText", "123456");
        host.type("otpEditText", "123456");
        int trip = offer("from=2&to=5");
        try {
            host.launch(Host.pairs("eventid=TRIP_CREATED,param=" + trip));
            assertEquals(LoginPassCodeActivity.class, host.top().getClass());
        } finally {
            Host.stub("/stub/cancel?tripID=" + trip);
        }
    }
}

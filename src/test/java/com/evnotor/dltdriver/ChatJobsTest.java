/*
 * Tests the trip chat, which is stored in a realtime database reached through host.db: a path
 * alone reads, and push or update takes JSON. Messages live under chat/trip_<id>/chat and the
 * shared state under chat/trip_<id>/status; the tests check both what the screens show and what
 * the app writes back there. onTrip and fromPassenger are also used by CallJobsTest. Each test
 * reaches a trip through onTrip, stores its id in trip, and the @After method cancels it.
 */
package com.evnotor.dltdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnotor.host.Host;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Chat with the passenger over the realtime database, from the trip screen's chat button. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
    private final Host host = new Host();
    private int trip;

    /** Signs in, goes online, bids for a new offer and lands on the trip screen; returns the trip id. */
    static int onTrip(Host host) {
        host.signInWithCar();
        host.tap("btnOnline");
        int trip = JsonParser.parseString(Host.stub("/stub/offer?userID=1&from=0&to=1&carTypeID=1"))
                .getAsJsonObject().get("TripID").getAsInt();
        // Waits up to 10 seconds, one at a time, and stops early as soon as the offer screen is on
        // top.
        for (int i = 0; i < 10 && !(host.top() instanceof NewJobActivity); i++) host.waitSeconds(1);
        // Tapping the offer's text on NewJobActivity is the bid.
        host.tap("สยามพารากอน");
        // The accepted trip may take longer to open, so up to 15 seconds are allowed before the
        // assert below.
        for (int i = 0; i < 15 && !(host.top() instanceof DriverOnTripActivity); i++) host.waitSeconds(1);
        assertEquals(DriverOnTripActivity.class, host.top().getClass());
        return trip;
    }

    /** A text message as the passenger's app writes it. */
    static String fromPassenger(String text) {
        // The text is spliced into the JSON unescaped, so callers pass text without quotes or
        // backslashes. The message is unread and timestamped by the server.
        return "{\"chat\":\"" + text + "\",\"user_id\":1,\"type\":\"text\",\"is_read\":false,\"create_date\":{\".sv\":\"timestamp\"}}";
    }

    private String text(String id) {
        return host.texts().stream().filter(t -> t.startsWith(id + ": ")).map(t -> t.substring(id.length() + 2))
                .reduce((a, b) -> b).orElse(null);
    }

    /** A trip left open would be resumed by the next sign-in: the passenger cancels what is still open. */
    @After
    public void passengerCancels() {
        Host.stub("/stub/cancel?tripID=" + trip);
    }

    @Test
    public void openingTheChatListsMessagesWithTimesUnreadDividerAndReadMarksAndCreatesTheStatus() {
        trip = onTrip(host);
        String chat = "chat/trip_" + trip + "/chat";
        // The driver's own message, already read, then an unread passenger message; the status
        // node must not exist before the chat opens.
        host.db("push", chat, "{\"chat\":\"I am coming\",\"driver_id\":1,\"type\":\"text\",\"is_read\":true,\"create_date\":{\".sv\":\"timestamp\"}}");
        host.db("push", chat, fromPassenger("Where are you?"));
        assertEquals(null, host.db("chat/trip_" + trip + "/status"));

        host.tap("btnChatDriver");

        assertEquals(ChatActivity.class, host.top().getClass());
        assertTrue(host.texts().contains("tv_sender_message: I am coming"));
        // The driver's read message shows the read label, and an "Unread messages" divider
        // separates it from the passenger's message.
        assertEquals("อ่านแล้ว", text("tv_sender_unread"));
        assertTrue(host.texts().contains("Unread messages"));
        assertTrue(host.texts().contains("tv_recipient_message: Where are you?"));
        // Receive times look like "Mar 5, 14:07".
        assertTrue(text("tv_receive_time").matches("[A-Z][a-z]{2} \\d{1,2}, \\d\\d:\\d\\d"));
        // Opening the chat creates the status node; numbers come back from the database as Long.
        Map<?, ?> status = (Map<?, ?>) host.db("chat/trip_" + trip + "/status");
        assertEquals(true, status.get("driver_on_chat"));
        assertEquals(0L, status.get("unread_driver_count"));
        assertEquals(0L, status.get("unread_user_count"));
    }

    @Test
    public void aRowThatShowedAFreeCallShowsTheTranslationAgainWhenReusedForAMessage() {
        trip = onTrip(host);
        String chat = "chat/trip_" + trip + "/chat";
        host.db("push", chat, "{\"chat\":\"Missed\",\"user_id\":1,\"type\":\"freecall\",\"call_from\":\"1\",\"is_read\":false,\"create_date\":{\".sv\":\"timestamp\"}}");
        host.db("push", chat, fromPassenger("Where are you?"));
        host.tap("btnChatDriver");

        RecyclerView list = (RecyclerView) host.view("recycler_view_chat");
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        // One holder is made for row 0's view type (the free call) and then rebound to row 1, a
        // text message. The translation views must be visible again after the reuse.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        adapter.bindViewHolder(row, 1);

        assertEquals("Where are you?", ((TextView) row.itemView.findViewById(R.id.tv_recipient_message)).getText().toString());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.view_line_between_chat).getVisibility());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.tv_recipient_translation).getVisibility());
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.tv_recipient_trans_message).getVisibility());
    }

    @Test
    public void sendingPushesTheMessageUpdatesTheStatusAndNotifiesThePassenger() {
        trip = onTrip(host);
        host.tap("btnChatDriver");
        String message = "On my way " + trip;

        host.type("edit_text_message", message);
        host.tap("btn_send_message");

        assertTrue(host.texts().contains("tv_sender_message: " + message));
        // The chat held nothing before, so the first value is the message just sent.
        Map<?, ?> sent = (Map<?, ?>) ((Map<?, ?>) host.db("chat/trip_" + trip + "/chat")).values().iterator().next();
        assertEquals(message, sent.get("chat"));
        assertEquals(1L, sent.get("driver_id"));
        assertEquals(false, sent.get("is_read"));
        assertTrue(sent.get("create_date") instanceof Long);
        Map<?, ?> status = (Map<?, ?>) host.db("chat/trip_" + trip + "/status");
        assertEquals(message, status.get("latest_chat"));
        // One message sent gives an unread count of 1 for the passenger.
        assertEquals(1L, status.get("unread_user_count"));
        assertTrue(status.get("update_date") instanceof Long);
        String pushes = Host.stub("/stub/pushes");
        // The push request must target passenger 1, with the driver's name as title and the
        // message as body.
        assertTrue(pushes, pushes.contains("\"UserIDs\":[1],\"DriverIDs\":[],\"EventID\":10,\"Title\":\"สมชาย ใจดี\",\"Message\":\"" + message + "\""));
        assertEquals("", ((TextView) host.view("edit_text_message")).getText().toString());
    }

    @Test
    public void aMessageSentBeforeTheChatStatusArrivesIsSent() {
        trip = onTrip(host);
        // The click is made directly, and the chat is built below from the intent the trip screen
        // started.
        host.view("btnChatDriver").performClick();
        // The chat screen opens, and the driver sends before the database's first answer (a slow network).
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class,
                shadowOf(host.top()).getNextStartedActivityForResult().intent).create().start().resume();
        // host.settle runs only after the click, so the send happens before pending database work
        // is processed.
        try {
            ((TextView) chat.get().findViewById(R.id.edit_text_message)).setText("Early " + trip);
            chat.get().findViewById(R.id.btn_send_message).performClick();
            host.settle();
            Map<?, ?> sent = (Map<?, ?>) ((Map<?, ?>) host.db("chat/trip_" + trip + "/chat")).values().iterator().next();
            assertEquals("Early " + trip, sent.get("chat"));
            assertEquals(false, sent.get("is_read"));
        } finally {
            // The activity built here is torn down even when an assertion fails.
            chat.pause().stop().destroy();
        }
    }

    @Test
    public void aPassengerMessageShowsIsReadWhileOnTheChatAndTheBannerScrollsToIt() {
        trip = onTrip(host);
        String chat = "chat/trip_" + trip + "/chat";
        host.tap("btnChatDriver");

        // A passenger message arriving while the chat is open is shown and marked read in the
        // database.
        host.db("push", chat, fromPassenger("Hello driver"));

        assertTrue(host.texts().contains("tv_recipient_message: Hello driver"));
        Map<?, ?> message = (Map<?, ?>) ((Map<?, ?>) host.db(chat)).values().iterator().next();
        assertEquals(true, message.get("is_read"));
        assertEquals(true, ((Map<?, ?>) host.db("chat/trip_" + trip + "/status")).get("driver_on_chat"));

        // Twelve more messages are added and the list is scrolled to the top, so the next message
        // lands out of view and shows the banner.
        for (int i = 0; i < 12; i++) host.db("push", chat, fromPassenger("line " + i));
        RecyclerView list = (RecyclerView) host.view("recycler_view_chat");
        list.scrollToPosition(0);
        host.settle();
        host.db("push", chat, fromPassenger("I am at the gate"));
        assertEquals("ผู้โดยสาร:I am at the gate", text("tv_incoming"));
        host.tap("tv_incoming");
        assertEquals(null, text("tv_incoming"));
        assertEquals(13, ((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition());

        host.back();
        // Leaving the chat clears driver_on_chat.
        assertEquals(false, ((Map<?, ?>) host.db("chat/trip_" + trip + "/status")).get("driver_on_chat"));
    }

    @Test
    public void theTripScreenBadgeFollowsTheUnreadCount() {
        trip = onTrip(host);
        String status = "chat/trip_" + trip + "/status";

        // Setting unread_driver_count to 2 must show "2" on the trip screen; opening and leaving
        // the chat clears the badge, so tv_unread is no longer listed.
        host.db("update", status, "{\"unread_driver_count\":2}");
        assertEquals("2", text("tv_unread"));

        host.tap("btnChatDriver");
        host.back();
        assertEquals(null, text("tv_unread"));
    }

    @Test
    public void phoningThePassengerDialsAndACancelledTripClosesTheChat() {
        trip = onTrip(host);
        host.tap("btnChatDriver");
        // With CALL_PHONE denied, the first click must request it; once granted, the second click
        // starts a dial intent to the passenger's number.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);

        host.view("layoutHoldNeedHelp").performClick();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(host.top()).getLastRequestedPermission().requestedPermissions[0]);
        host.permission("CALL_PHONE", true);
        host.view("layoutHoldNeedHelp").performClick();
        Intent dial = shadowOf(host.top()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+4915112345678", dial.getDataString());

        Host.stub("/stub/cancel?tripID=" + trip);
        // The trip is cancelled on the server and a TRIP_CANCELLED push names it; the chat must
        // then close.
        host.push(Host.pairs("eventid=TRIP_CANCELLED,param=" + trip + ",title=Trip,message=Cancelled"));
        assertFalse(host.top() instanceof ChatActivity);
    }
}

/*
 * Tests voice calls between driver and passenger through Switchboard and the Host harness: the
 * call client's lifetime follows sign-in, a call placed by tapping the chat's free-call row and
 * its outcomes, and the incoming call screen. Each test has its own Host; trip holds the id that
 * the chat helper returns, and the @After method cancels that trip. Call screens hand their
 * outcome to the chat as a type_call extra in their result intent, which the tests read from the
 * finished activity's shadow.
 */
package com.evnotor.dltdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.evnotor.external.sinch.CallScreenActivity;
import com.evnotor.external.sinch.IncomingCallScreenActivity;
import com.evnotor.external.sinch.PlaceCallActivity;
import com.evnotor.host.Host;
import com.sinch.android.rtc.Switchboard;
import com.sinch.android.rtc.calling.Call;
import com.sinch.android.rtc.calling.CallEndCause;

import org.junit.After;
import org.junit.Test;

import java.net.URLDecoder;
import java.util.Map;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Free calls with the passenger: the client, a call placed from the chat, an incoming call. */
@RunWith(RobolectricTestRunner.class)
public class CallJobsTest {
    /**
     * A free-call chat row from the passenger; the text "Missed" is what the tests tap.
     * create_date is the realtime database server-timestamp placeholder.
     */
    private static final String FREE_CALL_ROW = "{\"chat\":\"Missed\",\"user_id\":1,\"type\":\"freecall\",\"call_from\":\"1\",\"is_read\":false,\"create_date\":{\".sv\":\"timestamp\"}}";
    private final Host host = new Host();
    private int trip;

    @After
    public void passengerCancels() {
        Host.stub("/stub/cancel?tripID=" + trip);
    }

    /**
     * host.texts() lists entries shaped "id: text". Keeps those for this id, strips the prefix and
     * returns the last one, or null if none; e.g. "tv_status: 00:01" gives "00:01".
     */
    private String text(String id) {
        return host.texts().stream().filter(t -> t.startsWith(id + ": ")).map(t -> t.substring(id.length() + 2))
                .reduce((a, b) -> b).orElse(null);
    }

    /** On the trip's chat, the passenger's missed call is listed as a free-call row. */
    private void onChatWithFreeCallRow() {
        // Stored in the field so that the @After method cancels this trip.
        trip = ChatJobsTest.onTrip(host);
        host.tap("btnChatDriver");
        host.db("push", "chat/trip_" + trip + "/chat", FREE_CALL_ROW);
    }

    @Test
    public void theClientStartsForTheSignedInDriverAndStopsOnForcedLogout() {
        trip = ChatJobsTest.onTrip(host);
        // A non-null call placed to the driver shows the client is running; it is hung up before
        // the chat steps.
        Call call = Switchboard.placeCall("user:1", "driver:1", null);
        assertNotNull(call);
        Switchboard.hangUp(call);
        host.settle();

        host.tap("btnChatDriver");
        // Ending the session on the server makes the next send end on the sign-in screen. After
        // that placeCall returns null because the client has stopped.
        Host.stub("/stub/endSession?driverID=1");
        host.type("edit_text_message", "Are you there?");
        host.tap("btn_send_message");

        assertEquals(SignInActivity.class, host.top().getClass());
        assertNull(Switchboard.placeCall("user:1", "driver:1", null));
    }

    @Test
    public void aCallPlacedFromTheChatsFreeCallRowRunsAndItsTimeComesBack() throws Exception {
        onChatWithFreeCallRow();

        // Tapping the free-call row's text places a call to the passenger.
        host.tap("Missed");

        Activity screen = host.top();
        assertEquals(CallScreenActivity.class, screen.getClass());
        assertEquals(screen.getString(R.string.label_connecting), text("tv_status"));
        assertEquals("Anna Müller", text("tv_name"));
        Call call = Switchboard.findCall("user:1");
        Map<String, String> headers = call.getHeaders();
        // caller_name arrives URL-encoded; recipient_name is checked in encoded form, with + for
        // the space and percent-escaped UTF-8 bytes.
        assertEquals("สมชาย ใจดี", URLDecoder.decode(headers.get("caller_name"), "UTF-8"));
        assertEquals("Anna+M%C3%BCller", headers.get("recipient_name"));
        assertEquals(String.valueOf(trip), headers.get("trip_id"));
        // The remote side answers. After 2 seconds the status shows elapsed time as mm:ss, and
        // either 00:01 or 00:02 is accepted for timing.
        host.call("answer", "");
        host.waitSeconds(2);
        assertTrue(text("tv_status").matches("00:0[12]"));
        host.tap("img_cancel_call");

        assertEquals(ChatActivity.class, host.top().getClass());
        // Hanging up finishes the call screen, whose result returns the final duration to the
        // chat.
        assertEquals("00:02", shadowOf(screen).getResultIntent().getStringExtra("type_call"));
    }

    @Test
    public void aRefusedMicrophoneADeclineAndAHangUpBeforeAnswerEachReturnTheirResult() {
        onChatWithFreeCallRow();

        // The permission is denied before the tap and then refused again at the runtime prompt, so
        // PlaceCallActivity finishes with "deny_permission".
        host.permission("RECORD_AUDIO", false);
        host.tap("Missed");
        Activity place = host.top();
        assertEquals(PlaceCallActivity.class, place.getClass());
        host.permission("RECORD_AUDIO", false);
        assertEquals("deny_permission", shadowOf(place).getResultIntent().getStringExtra("type_call"));

        host.permission("RECORD_AUDIO", true);
        host.tap("Missed");
        Activity screen = host.top();
        // A remote decline returns "Missed" and shows the line-denied toast.
        host.call("decline", "");
        assertEquals("Missed", shadowOf(screen).getResultIntent().getStringExtra("type_call"));
        assertEquals(screen.getString(R.string.label_line_denied), host.latestToast());

        host.tap("Missed");
        screen = host.top();
        // Cancelling before any answer returns "Canceled" and goes back to the chat.
        host.tap("img_cancel_call");
        assertEquals("Canceled", shadowOf(screen).getResultIntent().getStringExtra("type_call"));
        assertEquals(ChatActivity.class, host.top().getClass());
    }

    @Test
    public void anIncomingCallRingsShowsTheCallerAndIsAnsweredOrDeclined() {
        host.signInWithCar();

        // The payload is the caller id, then comma-separated headers; name and score end up on the
        // incoming screen.
        host.call("incoming", "user:1 caller_name=Anna Müller,caller_display_score=4.6,trip_id=7");
        assertEquals(IncomingCallScreenActivity.class, host.top().getClass());
        assertEquals("Anna Müller", text("remoteUser"));
        assertEquals("4.6", text("tvRate"));
        host.tap("answerButton");
        assertEquals(CallScreenActivity.class, host.top().getClass());
        assertEquals("Anna Müller", text("tv_name"));
        // A remote hang-up after answering returns to MainActivity.
        host.call("hangup", "");
        assertEquals(MainActivity.class, host.top().getClass());

        host.call("incoming", "user:1 caller_name=Anna Müller");
        // The call is fetched before declining, so its end cause can still be read after the
        // screen closes.
        Call call = Switchboard.findCall("driver:1");
        host.tap("declineButton");
        assertEquals(MainActivity.class, host.top().getClass());
        assertEquals(CallEndCause.DENIED, call.getDetails().getEndCause());
    }
}

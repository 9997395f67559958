/*
 * Opens each screen of the driver app once, with the extras its callers put in the intent, and
 * checks that the named views exist. The single test signs in through Host and gets answers from
 * the backend stub through BackendApiTest.answer. It stores them in DriverSingleton before opening
 * the screens that follow. It then creates a trip, assigns it to car 1, and opens the trip, fare,
 * chat and Sinch call screens over it. open builds each activity and records its controller in
 * opened. The finally block cancels the trip, clears the singleton's trip and destroys every
 * activity not yet destroyed.
 */
package com.evnotor.dltdriver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evnotor.dlt.Models.JobHistory;
import com.evnotor.dlt.Models.TripModel;
import com.evnotor.dlt.Models.UserModel;
import com.evnotor.dlt.Utils.Singleton;
import com.evnotor.dltdriver.retrofit.DriverApiFactory;
import com.evnotor.dltdriver.services.SinchServiceManager;
import com.evnotor.dltdriver.utils.DriverSingleton;
import com.evnotor.external.sinch.CallScreenActivity;
import com.evnotor.external.sinch.IncomingCallScreenActivity;
import com.evnotor.external.sinch.PlaceCallActivity;
import com.evnotor.external.sinch.SinchService;
import com.evnotor.host.Host;
import com.google.gson.JsonParser;
import com.sinch.android.rtc.Switchboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Every activity of the manifest opens with the extras its callers pass; its layout inflates and binds. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Robolectric's application serves as the context for every intent, the source of resource
     * names in failure messages, and the binder of the call service.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds every controller that open builds, so the finally block can tear down those not yet
     * destroyed.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Test
    public void everyScreenInflatesAndBindsWithItsCallersExtras() {
        Host host = new Host();
        host.signInWithCar();
        // The app token stored by the sign-in; both getTrip calls below pass it.
        String token = DriverSingleton.getInstance().getAppToken();

        // Start and account
        open(new Intent(Intent.ACTION_MAIN).setClass(app, SplashScreenActivity.class));
        open(intent(SignInActivity.class), R.id.etEmail, R.id.etPassword, R.id.btnSignIn, R.id.tvForgotPw, R.id.tvVersion);
        // VerificationActivity and EditProfileVerificationActivity read a verification type, the
        // field being verified and a driver id; the values here are sample input.
        open(intent(VerificationActivity.class).putExtra("verification_type", "phone_number")
                        .putExtra("verification_field", "0812345678").putExtra("driver_id", 1),
                R.id.otpEditText, R.id.tvVerificationField, R.id.tvRequestNewOtp, R.id.toolbarVerificationTitle);
        open(intent(SetPasswordActivity.class).putExtra("driver_id", 1).putExtra("token", "reset-token"),
                R.id.etPassword, R.id.etConfirmPassword, R.id.btnSave, R.id.toolbarSetPassword);
        open(intent(CarUsageVerifyActivity.class), R.id.etCategory, R.id.etLicense, R.id.provinceSpinner, R.id.btnSave);
        open(intent(SetPassCodeActivity.class), R.id.otpEditText, R.id.tvPassCodeDescription, R.id.toolbar);
        open(intent(LoginPassCodeActivity.class), R.id.otpEditText, R.id.tvPassCodeDescription);

        // Main screen, profile, news
        open(intent(MainActivity.class), R.id.drawer_layout, R.id.navView, R.id.my_toolbar, R.id.fragment_container);
        open(intent(EditProfileActivity.class), R.id.etName, R.id.etEmail, R.id.etPhoneNumber, R.id.tvCredit, R.id.btnSave);
        open(intent(EditProfileVerificationActivity.class).putExtra("verification_type", "email")
                        .putExtra("verification_field", "new@example.com").putExtra("driver_id", 1),
                R.id.otpEditText, R.id.tvVerificationField, R.id.tvRequestNewOtp);
        open(intent(ChangePasswordActivity.class), R.id.etOldPassword, R.id.etNewPassword, R.id.etConfirmNewPassword, R.id.btnSave);
        open(intent(NewsDetailActivity.class).putExtra("newsId", 1), R.id.tvTitle, R.id.tvDetail, R.id.tvDateTime, R.id.ivPhoto);

        // History
        open(intent(HistoryTripActivity.class).putExtra("HISTORY_TYPE", "canceled"), R.id.soonJobRecyclerView, R.id.tvEmpty, R.id.toolbar);
        // Page 1 of driver 1's history is fetched and its first item is put in the singleton,
        // since JobHistoryActivity is opened with no extras; an empty history would throw here.
        JobHistory history = BackendApiTest.answer(host, JobHistory.class, c -> DriverApiFactory.getInterface().getDriverHistoricalRecords(1, 1, c));
        DriverSingleton.getInstance().setHistoryItem(history.getItems().get(0));
        open(intent(JobHistoryActivity.class), R.id.history_toolbar, R.id.toolbar_title, R.id.tvPassengerName,
                R.id.tvPickUpLocation, R.id.ivUser, R.id.map);

        // A trip offer, then the same trip given to this driver's car
        int tripId = JsonParser.parseString(Host.stub("/stub/offer?userID=1&from=0&to=1")).getAsJsonObject().get("TripID").getAsInt();
        try {
            // Fetched before any assignment, the trip is still an open offer when NewJobActivity
            // opens.
            TripModel offer = BackendApiTest.answer(host, TripModel.class, c -> DriverApiFactory.getInterface().getTrip(token, tripId, c));
            DriverSingleton.getInstance().setTripModel(offer);
            open(intent(NewJobActivity.class), R.id.recyclerTrip, R.id.btnOut, R.id.layoutLoadingAc);

            // After the trip is assigned to car 1 it is fetched again, so the trip, fare, chat and
            // call screens get the assigned trip.
            Host.stub("/stub/assign?tripID=" + tripId + "&carID=1");
            TripModel trip = BackendApiTest.answer(host, TripModel.class, c -> DriverApiFactory.getInterface().getTrip(token, tripId, c));
            DriverSingleton.getInstance().setTripModel(trip);
            // The bundle holds the trip item, the image prefix URL and the payment type. It goes
            // under the bundle extra to both DriverOnTripActivity and FareSummaryActivity.
            Bundle onTrip = new Bundle();
            onTrip.putParcelable("tripModel", trip.getItem());
            onTrip.putString("prefixUrl", trip.getPrefixURL());
            onTrip.putInt("PAYMENT_TYPE", trip.getItem().getPaymentType());
            DriverOnTripActivity driving = (DriverOnTripActivity) open(intent(DriverOnTripActivity.class).putExtra("bundle", onTrip),
                    R.id.my_toolbar, R.id.tvUsername, R.id.tvPickupLocation, R.id.tvDropOffLocation, R.id.btnStartFinish,
                    R.id.btnCallDriver, R.id.btnChatDriver);
            // These fields of the trip screen make up the fare, QR payment and rating sheet; each
            // must be bound although none is checked by id.
            for (Object sheetPart : new Object[]{driving.frameFillFare, driving.etBaseFare, driving.frameSummaryFare,
                    driving.frameQRPay, driving.ivQr, driving.frameRating, driving.btnRatingDone}) {
                assertNotNull("the fare sheet lacks a view", sheetPart);
            }
            open(intent(FareSummaryActivity.class).putExtra("bundle", onTrip), R.id.tvUsername, R.id.tvFare,
                    R.id.tvRideFare, R.id.tvPaymentChannel, R.id.rating, R.id.btnOnline);
            Bundle chat = new Bundle();
            chat.putParcelable("tripModel", trip.getItem());
            chat.putString("CountryImagePath", "");
            open(intent(ChatActivity.class).putExtra("bundle", chat), R.id.chat_fragment, R.id.recycler_view_chat,
                    R.id.edit_text_message, R.id.btn_send_message);

            // Free call from the chat: PlaceCallActivity places it and shows it in CallScreenActivity. The
            // driver's calling client runs once SinchServiceManager is connected to the service.
            app.bindService(new Intent(app, SinchService.class), SinchServiceManager.getInstance(), Context.BIND_AUTO_CREATE);
            shadowOf(Looper.getMainLooper()).idle();
            Activity place = open(freeCall(trip.getItem()));
            // PlaceCallActivity starts CallScreenActivity for a result; that intent, carrying its
            // CALL_ID, is what opens as the call screen.
            Intent callScreen = shadowOf(place).getNextStartedActivityForResult().intent;
            assertEquals(CallScreenActivity.class.getName(), callScreen.getComponent().getClassName());
            assertNotNull(callScreen.getStringExtra("CALL_ID"));
            Activity calling = open(callScreen, R.id.tv_name, R.id.tv_status, R.id.iv_img, R.id.img_cancel_call, R.id.toolbar_title);
            // The call screen must show the passenger name from the trip item.
            assertEquals(trip.getItem().getUserName(), ((TextView) calling.findViewById(R.id.tv_name)).getText().toString());
            // The outgoing call went to user: plus the passenger's user id, the same id freeCall
            // built, and is hung up before the incoming call is placed.
            Switchboard.hangUp(Switchboard.findCall("user:" + trip.getItem().getUserID()));

            // The passenger calls: the service opens IncomingCallScreenActivity with the call's id
            Map<String, String> headers = new HashMap<>();
            headers.put("caller_name", "Anna");
            headers.put("trip_id", String.valueOf(tripId));
            // A call from user:1 to driver:1 with these headers; placeCall must return a call for
            // the test to go on.
            assertNotNull(Switchboard.placeCall("user:1", "driver:1", headers));
            shadowOf(Looper.getMainLooper()).idle();
            // The service starts the incoming screen itself, so the started activity is read from
            // the application's shadow rather than an activity's.
            Intent incoming = shadowOf(app).getNextStartedActivity();
            assertEquals(IncomingCallScreenActivity.class.getName(), incoming.getComponent().getClassName());
            Activity ringing = open(incoming, R.id.answerButton, R.id.declineButton, R.id.remoteUser, R.id.tvRate, R.id.iv_img);
            assertEquals("Anna", ((TextView) ringing.findViewById(R.id.remoteUser)).getText().toString());
            Switchboard.hangUp(Switchboard.findCall("user:1"));
        } finally {
            Host.stub("/stub/cancel?tripID=" + tripId);
            // The trip model is cleared so the singleton no longer holds this trip after the test.
            DriverSingleton.getInstance().setTripModel(null);
            for (ActivityController<? extends Activity> c : opened) {
                // Controllers whose activity is already destroyed are skipped; the rest go through
                // pause, stop and destroy in that order.
                if (!c.get().isDestroyed()) c.pause().stop().destroy();
            }
        }
    }

    private Intent intent(Class<? extends Activity> type) {
        return new Intent(app, type);
    }

    /** The extras ChatFragment.freeCall passes to PlaceCallActivity. */
    private Intent freeCall(TripModel.ItemEntity trip) {
        // Caller fields come from the signed-in user in Singleton and recipient fields from the
        // trip item. The recipient id is built as user: plus the passenger's user id.
        UserModel me = Singleton.getInstance().getUserModel();
        Bundle info = new Bundle();
        info.putString("caller_img", me.getPrefixURL() + me.getItem().getProfilePhoto());
        info.putString("recipient_img", trip.getPrefixURL() + trip.getUserPhoto());
        return intent(PlaceCallActivity.class).putExtra("info", info)
                .putExtra("caller_name", me.getItem().getName())
                .putExtra("recipient_name", trip.getUserName())
                .putExtra("recipient_id", "user:" + trip.getUserID())
                .putExtra("is_driver", true)
                .putExtra("trip_id", trip.getID())
                .putExtra("recipient_display_score", String.valueOf(trip.getUserScore()))
                .putExtra("caller_display_score", String.valueOf(trip.getDriverScore()))
                .putExtra("country_flag_url", "")
                .putExtra("country_name", trip.getUserCountryName())
                .putExtra("car_model", trip.getCarModel());
    }

    /**
     * Builds the activity the intent names through create, start, resume, lets the service
     * connections and posted work run, and checks the views; activities of the app's base also show
     * their layout inside the base's content frame.
     */
    private Activity open(Intent intent, int... ids) {
        // Cleared first so a later look at started activities sees only those started after this
        // point.
        shadowOf(app).clearNextStartedActivities();
        Class<? extends Activity> type;
        try {
            // The activity class comes from the intent's component; an intent without a component
            // would throw here, and an unknown class name fails the test.
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        Activity activity = controller.get();
        String name = type.getSimpleName();
        // Screens extending BaseActivity place their layout inside layoutContent, so an empty
        // frame means the layout never inflated.
        if (activity instanceof BaseActivity) {
            ViewGroup content = activity.findViewById(R.id.layoutContent);
            assertTrue(name + " shows no layout", content.getChildCount() > 0);
        }
        for (int id : ids) {
            // The resource entry name makes the failure message name the missing view.
            assertNotNull(name + " lacks " + app.getResources().getResourceEntryName(id), activity.findViewById(id));
        }
        return activity;
    }
}

/*
 * Robolectric tests that call the library's public entry points as an app screen would. Each test
 * creates a Host first, and most launch a screen to host fragments and dialogs. Results arrive on
 * callbacks or are read back through Host. The network tests wait by polling short waits until the
 * expected number of answers is in or about five seconds have passed.
 */
package com.evnotor.dlt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.evnotor.dlt.Api.DLTApiFactory;
import com.evnotor.dlt.Firebase.RealtimeDB;
import com.evnotor.dlt.Firebase.RealtimeDBModel;
import com.evnotor.dlt.Models.CarModel;
import com.evnotor.dlt.Models.Chat;
import com.evnotor.dlt.Models.DayTripListModel;
import com.evnotor.dlt.Models.DriverForgotPwOtpModel;
import com.evnotor.dlt.Models.PushNotification;
import com.evnotor.dlt.Models.Resp;
import com.evnotor.dlt.Models.TrackModel;
import com.evnotor.dlt.Utils.ApiUrlHelper;
import com.evnotor.dlt.Utils.MyCallback;
import com.evnotor.dlt.Utils.NumberFormatHelper;
import com.evnotor.dlt.Utils.OnAPICallListener;
import com.evnotor.dlt.Utils.PermissionHelper;
import com.evnotor.dlt.activity.LActivity;
import com.evnotor.dlt.converter.ToStringConverterFactory;
import com.evnotor.dlt.fragment.LFragment;
import com.evnotor.dlt.fragment.LFragmentDialog;
import com.evnotor.host.Host;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InterruptedIOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/** The com.evnotor.dlt library's public calls, each called as a caller would. */
@RunWith(RobolectricTestRunner.class)
public class LibraryCallsTest {

    @Test
    public void userTrackingReachesTheServerThroughBothEndpoints() {
        Host host = new Host();
        // Counts the stored entries before sending, so the check holds whatever earlier tests
        // stored.
        int before = tracking().size();
        List<String> answers = new ArrayList<>();
        MyCallback<TrackModel> callback = new MyCallback<TrackModel>() {
            @Override
            public void good(TrackModel model) {
                answers.add(model.getStatus());
            }
        };
        TrackModel track = new TrackModel();
        track.setID(1);
        track.setUserType(2);
        // The same model goes once through the default factory and once through the USER one, and
        // both are expected to reach the same tracking list.
        DLTApiFactory.create().saveUserTrack(track, callback);
        DLTApiFactory.create(DLTApiFactory.USER).saveUserTrack(track, callback);
        // Polls up to 50 times for 0.1 s each, about five seconds, and stops as soon as both
        // answers are in.
        for (int i = 0; i < 50 && answers.size() < 2; i++) host.waitSeconds(0.1);
        assertEquals(List.of("OK", "OK"), answers);
        assertEquals(before + 2, tracking().size());
        // Both posts carry UserType 2, so the check holds whichever of the two arrives first.
        assertEquals(2, tracking().get(before).getAsJsonObject().get("UserType").getAsInt());
    }

    private static JsonArray tracking() {
        // Parses the stub's JSON object and returns its Items array, one element per stored entry.
        return JsonParser.parseString(Host.stub("/stub/tracking")).getAsJsonObject().getAsJsonArray("Items");
    }

    static class Db extends RealtimeDB {
        void run(List<Object> seen) {
            // The listener is added before the writes, so it sees the node's value after each one,
            // and the test reads only the last.
            getDatabaseRef().child("lib").addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    seen.add(snapshot.getValue());
                }

                @Override
                public void onCancelled(DatabaseError error) {
                }
            });
            setValue("lib/count", 3);
            // The test expects this to give lib/items exactly one child, and lib/copies a child
            // under the same key holding the note.
            pushDatabase("lib/items", new String[]{"lib/items/", "lib/copies/"}, new Note("hello"));
        }
    }

    static class Note extends RealtimeDBModel {
        final String text;

        Note(String text) {
            this.text = text;
        }

        @Override
        public Map<String, Object> toMap() {
            // The stored form of a note is a single "text" entry.
            Map<String, Object> map = new HashMap<>();
            map.put("text", text);
            return map;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Left empty because the test only needs toMap.
         */
        @Override
        public void writeToParcel(android.os.Parcel dest, int flags) {
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void realtimeDbWritesReachItsListeners() {
        Host host = new Host();
        List<Object> seen = new ArrayList<>();
        new Db().run(seen);
        // Called before seen is read, because the listener fills it from database callbacks.
        host.settle();
        // Earlier snapshots may show the node before every write, so only the last one is checked.
        Map<String, Object> lib = (Map<String, Object>) seen.get(seen.size() - 1);
        // Firebase returns whole numbers as Long, so the value is read through Number.
        assertEquals(3, ((Number) lib.get("count")).intValue());
        Map<String, Object> items = (Map<String, Object>) lib.get("items");
        Map<String, Object> copies = (Map<String, Object>) lib.get("copies");
        assertEquals(1, items.size());
        assertEquals(items.keySet(), copies.keySet());
        assertEquals("hello", ((Map<String, Object>) copies.values().iterator().next()).get("text"));
    }

    /** What a screen of the library's user declares to call the server through the helpers. */
    interface About {
        /**
         * Both methods hit the same endpoint and differ only in the body type, which decides the
         * converter that reads the answer.
         */
        @GET("v1/AboutDLT/GetAbout")
        Call<String> text();

        @GET("v1/AboutDLT/GetAbout")
        Call<Resp> resp();
    }

    private static About about() {
        // getApiUrl gives a base with no trailing slash ("/api" in the last test), and Retrofit
        // needs a base URL ending in "/". The String converter comes before Gson, so text() gets
        // raw JSON and resp() is parsed by Gson.
        return new Retrofit.Builder().baseUrl(ApiUrlHelper.getApiUrl(DLTApiFactory.getBuildNumber()) + "/")
                .addConverterFactory(new ToStringConverterFactory()).addConverterFactory(GsonConverterFactory.create())
                .build().create(About.class);
    }

    /** The same calls through a client that counts the requests sent and holds each until open. */
    private static About about(AtomicInteger sent, CountDownLatch open) {
        return new Retrofit.Builder().baseUrl(ApiUrlHelper.getApiUrl(DLTApiFactory.getBuildNumber()) + "/")
                .client(new OkHttpClient.Builder().addInterceptor(chain -> {
                    // Counts each request that reaches the interceptor, retries included.
                    sent.incrementAndGet();
                    try {
                        // Holds the request for up to 10 s until the latch opens, so the test can
                        // destroy a screen or cancel a call while the request is out. If the wait
                        // times out, the request still goes on.
                        open.await(10, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        // An interrupt becomes an InterruptedIOException, since interceptors may
                        // throw only I/O exceptions.
                        throw new InterruptedIOException();
                    }
                    return chain.proceed(chain.request());
                }).build())
                .addConverterFactory(new ToStringConverterFactory()).addConverterFactory(GsonConverterFactory.create())
                .build().create(About.class);
    }

    /**
     * Records each callback as one line, "ok " plus the body or "fail " plus the type code and
     * URL, so the tests compare plain strings.
     */
    static class Answers implements OnAPICallListener<Object> {
        final List<String> got = new ArrayList<>();

        @Override
        public void onResponse(Call<Object> call, Object body) {
            got.add("ok " + body);
        }

        @Override
        public void onFailure(int typeCall, String message, String url) {
            got.add("fail " + typeCall + " " + url);
        }
    }

    /**
     * retrofit2HelpersReachTheServer creates it with new, outside the lifecycle.
     * aCanceledRetriedCallIsNotSentAgain builds it through Robolectric so that it can be
     * destroyed.
     */
    static class CallerActivity extends LActivity {
        void run(Answers answers) {
            assertNotNull(initAPI());
            // The String body is expected back as the raw JSON text. The Resp body is expected to
            // fail when it is read.
            callAPIBaseModel(about().text(), answers);
            callAPI(about().resp(), answers);
        }

        void retry(Call<Resp> call, Answers answers) {
            // The three-argument callAPI, here with 2, is the form these tests use as the retried
            // call.
            callAPI(call, answers, 2);
        }
    }

    /**
     * Public with the implicit no-argument constructor, so the fragment manager can create it.
     * Both hooks stay empty because the tests need neither.
     */
    public static class CallerFragment extends LFragment {
        @Override
        protected void initFragment() {
        }

        @Override
        protected void eventBus(Bundle args) {
        }

        void run(Answers answers) {
            assertNotNull(initAPI());
            callAPIBaseModel(about().text(), answers);
        }

        void retryThenCancel(Call<Resp> call, Answers answers) {
            callAPI(call, answers, 2);
            // Cancels straight after sending while the interceptor still holds the request, so the
            // test can check that no second send follows.
            cancelCallAPI();
        }
    }

    @Test
    public void retrofit2HelpersReachTheServer() {
        Host host = new Host();
        // The launched screen becomes host.top(), the activity the fragment is added to.
        host.launch(null);
        Answers fromActivity = new Answers();
        new CallerActivity().run(fromActivity);
        CallerFragment fragment = new CallerFragment();
        ((FragmentActivity) host.top()).getSupportFragmentManager().beginTransaction().add(fragment, "caller").commitNow();
        Answers fromFragment = new Answers();
        fragment.run(fromFragment);
        // Waits for three answers: two from the activity and one from the fragment.
        for (int i = 0; i < 50 && fromActivity.got.size() + fromFragment.got.size() < 3; i++) host.waitSeconds(0.1);
        String url = Host.backend() + "/api/v1/AboutDLT/GetAbout";
        // The two activity calls can answer in either order, so each answer is searched for rather
        // than read by position.
        assertTrue(fromActivity.got.toString(), fromActivity.got.stream().anyMatch(a -> a.startsWith("ok {\"Status\":\"OK\"")));
        // The server's Status is a word ("OK"), not the number a Resp holds: the call fails on reading it.
        assertTrue(fromActivity.got.toString(), fromActivity.got.contains("fail 500 " + url));
        // The fragment made one call, so its answer is the first one.
        assertTrue(fromFragment.got.toString(), fromFragment.got.get(0).startsWith("ok {\"Status\":\"OK\""));
    }

    @Test
    public void aCanceledRetriedCallIsNotSentAgain() {
        Host host = new Host();
        host.launch(null);
        // A screen on LActivity, created by the system, is destroyed while its retried call is out.
        ActivityController<CallerActivity> screen = Robolectric.buildActivity(CallerActivity.class).setup();
        AtomicInteger sent = new AtomicInteger();
        CountDownLatch open = new CountDownLatch(1);
        Answers fromActivity = new Answers();
        // The latch is still closed, so the request is held in the interceptor when destroy runs.
        screen.get().retry(about(sent, open).resp(), fromActivity);
        screen.destroy();
        // The latch opens only after destroy. Exactly one answer and at most one send then show
        // that no retry went out.
        open.countDown();
        for (int i = 0; i < 50 && fromActivity.got.isEmpty(); i++) host.waitSeconds(0.1);
        assertEquals(1, fromActivity.got.size());
        // Zero is allowed, because the call may be dropped before it reaches the interceptor.
        assertTrue("sent " + sent, sent.get() <= 1);

        CallerFragment fragment = new CallerFragment();
        ((FragmentActivity) host.top()).getSupportFragmentManager().beginTransaction().add(fragment, "caller").commitNow();
        AtomicInteger sentByFragment = new AtomicInteger();
        CountDownLatch openForFragment = new CountDownLatch(1);
        Answers fromFragment = new Answers();
        // Same check for a fragment, where the cancel is explicit rather than a destroy.
        fragment.retryThenCancel(about(sentByFragment, openForFragment).resp(), fromFragment);
        openForFragment.countDown();
        for (int i = 0; i < 50 && fromFragment.got.isEmpty(); i++) host.waitSeconds(0.1);
        // One answer and at most one send mean the canceled call was not retried.
        assertEquals(1, fromFragment.got.size());
        assertTrue("sent " + sentByFragment, sentByFragment.get() <= 1);
    }

    /** Passes the model as an intent extra does: in a Bundle written to a Parcel and read back. */
    @SuppressWarnings("unchecked")
    private static <T extends Parcelable> T throughAParcel(T model) {
        Bundle extras = new Bundle();
        extras.putParcelable("model", model);
        Parcel parcel = Parcel.obtain();
        // Writes the whole Bundle, so the model is stored with its class name, as an intent extra
        // would be.
        extras.writeToParcel(parcel, 0);
        // Rewinds so that reading starts at the first byte written.
        parcel.setDataPosition(0);
        // The test's class loader lets the Bundle find the model classes when it reads them back.
        Bundle received = parcel.readBundle(LibraryCallsTest.class.getClassLoader());
        parcel.recycle();
        return (T) received.getParcelable("model");
    }

    @Test
    public void modelsKeepTheirFieldsThroughAParcelOrSerialization() throws Exception {
        Gson gson = new Gson();
        // Built with Gson from JSON first, so the Parcel is checked on values shaped as the server
        // sends them, including a list with mixed fields and a nested Data object.
        CarModel car = throughAParcel(gson.fromJson("{\"Status\":\"OK\",\"ItemCount\":2,\"PrefixURL\":\"http://p/\","
                + "\"Items\":[{\"ID\":1,\"PlateNumber\":\"1234\"},{\"ID\":2,\"Photo2\":\"b.jpg\"}],\"Data\":{\"ID\":3,\"Brand\":\"Toyota\"}}", CarModel.class));
        assertEquals("OK", car.getStatus());
        assertEquals(2, car.getItemCount());
        assertEquals("http://p/", car.getPrefixURL());
        assertEquals("1234", car.getItems().get(0).getPlateNumber());
        assertEquals("b.jpg", car.getItems().get(1).getPhoto2());
        assertEquals("Toyota", car.getData().getBrand());

        Chat chat = new Chat();
        chat.setChat("hello");
        chat.setDriver_id(1);
        chat.setUser_id(2);
        chat.setIs_read(true);
        // A millisecond count bigger than an int can hold, so the value only survives if the full
        // long is kept.
        chat.setCreate_date(1700000000000L);
        chat.setWelcome_user("hi");
        Chat received = throughAParcel(chat);
        assertEquals("hello", received.getChat());
        assertEquals(1, received.getDriver_id());
        assertEquals(2, received.getUser_id());
        assertTrue(received.getIs_read());
        assertEquals(Long.valueOf(1700000000000L), received.getCreate_date());
        assertEquals("hi", received.getWelcome_user());

        DayTripListModel trips = throughAParcel(gson.fromJson("{\"ItemCount\":1,\"Datas\":[{\"ID\":5,\"Title\":\"Ayutthaya\"}]}", DayTripListModel.class));
        assertEquals(Integer.valueOf(1), trips.getItemCount());
        assertEquals("Ayutthaya", trips.getDatas().get(0).getTitle());

        DriverForgotPwOtpModel otp = throughAParcel(gson.fromJson("{\"Data\":{\"OTP\":\"1234\",\"PhoneNo\":\"0812345678\",\"Token\":\"t\"}}", DriverForgotPwOtpModel.class));
        assertEquals("1234", otp.getData().getOTP());
        assertEquals("0812345678", otp.getData().getPhoneNo());
        assertEquals("t", otp.getData().getToken());

        PushNotification push = throughAParcel(gson.fromJson("{\"title\":\"News\",\"data_ref\":{\"content_type\":\"news\",\"ref_code\":\"7\"}}", PushNotification.class));
        assertEquals("News", push.getTitle());
        assertEquals("news", push.getDataRef().getContentType());
        assertEquals("7", push.getDataRef().getRef_code());

        TrackModel track = new TrackModel();
        track.setID(1);
        TrackModel.ActionInfos action = new TrackModel.ActionInfos();
        action.setAction("Login");
        track.setActionInfos(new ArrayList<>(List.of(action)));
        // TrackModel goes through Java serialization instead, so it and ActionInfos must be
        // Serializable, or writeObject throws.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new ObjectOutputStream(bytes).writeObject(track);
        TrackModel read = (TrackModel) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(1, read.getID());
        assertEquals("Login", read.getActionInfos().get(0).getAction());
    }

    @Test
    public void fragmentDialogShowsItsLayout() {
        Host host = new Host();
        host.launch(null);
        View[] created = new View[1];
        // newInstance takes a layout, a style and a callback that receives the dialog and the
        // inflated view. The callback keeps the view for the last check.
        LFragmentDialog.newInstance(com.evnotor.dltdriver.R.layout.layout_history_summary,
                LFragmentDialog.STYLE_NO_TITLE_HOLO_LIGHT_DIALOG, (dialog, v) -> created[0] = v)
                .show(((FragmentActivity) host.top()).getSupportFragmentManager(), "dialog");
        host.settle();
        assertNotNull(host.dialog());
        // The test expects the layout's btnRatingDone view to be found once the dialog shows.
        assertNotNull(host.view("btnRatingDone"));
        // isShown is true only when the view and all its parents are attached and visible, so the
        // callback's view is the one on screen.
        assertTrue(created[0].isShown());
    }

    @Test
    public void formattingPermissionAndUrlHelpersGiveWhatTheySay() {
        // Values the helpers must give. formatDistance and formatOneFraction cut off extra digits
        // instead of rounding: 1.23456 gives 1.234, 4.99 gives 4.9, and 1.2 is padded to 1.20.
        // formatDistanceNavigation rounds and drops trailing zeros: 1.236 gives 1.24, 3.0 gives 3.
        // formatNoDecimal rounds halves to the even neighbour: 2.5 gives 2, 3.5 gives 4.
        assertEquals("1.234", NumberFormatHelper.formatDistance(1.23456));
        assertEquals("1.20", NumberFormatHelper.formatDistance(1.2));
        assertEquals("1.24", NumberFormatHelper.formatDistanceNavigation(1.236));
        assertEquals("3", NumberFormatHelper.formatDistanceNavigation(3.0));
        assertEquals("4.9", NumberFormatHelper.formatOneFraction(4.99));
        assertEquals("2", NumberFormatHelper.formatNoDecimal(2.5));
        assertEquals("4", NumberFormatHelper.formatNoDecimal(3.5));
        // Thousands are grouped with commas and two decimals are always shown.
        assertEquals("1,234,567.50", NumberFormatHelper.formatTwoDecimal(1234567.5));

        Host host = new Host();
        host.launch(null);
        Application app = RuntimeEnvironment.getApplication();
        // Only phone and camera are denied, and the test expects location to count as granted.
        shadowOf(app).denyPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA);
        assertFalse(PermissionHelper.isGrantedPhonePermission(app));
        assertTrue(PermissionHelper.isGrantedLocationPermission(app));
        PermissionHelper.requestPhonePermissionsActivity(host.top());
        assertEquals(PermissionHelper.REQUEST_CODE_PHONE, shadowOf(host.top()).getLastRequestedPermission().requestCode);
        // Expected to return true and to ask for CAMERA alone, the permission denied above.
        assertTrue(PermissionHelper.requestCameraStoragePermission(host.top(), host.top().getWindow().getDecorView()));
        assertEquals(List.of(Manifest.permission.CAMERA),
                List.of(shadowOf(host.top()).getLastRequestedPermission().requestedPermissions));

        String host0 = Host.backend();
        // The build number does not change the address: 1.0.6, 1.0.7 and null all give the backend
        // base. The API URL adds /api, and the upload URL adds /main/UploadImage.
        assertEquals(host0 + "/api", ApiUrlHelper.getApiUrl("1.0.6"));
        assertEquals(host0 + "/api", ApiUrlHelper.getApiUrl(null));
        assertEquals(host0, ApiUrlHelper.getPrefixApiUrl("1.0.7"));
        assertEquals(host0 + "/main/UploadImage", ApiUrlHelper.getPrefixUploadPhotoApiUrl("1.0.6"));
    }
}

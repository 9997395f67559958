package com.evnotor.dlt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.evnotor.dlt.Api.DLTApiFactory;
import com.evnotor.dlt.Firebase.RealtimeDB;
import com.evnotor.dlt.Firebase.RealtimeDBModel;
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
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
        DLTApiFactory.create().saveUserTrack(track, callback);
        DLTApiFactory.create(DLTApiFactory.USER).saveUserTrack(track, callback);
        for (int i = 0; i < 50 && answers.size() < 2; i++) host.waitSeconds(0.1);
        assertEquals(List.of("OK", "OK"), answers);
        assertEquals(before + 2, tracking().size());
        assertEquals(2, tracking().get(before).getAsJsonObject().get("UserType").getAsInt());
    }

    private static JsonArray tracking() {
        return JsonParser.parseString(Host.stub("/stub/tracking")).getAsJsonObject().getAsJsonArray("Items");
    }

    static class Db extends RealtimeDB {
        void run(List<Object> seen) {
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
            Map<String, Object> map = new HashMap<>();
            map.put("text", text);
            return map;
        }

        @Override
        public int describeContents() {
            return 0;
        }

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
        host.settle();
        Map<String, Object> lib = (Map<String, Object>) seen.get(seen.size() - 1);
        assertEquals(3, ((Number) lib.get("count")).intValue());
        Map<String, Object> items = (Map<String, Object>) lib.get("items");
        Map<String, Object> copies = (Map<String, Object>) lib.get("copies");
        assertEquals(1, items.size());
        assertEquals(items.keySet(), copies.keySet());
        assertEquals("hello", ((Map<String, Object>) copies.values().iterator().next()).get("text"));
    }

    /** What a screen of the library's user declares to call the server through the helpers. */
    interface About {
        @GET("v1/AboutDLT/GetAbout")
        Call<String> text();

        @GET("v1/AboutDLT/GetAbout")
        Call<Resp> resp();
    }

    private static About about() {
        return new Retrofit.Builder().baseUrl(ApiUrlHelper.getApiUrl(DLTApiFactory.getBuildNumber()) + "/")
                .addConverterFactory(new ToStringConverterFactory()).addConverterFactory(GsonConverterFactory.create())
                .build().create(About.class);
    }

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

    static class CallerActivity extends LActivity {
        void run(Answers answers) {
            assertNotNull(initAPI());
            callAPIBaseModel(about().text(), answers);
            callAPI(about().resp(), answers);
        }
    }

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
    }

    @Test
    public void retrofit2HelpersReachTheServer() {
        Host host = new Host();
        host.launch(null);
        Answers fromActivity = new Answers();
        new CallerActivity().run(fromActivity);
        CallerFragment fragment = new CallerFragment();
        ((FragmentActivity) host.top()).getSupportFragmentManager().beginTransaction().add(fragment, "caller").commitNow();
        Answers fromFragment = new Answers();
        fragment.run(fromFragment);
        for (int i = 0; i < 50 && fromActivity.got.size() + fromFragment.got.size() < 3; i++) host.waitSeconds(0.1);
        String url = Host.backend() + "/api/v1/AboutDLT/GetAbout";
        assertTrue(fromActivity.got.toString(), fromActivity.got.stream().anyMatch(a -> a.startsWith("ok {\"Status\":\"OK\"")));
        // The server's Status is a word ("OK"), not the number a Resp holds: the call fails on reading it.
        assertTrue(fromActivity.got.toString(), fromActivity.got.contains("fail 500 " + url));
        assertTrue(fromFragment.got.toString(), fromFragment.got.get(0).startsWith("ok {\"Status\":\"OK\""));
    }

    @Test
    public void fragmentDialogShowsItsLayout() {
        Host host = new Host();
        host.launch(null);
        View[] created = new View[1];
        LFragmentDialog.newInstance(com.evnotor.dltdriver.R.layout.layout_history_summary,
                LFragmentDialog.STYLE_NO_TITLE_HOLO_LIGHT_DIALOG, (dialog, v) -> created[0] = v)
                .show(((FragmentActivity) host.top()).getSupportFragmentManager(), "dialog");
        host.settle();
        assertNotNull(host.dialog());
        assertNotNull(host.view("btnRatingDone"));
        assertTrue(created[0].isShown());
    }

    @Test
    public void formattingPermissionAndUrlHelpersGiveWhatTheySay() {
        assertEquals("1.234", NumberFormatHelper.formatDistance(1.23456));
        assertEquals("1.20", NumberFormatHelper.formatDistance(1.2));
        assertEquals("1.24", NumberFormatHelper.formatDistanceNavigation(1.236));
        assertEquals("3", NumberFormatHelper.formatDistanceNavigation(3.0));
        assertEquals("4.9", NumberFormatHelper.formatOneFraction(4.99));
        assertEquals("2", NumberFormatHelper.formatNoDecimal(2.5));
        assertEquals("4", NumberFormatHelper.formatNoDecimal(3.5));
        assertEquals("1,234,567.50", NumberFormatHelper.formatTwoDecimal(1234567.5));

        Host host = new Host();
        host.launch(null);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).denyPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.CAMERA);
        assertFalse(PermissionHelper.isGrantedPhonePermission(app));
        assertTrue(PermissionHelper.isGrantedLocationPermission(app));
        PermissionHelper.requestPhonePermissionsActivity(host.top());
        assertEquals(PermissionHelper.REQUEST_CODE_PHONE, shadowOf(host.top()).getLastRequestedPermission().requestCode);
        assertTrue(PermissionHelper.requestCameraStoragePermission(host.top(), host.top().getWindow().getDecorView()));
        assertEquals(List.of(Manifest.permission.CAMERA),
                List.of(shadowOf(host.top()).getLastRequestedPermission().requestedPermissions));

        String host0 = Host.backend();
        assertEquals(host0 + "/api", ApiUrlHelper.getApiUrl("1.0.6"));
        assertEquals(host0 + "/api", ApiUrlHelper.getApiUrl(null));
        assertEquals(host0, ApiUrlHelper.getPrefixApiUrl("1.0.7"));
        assertEquals(host0 + "/main/UploadImage", ApiUrlHelper.getPrefixUploadPhotoApiUrl("1.0.6"));
    }
}

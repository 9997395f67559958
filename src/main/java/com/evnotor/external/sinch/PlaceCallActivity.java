/*
 * Places the call once two things hold: the RECORD_AUDIO permission is granted and SinchService is
 * bound. They can come in either order. onServiceConnected places the call when the permission is
 * already held, and the permission result places it when the service is already bound. placeCall
 * turns the extras into call headers, starts the call and opens CallScreenActivity for a result.
 */
package com.evnotor.external.sinch;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.sinch.android.rtc.calling.Call;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * Places a call to the "recipient_id" extra once the microphone is allowed and the service is
 * bound, then shows it in CallScreenActivity. The call screen's result code and data are handed
 * back unchanged. A refused microphone returns type_call "deny_permission".
 */
public class PlaceCallActivity extends SinchBaseActivity {

    private static final int REQUEST_RECORD_AUDIO = 1;
    private static final int REQUEST_CALL_SCREEN = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the permission the call waits, and the answer comes to
        // onRequestPermissionsResult.
        if (!hasMicrophonePermission()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
        }
    }

    @Override
    protected void onServiceConnected() {
        if (hasMicrophonePermission()) {
            placeCall();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only one permission is asked for, so only the first result is checked. An empty array,
        // which the system gives when the request is interrupted, counts as a refusal.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Without the service yet, onServiceConnected places the call.
            if (getSinchServiceInterface() != null) {
                placeCall();
            }
        } else {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("type_call", "deny_permission");
            setResult(RESULT_CANCELED, returnIntent);
            finish();
        }
    }

    private boolean hasMicrophonePermission() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Header values are URL-encoded: IncomingCallScreenActivity on the other phone decodes them.
     * trip_id arrives as an int and goes on as a String, which CallScreenActivity reads.
     */
    private void placeCall() {
        // The info bundle holds the two image URLs, and every other header value comes from the
        // top-level extras.
        Bundle extra = getIntent().getExtras();
        Bundle info = extra.getBundle("info");
        // A missing trip_id reads as 0 and is sent as "0".
        String tripId = String.valueOf(extra.getInt("trip_id"));
        Map<String, String> headers = new HashMap<>();
        try {
            headers.put("caller_name", encode(extra.getString("caller_name")));
            headers.put("recipient_name", encode(extra.getString("recipient_name")));
            headers.put("caller_img", encode(info.getString("caller_img")));
            headers.put("recipient_img", encode(info.getString("recipient_img")));
            headers.put("trip_id", encode(tripId));
            headers.put("recipient_display_score", encode(extra.getString("recipient_display_score")));
            headers.put("caller_display_score", encode(extra.getString("caller_display_score")));
            headers.put("country_flag_url", encode(extra.getString("country_flag_url")));
            headers.put("country_name", encode(extra.getString("country_name")));
            headers.put("car_model", encode(extra.getString("car_model")));
            // Sent as plain "true" or "false" without encoding; a missing extra gives false.
            headers.put("is_driver", String.valueOf(extra.getBoolean("is_driver")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Needs a bound service. onServiceConnected always has one, and the permission path checks
        // for it before calling.
        Call call = getSinchServiceInterface().callUser(extra.getString("recipient_id"), headers);
        Intent callScreen = new Intent(this, CallScreenActivity.class);
        // The call screen gets every original extra. trip_id is then replaced by its String form,
        // and CALL_ID lets the call be found again through the service.
        callScreen.putExtras(extra);
        callScreen.putExtra("CALL_ID", call.getCallId());
        callScreen.putExtra("trip_id", tripId);
        callScreen.putExtra("is_incoming_call", false);
        startActivityForResult(callScreen, REQUEST_CALL_SCREEN);
    }

    /**
     * A missing value is sent as an empty string.
     */
    private static String encode(String value) throws UnsupportedEncodingException {
        // Spaces become plus signs and reserved characters are escaped, so "a b&c" becomes
        // "a+b%26c".
        return URLEncoder.encode(value == null ? "" : value, "UTF-8");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the call screen's result is passed on. This screen then closes, so its caller gets
        // the call's outcome directly.
        if (requestCode == REQUEST_CALL_SCREEN) {
            setResult(resultCode, data);
            finish();
        }
    }
}

/*
 * Rings for an incoming Sinch call, shows the caller's details taken from the call headers, and
 * hands the call to CallScreenActivity when it is answered. onCreate keeps the screen on, wires
 * both buttons to mClickListener, starts the ringtone and reads "CALL_ID". onServiceConnected
 * looks up the call, attaches a SinchCallListener, decodes each header into a field (with defaults
 * for missing ones) and fills the layout. Answering forwards those fields as extras and finishes.
 * Declining hangs up and finishes. If the caller ends the call first, the listener stops the
 * ringtone and closes the screen.
 */
package com.evnotor.external.sinch;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sinch.android.rtc.MissingPermissionException;
import com.sinch.android.rtc.PushPair;
import com.sinch.android.rtc.calling.Call;
import com.sinch.android.rtc.calling.CallEndCause;
import com.sinch.android.rtc.calling.CallListener;

import java.net.URLDecoder;
import java.util.List;
import java.util.Map;

public class IncomingCallScreenActivity extends SinchBaseActivity {

    static final String TAG = IncomingCallScreenActivity.class.getSimpleName();

    private AudioPlayer mAudioPlayer;
    private String mCallId;
    private String mRecipientName;
    private String mCallerName;
    private String mCallerImg;
    private String mRecipientImg;
    private String mTripId;
    private String mCallerDisplayScore;
    private String mRecipientDisplayScore;
    private String mCountryFlagUrl;
    private String mCountryName;
    private String mCarModel;
    private boolean isDriver;
    private SinchCallListener mCallListener;
    private static RequestOptions options = new RequestOptions().format(
            DecodeFormat.PREFER_ARGB_8888).centerCrop().error(R.mipmap.user_default).diskCacheStrategy(DiskCacheStrategy.ALL);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.incoming);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        findViewById(R.id.answerButton).setOnClickListener(mClickListener);
        findViewById(R.id.declineButton).setOnClickListener(mClickListener);

        mAudioPlayer = new AudioPlayer(this);
        mAudioPlayer.playRingtone();
        mCallId = getIntent().getStringExtra("CALL_ID");
    }

    @Override
    protected void onServiceConnected() {
        Call call = getSinchServiceInterface().getCall(mCallId);
        if (call != null) {
            // The listener is kept in a field so answerClicked can detach it before handing the
            // call over.
            call.addCallListener(mCallListener = new SinchCallListener());
            TextView remoteUser = findViewById(R.id.remoteUser);

            try {
                // Header values are URL-encoded and decoded as UTF-8, so "%20" and "+" both become
                // spaces. Any exception in this block is printed. Fields assigned before it keep
                // their values, and later ones stay null or false.
                Map<String, String> headers = call.getHeaders();
                // A call with no headers carries no caller data, so it is hung up and the screen
                // is asked to close.
                if (headers.isEmpty()) {
                    call.hangup();
                    finish();
                }

                if (headers.containsKey("caller_name")) {
                    mCallerName = URLDecoder.decode(headers.get("caller_name"), "UTF-8");
                } else {
                    mCallerName = getString(R.string.label_unknown_caller);
                }

                if (headers.containsKey("recipient_name")) {
                    mRecipientName = URLDecoder.decode(headers.get("recipient_name"), "UTF-8");
                } else {
                    mRecipientName = getString(R.string.label_unknown_recipient);
                }

                if (headers.containsKey("caller_img")) {
                    mCallerImg = URLDecoder.decode(headers.get("caller_img"), "UTF-8");
                } else {
                    mCallerImg = "";
                }

                if (headers.containsKey("recipient_img")) {
                    mRecipientImg = URLDecoder.decode(headers.get("recipient_img"), "UTF-8");
                } else {
                    mRecipientImg = "";
                }

                if (headers.containsKey("trip_id")) {
                    mTripId = URLDecoder.decode(headers.get("trip_id"), "UTF-8");
                } else {
                    mTripId = "";
                }

                if (headers.containsKey("recipient_display_score")) {
                    mRecipientDisplayScore = URLDecoder.decode(headers.get("recipient_display_score"), "UTF-8");
                } else {
                    mRecipientDisplayScore = "";
                }

                if (headers.containsKey("caller_display_score")) {
                    mCallerDisplayScore = URLDecoder.decode(headers.get("caller_display_score"), "UTF-8");
                } else {
                    mCallerDisplayScore = "";
                }

                if (headers.containsKey("country_flag_url")) {
                    mCountryFlagUrl = URLDecoder.decode(headers.get("country_flag_url"), "UTF-8");
                } else {
                    mCountryFlagUrl = "";
                }

                if (headers.containsKey("country_name")) {
                    mCountryName = URLDecoder.decode(headers.get("country_name"), "UTF-8");
                } else {
                    mCountryName = "";
                }

                if (headers.containsKey("car_model")) {
                    mCarModel = URLDecoder.decode(headers.get("car_model"), "UTF-8");
                } else {
                    mCarModel = "";
                }

                ImageView ivImg = findViewById(R.id.iv_img);
                // The picture comes from the "caller_img" header. When the load fails, the error
                // image user_default from options is shown.
                Glide.with(this).load(mCallerImg).apply(options).into(ivImg);

                if (headers.containsKey("is_driver")) {
                    // Boolean.valueOf returns true only for "true" in any letter case. Any other
                    // value counts as a non-driver.
                    isDriver = Boolean.valueOf(headers.get("is_driver"));
                } else {
                    isDriver = false;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            remoteUser.setText(mCallerName);
            ((TextView) findViewById(R.id.tvRate)).setText(mCallerDisplayScore);

            // This is the same layout choice as the incoming-call branch in CallScreenActivity, so
            // the screen looks the same after answering.
            if(isDriver){
                findViewById(R.id.panel_country_flag).setVisibility(View.GONE);
                findViewById(R.id.panel_car_model).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.tvCarModel)).setText(mCarModel);
                ((TextView) findViewById(R.id.toolbar_title)).setText(getString(R.string.label_free_call_title));

                Toolbar.LayoutParams lp = new Toolbar.LayoutParams(
                        Toolbar.LayoutParams.WRAP_CONTENT,
                        Toolbar.LayoutParams.WRAP_CONTENT
                );
                lp.gravity = Gravity.START;
                findViewById(R.id.toolbar_title).setLayoutParams(lp);

            }else{
                ((TextView) findViewById(R.id.toolbar_title)).setText(getString(R.string.label_trip_id) + " : 00" + mTripId);

                if(!mCountryFlagUrl.isEmpty() && !mCountryName.isEmpty()){
                    ImageView ivCountry = findViewById(R.id.ivCountry);
                    Glide.with(this)
                            .load(mCountryFlagUrl)
                            .into(ivCountry);
                    ((TextView) findViewById(R.id.tvCountry)).setText(mCountryName);
                }else{
                    findViewById(R.id.panel_country_flag).setVisibility(View.GONE);
                }

            }


        } else {
            Log.e("Started", "Started with invalid callId, aborting");
            finish();
        }
    }

    /**
     * The ringtone stops before answering. If answer throws MissingPermissionException, the
     * missing permission is requested with request code 0, and the screen stays open so the user
     * can tap answer again.
     */
    private void answerClicked() {
        mAudioPlayer.stopRingtone();
        Call call = getSinchServiceInterface().getCall(mCallId);
        if (call != null) {
            try {
                call.answer();
                // The two image values travel in a nested bundle under "info", which
                // CallScreenActivity reads with getBundleExtra. Everything else is a top-level
                // extra. is_incoming_call is always true from here.
                Bundle bundle = new Bundle();
                bundle.putString("caller_img", mCallerImg);
                bundle.putString("recipient_img", mRecipientImg);
                Intent intent = new Intent(this, CallScreenActivity.class);
                intent.putExtra("CALL_ID", mCallId);
                intent.putExtra("caller_name", mCallerName);
                intent.putExtra("recipient_name", mRecipientName);
                intent.putExtra("info", bundle);
                intent.putExtra("trip_id", mTripId);
                intent.putExtra("recipient_display_score", mRecipientDisplayScore);
                intent.putExtra("caller_display_score", mCallerDisplayScore);
                intent.putExtra("country_flag_url", mCountryFlagUrl);
                intent.putExtra("country_name", mCountryName);
                intent.putExtra("car_model", mCarModel);
                intent.putExtra("is_driver", isDriver);
                intent.putExtra("is_incoming_call", true);
                startActivity(intent);
                // The call goes on in CallScreenActivity, which listens to it from now on.
                call.removeCallListener(mCallListener);
                finish();
            } catch (MissingPermissionException e) {
                ActivityCompat.requestPermissions(this, new String[]{e.getRequiredPermission()}, 0);
            }
        } else {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked, and the call is not answered automatically; the toast
        // just tells the user whether to retry.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Toast.makeText(this, "You may now answer the call", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "This application needs permission to use your microphone to function properly.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The screen finishes even if the call is already gone, so a stale ringing screen does not
     * stay up.
     */
    private void declineClicked() {
        mAudioPlayer.stopRingtone();
        Call call = getSinchServiceInterface().getCall(mCallId);
        if (call != null) {
            call.hangup();
        }
        finish();
    }

    /**
     * Only onCallEnded acts: it may show a toast, stops the ringtone and closes the screen. The
     * other events are only logged, because once the call is answered it is handled by
     * CallScreenActivity.
     */
    private class SinchCallListener implements CallListener {

        @Override
        public void onCallEnded(Call call) {
            CallEndCause cause = call.getDetails().getEndCause();
            Log.d(TAG, "Call ended, cause: " + cause.toString());
            // End cause value 6 is shown to the user as a cancelled call
            if (cause.getValue() == CallEndCause.CANCELED.getValue()) {
                Toast.makeText(IncomingCallScreenActivity.this, getString(R.string.label_line_cancel), Toast.LENGTH_LONG).show();
            }

            mAudioPlayer.stopRingtone();
            finish();
        }

        @Override
        public void onCallEstablished(Call call) {
            Log.d(TAG, "Call established");
        }

        @Override
        public void onCallProgressing(Call call) {
            Log.d(TAG, "Call progressing");
        }

        @Override
        public void onShouldSendPushNotification(Call call, List<PushPair> pushPairs) {
        }
    }

    /**
     * As a field initializer, this is built during construction, before onCreate runs. It is
     * therefore already non-null when the buttons are wired to it.
     */
    View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.answerButton) {
                answerClicked();
            } else if (v.getId() == R.id.declineButton) {
                declineClicked();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Stops the ringtone on every exit path, including finishes that did not go through a
        // button or the listener.
        mAudioPlayer.stopRingtone();
        super.onDestroy();
    }

    /**
     * Back is ignored, so only the buttons or the end of the call close this screen.
     */
    @Override
    public void onBackPressed() {
    }
}

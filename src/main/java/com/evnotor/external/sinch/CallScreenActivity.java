/*
 * Shows the in-call screen for a Sinch call whose id arrives in the "CALL_ID" extra, filling in
 * the name, score, photo and toolbar from intent extras. onCreate starts the calling tone and
 * wires the hang-up button. Once the service interface is available, onServiceConnected attaches a
 * SinchCallListener, or finishes if no call has that id. While the activity is resumed, a Timer
 * refreshes the status text every 500 ms. When the call ends, endCall turns the end cause into a
 * "type_call" result and closes the screen with RESULT_CANCELED.
 */
package com.evnotor.external.sinch;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.sinch.android.rtc.PushPair;
import com.sinch.android.rtc.calling.Call;
import com.sinch.android.rtc.calling.CallEndCause;
import com.sinch.android.rtc.calling.CallListener;

import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class CallScreenActivity extends SinchBaseActivity {

    static final String TAG = CallScreenActivity.class.getSimpleName();

    private AudioPlayer mAudioPlayer;
    private Timer mTimer;
    private UpdateCallDurationTask mDurationTask;

    private String mCallId;
    private String mRecipientName;
    private String mCallerName;
    private String mTripId;
    private String mCallerDisplayScore;
    private String mRecipientDisplayScore;
    private String mCountryFlagUrl;
    private String mCountryName;
    private String mCarModel;
    private boolean isDriver;
    private TextView tvName;
    private TextView tvStatus;
    private ImageView ivImg;
    /**
     * Shared by every instance for the profile photo: decode as ARGB_8888, center-crop, cache all
     * variants on disk, and show user_default if loading fails.
     */
    private static RequestOptions options = new RequestOptions().format(
            DecodeFormat.PREFER_ARGB_8888).centerCrop().error(R.mipmap.user_default).diskCacheStrategy(DiskCacheStrategy.ALL);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.callscreen);
        mAudioPlayer = new AudioPlayer(this);
        mAudioPlayer.playCallingTone();

        tvName = findViewById(R.id.tv_name);
        tvStatus = findViewById(R.id.tv_status);
        ivImg = findViewById(R.id.iv_img);

        // Two flags pick the layout. Incoming calls from a driver and outgoing calls made by a
        // non-driver get the car-model panel and the free-call title. The other two combinations
        // get the trip-id title and the country panel. Without extras, the layout's defaults stay.
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            isDriver = extra.getBoolean("is_driver", false);
            boolean isIncomingCall = extra.getBoolean("is_incoming_call", false);
            Bundle data = getIntent().getBundleExtra("info");
            mRecipientName = extra.getString("recipient_name", "");
            mCallerName = extra.getString("caller_name", "");
            mTripId = extra.getString("trip_id", "");
            mRecipientDisplayScore = extra.getString("recipient_display_score", "");
            mCallerDisplayScore = extra.getString("caller_display_score", "");
            mCountryFlagUrl = extra.getString("country_flag_url", "");
            mCountryName = extra.getString("country_name", "");
            mCarModel = extra.getString("car_model", "");
            if (isIncomingCall) {
                tvName.setText(mCallerName);
                ((TextView) findViewById(R.id.tvRate)).setText(mCallerDisplayScore);
                // data is null when no "info" bundle was passed, and data.get returns null when
                // the key is absent. Both cases throw here and are caught, so user_default is
                // shown instead.
                try {
                    if (!data.get("caller_img").equals("")) {
                        Glide.with(this).load(data.getString("caller_img")).apply(options).into(ivImg);
                    } else {
                        Glide.with(this).load(R.mipmap.user_default).apply(options).into(ivImg);
                    }
                } catch (NullPointerException e) {
                    Glide.with(this).load(R.mipmap.user_default).apply(options).into(ivImg);
                }

                if (isDriver) {
                    findViewById(R.id.panel_country_flag).setVisibility(View.GONE);
                    findViewById(R.id.panel_car_model).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.tvCarModel)).setText(mCarModel);
                    ((TextView) findViewById(R.id.toolbar_title)).setText(getString(R.string.label_free_call_title));

                    // A wrap-content size with START gravity moves the title to the left of the
                    // toolbar instead of its default placement.
                    Toolbar.LayoutParams lp = new Toolbar.LayoutParams(
                            Toolbar.LayoutParams.WRAP_CONTENT,
                            Toolbar.LayoutParams.WRAP_CONTENT
                    );
                    lp.gravity = Gravity.START;
                    findViewById(R.id.toolbar_title).setLayoutParams(lp);

                } else {
                    ((TextView) findViewById(R.id.toolbar_title)).setText(getString(R.string.label_trip_id) + " : 00" + mTripId);

                    // The flag and name are shown only when both are non-empty. Otherwise the
                    // whole panel is hidden so no half-filled row appears.
                    if (!mCountryFlagUrl.isEmpty() && !mCountryName.isEmpty()) {
                        ImageView ivCountry = findViewById(R.id.ivCountry);
                        Glide.with(this)
                                .load(mCountryFlagUrl)
                                .into(ivCountry);
                        ((TextView) findViewById(R.id.tvCountry)).setText(mCountryName);
                    } else {
                        findViewById(R.id.panel_country_flag).setVisibility(View.GONE);
                    }
                }

            } else {
                // This is the outgoing-call mirror of the branch above: it shows the recipient's
                // name, score and "recipient_img", and the driver flag selects the opposite panel.
                tvName.setText(mRecipientName);
                ((TextView) findViewById(R.id.tvRate)).setText(mRecipientDisplayScore);
                try {
                    if (!data.get("recipient_img").equals("")) {
                        Glide.with(this).load(data.getString("recipient_img")).apply(options).into(ivImg);
                    } else {
                        Glide.with(this).load(R.mipmap.user_default).apply(options).into(ivImg);
                    }
                } catch (NullPointerException e) {
                    Glide.with(this).load(R.mipmap.user_default).apply(options).into(ivImg);
                }

                if (isDriver) {
                    ((TextView) findViewById(R.id.toolbar_title)).setText(getString(R.string.label_trip_id) + " : 00" + mTripId);

                    if (!mCountryFlagUrl.isEmpty() && !mCountryName.isEmpty()) {
                        ImageView ivCountry = findViewById(R.id.ivCountry);
                        Glide.with(this)
                                .load(mCountryFlagUrl)
                                .into(ivCountry);
                        ((TextView) findViewById(R.id.tvCountry)).setText(mCountryName);
                    } else {
                        findViewById(R.id.panel_country_flag).setVisibility(View.GONE);
                    }

                } else {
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
                }
            }
        }

        // The listener reads mCallId when it is clicked, not when it is set up, so assigning the
        // id after this point still works.
        ImageView endCallButton = findViewById(R.id.img_cancel_call);
        endCallButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAudioPlayer.stopCallingTone();
                // If the call is gone, only the tone stops. If the call exists, hanging up leads
                // to onCallEnded, which closes the screen through endCall.
                Call call = getSinchServiceInterface().getCall(mCallId);
                if (call != null) {
                    call.hangup();
                }
            }
        });
        mCallId = getIntent().getStringExtra("CALL_ID");
    }

    @Override
    public void onServiceConnected() {
        // Registering here, rather than in onCreate, is needed because the service interface must
        // be available before the call can be looked up by id.
        Call call = getSinchServiceInterface().getCall(mCallId);
        if (call != null) {
            call.addCallListener(new SinchCallListener());
            tvStatus.setText(R.string.label_connecting);
        } else {
            Log.e("callScreen", "Started with invalid callId, aborting.");
            finish();
        }
    }

    @Override
    protected void onServiceDisconnected() {
        super.onServiceDisconnected();
        // Without the service, no call can be looked up, so the user is told and the screen
        // closes.
        Toast.makeText(this, getString(R.string.label_service_disconnect), Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A cancelled Timer cannot schedule again, which is why onResume creates a fresh timer and
        // task each time.
        mDurationTask.cancel();
        mTimer.cancel();
        mAudioPlayer.stopCallingTone();
    }

    @Override
    public void onResume() {
        super.onResume();
        mTimer = new Timer();
        mDurationTask = new UpdateCallDurationTask();
        // The first run happens at once (delay 0) and then every 500 ms, so the status text
        // updates about twice a second.
        mTimer.schedule(mDurationTask, 0, 500);
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * run executes on the Timer's own background thread. The view update is posted to the UI
     * thread because views may only be changed there.
     */
    private class UpdateCallDurationTask extends TimerTask {

        @Override
        public void run() {
            CallScreenActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    updateCallDuration();
                }
            });
        }
    }

    /**
     * Drives the audio and volume routing from call events. Progressing plays the progress tone.
     * Established stops both tones and points the volume keys at the voice-call stream. Ended
     * restores default volume control and passes the work to endCall.
     */
    private class SinchCallListener implements CallListener {

        @Override
        public void onCallEnded(Call call) {
            CallEndCause cause = call.getDetails().getEndCause();
            Log.d(TAG, "Call ended. Reason: " + cause.toString());
            setVolumeControlStream(AudioManager.USE_DEFAULT_STREAM_TYPE);

            endCall();
        }

        @Override
        public void onCallEstablished(Call call) {
            Log.d(TAG, "Call established");
            mAudioPlayer.stopProgressTone();
            mAudioPlayer.stopCallingTone();
            setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
        }

        @Override
        public void onCallProgressing(Call call) {
            Log.d(TAG, "Call progressing");
            mAudioPlayer.playProgressTone();
        }

        @Override
        public void onShouldSendPushNotification(Call call, List<PushPair> pushPairs) {
        }

    }

    /**
     * If the call can no longer be found, the method returns early and the screen stays open.
     * Otherwise hangup is called even on an already-ended call, and the end cause picks the
     * "type_call" extra. Every branch returns RESULT_CANCELED and finishes.
     */
    private void endCall() {
        mAudioPlayer.stopProgressTone();
        Call call = getSinchServiceInterface().getCall(mCallId);
        if (call == null) {
            return;
        }
        call.hangup();
        // Raw end cause values reported by the Sinch call details
        int endCause = call.getDetails().getEndCause().getValue();
        Intent returnIntent = new Intent();
        // A normal hang-up stores the talk time as "mm:ss" in both "type_call" and "duration". For
        // example, 95 seconds gives "01:35".
        if (endCause == CallEndCause.HUNG_UP.getValue()) {
            returnIntent.putExtra("type_call", formatTimespan(call.getDetails().getDuration()));
            returnIntent.putExtra("duration", formatTimespan(call.getDetails().getDuration()));
            setResult(RESULT_CANCELED, returnIntent);
            finish();
        } else if (endCause == CallEndCause.CANCELED.getValue()) {
            // A cancelled call is reported as "Canceled", with no toast.
            returnIntent.putExtra("type_call", "Canceled");
            setResult(RESULT_CANCELED, returnIntent);
            finish();
        } else if (endCause == CallEndCause.DENIED.getValue()) {
            // When the other side denies the call, it is reported as "Missed" and a toast tells
            // the user.
            returnIntent.putExtra("type_call", "Missed");
            Toast.makeText(this, getString(R.string.label_line_denied), Toast.LENGTH_LONG).show();
            setResult(RESULT_CANCELED, returnIntent);
            finish();
        } else if (endCause == CallEndCause.NO_ANSWER.getValue()) {
            // When nobody answers, it is reported as "Canceled", not "Missed", together with a
            // no-answer toast.
            returnIntent.putExtra("type_call", "Canceled");
            Toast.makeText(this, getString(R.string.label_line_no_answer), Toast.LENGTH_LONG).show();
            setResult(RESULT_CANCELED, returnIntent);
            finish();
        } else {
            // Every other end cause is treated as a failure: "Missed" plus an error toast.
            returnIntent.putExtra("type_call", "Missed");
            Toast.makeText(this, getString(R.string.label_line_error), Toast.LENGTH_LONG).show();
            setResult(RESULT_CANCELED, returnIntent);
            finish();
        }
    }

    /**
     * Integer division and remainder split seconds into zero-padded minutes and seconds, e.g. 125
     * gives "02:05". Minutes are not capped at 59, so 3725 gives "62:05". Locale.US keeps the
     * digits ASCII.
     */
    private String formatTimespan(int timespan) {
        long minutes = timespan / 60;
        long seconds = timespan % 60;
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    /**
     * While the call has lasted under one second, the formatted time is "00:00" and the
     * "connecting" label is shown instead. After that, the running "mm:ss" time replaces it. If
     * the call is missing, the text is left unchanged.
     */
    private void updateCallDuration() {
        Call call = getSinchServiceInterface().getCall(mCallId);
        if (call != null) {
            if (formatTimespan(call.getDetails().getDuration()).equals("00:00")) {
                tvStatus.setText(R.string.label_connecting);
            } else {
                tvStatus.setText(formatTimespan(call.getDetails().getDuration()));
            }
        }
    }
}

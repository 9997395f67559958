package com.evnotor.external.sinch;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.ToneGenerator;

/**
 * Sounds of the call screens: the ringtone of an incoming call (raw/incoming), the tone while a
 * placed call connects and the ringback while the other phone rings. Each stop is safe when
 * nothing plays.
 */
public class AudioPlayer {

    private final Context mContext;
    private MediaPlayer mRingtone;
    private ToneGenerator mCallingTone;
    private ToneGenerator mProgressTone;

    public AudioPlayer(Context context) {
        mContext = context.getApplicationContext();
    }

    public void playRingtone() {
        stopRingtone();
        // create() returns null when the sound can't be prepared. The call then rings silently.
        mRingtone = MediaPlayer.create(mContext, R.raw.incoming);
        if (mRingtone != null) {
            mRingtone.setLooping(true);
            mRingtone.start();
        }
    }

    public void stopRingtone() {
        if (mRingtone != null) {
            mRingtone.stop();
            mRingtone.release();
            mRingtone = null;
        }
    }

    public void playCallingTone() {
        stopCallingTone();
        mCallingTone = startTone(ToneGenerator.TONE_SUP_CALL_WAITING);
    }

    public void stopCallingTone() {
        mCallingTone = stopTone(mCallingTone);
    }

    public void playProgressTone() {
        stopProgressTone();
        mProgressTone = startTone(ToneGenerator.TONE_SUP_RINGTONE);
    }

    public void stopProgressTone() {
        mProgressTone = stopTone(mProgressTone);
    }

    private static ToneGenerator startTone(int toneType) {
        ToneGenerator toneGenerator = new ToneGenerator(AudioManager.STREAM_VOICE_CALL, ToneGenerator.MAX_VOLUME / 2);
        toneGenerator.startTone(toneType);
        return toneGenerator;
    }

    /**
     * Always returns null, for clearing the field that held the tone.
     */
    private static ToneGenerator stopTone(ToneGenerator toneGenerator) {
        if (toneGenerator != null) {
            toneGenerator.stopTone();
            toneGenerator.release();
        }
        return null;
    }
}

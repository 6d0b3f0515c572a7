/*
 * Plays a short tone when a code is read, on the music stream. The ToneGenerator is made on first
 * use and freed by close(); both are synchronized so they cannot overlap.
 */
package com.zlw.tradeking.news.ui.widget.scan;

import android.app.Activity;
import android.media.AudioManager;
import android.media.ToneGenerator;

/**
 * Beeps once when a code has been read.
 */
public final class BeepManager {

    private final Activity activity;
    private ToneGenerator toneGenerator;

    public BeepManager(Activity activity) {
        this.activity = activity;
        // Makes the volume keys change the music stream the beep plays on.
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    public synchronized void playBeepSoundAndVibrate() {
        if (toneGenerator == null) {
            // The tone plays at half the generator's maximum volume.
            toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME / 2);
        }
        toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 200);
    }

    public synchronized void close() {
        if (toneGenerator != null) {
            toneGenerator.release();
            // Clearing the field lets a later beep create a new generator.
            toneGenerator = null;
        }
    }
}

/*
 * Keeps one finish task on the main thread. onActivity, and onResume through it, cancels any
 * pending copy before posting again, so at most one copy is queued and each call restarts the five
 * minutes. onPause and shutdown only cancel.
 */
package com.zlw.tradeking.news.ui.widget.scan;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Closes the scan screen after five minutes without a scan, so the camera does not run on.
 */
public final class InactivityTimer {

    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    /**
     * Bound to the main looper, so finish runs on the UI thread whatever thread calls onActivity.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finishTask;

    public InactivityTimer(final Activity activity) {
        finishTask = new Runnable() {
            @Override
            public void run() {
                activity.finish();
            }
        };
    }

    public void onActivity() {
        handler.removeCallbacks(finishTask);
        handler.postDelayed(finishTask, INACTIVITY_DELAY_MS);
    }

    public void onResume() {
        onActivity();
    }

    public void onPause() {
        handler.removeCallbacks(finishTask);
    }

    public void shutdown() {
        handler.removeCallbacks(finishTask);
    }
}

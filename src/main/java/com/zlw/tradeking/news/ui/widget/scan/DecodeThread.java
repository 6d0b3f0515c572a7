package com.zlw.tradeking.news.ui.widget.scan;

import android.os.Handler;
import android.os.Looper;

import com.zlw.tradeking.news.ui.activity.CaptureActivity;

import java.util.concurrent.CountDownLatch;

/**
 * The thread the frames are decoded on, so the screen stays responsive.
 */
public final class DecodeThread extends Thread {

    private final CaptureActivity activity;
    private final CountDownLatch handlerInitLatch = new CountDownLatch(1);
    private Handler handler;

    DecodeThread(CaptureActivity activity) {
        this.activity = activity;
    }

    /**
     * Blocks until run has created the handler. If the wait is interrupted first, this can return
     * null.
     */
    public Handler getHandler() {
        try {
            handlerInitLatch.await();
        } catch (InterruptedException ie) {
            // continue with whatever handler there is
        }
        return handler;
    }

    @Override
    public void run() {
        // The thread needs a Looper before a Handler can be created on it.
        Looper.prepare();
        handler = new DecodeHandler(activity);
        handlerInitLatch.countDown();
        Looper.loop();
    }
}

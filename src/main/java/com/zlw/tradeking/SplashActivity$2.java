/*
 * Timer task run two seconds after launch. On a first launch it opens the welcome screen with
 * request 2; otherwise it takes the latch count for that step itself.
 */
package com.zlw.tradeking;

import android.content.Intent;

import java.util.TimerTask;

final class SplashActivity$2 extends TimerTask {
    final SplashActivity activity;

    SplashActivity$2(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    public final void run() {
        if (activity.firstLaunch)
            activity.startActivityForResult(new Intent(activity, WelcomeActivity.class), 2);
        else
            activity.readyLatch.countDown();
    }
}

/*
 * Receives the phone-state permission result. If granted, it starts background initialization; if
 * refused, it shows a dialog offering the settings page or skipping. Completion and error do
 * nothing here.
 */
package com.zlw.tradeking;

import android.support.v7.app.AlertDialog;

import rx.Subscriber;

final class SplashActivity$3 extends Subscriber {
    final SplashActivity activity;

    SplashActivity$3(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onNext(Object t) {
        // The emitted value is cast to Boolean, with true meaning the permission was granted.
        if ((Boolean) t) {
            activity.initInBackground();
        } else {
            new AlertDialog.Builder(activity).setMessage(activity.getString(R.string.permiss_request))
                    .setPositiveButton(activity.getString(R.string.go_settings), new SplashActivity$3$2(this))
                    .setNegativeButton(activity.getString(R.string.now_no), new SplashActivity$3$1(this))
                    .create().show();
        }
    }

    @Override
    public final void onCompleted() {
    }

    @Override
    public final void onError(Throwable paramThrowable) {
    }
}

/*
 * Background task that blocks on the splash's ready latch. Afterwards, on the main thread, it
 * opens the main screen only if app initialization finished, and it finishes the splash either
 * way.
 */
package com.zlw.tradeking;

import android.content.Intent;
import android.os.AsyncTask;

final class SplashActivity$1 extends AsyncTask<Void, Void, Void> {
	final SplashActivity activity;

	SplashActivity$1(SplashActivity activity) {
        super();
        this.activity = activity;
    }

	protected final Void doInBackground(Void[] parParams) {
        return awaitReady();
    }

	protected final void onPostExecute(Void parNothing) {
        if (activity.app.initialized) 
            activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

	private Void awaitReady() {
        try {
            // An interruption ends the wait early, and onPostExecute still runs.
            activity.readyLatch.await();
        } catch (InterruptedException es) {
        }
        return null;
    }
}

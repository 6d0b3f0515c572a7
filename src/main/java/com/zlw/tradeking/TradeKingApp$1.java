/*
 * Lifecycle callbacks that count started activities and set app.inBackground to whether that count
 * is zero. Only start and stop events change anything.
 */
package com.zlw.tradeking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

final class TradeKingApp$1 implements Application.ActivityLifecycleCallbacks {
	final TradeKingApp app ;

	TradeKingApp$1(TradeKingApp application) {
        app = application;
        startedActivities = 0;
    }

	public final void onActivityCreated(Activity paramActivity, Bundle paramBundle) {
    }

	public final void onActivityDestroyed(Activity paramActivity) {
    }

	public final void onActivityPaused(Activity paramActivity) {
    }

	public final void onActivityResumed(Activity paramActivity) {
    }

	public final void onActivitySaveInstanceState(Activity paramActivity, Bundle paramBundle) {
    }

	public final void onActivityStarted(Activity paramActivity) {
        // After the increment, the flag is true only if the count is zero, so a start from zero
        // sets it false.
        int i = startedActivities + 1;
        startedActivities = i;
        app.inBackground = i == 0;
    }

	public final void onActivityStopped(Activity paramActivity) {
        // Example: one started activity gives 1; stopping it gives 0, and inBackground becomes
        // true.
        int i = startedActivities - 1;
        startedActivities = i;
        app.inBackground = startedActivities == 0;
    }

	/**
	 * Changed only from lifecycle callbacks, which arrive on the main thread.
	 */
	int startedActivities;

}

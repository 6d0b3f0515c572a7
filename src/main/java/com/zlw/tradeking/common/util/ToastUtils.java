package com.zlw.tradeking.common.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows one toast at a time: a new message replaces the one still on screen.
 */
public final class ToastUtils {
    private static Toast toast;

    private ToastUtils() {
    }

    public static void show(Context context, int resId, int duration) {
        if (toast != null) {
            // Cancelling first means a burst of messages shows only the last one, instead of
            // queueing them.
            toast.cancel();
        }
        // The application context keeps the static toast from holding on to an activity.
        toast = Toast.makeText(context.getApplicationContext(), resId, duration);
        toast.show();
    }
}

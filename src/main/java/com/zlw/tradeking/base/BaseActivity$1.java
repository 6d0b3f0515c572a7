package com.zlw.tradeking.base;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The OK of a dialog that tells the user the screen cannot go on: it closes the dialog and the
 * activity.
 */
public final class BaseActivity$1 implements DialogInterface.OnClickListener {
    final Activity activity;

    public BaseActivity$1(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Dismissed before finish so the dialog does not outlive the activity's window.
        dialog.dismiss();
        activity.finish();
    }
}

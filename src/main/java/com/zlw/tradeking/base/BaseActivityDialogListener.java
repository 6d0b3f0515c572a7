/*
 * Dialog click listener whose onClick dismisses the clicked dialog whatever button id it gets; it
 * keeps the BaseActivity passed in.
 */
package com.zlw.tradeking.base;

import android.content.DialogInterface;

public final class BaseActivityDialogListener implements DialogInterface.OnClickListener {
    final BaseActivity activity;

    public BaseActivityDialogListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        dialog.dismiss();
    }
}

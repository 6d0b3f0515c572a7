package com.zlw.tradeking.base;

import android.content.DialogInterface;

/**
 * OK button of a fragment's hint dialog: closes the dialog and leaves the screen as it is.
 */
public final class BaseFragment$1 implements DialogInterface.OnClickListener {
    final BaseFragment fragment;

    public BaseFragment$1(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is not checked, so every button of the dialog only closes it.
        dialog.dismiss();
    }
}

/*
 * Dialog click listener that, for any button, asks its BaseFragment to dismiss the dialog fragment
 * tagged "hint_message".
 */
package com.zlw.tradeking.base;

import android.content.DialogInterface;

public final class BaseFragmentDialogListener implements DialogInterface.OnClickListener {

    final BaseFragment fragment;

    public BaseFragmentDialogListener(BaseFragment activity) {
        this.fragment = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        fragment.dismissDialog("hint_message");
    }
}

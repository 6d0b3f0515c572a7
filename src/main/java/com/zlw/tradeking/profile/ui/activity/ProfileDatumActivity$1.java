/*
 * Dialog button listener for ProfileDatumActivity whose click just cancels the dialog, leaving the
 * activity where it is.
 */
package com.zlw.tradeking.profile.ui.activity;

import android.content.DialogInterface;

public final class ProfileDatumActivity$1 implements DialogInterface.OnClickListener {
  final ProfileDatumActivity activity;

  public ProfileDatumActivity$1(ProfileDatumActivity activity) {
    this.activity = activity;
  }

  @Override public final void onClick(DialogInterface dialog, int which) {
    dialog.cancel();
  }
}

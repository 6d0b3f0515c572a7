/*
 * Dialog button listener that passes the click on to the held ProfileDatumActivity's openBindTel,
 * which starts ProfileBindTelActivity.
 */
package com.zlw.tradeking.profile.ui.activity;

import android.content.DialogInterface;

public final class ProfileDatumActivity$2 implements DialogInterface.OnClickListener {
  final ProfileDatumActivity activity;

  public ProfileDatumActivity$2(ProfileDatumActivity activity) {
    this.activity = activity;
  }

  @Override public final void onClick(DialogInterface dialog, int which) {
    activity.openBindTel();
  }
}

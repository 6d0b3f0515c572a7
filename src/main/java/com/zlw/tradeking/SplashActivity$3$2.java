/*
 * Positive button of the permission dialog. It opens this app's details page in system settings
 * with request 1; SplashActivity.onActivityResult then checks the permission again and either
 * initializes or takes the latch count.
 */
package com.zlw.tradeking;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

final class SplashActivity$3$2 implements android.content.DialogInterface.OnClickListener {

    final SplashActivity$3 parent;

    SplashActivity$3$2(SplashActivity$3 parent) {
        this.parent = parent;
    }

    public final void onClick(DialogInterface parDialogInterface, int parInt) {
        Intent localIntent2 = new Intent();
        localIntent2.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent2.setData(Uri.fromParts("package", parent.activity.getPackageName(), null));
        parent.activity.startActivityForResult(localIntent2, 1);
    }
}

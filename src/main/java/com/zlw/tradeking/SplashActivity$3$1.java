/*
 * Negative button of the permission dialog. Declining settings takes the init step's latch count
 * without initializing, so the splash can still finish.
 */
package com.zlw.tradeking;

import android.content.DialogInterface;

final class SplashActivity$3$1 implements android.content.DialogInterface.OnClickListener {

    final SplashActivity$3 parent;

    SplashActivity$3$1(SplashActivity$3 parent) {
        this.parent = parent;
    }

    public final void onClick(DialogInterface parDialogInterface, int parInt) {
        parent.activity.readyLatch.countDown();
    }
}

/*
 * Opens the login screen, taps the service phone link and presses the dialog's positive button. It
 * then checks that the screen started a dial intent for the service number.
 */
package com.zlw.tradeking.auth;

import static com.zlw.tradeking.auth.AuthScreens.click;
import static com.zlw.tradeking.auth.AuthScreens.openLogin;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.app.AlertDialog;

import com.zlw.tradeking.AppStart;
import com.zlw.tradeking.R;
import com.zlw.tradeking.auth.view.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The service phone link opens a dialog whose button opens the dialler with the number.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceTelTest {
    @Test
    public void dialButtonOpensTheDiallerWithTheNumber() {
        LoginActivity login = openLogin(AppStart.toMainActivity());
        click(login, R.id.tv_phone);
        // The looper runs briefly after each click, so the dialog and then the started activity
        // are posted before the test reads them.
        AppStart.idleFor(100);
        // getLatestDialog gives the last dialog shown, which here must be the AlertDialog the link
        // opened, or the cast fails.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppStart.idleFor(100);
        Intent dial = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL only fills in the dialler, so the test checks the number as a tel: URI and
        // no call is placed.
        assertEquals("tel:4000000000", dial.getDataString());
    }
}

package com.zlw.tradeking.profile;

import static com.zlw.tradeking.auth.AuthScreens.next;
import static com.zlw.tradeking.auth.AuthScreens.waitFor;
import static com.zlw.tradeking.profile.ProfileScreens.signedIn;
import static com.zlw.tradeking.profile.ProfileScreens.tapMeRow;
import static com.zlw.tradeking.profile.ProfileScreens.traderUid;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.zlw.tradeking.AppStart;
import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.R;
import com.zlw.tradeking.profile.ui.activity.ProfileAccountActivity;
import com.zlw.tradeking.profile.ui.activity.ProfileDoRealizFeeActivity;

import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StandIn;

/**
 * Issue 8, job 3: the account's money menu checks the funds and the bank card and opens the
 * cash-out screen; after a cash-out within 30 days it gives its message instead.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Test
    public void moneyMenuOpensCashOutOnceIn30Days() throws Exception {
        long uid = traderUid();
        MainActivity main = signedIn();
        tapMeRow(main, 0);
        final ProfileAccountActivity account = next(main, ProfileAccountActivity.class);
        account.onOptionsItemSelected(new RoboMenuItem(R.id.action_money));
        final Intent[] started = new Intent[1];
        waitFor("the cash-out screen", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                started[0] = shadowOf(account).getNextStartedActivity();
                return started[0] != null;
            }
        });
        assertEquals(ProfileDoRealizFeeActivity.class.getName(), started[0].getComponent().getClassName());

        Map<Long, JsonObject> realize = StandIn.startOnce().state.table("realize");
        realize.get(uid).addProperty("applied", System.currentTimeMillis() - 24L * 3600 * 1000);
        account.onOptionsItemSelected(new RoboMenuItem(R.id.action_money));
        waitFor("the once-in-30-days message", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                return dialog != null && AppStart.texts(dialog.getWindow().getDecorView())
                        .contains("30天内只能申请一次,不能重复申请!");
            }
        });
    }
}

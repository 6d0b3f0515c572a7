package com.zlw.tradeking.profile;

import static com.zlw.tradeking.auth.AuthScreens.next;
import static com.zlw.tradeking.auth.AuthScreens.waitFor;
import static com.zlw.tradeking.profile.ProfileScreens.signedIn;
import static com.zlw.tradeking.profile.ProfileScreens.tapMeRow;
import static com.zlw.tradeking.profile.ProfileScreens.traderUid;

import android.app.Dialog;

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
 * Issue 8, job 3: the account's money menu checks the funds and the bank card, opens the cash-out
 * screen, which applies; a second try within 30 days is refused with its message.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Test
    public void cashesOutOnceIn30Days() throws Exception {
        MainActivity main = signedIn();
        final long uid = traderUid();
        tapMeRow(main, 0);
        final ProfileAccountActivity account = next(main, ProfileAccountActivity.class);
        account.onOptionsItemSelected(new RoboMenuItem(R.id.action_money));
        final ProfileDoRealizFeeActivity[] cashOut = new ProfileDoRealizFeeActivity[1];
        waitFor("the cash-out screen", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return org.robolectric.Shadows.shadowOf(account).peekNextStartedActivity() != null;
            }
        });
        cashOut[0] = next(account, ProfileDoRealizFeeActivity.class);
        waitFor("the funds", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return AppStart.texts(cashOut[0].getWindow().getDecorView()).contains("180.0");
            }
        });
        cashOut[0].findViewById(R.id.bt_profile_realiz_confirm).performClick();
        final Map<Long, JsonObject> realize = StandIn.startOnce().state.table("realize");
        waitFor("the applied cash-out", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                return realize.get(uid).has("applied") && dialog != null
                        && AppStart.texts(dialog.getWindow().getDecorView()).toString().contains("已经提现至6222********1234");
            }
        });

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

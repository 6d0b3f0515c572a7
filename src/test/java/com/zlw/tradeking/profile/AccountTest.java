/*
 * Covers the account screen's money menu against the StandIn server. For a seeded trader, the menu
 * opens the cash-out screen, which draws the whole fee balance. The realized-fee tab then lists
 * the cash-out, and the menu refuses a second one with the 30-day message. For a freshly
 * registered user, the menu shows the nothing-to-draw message instead. Menu actions are invoked
 * directly with RoboMenuItem, and each asynchronous result is polled with waitFor or waitForText.
 */
package com.zlw.tradeking.profile;

import static com.zlw.tradeking.auth.AuthScreens.next;
import static com.zlw.tradeking.auth.AuthScreens.tabHost;
import static com.zlw.tradeking.auth.AuthScreens.waitFor;
import static com.zlw.tradeking.profile.ProfileScreens.row;
import static com.zlw.tradeking.profile.ProfileScreens.signedIn;
import static com.zlw.tradeking.profile.ProfileScreens.tapMeRow;
import static com.zlw.tradeking.profile.ProfileScreens.waitForText;
import static com.zlw.tradeking.trade.TradeScreens.signedInMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.zlw.tradeking.AppStart;
import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.MainTab;
import com.zlw.tradeking.R;
import com.zlw.tradeking.profile.ui.activity.ProfileAccountActivity;
import com.zlw.tradeking.profile.ui.activity.ProfileDoRealizFeeActivity;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import stubserver.AuthHandlers;
import stubserver.StandIn;

/**
 * The account's money menu checks the funds and the bank card and opens the
 * cash-out screen, which draws exactly the fees collected; the cash-out shows in the realized-fee
 * list, and after a cash-out within 30 days the menu gives its message instead. A
 * new user has nothing to draw.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Test
    public void moneyMenuOpensCashOutOnceIn30Days() throws Exception {
        MainActivity main = signedIn();
        tapMeRow(main, 0);
        final ProfileAccountActivity account = next(main, ProfileAccountActivity.class);
        // the seeded fees paid into the trader's room: 30 from 常胜将军 and 90 from 短线高手
        waitForText("the fees to draw", account, "120.0");
        // The handler is called directly with a fake item; no options menu is inflated.
        account.onOptionsItemSelected(new RoboMenuItem(R.id.action_money));
        final Intent[] started = new Intent[1];
        // The next screen starts only after the menu's checks, so its start is polled;
        // getNextStartedActivity removes the intent it returns, hence the array keeps it.
        waitFor("the cash-out screen", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                started[0] = shadowOf(account).getNextStartedActivity();
                return started[0] != null;
            }
        });
        assertEquals(ProfileDoRealizFeeActivity.class.getName(), started[0].getComponent().getClassName());

        // the cash-out: its record shows in the realized-fee list, and a second one is refused
        ProfileDoRealizFeeActivity cashOut = Robolectric.buildActivity(ProfileDoRealizFeeActivity.class, started[0]).setup().get();
        waitForText("the sum to draw", cashOut, "120.0");
        AppStart.idleFor(200);
        cashOut.findViewById(R.id.bt_profile_realiz_confirm).performClick();
        // Success is recognised by a dialog that carries the hint view; a dialog without that view
        // does not count.
        waitFor("the cash-out done", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                return dialog != null && dialog.findViewById(R.id.tv_dialog_apply_realiz_hint) != null;
            }
        });
        // The message combines the drawn sum with the masked number of the seeded bank card.
        assertEquals("￥120.0已经提现至6222********1234的银行卡中", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.tv_dialog_apply_realiz_hint)).getText().toString());
        tapMeRow(main, 0);
        ProfileAccountActivity again = next(main, ProfileAccountActivity.class);
        ((TabLayout) again.findViewById(R.id.tab_profile_account)).getTabAt(1).select();
        // Tab 1, selected just before, is the realized-fee list; the new cash-out is expected in
        // its first row.
        RecyclerView realized = ((PullToRefreshRecyclerView) again.findViewById(R.id.pull_recycle_realize_fee_message)).getRefreshableView();
        assertTrue(AppStart.texts(row(realized, 0)).contains("120.0"));
        // The first account screen's menu is used again; the cash-out made moments earlier falls
        // within 30 days, so the refusal dialog is awaited instead of a new screen.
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

    @Test
    public void newUserHasNothingToDraw() throws Exception {
        // Registers a user with no fee income in the StandIn state before sign-in, so the balance
        // drawn from is zero.
        AuthHandlers.newUser(StandIn.startOnce().state, "newcomer", "123456", "13700000002", "newcomer");
        MainActivity main = signedInMain("newcomer");
        // Tabs are tagged by their title string, so the Me tab is selected through its title
        // resource.
        tabHost(main).setCurrentTabByTag(main.getString(MainTab.ME.titleRes));
        // A short idle lets the tab's fragment attach before its first row is tapped.
        AppStart.idleFor(100);
        tapMeRow(main, 0);
        ProfileAccountActivity account = next(main, ProfileAccountActivity.class);
        waitForText("no fees to draw", account, "0.0");
        account.onOptionsItemSelected(new RoboMenuItem(R.id.action_money));
        waitFor("the nothing-to-draw message", () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && AppStart.texts(dialog.getWindow().getDecorView()).contains("没有可提取资金,不能提现!");
        });
    }
}

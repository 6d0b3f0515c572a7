/*
 * Drives the account screen through the app's own screens under Robolectric. A signed-in trader
 * opens a room from the hall, switches to the Me tab and opens the account screen from its first
 * row. The test then turns on fee collection, fills the update-fee dialog and waits for both tier
 * texts to come back. It checks one row of each fee list, and finally removes the bank card from
 * the StandIn server's "realize" record so that the money menu action must show the no-bank-card
 * dialog. Each step waits on visible or stored state, so later steps depend on earlier round trips
 * having finished.
 */
package com.zlw.tradeking.profile.settings;

import static com.zlw.tradeking.auth.AuthScreens.next;
import static com.zlw.tradeking.auth.AuthScreens.tabHost;
import static com.zlw.tradeking.auth.AuthScreens.waitFor;
import static com.zlw.tradeking.profile.ProfileScreens.row;
import static com.zlw.tradeking.profile.ProfileScreens.tapMeRow;
import static com.zlw.tradeking.profile.ProfileScreens.traderUid;
import static com.zlw.tradeking.trade.TradeScreens.hall;
import static com.zlw.tradeking.trade.TradeScreens.openRoom;
import static com.zlw.tradeking.trade.TradeScreens.signedInMain;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.zlw.tradeking.AppStart;
import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.MainTab;
import com.zlw.tradeking.R;
import com.zlw.tradeking.profile.ui.activity.ProfileAccountActivity;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StandIn;

/**
 * The account screen of a user with a room turns the room to collecting fees, sets
 * the fee tiers in the update-fee dialog (stored at the server, shown back), and lists the fees
 * the seeded traders paid to the trader and those the trader paid them; cashing out without a
 * bound bank card is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class FeesTest {
    @Test
    public void setsFeeTiersAndListsFeeRecords() throws Exception {
        MainActivity main = signedInMain();
        // A room is opened before the account screen, so the room number waited for below can
        // appear.
        openRoom(hall(main));
        tabHost(main).setCurrentTabByTag(main.getString(MainTab.ME.titleRes));
        // Gives the tab switch 100 ms of idle time before the Me tab's list is tapped.
        AppStart.idleFor(100);
        tapMeRow(main, 0);
        final ProfileAccountActivity account = next(main, ProfileAccountActivity.class);
        final TextView roomNumber = (TextView) account.findViewById(R.id.tv_room_number);
        final TextView fee1 = (TextView) account.findViewById(R.id.tv_rfee1);
        // An empty room number means the account data has not loaded yet; the fee clicks below
        // wait on this so that they act on a loaded screen.
        waitFor("the room", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return roomNumber.getText().length() > 0;
            }
        });

        account.findViewById(R.id.ib_collect_fees).performClick();
        // With collection turned on and no tier stored yet, fee1 reads "--/--"; matching it shows
        // that the switch took effect.
        waitFor("a collecting room without tiers", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "--/--".contentEquals(fee1.getText());
            }
        });
        account.findViewById(R.id.tv_profile_update_fee).performClick();
        AppStart.idleFor(100);
        // The dialog is taken as the latest one shown, so no other dialog may open between the
        // click and this line.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_fee_price1)).setText("30");
        ((EditText) dialog.findViewById(R.id.et_fee_unit1)).setText("30");
        ((EditText) dialog.findViewById(R.id.et_fee_price2)).setText("80");
        ((EditText) dialog.findViewById(R.id.et_fee_unit2)).setText("90");
        // The positive button submits both price and unit pairs. The wait below passes only when
        // fee1 and fee2 both show the entered values.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        final TextView fee2 = (TextView) account.findViewById(R.id.tv_rfee2);
        waitFor("the stored tiers", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "30元/30天".contentEquals(fee1.getText()) && "80元/90天".contentEquals(fee2.getText());
            }
        });

        // Both fee lists sit inside PullToRefreshRecyclerView wrappers; row() needs the inner
        // RecyclerView. row(collected, 2) waits until the third row is bound.
        RecyclerView collected = ((PullToRefreshRecyclerView) account.findViewById(R.id.pull_recycle_collect_fee_message)).getRefreshableView();
        RecyclerView paid = ((PullToRefreshRecyclerView) account.findViewById(R.id.pull_recycle_pay_fee_message)).getRefreshableView();
        assertTrue(AppStart.texts(row(collected, 2)).contains("短线高手"));
        assertTrue(AppStart.texts(row(paid, 0)).contains("稳健派"));

        // fees to draw but no bank card bound (no call of the app binds one): the cash-out is refused
        StandIn.startOnce().state.<Long, JsonObject>table("realize").get(traderUid()).remove("bcard");
        // The menu handler is called directly with a RoboMenuItem rather than through a toolbar
        // tap.
        account.onOptionsItemSelected(new RoboMenuItem(R.id.action_money));
        waitFor("the no bank card message", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The fee dialog shown earlier is also a dialog, so the check needs it to be
                // showing and to contain the no_bank_card text to tell the two apart.
                Dialog dialog = ShadowDialog.getLatestDialog();
                return dialog != null && dialog.isShowing() && AppStart.texts(dialog.getWindow().getDecorView())
                        .contains(account.getString(R.string.no_bank_card));
            }
        });
    }
}

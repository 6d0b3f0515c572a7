package com.zlw.tradeking.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zlw.tradeking.AppStart;
import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.R;
import com.zlw.tradeking.explore.ExploreSteps;
import com.zlw.tradeking.trade.view.TradeRoomActivity;
import com.zlw.tradeking.user.view.UserFacadeActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A recommended trader on the news tab opens their page: name, follow counts, the trade
 * statistics of their room, computed from the trader's buy there, and the entry to it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class UserFacadeTest {
    @Test
    public void showsATradersPageAndEntersTheirRoom() throws Exception {
        UserScreens.traderOpensRoom(9001);
        // The buy of 100 lots gives the room figures other than zero.
        UserScreens.traderBuys(9001, 100);
        MainActivity main = ExploreSteps.signedInMain();
        final UserFacadeActivity page = UserScreens.openFromNews(main, "常胜将军");
        final View enter = page.findViewById(R.id.btn_enter_trade_room);
        final RecyclerView stats = (RecyclerView) page.findViewById(R.id.rv_user_info);
        // the six labels of the statistics, with their values once the room's figures are in
        ExploreSteps.waitUntil("the trade statistics", () -> enter.getVisibility() == View.VISIBLE
                && AppStart.texts(stats).size() == 12);
        // each value stands before its label; the buy's fee of some 390 took 0.04% off the balance
        List<String> figures = AppStart.texts(stats);
        // The message lists every text. A missing label gives index -2 and an
        // IndexOutOfBoundsException.
        assertNotEquals(figures.toString(), "0.00%", figures.get(figures.indexOf("年化收益率") - 1));
        assertNotEquals(figures.toString(), "0.00", figures.get(figures.indexOf("月收益") - 1));
        assertEquals(figures.toString(), "0.04%", figures.get(figures.indexOf("最大回撤率") - 1));
        assertEquals("常胜将军", page.toolbar.getTitle().toString());
        // Nobody follows the trader yet.
        assertEquals("0", ((TextView) page.findViewById(R.id.tv_follow_num)).getText().toString());
        enter.performClick();
        // The entry's intent must start the trade room.
        ExploreSteps.start(TradeRoomActivity.class, shadowOf(page).getNextStartedActivity());
    }
}

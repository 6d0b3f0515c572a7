package com.zlw.tradeking.trade;

import static com.zlw.tradeking.auth.AuthScreens.waitFor;
import static com.zlw.tradeking.explore.ExploreSteps.waitUntil;
import static com.zlw.tradeking.trade.TradeScreens.enterRoom;
import static com.zlw.tradeking.trade.TradeScreens.onScreen;
import static com.zlw.tradeking.trade.TradeScreens.page;
import static com.zlw.tradeking.trade.TradeScreens.turnTo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zlw.tradeking.R;
import com.zlw.tradeking.common.util.PriceFormatter;
import com.zlw.tradeking.trade.view.TradeAccountFragment;
import com.zlw.tradeking.trade.view.TradeRoomActivity;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StandIn;

/**
 * Entering the room from the hall opens the trade room, which shows the room's capital
 * account and its pages (market, positions, orders, account, dynamics); the account page shows its
 * capital and statistics on screen below the yield chart (native graphics measure text as a device
 * does). The account and position updates the trade server pushes on the room's topic reach
 * the open room.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TradeRoomTest {
    @Test
    public void enteringTheRoomShowsItsCapitalAndPages() throws Exception {
        final TradeRoomActivity room = enterRoom();
        // A room that has received no push yet shows its risk as "0%", and enterRoom has already
        // waited for it to be set.
        assertEquals("0%", ((TextView) room.findViewById(R.id.risk_text)).getText().toString());
        TabLayout tabs = (TabLayout) room.findViewById(R.id.tl_trade_room);
        assertEquals(room.getResources().getStringArray(R.array.trade_room_titles).length, tabs.getTabCount());
        // the account page shows its capital and statistics below the yield chart
        turnTo(room, "账户");
        final View account = page(room, TradeAccountFragment.class).getView();
        final RecyclerView statistics = (RecyclerView) account.findViewById(R.id.rv_trade_statistics);
        waitUntil("the account's capital", () -> ((TextView) account.findViewById(R.id.textview_account_available)).length() > 0);
        assertTrue(onScreen(account.findViewById(R.id.textview_account_available)));
        assertTrue(statistics.getChildCount() > 0 && onScreen(statistics.getChildAt(0)));
    }

    @Test
    public void updatesPushedOnTheRoomsTopicShowInTheRoom() throws Exception {
        final TradeRoomActivity room = enterRoom();
        Map<String, Map<String, Object>> rooms = StandIn.startOnce().state.table("trade_rooms");
        final String topic = String.valueOf(rooms.values().iterator().next().get("aid"));
        final TextView risk = (TextView) room.findViewById(R.id.risk_text);
        // the room subscribes to its topic on its own time: the account is sent until it shows
        waitFor("the pushed account", () -> {
            // A push sent before the room subscribes is not received, so the account is pushed
            // again on every poll. The pushed "38.2%" is expected to show as "38%".
            push(topic, "{\"actiontype\":4,\"balance\":200000,\"available\":123456.78,\"risk\":\"38.2%\"}");
            return "38%".contentEquals(risk.getText());
        });
        // The expected text comes from the app's own formatter, so a change of money format does
        // not break the check.
        assertEquals(PriceFormatter.getInstance().formatMoney(123456.78f),
                ((TextView) room.findViewById(R.id.funds_text)).getText().toString());
        // Tab 1 is the positions page, next after market in the title order.
        final View positionsNotice = ((TabLayout) room.findViewById(R.id.tl_trade_room)).getTabAt(1)
                .getCustomView().findViewById(R.id.iv_notice);
        // One push is enough here, since the account check above proved that the room is
        // subscribed.
        push(topic, "{\"actiontype\":5,\"iid\":\"rb1910\",\"dir\":0,\"vol\":2,\"volfcls\":2}");
        waitFor("the pushed position's notice", () -> positionsNotice.getVisibility() == View.VISIBLE);
    }

    private static void push(String topic, String json) {
        StandIn.startOnce().publishTrade(topic, json.getBytes(StandardCharsets.UTF_8));
    }
}

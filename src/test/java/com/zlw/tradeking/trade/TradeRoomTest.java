package com.zlw.tradeking.trade;

import static com.zlw.tradeking.auth.AuthScreens.waitFor;
import static com.zlw.tradeking.trade.TradeScreens.enterRoom;
import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.zlw.tradeking.R;
import com.zlw.tradeking.common.util.PriceFormatter;
import com.zlw.tradeking.trade.view.TradeRoomActivity;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandIn;

/**
 * Job 3: entering the room from the hall opens the trade room, which shows the room's capital
 * account and its pages (market, positions, orders, account, dynamics). Job 8: the account and
 * position updates the trade server pushes on the room's topic reach the open room.
 */
@RunWith(RobolectricTestRunner.class)
public class TradeRoomTest {
    @Test
    public void enteringTheRoomShowsItsCapitalAndPages() throws Exception {
        final TradeRoomActivity room = enterRoom();
        assertEquals("0%", ((TextView) room.findViewById(R.id.risk_text)).getText().toString());
        TabLayout tabs = (TabLayout) room.findViewById(R.id.tl_trade_room);
        assertEquals(room.getResources().getStringArray(R.array.trade_room_titles).length, tabs.getTabCount());
    }

    @Test
    public void updatesPushedOnTheRoomsTopicShowInTheRoom() throws Exception {
        final TradeRoomActivity room = enterRoom();
        Map<String, Map<String, Object>> rooms = StandIn.startOnce().state.table("trade_rooms");
        final String topic = String.valueOf(rooms.values().iterator().next().get("aid"));
        final TextView risk = (TextView) room.findViewById(R.id.risk_text);
        // the room subscribes to its topic on its own time: the account is sent until it shows
        waitFor("the pushed account", () -> {
            push(topic, "{\"actiontype\":4,\"balance\":200000,\"available\":123456.78,\"risk\":\"38.2%\"}");
            return "38%".contentEquals(risk.getText());
        });
        assertEquals(PriceFormatter.getInstance().formatMoney(123456.78f),
                ((TextView) room.findViewById(R.id.funds_text)).getText().toString());
        final View positionsNotice = ((TabLayout) room.findViewById(R.id.tl_trade_room)).getTabAt(1)
                .getCustomView().findViewById(R.id.iv_notice);
        push(topic, "{\"actiontype\":5,\"iid\":\"rb1910\",\"dir\":0,\"vol\":2,\"volfcls\":2}");
        waitFor("the pushed position's notice", () -> positionsNotice.getVisibility() == View.VISIBLE);
    }

    private static void push(String topic, String json) {
        StandIn.startOnce().publishTrade(topic, json.getBytes(StandardCharsets.UTF_8));
    }
}

package com.zlw.tradeking.trade;

import static com.zlw.tradeking.trade.TradeScreens.hall;
import static com.zlw.tradeking.auth.AuthScreens.next;
import static com.zlw.tradeking.trade.TradeScreens.openRoom;
import static com.zlw.tradeking.trade.TradeScreens.signedInMain;
import static com.zlw.tradeking.auth.AuthScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.R;
import com.zlw.tradeking.trade.view.TradeFacadeFragment;
import com.zlw.tradeking.trade.view.TradeRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 3: entering the room from the hall opens the trade room, which shows the room's capital
 * account and its pages (market, positions, orders, account, dynamics).
 */
@RunWith(RobolectricTestRunner.class)
public class TradeRoomTest {
    @Test
    public void enteringTheRoomShowsItsCapitalAndPages() throws Exception {
        MainActivity main = signedInMain();
        TradeFacadeFragment hall = hall(main);
        openRoom(hall);
        hall.getView().findViewById(R.id.btn_enter_room).performClick();
        final TradeRoomActivity room = next(main, TradeRoomActivity.class);
        final TextView risk = (TextView) room.findViewById(R.id.risk_text);
        waitFor("the room's capital", () -> risk.getText().length() > 0);
        assertEquals("0%", risk.getText().toString());
        android.support.design.widget.TabLayout tabs =
                (android.support.design.widget.TabLayout) room.findViewById(R.id.tl_trade_room);
        assertEquals(room.getResources().getStringArray(R.array.trade_room_titles).length, tabs.getTabCount());
    }
}

/*
 * Signs in, opens a room from the TRADE tab's hall fragment, and compares the hall's room number
 * and available capital with the room record in the server's trade_rooms table.
 */
package com.zlw.tradeking.trade;

import static com.zlw.tradeking.trade.TradeScreens.hall;
import static com.zlw.tradeking.trade.TradeScreens.openRoom;
import static com.zlw.tradeking.trade.TradeScreens.signedInMain;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.R;
import com.zlw.tradeking.auth.AuthScreens;
import com.zlw.tradeking.trade.view.TradeFacadeFragment;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StandIn;

/**
 * The TRADE tab shows the signed-in user's room and capital; a user without a room opens one
 * there and the hall then shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class TradeHallTest {
    @Test
    public void hallShowsTheOpenedRoomAndItsCapital() throws Exception {
        MainActivity main = signedInMain();
        TradeFacadeFragment hall = hall(main);
        openRoom(hall);
        View view = hall.getView();
        Map<String, Map<String, Object>> rooms = StandIn.startOnce().state.table("trade_rooms");
        // Takes the first room the map yields, so the check holds only if that is the room just
        // opened.
        Map<String, Object> room = rooms.values().iterator().next();
        assertEquals(String.valueOf(room.get("rnum")), ((TextView) view.findViewById(R.id.tv_room_number)).getText().toString());
        // The capital text fills after the room number, so the test waits for it to be non-empty
        // before comparing the exact value.
        AuthScreens.waitFor("the capital", () -> ((TextView) view.findViewById(R.id.tv_available)).getText().length() > 0);
        // Expects the capital with two decimals and no grouping separators.
        assertEquals("1000000.00", ((TextView) view.findViewById(R.id.tv_available)).getText().toString());
    }
}

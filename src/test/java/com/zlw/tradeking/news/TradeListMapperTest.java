package com.zlw.tradeking.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.zlw.tradeking.domain.dto.OrderRecord;
import com.zlw.tradeking.news.mapper.TradeListMapper;
import com.zlw.tradeking.news.model.DynamicItemModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

/**
 * The trade rows of the news feed: instrument, open/close, long/short, price in the instrument's
 * digits, win or loss with the profit's amount, and the hold time.
 */
public class TradeListMapperTest {

    @Test
    public void closedLossKeepsItsFieldsApart() {
        OrderRecord close = new OrderRecord();
        close.iid = "rb1605";
        close.nname = "牛人7";
        close.uid = 7;
        close.co = 1;
        close.dir = 0;
        close.price = 2125.5f;
        close.offsetprofit = -12.5f;
        close.vol = 3;
        close.rtype = 2;
        close.htime = 3725;
        // Digit counts are Doubles keyed by instrument. rb1605 has one decimal digit, so 2125.5
        // prints as "2125.5".
        HashMap<String, Object> digits = new HashMap<>();
        digits.put("rb1605", Double.valueOf(1));
        digits.put("ag1606", Double.valueOf(3));

        // The null order is there to check that the mapper keeps its slot.
        List<DynamicItemModel> items = new TradeListMapper().toNewsItems(Arrays.asList(null, close), digits);

        // A null order keeps its slot, so the rows stay in step with the orders.
        assertNull(items.get(0));
        DynamicItemModel row = items.get(1);
        // The row's nickname holds the instrument, and its title holds the trader's name.
        assertEquals("rb1605", row.nickname);
        assertEquals("牛人7", row.title);
        assertEquals(7, row.userId);
        // co maps to direction and dir maps to subDirection.
        assertEquals(1, row.direction);
        assertEquals(0, row.subDirection);
        assertEquals("2125.5", row.price);
        // A negative offsetprofit gives win false and its absolute value as the profit.
        assertFalse(row.win);
        assertEquals("12.5", row.profit);
        assertEquals("3", row.volume);
        assertEquals(2, row.feeType);
        // htime is in seconds: 3725 s is 1 h 2 min 5 s, and the seconds are dropped.
        assertEquals("1小时2分", row.attachInfo);
    }
}

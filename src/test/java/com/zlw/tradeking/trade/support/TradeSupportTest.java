/*
 * Sorts one fixed set of three orders with each comparator and then with the two mappers, and
 * reads the result back through an id field that holds each order's time. All three orders are for
 * one instrument, at T, T plus 31 days and T plus an hour, so newest first puts the month first
 * and T last. The traded-order mapper also gets digits of 1.0 for that instrument, and the test
 * checks that it keeps the deal price and the limit price in separate fields. The dynamics mapper
 * must mark only a positive offset profit as a win.
 */
package com.zlw.tradeking.trade.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zlw.tradeking.domain.trade.Order;
import com.zlw.tradeking.trade.model.TradeDynamic;
import com.zlw.tradeking.trade.model.TradedOrder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;

/**
 * Each order list shows the newest first by its own time (pending and all orders by dtime,
 * conditions by ctime, traded orders and dynamics by otime), over a history of months; prices take
 * their instrument's digits.
 */
public class TradeSupportTest {
    private static final long T = 1546300800000L; // 2019-01-01
    private static final long MONTH = 31L * 24 * 3600 * 1000;

    /** Orders at T, T + a month and T + an hour, each time put in every time field. */
    private static List<Order> aMonthOfOrders() {
        List<Order> orders = new ArrayList<>();
        // The hour comes last in the input, so the list starts sorted neither way: a comparator
        // that left it alone, or sorted it oldest first, would fail.
        for (long time : new long[]{T, T + MONTH, T + 3600000L}) {
            Order o = new Order();
            o.iid = "IF1906";
            o.dtime = time;
            o.ctime = time;
            o.otime = time;
            // The id copies the time, so after any sort one field tells which of the three orders
            // stands where, whichever time field the comparator reads.
            o.did = time;
            orders.add(o);
        }
        return orders;
    }

    private static void assertNewestFirst(List<Long> times) {
        assertEquals(Arrays.asList(T + MONTH, T + 3600000L, T), times);
    }

    @Test
    public void eachOrderListIsSortedNewestFirstOverMonths() {
        // The raw Comparator array lets all three comparators run in one loop, and each one sorts
        // a fresh list from aMonthOfOrders.
        for (Comparator c : new Comparator[]{new PendingOrderComparator(new PendingOrderSorter()),
                new ConditionOrderComparator(new ConditionOrderSorter()), new OrderDtimeComparator(new OrderSorter())}) {
            List<Order> orders = aMonthOfOrders();
            Collections.sort(orders, c);
            List<Long> times = new ArrayList<>();
            for (Order o : orders) {
                times.add(o.did);
            }
            assertNewestFirst(times);
        }
    }

    @Test
    public void tradedOrdersAreNewestFirstWithDealAndLimitPriceKeptApart() {
        List<Order> orders = aMonthOfOrders();
        for (Order o : orders) {
            o.price = 3500.5f;
            o.dprice = 3501f;
        }
        HashMap<String, Object> digits = new HashMap<>();
        digits.put("IF1906", 1.0);
        List<TradedOrder> traded = new OrderListMapper().convertOrders(orders, digits);
        List<Long> times = new ArrayList<>();
        for (TradedOrder t : traded) {
            times.add(t.dealId);
        }
        assertNewestFirst(times);
        assertEquals("3501.0", traded.get(0).dealPrice);
        assertEquals("3500.5", traded.get(0).price);
    }

    @Test
    public void dynamicsAreNewestFirstAndOnlyAProfitAboveZeroWins() {
        List<Order> orders = aMonthOfOrders();
        orders.get(0).offsetprofit = 0f;
        orders.get(1).offsetprofit = 0.01f;
        orders.get(2).offsetprofit = -5f;
        List<TradeDynamic> dynamics = new TradeDynamicsMapper().toTradeDynamics(orders, new HashMap<String, Object>());
        assertEquals(3, dynamics.size());
        assertTrue(dynamics.get(0).win); // T + a month, 0.01
        assertFalse(dynamics.get(1).win); // T + an hour, -5
        assertFalse(dynamics.get(2).win); // T, 0
    }
}

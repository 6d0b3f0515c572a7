/*
 * Tests TradeDataCache through getOrders for account key 7. The cache is filled either by writing
 * tradeOrdersById directly or through upsertOrder and removeOrder. order() gives each order one
 * id, used for did, oid and ctime, and a dtime that sets its place in the newest-first lists. The
 * last test runs three threads that each add and read orders at the same time.
 */
package com.zlw.tradeking.data.room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zlw.tradeking.domain.trade.Order;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.junit.Test;

/**
 * The order lists the trade screens show come from this cache: pending (otype 0, status 1),
 * conditions (otype -1 = 1, 2 or 3) and all orders, newest first; pushed fills and cancels update
 * the cached orders in place. Pushes and the screens' loads reach the lists from several threads.
 */
public class TradeDataCacheTest {
    private static Order order(int otype, long did, int status, long dtime) {
        Order o = new Order();
        o.otype = otype;
        o.did = did;
        // oid and ctime copy did, so orders with different ids differ in every id field.
        o.oid = did;
        o.ctime = did;
        o.status = status;
        o.dtime = dtime;
        return o;
    }

    private static List<Order> orders(TradeDataCache cache, int otype, int status) {
        return cache.getOrders(7L, otype, status).toBlocking().single();
    }

    @Test
    public void listsFilterByTypeAndStatusNewestFirst() {
        TradeDataCache cache = new TradeDataCache();
        cache.tradeOrdersById.put(7L, new LinkedList<>(Arrays.asList(
                order(0, 1, 1, 100), order(0, 2, 3, 300), order(1, 3, 1, 200), order(0, 4, 1, 400))));
        List<Order> pending = orders(cache, 0, 1);
        assertEquals(2, pending.size());
        assertEquals(4, pending.get(0).did);
        assertEquals(1, pending.get(1).did);
        assertEquals(1, orders(cache, -1, 1).size());
        assertEquals(4, orders(cache, 0, 0).size() + orders(cache, -1, 0).size());
        assertEquals(0, orders(cache, 3, 0).size());
    }

    @Test
    public void fillsAndCancelsUpdateTheCachedOrder() {
        TradeDataCache cache = new TradeDataCache();
        cache.upsertOrder(7L, order(0, 5, 1, 100));
        Order fill = order(0, 5, 3, 150);
        fill.dprice = 3500f;
        // Upserting the same did 5 replaces the cached order's status and dprice instead of adding
        // a second order.
        cache.upsertOrder(7L, fill);
        List<Order> all = orders(cache, 0, 0);
        assertEquals(1, all.size());
        assertEquals(3, all.get(0).status);
        assertEquals(3500f, all.get(0).dprice, 0f);
        cache.removeOrder(7L, fill);
        // Once the only order is removed, getOrders emits null rather than an empty list.
        assertNull(orders(cache, 0, 0));
    }

    /** Pushed orders and the screens' reads come on different threads; no order is lost or read half-added. */
    @Test
    public void ordersPushedOnSeveralThreadsAreAllListed() throws Exception {
        final TradeDataCache cache = new TradeDataCache();
        final List<Throwable> errors = new java.util.concurrent.CopyOnWriteArrayList<>();
        List<Thread> threads = new ArrayList<>();
        for (int t = 0; t < 3; t++) {
            // Each thread uses its own ids, 1–200, 201–400 and 401–600, so 600 distinct conditions
            // are expected.
            final int first = t * 200;
            threads.add(new Thread(() -> {
                try {
                    for (int i = first; i < first + 200; i++) {
                        cache.upsertOrder(7L, order(1, i + 1, 1, i));
                        // Reads run while the other threads are still adding orders.
                        orders(cache, -1, 1);
                    }
                } catch (Throwable e) {
                    // An exception in a worker thread would not fail the test by itself, so it is
                    // collected and checked after the joins.
                    errors.add(e);
                }
            }));
        }
        for (Thread thread : threads) thread.start();
        for (Thread thread : threads) thread.join();
        assertEquals(new ArrayList<Throwable>(), errors);
        assertEquals(600, orders(cache, -1, 1).size());
    }
}

/*
 * Keeps trade state per id in seven maps. Reads go through Observables built with
 * Observable.create, so each read happens at subscription time on the subscribing thread. The
 * order lists are changed in place by synchronized upsert, merge and remove methods. getOrders
 * copies a list under the same lock, then filters and sorts the copy outside it. The loader
 * classes and CacheRemover in this package read or clear these package-private maps directly.
 */
package com.zlw.tradeking.data.room;

import com.zlw.tradeking.domain.trade.CapitalAccount;
import com.zlw.tradeking.domain.trade.InstrumentInfo;
import com.zlw.tradeking.domain.trade.Order;
import com.zlw.tradeking.domain.trade.Position;
import com.zlw.tradeking.domain.trade.PositionSummary;
import com.zlw.tradeking.domain.trade.Room;
import com.zlw.tradeking.domain.trade.TradeStatisticsRecord;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/**
 * Holds in-memory trade state for each room id. The maps are plain HashMaps with no locking, so
 * all access has to come from one thread or be synchronized outside this class. The order lists are
 * the exception: pushes and the screens' loads reach them on several threads, so they are read and
 * changed under this cache's lock.
 */
public final class TradeDataCache {

    /**
     * Room records keyed by rid, written by cacheOrder and read by getOrder.
     */
    Map<Long, Room> orderById;

    /**
     * One capital account per id, read by AccountLoader and removed by CacheRemover.
     */
    Map<Long, CapitalAccount> accountById;

    Map<Long, TradeStatisticsRecord> balanceById;

    /**
     * all loaded positions
     */
    Map<Long, List<InstrumentInfo>> positionsById;

    /**
     * hold position orders
     */
    Map<Long, List<Position>> holdingsById;

    /**
     * all trade order
     */
    Map<Long, List<Order>> tradeOrdersById;

    /**
     * last position quote
     */
    Map<Long, Map<String, PositionSummary>> quotesById;

    public TradeDataCache() {
        orderById = new HashMap<>(2);
        accountById = new HashMap<>(2);
        balanceById = new HashMap<>(2);

        positionsById = new HashMap<>(2);
        holdingsById = new HashMap<>(2);

        tradeOrdersById = new HashMap<>(2);

        quotesById = new HashMap<>(2);
    }

    /**
     * Nothing is cleared until the returned Observable is subscribed. Only the order lists are
     * cleared under the cache's lock, which matches the synchronized order methods.
     */
    public final Observable<Boolean> clearCache() {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {

            @Override
            public final void call(Subscriber<? super Boolean> subscriber) {
                orderById.clear();
                accountById.clear();
                balanceById.clear();

                // Held so that no upsert or merge runs while the order lists are being dropped.
                synchronized (TradeDataCache.this) {
                    tradeOrdersById.clear();
                }

                positionsById.clear();
                holdingsById.clear();
                quotesById.clear();
                subscriber.onNext(true);
                subscriber.onCompleted();
            }
        });
    }

    public final Observable<Room> getOrder(final long id) {
        return Observable.create(new Observable.OnSubscribe<Room>() {
            @Override
            public final void call(Subscriber<? super Room> subscriber) {
                subscriber.onNext(orderById.get(id));
                subscriber.onCompleted();
            }
        });
    }

    /**
     * Keyed by the room's rid, so a later Room with the same rid replaces the earlier one; order
     * must not be null.
     */
    public final void cacheOrder(final Room order) {
        this.orderById.put(order.rid, order);
    }

    /**
     * Copies the summary's float profit onto every held position under this id whose iid matches.
     * Positions change in place, so lists already handed out by HoldingsLoader see the new value.
     * Does nothing when the id has no holdings.
     */
    final void updateFloatProfit(final long id, PositionSummary summary) {
        List<Position> positions = holdingsById.get(id);
        if (positions != null && !positions.isEmpty()) {
            for (Position position : positions) {
                if (position.iid.equals(summary.iid)) {
                    position.floatprofit = summary.floatprofit;
                }
            }
        }
    }

    /**
     * An otype of -1 selects orders of types 1, 2 and 3; any other otype must match exactly. A
     * status of 0 accepts any status. Emits null when no orders are cached for the id, and an
     * empty list when none match. Example: otype -1 with status 2 keeps only type 1, 2 or 3 orders
     * whose status is 2.
     */
    public final Observable<List<Order>> getOrders(final long id, final int otype, final int status) {
        return Observable.create(new Observable.OnSubscribe<List<Order>>() {
            @Override
            public final void call(Subscriber<? super List<Order>> subscriber) {
                List<Order> holds;
                synchronized (TradeDataCache.this) {
                    holds = tradeOrdersById.get(id);
                    // The copy lets filtering and sorting run outside the lock while writers keep
                    // changing the live list; the Order objects themselves are still shared.
                    holds = holds == null ? null : new ArrayList<>(holds);
                }
                LinkedList<Order> list = null;
                if (holds != null && !holds.isEmpty()) {
                    list = new LinkedList<>();
                    for (Order order : holds) {
                        if (otype == -1) {
                            if ((order.otype == 1 || order.otype == 3 || order.otype == 2) &&
                                    (status == 0 || order.status == status)) {
                                list.add(order);
                            }
                        } else {
                            if (order.otype == otype &&
                                    (status == 0 || order.status == status)) {
                                if (((status == 0 || status == 1) && order.isPrepending)) {
                                    // With a specific otype and status 0 or 1, the first matching
                                    // order flagged isPrepending ends the scan. That order and
                                    // every order after it are skipped, including the ones
                                    // mergeOrders appends.
                                    break;
                                }
                                list.add(order);
                            }
                        }
                    }
                }

                if (list != null && !list.isEmpty()) {
                    // Newest effective time first.
                    Collections.sort(list, new Comparator<Order>() {
                        @Override
                        public final int compare(Order o1, Order o2) {
                            // Orders with equal times keep their list order, because
                            // Collections.sort is stable.
                            return o1.getEffectiveTime() > o2.getEffectiveTime() ?
                                    -1 : (o1.getEffectiveTime() < o2.getEffectiveTime() ? 1 : 0);
                        }
                    });
                }
                subscriber.onNext(list);
                subscriber.onCompleted();
            }
        });
    }

    /**
     * For each incoming item, the first cached order with the same did takes the item's execution
     * fields and status 3. Items with no match are marked status 3 and isPrepending and then
     * appended. When the id has no list, or an empty one, nothing is stored at all.
     */
    public final synchronized void mergeOrders(final long id, List<Order> items) {
        List<Order> orders = this.tradeOrdersById.get(id);
        if(orders != null && !orders.isEmpty()) {
            for (Order item : items) {
                boolean isMatched = false;
                for (Order order : orders) {
                    if (order.getDid() == item.getDid()) {
                        order.status = 3;
                        order.oid = item.oid;
                        order.price = item.price;
                        order.vol = item.vol;
                        order.tfee = item.tfee;
                        order.otime = item.otime;
                        order.profitpoint = item.profitpoint;
                        order.offsetprofit = item.offsetprofit;
                        order.htime = item.htime;
                        isMatched = true;

                        break;
                    }
                }
                if(!isMatched) {
                    item.status = 3;
                    item.isPrepending = true;
                    orders.add(item);
                }
            }
        }
    }

    /**
     * Creates the id's list on first use. Otherwise the first cached order that isSameOrder
     * matches is updated in place. With no match, the query object itself is appended, so later
     * changes to it also show in the cache.
     */
    public final synchronized void upsertOrder(final long id, Order query) {
        List<Order> orders = this.tradeOrdersById.get(id);
        if(orders == null) {
            orders = new LinkedList<>();
            this.tradeOrdersById.put(id, orders);
        } else if(!orders.isEmpty()) {
            int len = orders.size();
            for(int i = 0; i < len; i++) {
                Order order = orders.get(i);
                if(isSameOrder(order, query)) {
                    // Fields left at -1, 0 or null in the query are not copied.
                    if (query.iid != null) order.iid = query.iid;
                    if (query.co != -1) order.co = query.co;
                    if (query.dir != -1) order.dir = query.dir;
                    if (query.pricetype != -1) order.pricetype = query.pricetype;
                    if (query.status != -1) order.status = query.status;
                    if (query.comment != -1) order.comment = query.comment;
                    if (query.did != -1) order.did = query.did;
                    // For dprice, price, tfee, profitpoint, offsetprofit and expirydate the skip
                    // value is 0, so an update can never set these fields to zero.
                    if (query.dprice != 0) order.dprice = query.dprice;
                    if (query.dtime != -1) order.dtime = query.dtime;
                    if (query.oid != -1) order.oid = query.oid;
                    if (query.tvol != -1) order.tvol = query.tvol;
                    if (query.vol != -1) order.vol = query.vol;
                    if (query.price != 0) order.price = query.price;
                    if (query.otime != -1) order.otime = query.otime;
                    if (query.tfee != 0) order.tfee = query.tfee;
                    if (query.profitpoint != 0) order.profitpoint = query.profitpoint;
                    if (query.offsetprofit != 0) order.offsetprofit = query.offsetprofit;
                    if (query.tradingday != null) order.tradingday = query.tradingday;
                    if (query.htime != -1) order.htime = query.htime;
                    if (query.expirydate != 0) order.expirydate = query.expirydate;
                    return;
                }
            }
        }
        orders.add(query);
    }

    /**
     * The match rule depends on the cached order's otype. Type 0 matches by did, type 1 by a
     * non-zero ctime, and type 3 by oid when it is not -1. Cached orders of any other type, such
     * as 2, never match, so upserts for them always append.
     */
    private static boolean isSameOrder(Order order1, Order order2) {
        return (order1.otype == 0 && order1.did == order2.did)
                || (order1.otype == 1 && order1.ctime != 0 && order1.ctime == order2.ctime)
                || (order1.otype == 3 && order1.oid == order2.oid && order1.oid != -1);
    }

    /**
     * The lock is reentrant, so the nested synchronized upsertOrder calls proceed. A getOrders
     * copy then sees either none or all of the batch.
     */
    public final synchronized void upsertOrders(long id, List<Order> items) {
        for(Order item : items) {
            this.upsertOrder(id, item);
        }
    }

    /**
     * Removes only the first cached order that isSameOrder matches with item. Does nothing when
     * the id has no list or nothing matches.
     */
    public final synchronized void removeOrder(long id, Order item) {
        List<Order> orders = this.tradeOrdersById.get(id);
        if(orders != null && !orders.isEmpty()) {
            int len = orders.size();
            for(int i = 0; i < len; i++) {
                Order order = orders.get(i);
                if(isSameOrder(order, item)) {
                    orders.remove(i);
                    // Returning at once keeps the loop from reading past the list, which is now
                    // one shorter than len.
                    return;
                }
            }
        }
    }
}

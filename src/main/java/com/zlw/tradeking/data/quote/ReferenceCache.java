/*
 * In-memory market data cache keyed by string and held in concurrent maps. It is read through lazy
 * observables that look up the maps only when subscribed, and each emits one value and then
 * completes. An absent key yields null rather than an error. Eviction and clearing live in the
 * companion OnSubscribe classes, which reach the package-private maps directly.
 */
package com.zlw.tradeking.data.quote;

import com.zlw.tradeking.data.mapper.MiscMapper;
import com.zlw.tradeking.domain.trade.Exchange;
import com.zlw.tradeking.domain.trade.InstrumentDigits;
import com.zlw.tradeking.domain.trade.KlineData;
import com.zlw.tradeking.domain.trade.TapeData;
import com.zlw.tradeking.domain.trade.TapeSnapshot;
import com.zlw.tradeking.domain.trade.TickHistory;
import com.zlw.tradeking.domain.trade.TimeTrendData;
import com.zlw.tradeking.domain.trade.TradeTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import rx.Observable;

/**
 * 行情缓存
 */
public final class ReferenceCache {
    /**
     * These maps are package-private so the companion OnSubscribe classes can read and evict
     * entries; ConcurrentHashMap rejects null keys, so a null key makes lookups throw
     * NullPointerException.
     */
    Map<String, List<TradeTime>> productsMap = new ConcurrentHashMap<>();
    Map<String, LinkedList<TimeTrendData>> instrumentsMap = new ConcurrentHashMap<>();
    Map<String, LinkedList<TickHistory>> ordersMap = new ConcurrentHashMap<>();
    Map<String, TapeData> tradeTimes = new ConcurrentHashMap<>();
    Map<String, LinkedList<KlineData>> quotesMap = new ConcurrentHashMap<>();
    private Map<String, InstrumentDigits> summaries = new ConcurrentHashMap<>();
    private HashMap<String, Object> valueCache = new HashMap<>();

    private final MiscMapper dataSource;
    List<Exchange> exchanges;

    public ReferenceCache(MiscMapper dataSource) {
        this.dataSource = dataSource;
    }

    public final Observable<List<TimeTrendData>> getPositions(final String key) {
        return Observable.create(
            (Observable.OnSubscribe<List<TimeTrendData>>) subscriber -> {
                List<TimeTrendData> positons = null;
                // A missing key yields null, not an empty list, so subscribers must handle null.
                if (instrumentsMap.containsKey(key)) {
                    LinkedList<TimeTrendData> caches = instrumentsMap.get(key);
                    positons = new ArrayList<>(caches.size());
                    positons.addAll(caches);
                }
                subscriber.onNext(positons);
                subscriber.onCompleted();
            });
    }

    public final Observable<TapeSnapshot> getTradeSession(final String key) {
        return Observable.create(
            (Observable.OnSubscribe<TapeSnapshot>) subscriber -> {
                TapeSnapshot snapShot = null;
                // A snapshot exists only when tape data is cached for the key; cached ticks alone
                // still produce null.
                if (tradeTimes.containsKey(key)) {
                    TapeData tape = tradeTimes.get(key);
                    List<TickHistory> ticks;
                    if (ordersMap.containsKey(key)) {
                        // The cached LinkedList itself is passed on, not a copy as in
                        // getPositions; when no ticks are cached an empty list stands in.
                        ticks = ordersMap.get(key);
                    } else {
                        ticks = new ArrayList<>();
                    }
                    snapShot = new TapeSnapshot(tape, ticks);
                }
                subscriber.onNext(snapShot);
                subscriber.onCompleted();
            });
    }

    /**
     * Helpers
     */

    static boolean isNotEarlier(TapeData base, TapeData data) {
        boolean result = false;
        // A new formatter is made per call, since SimpleDateFormat is not thread-safe and this
        // static helper takes no lock.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd HH:mm:ss");
        try {
            Date dataDate = format.parse(dateTimeOf(data));
            Date baseDate = format.parse(dateTimeOf(base));
            // Equal instants count as not earlier: on the same trading day, data at 09:30:00
            // against a base at 09:30:00 gives true, and data at 09:29:59 gives false.
            if (dataDate.getTime() >= baseDate.getTime()) {
                result = true;
            }
        } catch (ParseException ignore) {
        }
        // Stays false if either string fails to parse, so malformed input reads as earlier.
        return result;
    }

    private static String dateTimeOf(TapeData data) {
        // Joins trading day and update time with a space to fit the yyyyMMdd HH:mm:ss pattern.
        return new StringBuilder(data.getTradingday()).append(' ').append(data.getUpdatetime()).toString();
    }
}

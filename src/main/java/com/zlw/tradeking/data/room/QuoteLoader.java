/*
 * Emits the latest position summary cached for one iid inside one id's quote map, then completes.
 * It emits null both when the id has no quote map and when the map lacks that iid.
 */
package com.zlw.tradeking.data.room;

import com.zlw.tradeking.domain.trade.PositionSummary;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;

final class QuoteLoader implements Observable.OnSubscribe<PositionSummary> {

    final TradeDataCache cache;
    final long id;
    final String iid;

    QuoteLoader(TradeDataCache cache, long id, String iid) {
        this.cache = cache;
        this.id = id;
        this.iid = iid;
    }

    @Override
    public final void call(Subscriber<? super PositionSummary> subscriber) {
        Map<String, PositionSummary> quotesHashMap = this.cache.quotesById.get(id);
        subscriber.onNext(quotesHashMap != null ? quotesHashMap.get(iid) : null);
        subscriber.onCompleted();
    }
}

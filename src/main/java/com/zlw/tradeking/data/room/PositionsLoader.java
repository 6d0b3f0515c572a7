/*
 * Emits the whole instrument list cached under one id, or null when none is cached, then
 * completes; PositionLoader searches this same list for a single iid.
 */
package com.zlw.tradeking.data.room;

import com.zlw.tradeking.domain.trade.InstrumentInfo;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

final class PositionsLoader implements Observable.OnSubscribe<List<InstrumentInfo>> {

    final TradeDataCache cache;
    final long id;

    PositionsLoader(TradeDataCache cache, long id) {
        this.cache = cache;
        this.id = id;
    }

    @Override
    public final void call(Subscriber<? super List<InstrumentInfo>> subscriber) {
        subscriber.onNext(cache.positionsById.get(id));
        subscriber.onCompleted();
    }
}

/*
 * Emits the list of held positions cached under one id, or null if none, then completes; the
 * emitted list is the cache's own instance, not a copy.
 */
package com.zlw.tradeking.data.room;

import com.zlw.tradeking.domain.trade.Position;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

final class HoldingsLoader implements Observable.OnSubscribe<List<Position>> {

    final TradeDataCache cache;
    final long id;

    HoldingsLoader(TradeDataCache cache, long id) {
        this.cache = cache;
        this.id = id;
    }

    @Override
    public final void call(Subscriber<? super List<Position>> subscriber) {
        subscriber.onNext(cache.holdingsById.get(id));
        subscriber.onCompleted();
    }
}

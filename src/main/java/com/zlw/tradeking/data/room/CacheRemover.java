/*
 * On subscription, drops whatever is stored under one id from all seven of the cache's maps, then
 * emits true and completes; true is emitted whether or not anything was stored.
 */
package com.zlw.tradeking.data.room;

import rx.Observable;
import rx.Subscriber;

final class CacheRemover implements Observable.OnSubscribe<Boolean> {

    final TradeDataCache cache;
    final long id;

    CacheRemover(TradeDataCache cache, long id) {
        this.cache = cache;
        this.id = id;
    }

    @Override
    public final void call(Subscriber<? super Boolean> subscriber) {
        cache.orderById.remove(id);
        cache.accountById.remove(id);
        cache.balanceById.remove(id);
        cache.tradeOrdersById.remove(id);

        cache.positionsById.remove(id);
        cache.holdingsById.remove(id);
        cache.quotesById.remove(id);

        subscriber.onNext(true);
        subscriber.onCompleted();
    }
}

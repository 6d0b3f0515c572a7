/*
 * Subscription body that empties the same five ReferenceCache maps that the single-key eviction
 * uses, then emits true and completes; summaries, valueCache and exchanges keep their contents.
 */
package com.zlw.tradeking.data.quote;

import rx.Observable;
import rx.Subscriber;

final class ReferenceCache$2 implements Observable.OnSubscribe {
    final ReferenceCache cache;

    ReferenceCache$2(ReferenceCache cache) {
        this.cache = cache;
    }

    @Override
    public void call(Object obj) {
        Subscriber subscriber = (Subscriber) obj;
        cache.productsMap.clear();
        cache.instrumentsMap.clear();
        cache.tradeTimes.clear();
        cache.ordersMap.clear();
        cache.quotesMap.clear();
        subscriber.onNext(Boolean.valueOf(true));
        subscriber.onCompleted();
    }
}

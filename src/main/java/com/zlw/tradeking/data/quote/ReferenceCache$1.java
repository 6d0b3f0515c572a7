/*
 * Subscription body that removes one key from five of a ReferenceCache's maps, then emits true and
 * completes, whether or not the key was present.
 */
package com.zlw.tradeking.data.quote;

import rx.Observable;
import rx.Subscriber;

final class ReferenceCache$1 implements Observable.OnSubscribe {
    final ReferenceCache cache;
    final String key;

    ReferenceCache$1(ReferenceCache cache, String key) {
        this.cache = cache;
        this.key = key;
    }

    @Override
    public void call(Object obj) {
        Subscriber subscriber = (Subscriber) obj;
        // The maps are handled one by one, so a key cached in only some of them is still dropped
        // everywhere; summaries and valueCache keep their entries.
        if (cache.productsMap.containsKey(key)) {
            cache.productsMap.remove(key);
        }

        if (cache.instrumentsMap.containsKey(key)) {
            cache.instrumentsMap.remove(key);
        }

        if (cache.tradeTimes.containsKey(key)) {
            cache.tradeTimes.remove(key);
        }

        if (cache.ordersMap.containsKey(key)) {
            cache.ordersMap.remove(key);
        }

        if (cache.quotesMap.containsKey(key)) {
            cache.quotesMap.remove(key);
        }

        subscriber.onNext(Boolean.valueOf(true));
        subscriber.onCompleted();
    }
}

/*
 * Subscription body that emits the productsMap entry for its key, or null when the key is absent,
 * then completes; the list emitted is the cached one itself.
 */
package com.zlw.tradeking.data.quote;

import rx.Observable;
import rx.Subscriber;

final class ReferenceCache$4 implements Observable.OnSubscribe {
    final ReferenceCache cache;
    final String key;

    ReferenceCache$4(ReferenceCache cache, String key) {
        this.cache = cache;
        this.key = key;
    }

    @Override
    public void call(Object obj) {
        Subscriber subscriber = (Subscriber) obj;
        subscriber.onNext(cache.productsMap.get(key));
        subscriber.onCompleted();
    }
}

/*
 * Subscription body that emits the cache's exchanges list as is, with no copy and null if the
 * field is unset, then completes.
 */
package com.zlw.tradeking.data.quote;

import rx.Observable;
import rx.Subscriber;

final class ReferenceCache$3 implements Observable.OnSubscribe {
    final ReferenceCache cache;

    ReferenceCache$3(ReferenceCache cache) {
        this.cache = cache;
    }

    @Override
    public void call(Object obj) {
        Subscriber subscriber = (Subscriber) obj;
        subscriber.onNext(cache.exchanges);
        subscriber.onCompleted();
    }
}

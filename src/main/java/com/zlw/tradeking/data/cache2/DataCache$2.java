/*
 * Subscription action that, only when subscribed, looks up the captured uid in the cache's quotes
 * map and emits the result, null if absent, then completes.
 */
package com.zlw.tradeking.data.cache2;

import rx.Subscriber;

// GetQuote
final class DataCache$2 implements rx.Observable.OnSubscribe {
    final DataCache val$cache;
    final long val$uid;
    DataCache$2(DataCache cache, long uid) {
        val$cache = cache;
        val$uid = uid;
    }
    @Override
    public final void call(Object obj) {
        Subscriber other = (Subscriber)obj;
        DataCache cache = val$cache;
        long uid = val$uid;
        other.onNext(cache.quotes.get(uid));
        other.onCompleted();
    }
}

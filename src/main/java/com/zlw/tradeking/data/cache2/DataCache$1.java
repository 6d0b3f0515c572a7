/*
 * Subscription action that empties the quotes, summaries and records maps of the captured
 * DataCache, then emits true and completes; the typed and key-based page maps are left untouched.
 */
package com.zlw.tradeking.data.cache2;

import rx.Subscriber;

// clear
final class DataCache$1 implements rx.Observable.OnSubscribe {
    final DataCache val$cache;
    DataCache$1(DataCache cache) {
        val$cache = cache;
    }
    @Override
    public final void call(Object obj) {
        Subscriber other = (Subscriber)obj;
        DataCache cache = val$cache;
                cache.quotes.clear();
                cache.summaries.clear();
                cache.records.clear();
        // True is emitted even when the maps were already empty.
        other.onNext(Boolean.valueOf(true));
        other.onCompleted();
    }
}

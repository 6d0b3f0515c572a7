/*
 * Subscription action that, only when subscribed, emits the room list stored under the captured
 * uid in the cache's records map, null if absent, then completes.
 */
package com.zlw.tradeking.data.cache2;

import rx.Subscriber;

// GetRecords
final class DataCache$3 implements rx.Observable.OnSubscribe {
    final DataCache val$cache;
    final long val$uid;
    DataCache$3(DataCache cache, long uid) {
        val$cache = cache;
        val$uid = uid;
    }
    @Override
    public final void call(Object obj) {
        Subscriber other = (Subscriber)obj;
        DataCache cache = val$cache;
        long uid = val$uid;
        other.onNext(cache.records.get(uid));
        other.onCompleted();
    }
}

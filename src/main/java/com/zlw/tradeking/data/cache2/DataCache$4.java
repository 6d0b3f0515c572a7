/*
 * Subscription action that looks up a RoomPage in the captured cache's two-level typedItems map
 * and emits it, then completes. Only type 1 reads the cache: typeId selects the inner map and key
 * selects the entry.
 */
package com.zlw.tradeking.data.cache2;

import java.util.Map;

import rx.Subscriber;

// GetTypedItems
final class DataCache$4 implements rx.Observable.OnSubscribe {
    final DataCache val$cache;
    final String val$key;
    final int val$type;
    final int val$typeId;
    DataCache$4(DataCache cache, int type, int typeId, String key) {
        val$cache = cache;
        val$type = type;
        val$typeId = typeId;
        val$key = key;
    }
    @Override
    public final void call(Object obj) {
        Subscriber other = (Subscriber)obj;
        DataCache cache = val$cache;
        int type = val$type;
        int typeId = val$typeId;
        String key = val$key;
        // Any other type, an unknown typeId, a null inner map or a missing key falls through to
        // the null emission below.
        if (type == 1 &&
                cache.typedItems.containsKey(typeId)) {

            Map map = cache.typedItems.get(typeId);
            if (map != null &&
                    map.containsKey(key)) {
                other.onNext(map.get(key));
                other.onCompleted();
                return;
            }
        }
        other.onNext((Object) null);
        other.onCompleted();
    }

}

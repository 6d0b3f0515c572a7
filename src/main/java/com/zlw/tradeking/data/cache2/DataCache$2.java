package com.zlw.tradeking.data.cache2;

import rx.h_2;

// GetQuote
final class DataCache$2 implements rx.b_2.a_2 {
    final DataCache val$cache;
    final long val$uid;
    DataCache$2(DataCache cache, long uid) {
        val$cache = cache;
        val$uid = uid;
    }
    @Override
    public final void call(Object obj) {
        h_2 other = (h_2)obj;
        DataCache cache = val$cache;
        long uid = val$uid;
        // Emits null when no quote is cached for the uid, then completes.
        other.a(cache.quotes.get(uid));
        other.a();
    }
}

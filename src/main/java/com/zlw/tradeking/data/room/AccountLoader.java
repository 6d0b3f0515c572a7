package com.zlw.tradeking.data.room;

import com.zlw.tradeking.domain.trade.CapitalAccount;

import rx.b_2;
import rx.h_2;

/**
 * Emits the cached capital account for the room, or null if it is absent, and then completes.
 */
final class AccountLoader implements b_2.a_2<CapitalAccount> {

    final TradeDataCache cache;
    final long id;

    AccountLoader(TradeDataCache cache, long id) {
        this.cache = cache;
        this.id = id;
    }

    @Override
    public final void call(h_2<? super CapitalAccount> subscriber) {
        subscriber.a(cache.accountById.get(id));
        subscriber.a();
    }
}

/*
 * An Rx OnSubscribe that, on each subscription, emits the capital account cached under one id, or
 * null when none is cached, and then completes.
 */
package com.zlw.tradeking.data.room;

import com.zlw.tradeking.domain.trade.CapitalAccount;

import rx.Observable;
import rx.Subscriber;

final class AccountLoader implements Observable.OnSubscribe<CapitalAccount> {

    final TradeDataCache cache;
    final long id;

    AccountLoader(TradeDataCache cache, long id) {
        this.cache = cache;
        this.id = id;
    }

    @Override
    public final void call(Subscriber<? super CapitalAccount> subscriber) {
        subscriber.onNext(cache.accountById.get(id));
        subscriber.onCompleted();
    }
}

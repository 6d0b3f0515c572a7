/*
 * An Rx OnSubscribe that, on each subscription, emits the statistics record cached under one id in
 * balanceById, or null when absent, then completes.
 */
package com.zlw.tradeking.data.room;

import com.zlw.tradeking.domain.trade.TradeStatisticsRecord;

import rx.Observable;
import rx.Subscriber;

final class BalanceLoader implements Observable.OnSubscribe<TradeStatisticsRecord> {

    final TradeDataCache cache;
    final long id;

    BalanceLoader(TradeDataCache cache, long id) {
        this.cache = cache;
        this.id = id;
    }

    @Override
    public final void call(Subscriber<? super TradeStatisticsRecord> subscriber) {
        subscriber.onNext(cache.balanceById.get(id));
        subscriber.onCompleted();
    }
}

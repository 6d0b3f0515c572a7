/*
 * Second step of the today-klines chain. A non-empty list passes through unchanged, while null or
 * empty falls back to loadHistoricalKlines for the same instrument, interval and amount with start
 * -1, which that method replaces with the current time.
 */
package com.zlw.tradeking.data.quote;

import com.zlw.tradeking.domain.trade.KlineData;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

final class KlinesFallback implements Func1<List<KlineData>, Observable<List<KlineData>>> {
    KlinesFallback(MarketDataRepository repository, String instrument, long interval, int amount) {
        this.repository = repository;
        this.instrument = instrument;
        this.interval = interval;
        this.amount = amount;
    }

    public Observable<List<KlineData>> call(List<KlineData> data) {
        if (data != null && data.size() > 0) {
            return Observable.just(data);
        } else {
            return this.repository.loadHistoricalKlines(this.instrument, this.interval, this.amount, -1L);
        }
    }

    final MarketDataRepository repository;
    final String instrument;
    final long interval;
    final int amount;
}

/*
 * Turns a KlineResult into a one-item stream of its kline list. A null result, or a null or empty
 * list, yields a single null instead, which KlinesFallback reads as the cue to load historical
 * klines.
 */
package com.zlw.tradeking.data.quote;

import com.zlw.tradeking.domain.trade.KlineData;
import com.zlw.tradeking.domain.trade.KlineResult;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

final class KlineResultExtractor implements Func1<KlineResult, Observable<List<KlineData>>> {
    KlineResultExtractor(MarketDataRepository repository) {
        this.repository = repository;
    }

    public Observable<List<KlineData>> call(KlineResult result) {
        if (result != null) {
            List<KlineData> klines = result.getData();
            if (klines != null && !klines.isEmpty()) {
                return Observable.just(klines);
            }
        }

        return (Observable) Observable.just((Object) null);
    }

    final MarketDataRepository repository;
}

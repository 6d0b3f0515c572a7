package com.zlw.tradeking.data.quote;

import com.zlw.tradeking.domain.trade.KlineData;
import com.zlw.tradeking.domain.trade.KlineResult;

import java.util.List;

import rx.b_2;
import rx.c.e;

/**
 * Unwraps the kline list; an empty or missing result emits null so that KlinesFallback switches to
 * the history request.
 */
final class KlineResultExtractor implements e<KlineResult, b_2<List<KlineData>>> {
    KlineResultExtractor(MarketDataRepository repository) {
        this.repository = repository;
    }

    public b_2<List<KlineData>> call(KlineResult result) {
        if (result != null) {
            List<KlineData> klines = result.getData();
            if (klines != null && !klines.isEmpty()) {
                return b_2.b(klines);
            }
        }

        return (b_2) b_2.b((Object) null);
    }

    final MarketDataRepository repository;
}

/*
 * Maps a trade-time DataResponse to the trading sessions of its first entry. It stores that list
 * in the cache's productsMap under the instrument, where TimeTrendBuilder later reads it.
 */
package com.zlw.tradeking.data.quote;

import com.zlw.tradeking.domain.trade.DataResponse;
import com.zlw.tradeking.domain.trade.InstrumentTradeTime;
import com.zlw.tradeking.domain.trade.TradeTime;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

final class TradeTimeResultMapper implements Func1<DataResponse, List<TradeTime>> {
    TradeTimeResultMapper(MarketDataRepository repository, String instrument) {
        this.repository = repository;
        this.instrument = instrument;
    }

    public List<TradeTime> call(DataResponse response) {
        Object tradeTimeList;
        if (response != null) {
            List<InstrumentTradeTime> instrumentTradeTimes = response.getData();
            if (instrumentTradeTimes != null && !instrumentTradeTimes.isEmpty()) {
                tradeTimeList = instrumentTradeTimes.get(0).getTradetime();
                ReferenceCache cache = this.repository.cache;
                String instrument = this.instrument;
                // Only this non-empty path writes the cache. A null or empty response returns a
                // fresh empty list and leaves any earlier productsMap entry in place.
                cache.productsMap.put(instrument, (List<TradeTime>) tradeTimeList);


                return (List<TradeTime>) tradeTimeList;
            }
        }

        tradeTimeList = new ArrayList();
        return (List<TradeTime>) tradeTimeList;
    }

    final MarketDataRepository repository;
    final String instrument;
}

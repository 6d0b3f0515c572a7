/*
 * Wraps MarketDataApi.getWatchlist as a UseCase with no parameters that emits lists of
 * OrderRecord.
 */
package com.zlw.tradeking.domain.marketdata.request;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.dto.OrderRecord;
import com.zlw.tradeking.domain.marketdata.MarketDataApi;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import java.util.List;

public final class WatchlistRequest extends UseCase<List<OrderRecord>> {
    private final MarketDataApi api;

    public WatchlistRequest(MarketDataApi api, ThreadExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.api = api;
    }

    /**
     * Returns the API stream as it is, with no mapping or buffering, unlike LatencyRequest.
     */
    @Override
    protected final rx.Observable<List<OrderRecord>> buildUseCaseObservable() {
        return api.getWatchlist();
    }


}

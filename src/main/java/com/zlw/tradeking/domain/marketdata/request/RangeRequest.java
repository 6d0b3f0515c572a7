/*
 * Like HistoryRequest but calls MarketDataApi.getCandlesPrior, taking startIndex, endIndex and
 * limit from public fields set before the stream is built.
 */
package com.zlw.tradeking.domain.marketdata.request;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.dto.OrderListResponse;
import com.zlw.tradeking.domain.marketdata.MarketDataApi;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class RangeRequest extends UseCase<OrderListResponse> {
    private final MarketDataApi api;
    /**
     * Zero by default; the values are copied into the API call at build time, so later assignments
     * affect only streams built afterwards.
     */
    public int startIndex;
    public int endIndex;
    public int limit;

    public RangeRequest(MarketDataApi api, ThreadExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.api = api;
    }

    @Override
    protected final rx.Observable<OrderListResponse> buildUseCaseObservable() {
        return api.getCandlesPrior(startIndex, endIndex, limit);
    }
}

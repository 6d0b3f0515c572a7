/*
 * Wraps MarketDataApi.getCandles as a UseCase whose arguments come from the public startIndex,
 * endIndex and limit fields.
 */
package com.zlw.tradeking.domain.marketdata.request;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.dto.OrderListResponse;
import com.zlw.tradeking.domain.marketdata.MarketDataApi;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class HistoryRequest extends UseCase<OrderListResponse> {
    private final MarketDataApi api;
    /**
     * All three start at zero and are copied, in this order, into the API call only when
     * buildUseCaseObservable runs; later changes miss a stream already built.
     */
    public int startIndex;
    public int endIndex;
    public int limit;

    public HistoryRequest(MarketDataApi api, ThreadExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.api = api;
    }

    @Override
    protected final rx.Observable<OrderListResponse> buildUseCaseObservable() {
        return api.getCandles(startIndex, endIndex, limit);
    }
}

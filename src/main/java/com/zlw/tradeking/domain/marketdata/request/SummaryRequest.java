/*
 * Wraps MarketDataApi.getSummary, which yields an AdListResponse, as a UseCase with no inputs of
 * its own.
 */
package com.zlw.tradeking.domain.marketdata.request;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.dto.AdListResponse;
import com.zlw.tradeking.domain.marketdata.MarketDataApi;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class SummaryRequest extends UseCase<AdListResponse> {
    private final MarketDataApi api;

    public SummaryRequest(MarketDataApi api, ThreadExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.api = api;
    }

    /**
     * The executor and scheduler go to UseCase in the constructor; this method only returns the
     * API's stream.
     */
    @Override
    protected final rx.Observable<AdListResponse> buildUseCaseObservable() {
        return api.getSummary();

    }
}

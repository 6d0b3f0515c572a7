/*
 * Wraps MarketDataApi.getQuote as a UseCase; the caller picks the id through the public quoteId
 * field before the stream is built.
 */
package com.zlw.tradeking.domain.marketdata.request;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.dto.OperationListResponse;
import com.zlw.tradeking.domain.marketdata.MarketDataApi;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class QuoteRequest extends UseCase<OperationListResponse> {

    private final MarketDataApi api;
    /**
     * Stays -1 unless assigned, and that -1 then goes to getQuote unchanged.
     */
    public int quoteId = -1;

    public QuoteRequest(MarketDataApi api, ThreadExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.api = api;
    }

    @Override
    protected final rx.Observable<OperationListResponse> buildUseCaseObservable() {
        return api.getQuote(quoteId);
    }
}

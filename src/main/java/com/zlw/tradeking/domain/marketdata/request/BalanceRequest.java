/*
 * Wraps MarketDataApi.getBalance as a UseCase with no parameters; the constructor hands the thread
 * executor and scheduler provider to UseCase and keeps the API for buildUseCaseObservable.
 */
package com.zlw.tradeking.domain.marketdata.request;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.dto.UserSummaryListResponse;
import com.zlw.tradeking.domain.marketdata.MarketDataApi;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class BalanceRequest extends UseCase<UserSummaryListResponse> {
    private final MarketDataApi api;

    public BalanceRequest(MarketDataApi api, ThreadExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.api = api;
    }

    /**
     * Asks the API again on each call rather than reusing an earlier stream.
     */
    @Override
    protected final rx.Observable<UserSummaryListResponse> buildUseCaseObservable() {
        return api.getBalance();
    }
}

/*
 * Wraps MarketDataApi.refresh as a UseCase with no parameters whose stream emits plain Objects, so
 * subscribers get no typed result.
 */
package com.zlw.tradeking.domain.marketdata.request;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.marketdata.MarketDataApi;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class RefreshRequest extends UseCase<Object> {
    private final MarketDataApi api;

    public RefreshRequest(MarketDataApi api, ThreadExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.api = api;
    }

    /**
     * The API is called again on each build.
     */
    @Override
    protected final rx.Observable<Object> buildUseCaseObservable() {
        return api.refresh();
    }
}

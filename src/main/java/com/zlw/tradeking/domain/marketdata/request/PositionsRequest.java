/*
 * Wraps MarketDataApi.getPositions, which emits lists of UserInfo, as a UseCase without
 * parameters; the executor and scheduler provider go straight to UseCase.
 */
package com.zlw.tradeking.domain.marketdata.request;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.dto.UserInfo;
import com.zlw.tradeking.domain.marketdata.MarketDataApi;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import java.util.List;

public final class PositionsRequest extends UseCase<List<UserInfo>> {
    private final MarketDataApi api;

    public PositionsRequest(MarketDataApi api, ThreadExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.api = api;
    }

    /**
     * Calls the API on every build rather than reusing an earlier stream.
     */
    @Override
    protected final rx.Observable<List<UserInfo>> buildUseCaseObservable() {
        return api.getPositions();
    }
}

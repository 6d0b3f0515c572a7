package com.zlw.tradeking.domain.marketdata.request;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.marketdata.MarketDataApi;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Use case that turns the timestamp stream into one Long per 60-second window.
 */
public final class LatencyRequest extends UseCase<Long> {

    private final MarketDataApi api;

    public LatencyRequest(MarketDataApi api, ThreadExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.api = api;
    }

    @Override public final rx.Observable<Long> buildUseCaseObservable() {
        // The buffer(60, SECONDS) step passes on lists of timestamps, one per 60-second window, and the
        // mapping keeps only the last. For example, [100, 250] gives 250, and an empty window
        // gives -1.
        return api.getLatestTimestamp().buffer(60L, TimeUnit.SECONDS).map(new rx.functions.Func1<List<Long>, Long>() {
            @Override
            public Long call(List<Long> timestamps) {
                // Last timestamp of the batch, or -1 when the batch is empty.
                return (timestamps != null && !timestamps.isEmpty()) ? timestamps.get(timestamps.size() - 1) : Long.valueOf(-1L);
            }
        });
    }
}

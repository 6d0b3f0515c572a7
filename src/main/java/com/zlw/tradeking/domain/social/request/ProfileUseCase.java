/*
 * A use case whose observable comes solely from TradeApi.keepAlive. It hands the thread executor
 * and the post-execution scheduler to UseCase and keeps the TradeApi for building that observable.
 */
package com.zlw.tradeking.domain.social.request;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.api.TradeApi;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import rx.Observable;

public final class ProfileUseCase extends UseCase<Object> {
    private final TradeApi repository;

    public ProfileUseCase(TradeApi tradeRepository,
                          ThreadExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = tradeRepository;
    }

    @Override
    protected Observable<Object> buildUseCaseObservable() {
        // Calls keepAlive again each time the observable is built, with no parameters taken from
        // this class.
        return this.repository.keepAlive();
    }

}

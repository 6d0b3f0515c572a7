/*
 * Requests a room UserInfo from TradeApi.getAccount, passing a version value, with scheduling done
 * by the UseCase base.
 */
package com.zlw.tradeking.domain.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.api.TradeApi;
import com.zlw.tradeking.domain.room.model.UserInfo;

import rx.Observable;

/**
 * The repository here is a TradeApi, not the AccountRepository the other use cases take.
 */
public final class GetSyncDataUseCase extends UseCase<UserInfo> {
    private final TradeApi repository;

    /**
     * Private with no setter in this class, so every build passes -1 to getAccount.
     */
    private long sinceVersion = -1;

    public GetSyncDataUseCase(TradeApi repository, ThreadExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<UserInfo> buildUseCaseObservable() {
        return repository.getAccount(sinceVersion);
    }
}

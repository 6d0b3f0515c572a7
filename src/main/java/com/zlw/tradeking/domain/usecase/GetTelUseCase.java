/*
 * Emits a TelLookupResult by passing userId to the repository's getAccountInfo; unlike
 * CheckStatusUseCase, buildUseCaseObservable is public here.
 */
package com.zlw.tradeking.domain.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.account.model.TelLookupResult;
import com.zlw.tradeking.domain.repository.AccountRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class GetTelUseCase extends UseCase<TelLookupResult> {
    private final AccountRepository repository;

    public GetTelUseCase(AccountRepository repository, ThreadExecutor threadExecutor,
                         SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * Declared after the constructor but still set only by callers; it must hold the id before the
     * observable is built, or null reaches the repository.
     */
    public String userId;
    @Override
    public final rx.Observable<TelLookupResult> buildUseCaseObservable() {
        return this.repository.getAccountInfo(userId);
    }
}

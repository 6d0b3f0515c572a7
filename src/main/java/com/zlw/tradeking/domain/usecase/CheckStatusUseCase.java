/*
 * Emits a StatusResult by passing token to the repository's getAgreement; the executor and
 * scheduler go straight to the UseCase base.
 */
package com.zlw.tradeking.domain.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.account.model.StatusResult;
import com.zlw.tradeking.domain.repository.AccountRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class CheckStatusUseCase extends UseCase<StatusResult> {
    private final AccountRepository repository;
    /**
     * Must be assigned before the observable is built, because buildUseCaseObservable reads it
     * then; a null is passed on unchecked.
     */
    public String token;

    public CheckStatusUseCase(AccountRepository repository, ThreadExecutor threadExecutor,
                              SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected final rx.Observable<StatusResult> buildUseCaseObservable() {
        return this.repository.getAgreement(token);
    }
}

/*
 * Emits a VerifyResult by passing code to the repository's getProviderToken; the threading objects
 * go to the UseCase base unchanged.
 */
package com.zlw.tradeking.domain.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.account.model.VerifyResult;
import com.zlw.tradeking.domain.repository.AccountRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class VerifyCodeUseCase extends UseCase<VerifyResult> {
    private final AccountRepository repository;

    /**
     * Read when buildUseCaseObservable runs, so it has to be assigned first; a null code is not
     * checked here.
     */
    public String code;

    public VerifyCodeUseCase(AccountRepository repository, ThreadExecutor threadExecutor,
                             SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected final rx.Observable<VerifyResult> buildUseCaseObservable() {
        return this.repository.getProviderToken(code);
    }
}

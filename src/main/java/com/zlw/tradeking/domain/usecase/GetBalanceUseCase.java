/*
 * Fetches data for one account number through AccountRepository.getBalance, with scheduling done
 * by the UseCase base.
 */
package com.zlw.tradeking.domain.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.repository.AccountRepository;
import com.zlw.tradeking.domain.account.model.UserTelInfo;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import rx.Observable;

public final class GetBalanceUseCase extends UseCase<UserTelInfo> {
    private final AccountRepository repository;

    /**
     * Starts as null and is read only when the Observable is built, so set it before each execute;
     * a null is passed straight to the repository.
     */
    public String accountNumber = null;

    public GetBalanceUseCase(AccountRepository repository, ThreadExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<UserTelInfo> buildUseCaseObservable() {
        return repository.getBalance(accountNumber);
    }
}

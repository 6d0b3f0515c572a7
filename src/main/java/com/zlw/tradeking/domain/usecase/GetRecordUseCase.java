/*
 * Forwards a caller-set UserAccount to AccountRepository.getRecord and emits the resulting
 * UserInfo on the post-execution scheduler.
 */
package com.zlw.tradeking.domain.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.repository.AccountRepository;
import com.zlw.tradeking.domain.account.model.UserAccount;
import com.zlw.tradeking.domain.account.model.UserInfo;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import rx.Observable;

public final class GetRecordUseCase extends UseCase<UserInfo> {
    private final AccountRepository repository;

    /**
     * Read only when buildUseCaseObservable runs, so it must be set before execute; a null request
     * is passed through unchanged.
     */
    public UserAccount request;

    public GetRecordUseCase(AccountRepository repository, ThreadExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public Observable<UserInfo> buildUseCaseObservable() {
        return repository.getRecord(request);
    }
}

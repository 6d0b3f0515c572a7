/*
 * Binds an external account by passing a fixed provider name and caller-set binding data to
 * AccountRepository.bindQq, with scheduling handled by the UseCase base.
 */
package com.zlw.tradeking.domain.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.repository.AccountRepository;
import com.zlw.tradeking.domain.account.model.QqUserInfo;
import com.zlw.tradeking.domain.account.model.UserProfileResponse;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import rx.Observable;

public final class BindQqUseCase extends UseCase<UserProfileResponse> {
    private final AccountRepository repository;

    private final String providerName = "qq";

    /**
     * Must be set before execute, because it is read only when buildUseCaseObservable runs; a null
     * or stale value goes to the repository as is.
     */
    public QqUserInfo qqBinding;

    public BindQqUseCase(AccountRepository repository, ThreadExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<UserProfileResponse> buildUseCaseObservable() {
        return repository.bindQq(providerName, qqBinding);
    }
}

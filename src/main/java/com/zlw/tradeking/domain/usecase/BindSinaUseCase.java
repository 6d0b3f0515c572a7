/*
 * Binds an external account by passing a fixed provider name and caller-set binding data to
 * AccountRepository.bindSina, with scheduling handled by the UseCase base.
 */
package com.zlw.tradeking.domain.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.repository.AccountRepository;
import com.zlw.tradeking.domain.account.model.SocialUserInfo;
import com.zlw.tradeking.domain.account.model.UserProfileResponse;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import rx.Observable;

public final class BindSinaUseCase extends UseCase<UserProfileResponse> {
    private final AccountRepository repository;

    private final String providerName = "sina";

    /**
     * Must be set before execute, because it is read only when buildUseCaseObservable runs; a null
     * or stale value goes to the repository as is.
     */
    public SocialUserInfo sinaBinding;

    public BindSinaUseCase(AccountRepository repository, ThreadExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<UserProfileResponse> buildUseCaseObservable() {
        return repository.bindSina(providerName, sinaBinding);
    }
}

/*
 * Signs in by passing caller-set credentials to AccountRepository.login and emitting the
 * StatusCount on the post-execution scheduler.
 */
package com.zlw.tradeking.domain.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.repository.AccountRepository;
import com.zlw.tradeking.domain.account.model.StatusCount;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import rx.Observable;

public final class LoginUseCase extends UseCase<StatusCount> {
    private final AccountRepository repository;

    /**
     * Both credentials are read only when buildUseCaseObservable runs, so set them before execute;
     * null values are passed through as they are.
     */
    public String username;
    public String password;

    public LoginUseCase(AccountRepository repository, ThreadExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public Observable<StatusCount> buildUseCaseObservable() {
        return repository.login(username, password);
    }
}

/*
 * Loads the UserAccount through AccountRepository.getSettings, with scheduling done by the UseCase
 * base.
 */
package com.zlw.tradeking.domain.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.repository.AccountRepository;
import com.zlw.tradeking.domain.account.model.UserAccount;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import rx.Observable;

public final class GetSettingsUseCase extends UseCase<UserAccount> {
    private final AccountRepository repository;

    public GetSettingsUseCase(AccountRepository repository, ThreadExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public Observable<UserAccount> buildUseCaseObservable() {
        // Takes no input, so the same instance can be executed repeatedly, each time building a
        // new repository call.
        return repository.getSettings();
    }
}

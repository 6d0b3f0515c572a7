/*
 * Use case that asks UserRepository whether the account in accountId is valid, and emits the
 * Boolean answer.
 */
package com.zlw.tradeking.domain.lookup.request;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.user.UserRepository;

import rx.Observable;

public final class CheckAccountUseCase extends UseCase<Boolean> {

    private final UserRepository repository;

    /**
     * Read only when buildUseCaseObservable runs, so it must be assigned before that. A later
     * assignment affects the next build.
     */
    public String accountId;

    public CheckAccountUseCase(final UserRepository r, final ThreadExecutor t, final SchedulerProvider s) {
        super(t, s);

        repository = r;
    }

    @Override
    public final Observable<Boolean> buildUseCaseObservable() {

        return repository.isAccountValid(accountId);
    }
}

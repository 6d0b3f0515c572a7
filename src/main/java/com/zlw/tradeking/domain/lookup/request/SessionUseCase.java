/*
 * Use case with no inputs that returns UserRepository.hasSession() as a Boolean observable.
 */
package com.zlw.tradeking.domain.lookup.request;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.user.UserRepository;

import rx.Observable;

public final class SessionUseCase extends UseCase<Boolean> {

    private final UserRepository repository;

    public SessionUseCase(final UserRepository r, final ThreadExecutor t, final SchedulerProvider s) {
        super(t, s);

        repository = r;
    }

    /**
     * It has no fields to set, so each build makes the same repository call.
     */
    @Override
    public final Observable<Boolean> buildUseCaseObservable() {

        return repository.hasSession();
    }
}

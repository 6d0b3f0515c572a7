/*
 * Use case that fetches a TapeSnapshot through UserRepository.fetchUser for the key held in
 * userId.
 */
package com.zlw.tradeking.domain.lookup.request;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.trade.TapeSnapshot;
import com.zlw.tradeking.domain.user.UserRepository;

import rx.Observable;

public final class GetUserUseCase extends UseCase<TapeSnapshot> {

    private final UserRepository repository;

    /**
     * Passed unchanged to fetchUser, and only when the observable is built. It must therefore be
     * assigned before building.
     */
    public String userId;

    public GetUserUseCase(final UserRepository r, final ThreadExecutor t, final SchedulerProvider s) {
        super(t, s);

        repository = r;
    }

    @Override
    public final Observable<TapeSnapshot> buildUseCaseObservable() {

        return repository.fetchUser(userId);
    }
}

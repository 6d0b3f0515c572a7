/*
 * Use case that fetches a list of TimeTrendData from UserRepository.fetchList for the key in
 * userId.
 */
package com.zlw.tradeking.domain.lookup.request;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.trade.TimeTrendData;
import com.zlw.tradeking.domain.user.UserRepository;

import java.util.List;

import rx.Observable;

public final class GetUserListUseCase extends UseCase<List<TimeTrendData>> {

    private final UserRepository repository;

    /**
     * Read only when buildUseCaseObservable runs and passed unchanged to fetchList. It must be set
     * before the observable is built.
     */
    public String userId;

    public GetUserListUseCase(final UserRepository r, final ThreadExecutor t, final SchedulerProvider s) {
        super(t, s);

        repository = r;
    }

    @Override
    public final Observable<List<TimeTrendData>> buildUseCaseObservable() {

        return repository.fetchList(userId);
    }
}

/*
 * Use case that fetches a list of KlineData from UserRepository.fetchRecords. It passes its four
 * public fields as the arguments.
 */
package com.zlw.tradeking.domain.lookup.request;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.trade.KlineData;
import com.zlw.tradeking.domain.user.UserRepository;

import java.util.List;

import rx.Observable;

public final class QueryRecordsUseCase extends UseCase<List<KlineData>> {

    private final UserRepository repository;

    /**
     * pageSize and startTime default to 0 unless a caller sets them. They are read only at build
     * time.
     */
    public int pageSize;

    /**
     * cursor defaults to -1 and is passed as fetchRecords' index argument.
     */
    public long startTime, cursor = -1;

    public String userId;

    public QueryRecordsUseCase(final UserRepository r, final ThreadExecutor t, final SchedulerProvider s) {
        super(t, s);

        repository = r;
    }

    @Override
    public final Observable<List<KlineData>> buildUseCaseObservable() {

        return repository.fetchRecords(userId, startTime, pageSize, cursor);
    }
}

/*
 * Use case that fetches one page of activities through ActivityRepository. It passes the current
 * paging and filter fields each time its observable is built.
 */
package com.zlw.tradeking.domain.activity.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.activity.ActivityRepository;
import com.zlw.tradeking.domain.activity.model.ActivityPage;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import rx.Observable;

public final class ActivityListUseCase extends UseCase<ActivityPage> {

    private final ActivityRepository repository;

    /**
     * Private, and nothing in this class changes them, so the request asks for page 1 with 5
     * entries.
     */
    private int page = 1, pageSize = 5;

    /**
     * Public so callers can set the filters before the observable is built. Defaults are -1 and 1.
     */
    public int type = -1, nature = 1;

    public ActivityListUseCase(final ActivityRepository r, final ThreadExecutor t, final SchedulerProvider s) {
        super(t, s);

        repository = r;
    }

    @Override
    public final Observable<ActivityPage> buildUseCaseObservable() {

        return repository.fetchPage(page, pageSize, type, nature);
    }
}

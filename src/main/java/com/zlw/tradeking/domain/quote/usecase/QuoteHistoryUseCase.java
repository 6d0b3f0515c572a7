/*
 * Wraps one repository call that fetches a page and emits a BatchResult; the caller sets the page
 * number and size on the instance first.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.trade.BatchResult;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import rx.Observable;

public final class QuoteHistoryUseCase extends UseCase<BatchResult> {
    private final RoomService repository;

    public QuoteHistoryUseCase(RoomService repository,
                               ThreadExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * These fields have no initializer, so an unset instance calls getRoomPage(0, 0).
     */
    public int page;
    public int pageSize;

    @Override
    public final Observable<BatchResult> buildUseCaseObservable() {
        // Both fields are read only when this runs, so assign them before building the observable.
        return this.repository.getRoomPage(this.page, this.pageSize);
    }
}

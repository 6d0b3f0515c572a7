/*
 * Wraps one repository call that emits a Long revision value for an id the caller sets.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import rx.Observable;

public final class QuoteIdUseCase extends UseCase<Long> {
    private final RoomService repository;
    /**
     * Read when the observable is built; left unset, getRoomRevision receives -1.
     */
    public long quoteId = -1L;

    public QuoteIdUseCase(RoomService repository,
                          ThreadExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public final Observable<Long> buildUseCaseObservable() {
        // Returns the repository's observable directly, with no conversion of the Long it emits.
        return this.repository.getRoomRevision(this.quoteId);
    }
}

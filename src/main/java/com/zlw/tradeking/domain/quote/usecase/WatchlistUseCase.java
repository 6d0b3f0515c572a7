/*
 * Wraps one repository call that sends a batch of ids and emits a SimpleResult.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.trade.SimpleResult;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import java.util.List;
import rx.Observable;

public final class WatchlistUseCase extends UseCase<SimpleResult> {
    private final RoomService repository;
    /**
     * Starts as null and is handed to batchQuoteRooms as the same list reference, so set it before
     * the build and avoid changing it afterwards.
     */
    public List<Long> accountIds;

    public WatchlistUseCase(RoomService repository,
                            ThreadExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public final Observable<SimpleResult> buildUseCaseObservable() {
        // Reads accountIds at call time and returns the repository's observable unchanged.
        return this.repository.batchQuoteRooms(this.accountIds);
    }
}

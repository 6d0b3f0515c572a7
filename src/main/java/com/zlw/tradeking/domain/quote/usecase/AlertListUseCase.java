/*
 * Wraps one repository call in a use case that emits a list of Position objects, filtered by a
 * chain id the caller sets on the instance.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.trade.Position;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import java.util.List;
import rx.Observable;

/**
 * Get alert list use case (interactor -- domain layer).
 */
public final class AlertListUseCase extends UseCase<List<Position>> {
    private final RoomService repository;
    /**
     * Read when the observable is built, so set it before that happens; if it is left unset, -1 is
     * passed to the repository.
     */
    public long chainId = -1L;

    protected AlertListUseCase(RoomService repository,
                               ThreadExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected final Observable<List<Position>> buildUseCaseObservable() {
        // Returns the repository's observable unchanged, with no mapping or filtering here.
        return this.repository.listRoomAlerts(this.chainId);
    }

}

/*
 * Wraps one repository call that emits a Room object for an id the caller sets on the instance.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.trade.Room;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import rx.Observable;

public final class QuoteVolumeUseCase extends UseCase<Room> {
    private final RoomService repository;
    /**
     * Assign it before the observable is built; an unset instance passes -1 to getRoomInfo.
     */
    public long symbolId = -1L;

    public QuoteVolumeUseCase(RoomService repository,
                              ThreadExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public final Observable<Room> buildUseCaseObservable() {
        // The id is read at call time, so later changes to symbolId need a new build to take
        // effect.
        return this.repository.getRoomInfo(this.symbolId);
    }
}

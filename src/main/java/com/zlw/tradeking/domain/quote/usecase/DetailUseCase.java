/*
 * Wraps RoomService.closeRoom for a single id as a UseCase that emits an OrderResponse2.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.trade.OrderResponse2;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import rx.Observable;

public final class DetailUseCase extends UseCase<OrderResponse2> {

    private final RoomService repository;

    /**
     * Read when the observable is built. Callers set it beforehand, otherwise 0 is sent to
     * closeRoom.
     */
    public long detailId;

    /**
     * Unlike the other use cases here, this constructor takes the repository last, after the
     * executor and scheduler.
     */
    protected DetailUseCase(ThreadExecutor threadExecutor,
                            SchedulerProvider postExecutionThread,
                            RoomService repository) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override protected Observable<OrderResponse2> buildUseCaseObservable() {
        return repository.closeRoom(detailId);
    }
}

/*
 * Use case that emits one TradeStatisticsRecord for a room by passing roomId to
 * RoomService.getRoomPolicy.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.trade.TradeStatisticsRecord;

import rx.Observable;

public final class RoomPolicyRequest extends UseCase<TradeStatisticsRecord> {


    private final RoomService service;

    /**
     * Defaults to -1 and is read when the observable is built, so the caller assigns the real id
     * first.
     */
    public long roomId = -1;

    /**
     * Public, so the request can also be created without going through its factory.
     */
    public RoomPolicyRequest(RoomService service,
                             ThreadExecutor threadExecutor,
                             SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.service = service;
    }

    @Override
    public Observable<TradeStatisticsRecord> buildUseCaseObservable() {
        return service.getRoomPolicy(roomId);
    }
}

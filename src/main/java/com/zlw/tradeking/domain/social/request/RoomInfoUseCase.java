package com.zlw.tradeking.domain.social.request;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.api.TradeApi;
import com.zlw.tradeking.domain.room.model.RoomInfoListResult;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import rx.Observable;

/**
 * Passes roomId to TradeApi.cancelOrder. roomId must be set before execution and defaults to 0
 * when left unset.
 */
public final class RoomInfoUseCase extends UseCase<RoomInfoListResult> {
    private final TradeApi repository;

    public long roomId; // 房间ID

    protected RoomInfoUseCase(TradeApi repository,
                              ThreadExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<RoomInfoListResult> buildUseCaseObservable() {
        // The field is read when the observable is built, not when the use case is created.
        return this.repository.cancelOrder(roomId);
    }

}

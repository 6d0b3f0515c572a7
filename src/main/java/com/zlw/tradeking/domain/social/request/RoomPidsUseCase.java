/*
 * A use case emitting RoomListResult. It forwards its public roomId and roomRefs fields, exactly
 * as they stand when the observable is built, to TradeApi.placeOrders. Until assigned, roomId is 0
 * and roomRefs is null.
 */
package com.zlw.tradeking.domain.social.request;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.api.TradeApi;
import com.zlw.tradeking.domain.room.model.RoomListResult;
import com.zlw.tradeking.domain.room.model.RoomRef;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import java.util.List;

import rx.Observable;

public final class RoomPidsUseCase extends UseCase<RoomListResult> {
    private final TradeApi repository;

    public long roomId; // 房间ID
    /**
     * The list is passed on as the same reference, so changing it afterwards affects whatever the
     * API call holds.
     */
    public List<RoomRef> roomRefs; // 房间引用关系

    protected RoomPidsUseCase(TradeApi repository,
                              ThreadExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<RoomListResult> buildUseCaseObservable() {
        // Both fields are read at build time, so set them before execution.
        return this.repository.placeOrders(roomId, roomRefs);
    }

}

/*
 * Use case that fetches a room snapshot from RoomService.fetchRoomSnapshot and emits it as a plain
 * Object.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import rx.Observable;

public final class RoomSnapshotRequest extends UseCase<Object> {

    private final RoomService service;

    /**
     * Starts at -1; set it to the target room before the request is executed.
     */
    public long roomId = -1;

    public RoomSnapshotRequest(RoomService service,
                               ThreadExecutor threadExecutor,
                               SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.service = service;
    }

    @Override
    protected Observable<Object> buildUseCaseObservable() {
        return service.fetchRoomSnapshot(roomId);
    }
}

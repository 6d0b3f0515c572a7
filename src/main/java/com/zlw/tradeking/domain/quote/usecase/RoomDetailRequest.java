/*
 * Use case that emits one Room: the caller sets roomId, and buildUseCaseObservable hands it to
 * RoomService.getRoomDetail.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.trade.Room;

import rx.Observable;

public final class RoomDetailRequest extends UseCase<Room> {

    private final RoomService service;

    /**
     * Starts at -1 and is read each time the observable is built, so set it before running the
     * request.
     */
    public long roomId = -1;

    public RoomDetailRequest(RoomService service,
                            ThreadExecutor threadExecutor,
                            SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.service = service;
    }

    @Override
    public Observable<Room> buildUseCaseObservable() {
        return service.getRoomDetail(roomId);
    }
}

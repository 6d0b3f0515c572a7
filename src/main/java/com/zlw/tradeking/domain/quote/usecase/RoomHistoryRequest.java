/*
 * Use case that emits the room's list of InstrumentInfo entries, fetched through
 * RoomService.listRoomReports for the current roomId.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.trade.InstrumentInfo;

import java.util.List;

import rx.Observable;

public final class RoomHistoryRequest extends UseCase<List<InstrumentInfo>>{

    private final RoomService service;

    /**
     * Has no initializer, so it is 0 until set, unlike the -1 default in RoomDetailRequest.
     */
    public long roomId;

    /**
     * The class is final, so this protected constructor is reachable only from this package, for
     * example from its factory.
     */
    protected RoomHistoryRequest(RoomService service,
                                 ThreadExecutor threadExecutor,
                                 SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.service = service;
    }

    @Override
    protected Observable<List<InstrumentInfo>> buildUseCaseObservable() {
        return service.listRoomReports(roomId);
    }
}

/*
 * Use case that emits one InstrumentInfo for a room, selected by a report key, through
 * RoomService.getRoomReport.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.trade.InstrumentInfo;

import rx.Observable;

public final class RoomReportRequest extends UseCase<InstrumentInfo> {

    private final RoomService service;

    /**
     * Both fields start unset, 0 and null, and are passed as they are; a caller that never sets
     * reportKey sends null to the service.
     */
    public long roomId;
    public String reportKey;

    protected RoomReportRequest(RoomService service,
                                ThreadExecutor threadExecutor,
                                SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.service = service;
    }

    @Override
    protected Observable<InstrumentInfo> buildUseCaseObservable() {
        return service.getRoomReport(roomId, reportKey);
    }
}

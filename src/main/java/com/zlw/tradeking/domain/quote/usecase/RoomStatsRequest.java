/*
 * Use case that loads chart data for one room by passing roomId to RoomService.getRoomStats.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.trade.ChartData;

import rx.Observable;

/**
 * 统计图用例
 */
public final class RoomStatsRequest extends UseCase<ChartData> {

    private final RoomService service;

    /**
     * Defaults to -1, which the request forwards unchanged if the caller never sets it.
     */
    public long roomId = -1; // 房间号

    public RoomStatsRequest(RoomService service,
                            ThreadExecutor threadExecutor,
                            SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.service = service;
    }

    /**
     * Reads roomId at build time, so changing the field between runs targets another room.
     */
    @Override
    protected Observable<ChartData> buildUseCaseObservable() {

        return service.getRoomStats(roomId);
    }
}

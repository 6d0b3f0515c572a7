/*
 * Use case that emits a PositionSummary for one room and setting key by calling
 * RoomService.getRoomSetting.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.trade.PositionSummary;

import rx.Observable;

/**
 * 房间设置
 */
public final class RoomSettingRequest extends UseCase<PositionSummary> {

    private final RoomService service;

    /**
     * Both default to unset values, 0 and null, and are read only when the observable is built, so
     * assign them before running the request.
     */
    public long roomId;
    public String settingKey;

    protected RoomSettingRequest(RoomService service,
                                 ThreadExecutor threadExecutor,
                                 SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.service = service;

    }

    @Override
    protected Observable<PositionSummary> buildUseCaseObservable() {
        return service.getRoomSetting(roomId, settingKey);
    }
}

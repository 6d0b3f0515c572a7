/*
 * A use case emitting RoomListResult. Its public userId field is read only when
 * buildUseCaseObservable runs, so the value at build time is what reaches the API.
 */
package com.zlw.tradeking.domain.social.request;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.api.TradeApi;
import com.zlw.tradeking.domain.room.model.RoomListResult;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import rx.Observable;

/**
 * Passes userId to TradeApi.cancelOrder (unfollow). userId must be set before execution and defaults to 0
 * when left unset.
 */
public final class RoomInfoUseCase extends UseCase<RoomListResult> {
    private final TradeApi repository;

    public long userId; // 被取消关注的用户ID

    /**
     * The constructor is protected, so outside its package and subclasses instances come from
     * RoomInfoUseCaseProvider.
     */
    protected RoomInfoUseCase(TradeApi repository,
                              ThreadExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected Observable<RoomListResult> buildUseCaseObservable() {
        // Reads userId at call time; a later change affects only observables built afterwards.
        return this.repository.cancelOrder(userId);
    }

}

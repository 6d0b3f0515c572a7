/*
 * Use case that emits the OrderResponse2 returned by RoomService.getUserStatus for userType and
 * userId.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.trade.OrderResponse2;

import rx.Observable;

public final class UserStatusRequest extends UseCase<OrderResponse2> {

    private final RoomService service;

    /**
     * Both default to 0 and are passed in this order, type then id, matching the service method's
     * parameter order.
     */
    public int userType; // 用户类型
    public long userId; // 用户id

    /**
     * The class is final, so this protected constructor is reachable only from this package.
     */
    protected UserStatusRequest(RoomService service,
                                ThreadExecutor threadExecutor,
                                SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.service = service;
    }

    @Override
    protected Observable<OrderResponse2> buildUseCaseObservable() {
        return service.getUserStatus(userType, userId);
    }
}

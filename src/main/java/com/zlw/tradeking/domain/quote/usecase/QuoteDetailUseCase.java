/*
 * Wraps one repository call that submits an Order and emits an OrderResponse2, with the Order set
 * by the caller on the instance.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.trade.Order;
import com.zlw.tradeking.domain.trade.OrderResponse2;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import rx.Observable;

public final class QuoteDetailUseCase extends UseCase<OrderResponse2> {

    private final RoomService repository;

    /**
     * Starts as null and is passed as is to submitRoomEntry, so the caller must assign it before
     * the observable is built.
     */
    public Order request;

    protected QuoteDetailUseCase(RoomService repository,
                                 ThreadExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected final Observable<OrderResponse2> buildUseCaseObservable() {
        // Returns the repository's observable unchanged; the response type comes from
        // submitRoomEntry.
        return this.repository.submitRoomEntry(request);
    }
}

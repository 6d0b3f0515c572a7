/*
 * Loads a list of Order for one id through RoomService.listRoomEvents, wrapped as a UseCase.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.trade.Order;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import java.util.List;
import rx.Observable;

public final class OrderListUseCase extends UseCase<List<Order>> {

    private final RoomService repository;

    /**
     * Defaults to -1. Whatever value it holds when buildUseCaseObservable runs is passed to
     * listRoomEvents.
     */
    public long ticketId = -1;

    public OrderListUseCase(RoomService repository,
                            ThreadExecutor threadExecutor,
                            SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * Returns the repository observable directly, so errors and empty lists reach subscribers
     * exactly as the repository emits them.
     */
    @Override protected Observable<List<Order>> buildUseCaseObservable() {
        return repository.listRoomEvents(ticketId);
    }
}

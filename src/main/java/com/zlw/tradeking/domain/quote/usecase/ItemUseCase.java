/*
 * Wraps RoomService.refreshRoom for a single id as a UseCase that emits an OrderResponse2.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.trade.OrderResponse2;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import rx.Observable;

public final class ItemUseCase extends UseCase<OrderResponse2> {

    private final RoomService repository;

    /**
     * Public input consumed when buildUseCaseObservable runs. Assign it first, or 0 is used.
     */
    public long itemId;

    protected ItemUseCase(RoomService repository,
                          ThreadExecutor threadExecutor,
                          SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * No transformation is added; the repository observable is returned directly.
     */
    @Override protected Observable<OrderResponse2> buildUseCaseObservable() {
        return repository.refreshRoom(itemId);
    }

}

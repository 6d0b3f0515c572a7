/*
 * Exposes RoomService.isRoomFavorite for one id as a UseCase that emits a Boolean.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import rx.Observable;

public final class OrderExistsUseCase extends UseCase<Boolean> {

    private final RoomService repository;

    /**
     * Starts at -1 rather than 0. That value goes to the repository if the observable is built
     * before an id is assigned.
     */
    public long orderId = -1;

    public OrderExistsUseCase(RoomService repository,
                              ThreadExecutor threadExecutor,
                              SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * Forwards orderId unchanged and returns the repository observable with nothing added.
     */
    @Override public Observable<Boolean> buildUseCaseObservable() {
        return repository.isRoomFavorite(orderId);
    }
}

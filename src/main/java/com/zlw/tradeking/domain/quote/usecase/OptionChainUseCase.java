/*
 * Wraps one repository call in a use case that emits a list of Order objects, using an id plus
 * offset and limit values the caller sets.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.trade.Order;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import java.util.List;
import rx.Observable;

public final class OptionChainUseCase extends UseCase<List<Order>> {
    private final RoomService repository;
    /**
     * With no fields changed, the repository call becomes listRoomMembers(-1, 0, 1), which asks
     * for one item starting at offset 0.
     */
    public long expiration = -1L;
    public int offset = 0;
    public int limit = 1;

    public OptionChainUseCase(RoomService repository,
                              ThreadExecutor threadExecutor,
                              SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected final Observable<List<Order>> buildUseCaseObservable() {
        // All three fields are read at build time, so set them beforehand; changes made after this
        // call do not alter the observable already returned.
        return this.repository.listRoomMembers(this.expiration, this.offset, this.limit);
    }
}

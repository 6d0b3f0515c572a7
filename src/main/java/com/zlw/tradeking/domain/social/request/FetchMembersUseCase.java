/*
 * Wraps one paged request through TradeApi.placeOrdersWithType as a UseCase that emits a
 * RoomListResult. Callers set groupId, page and filters on the instance, and the override reads
 * them only when it builds the Observable.
 */
package com.zlw.tradeking.domain.social.request;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.api.TradeApi;
import com.zlw.tradeking.domain.room.model.RoomListResult;
import com.zlw.tradeking.domain.room.model.RoomRef;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import java.util.List;
import rx.Observable;

public final class FetchMembersUseCase extends UseCase<RoomListResult> {

    private final TradeApi tradeApi;

    /**
     * Has no initializer, so it stays 0 unless assigned before the Observable is built.
     */
    public long groupId;

    public int page = 1;

    public List<RoomRef> filters;

    /**
     * Protected, yet FetchMembersUseCaseFactory can still call it because both classes share this
     * package.
     */
    protected FetchMembersUseCase(TradeApi tradeApi,
                                  ThreadExecutor threadExecutor,
                                  SchedulerProvider postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.tradeApi = tradeApi;
    }

    @Override
    protected Observable<RoomListResult> buildUseCaseObservable() {

        return tradeApi.placeOrdersWithType(groupId, page, filters);

    }
}

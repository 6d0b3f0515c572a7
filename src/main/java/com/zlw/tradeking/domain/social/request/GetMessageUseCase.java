/*
 * Emits a FollowStats value for one id by passing messageId to TradeApi.getOrderStatus when the
 * Observable is built. The caller assigns the id on the public field.
 */
package com.zlw.tradeking.domain.social.request;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.api.TradeApi;
import com.zlw.tradeking.domain.room.model.FollowStats;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import rx.Observable;

public final class GetMessageUseCase extends UseCase<FollowStats> {

    private final TradeApi api;

    /**
     * Defaults to -1 and is forwarded unchanged if never set.
     */
    public long messageId = -1L;

    public GetMessageUseCase(TradeApi api,
                             ThreadExecutor threadExecutor,
                             SchedulerProvider postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.api = api;
    }

    @Override
    protected Observable<FollowStats> buildUseCaseObservable(){

        return api.getOrderStatus(messageId);

    }

}

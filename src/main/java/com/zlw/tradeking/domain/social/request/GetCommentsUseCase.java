/*
 * Fetches a List of RoomInfo for one id by calling TradeApi.getPositions with postId whenever the
 * UseCase builds its Observable. The id is a public field that the caller assigns beforehand.
 */
package com.zlw.tradeking.domain.social.request;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.api.TradeApi;
import com.zlw.tradeking.domain.room.model.RoomInfo;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import java.util.List;
import rx.Observable;

public final class GetCommentsUseCase extends UseCase<List<RoomInfo>> {

    private final TradeApi api;

    /**
     * Defaults to -1, and that value is sent as-is if the caller never assigns one.
     */
    public long postId = -1L;

    public GetCommentsUseCase(TradeApi api,
                              ThreadExecutor threadExecutor,
                              SchedulerProvider postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.api = api;
    }

    @Override
    protected Observable<List<RoomInfo>> buildUseCaseObservable(){

        return api.getPositions(postId);

    }

}

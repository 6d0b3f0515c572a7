/*
 * Loads a UserInfo for one id by passing userId to TradeApi.getUserInfo when the UseCase builds
 * its Observable. The caller sets userId on the public field first.
 */
package com.zlw.tradeking.domain.social.request;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.api.TradeApi;
import com.zlw.tradeking.domain.room.model.UserInfo;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import rx.Observable;

public final class GetUserDetailUseCase extends UseCase<UserInfo> {

    private final TradeApi api;

    /**
     * Starts at -1 and is sent as-is if never assigned, since nothing here checks it.
     */
    public long userId = -1L;

    public GetUserDetailUseCase(TradeApi api,
                                ThreadExecutor threadExecutor,
                                SchedulerProvider postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.api = api;
    }

    @Override
    protected Observable<UserInfo> buildUseCaseObservable(){

        return api.getUserInfo(userId);

    }

}

/*
 * Sends the UserInfo held in the public request field to TradeApi.updateUserInfo and emits the
 * UpdateUserInfoResult. The caller assigns request before the Observable is built.
 */
package com.zlw.tradeking.domain.social.request;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.profile.model.UpdateUserInfoResult;
import com.zlw.tradeking.domain.api.TradeApi;
import com.zlw.tradeking.domain.room.model.UserInfo;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import rx.Observable;

public final class UpdateUserInfoUseCase extends UseCase<UpdateUserInfoResult> {

    private final TradeApi api;

    /**
     * Starts null and is passed to the api unchanged.
     */
    public UserInfo request;

    public UpdateUserInfoUseCase(TradeApi api,
                                 ThreadExecutor threadExecutor,
                                 SchedulerProvider postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.api = api;
    }

    /**
     * Declared public here, unlike the protected overrides in the other use cases in this package,
     * so code outside the package can build the Observable directly.
     */
    @Override
    public Observable<UpdateUserInfoResult> buildUseCaseObservable(){

        return api.updateUserInfo(request);

    }

}

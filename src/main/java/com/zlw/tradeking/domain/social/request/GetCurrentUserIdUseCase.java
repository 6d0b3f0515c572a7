/*
 * Emits a single String obtained from TradeApi.getToken. It takes no input fields, so the
 * Observable depends only on the injected TradeApi.
 */
package com.zlw.tradeking.domain.social.request;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.api.TradeApi;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import rx.Observable;

public final class GetCurrentUserIdUseCase extends UseCase<String> {

    private final TradeApi profileService;

    public GetCurrentUserIdUseCase(TradeApi profileService,
                                   ThreadExecutor threadExecutor,
                                   SchedulerProvider postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.profileService = profileService;
    }

    /**
     * Returns the api's Observable directly, with no mapping or error handling added here.
     */
    @Override
    protected Observable<String> buildUseCaseObservable() {
        return profileService.getToken();
    }
}

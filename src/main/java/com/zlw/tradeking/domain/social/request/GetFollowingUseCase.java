/*
 * Fetches an AllAttenTionResult through TradeApi.getAttentions, driven by the public page and type
 * fields and a fixed page size of 10.
 */
package com.zlw.tradeking.domain.social.request;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.profile.model.AllAttenTionResult;
import com.zlw.tradeking.domain.api.TradeApi;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import rx.Observable;

public final class GetFollowingUseCase extends UseCase<AllAttenTionResult> {

    private final TradeApi tradeApi;

    public int page = 1;

    private int pageSize = 10;

    /**
     * Defaults to 1 and is passed through unchanged; the code puts no limit on its range.
     */
    public int type = 1;

    public GetFollowingUseCase(TradeApi tradeApi,
                               ThreadExecutor threadExecutor,
                               SchedulerProvider postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.tradeApi = tradeApi;
    }

    @Override
    protected Observable<AllAttenTionResult> buildUseCaseObservable() {

        // The argument order is type, pageSize, page, unlike getFollowers, which takes page first;
        // keep this order when editing the call.
        return tradeApi.getAttentions(type, pageSize, page);

    }
    
}

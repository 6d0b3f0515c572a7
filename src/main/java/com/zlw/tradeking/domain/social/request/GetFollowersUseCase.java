/*
 * Requests one page from TradeApi.getFollowers and emits an AllFollowersResult. The caller picks
 * the page through the public page field, while the page size is fixed inside the class.
 */
package com.zlw.tradeking.domain.social.request;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.profile.model.AllFollowersResult;
import com.zlw.tradeking.domain.api.TradeApi;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import rx.Observable;

public final class GetFollowersUseCase extends UseCase<AllFollowersResult> {

    private final TradeApi tradeApi;

    /**
     * Starts at 1 and is sent unchanged; change it before each build to request a different page.
     */
    public int page = 1;

    /**
     * Private with no setter, so every request passes 10.
     */
    private int pageSize = 10;

    public GetFollowersUseCase(TradeApi tradeApi,
                               ThreadExecutor threadExecutor,
                               SchedulerProvider postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.tradeApi = tradeApi;
    }

    @Override
    protected Observable<AllFollowersResult> buildUseCaseObservable() {

        return tradeApi.getFollowers(page, pageSize);

    }
    
}

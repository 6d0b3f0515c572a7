/*
 * Runs a keyword search through TradeApi.getAttentionsFiltered and emits an AllAttenTionResult.
 * page and keyword are private and set together with setQuery, while the page size stays at 10.
 */
package com.zlw.tradeking.domain.social.request;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.profile.model.AllAttenTionResult;
import com.zlw.tradeking.domain.api.TradeApi;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import rx.Observable;

public final class SearchFollowingUseCase extends UseCase<AllAttenTionResult> {

    private final TradeApi tradeApi;

    /**
     * Holds 0, and keyword holds null, until setQuery is called; both go to the api unchanged.
     */
    private int page;

    private int pageSize = 10;

    private String keyword;

    public SearchFollowingUseCase(TradeApi tradeApi,
                                  ThreadExecutor threadExecutor,
                                  SchedulerProvider postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.tradeApi = tradeApi;
    }

    public void setQuery(int page, String keyword){
        this.page = page;
        this.keyword = keyword;
    }

    @Override
    protected Observable<AllAttenTionResult> buildUseCaseObservable() {

        // The argument order is page, pageSize, keyword, matching getFollowersByName rather than
        // getAttentions, which takes type first.
        return tradeApi.getAttentionsFiltered(page, pageSize, keyword);

    }
    
}

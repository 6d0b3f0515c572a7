/*
 * Pages through TradeApi.queryHistory with a parameter map, an offset and a fixed page size of 20.
 * The constructor seeds the map with two entries, and putParam adds or replaces entries before the
 * Observable is built.
 */
package com.zlw.tradeking.domain.social.request;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.activity.model.UserListPage;
import com.zlw.tradeking.domain.api.TradeApi;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import java.util.HashMap;
import rx.Observable;

public final class QueryUseCase extends UseCase<UserListPage> {

    private final TradeApi tradeApi;

    public int offset = 0;

    private int pageSize = 20;

    /**
     * Public and mutable, so entries can also be changed directly; the map itself is what gets
     * passed to queryHistory.
     */
    public HashMap<String, Object> params = new HashMap<>();

    public QueryUseCase(TradeApi tradeApi,
                        ThreadExecutor threadExecutor,
                        SchedulerProvider postExecutionThread){
        super(threadExecutor, postExecutionThread);
        this.tradeApi = tradeApi;
        // These defaults can be overwritten: putParam("oper", "short") replaces "long", since a
        // HashMap keeps one value per key.
        params.put("oper", "long");
        params.put("appid", 100);
    }

    @Override
    protected Observable<UserListPage> buildUseCaseObservable() {

        return tradeApi.queryHistory(params, offset, pageSize);

    }

    public void putParam(String key, Object value){
        params.put(key, value);
    }
}

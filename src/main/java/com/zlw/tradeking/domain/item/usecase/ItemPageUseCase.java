/*
 * Use case that searches instruments through TradeApi. It reads its public paging and keyword
 * fields each time the observable is built, so the current field values decide which page is
 * requested.
 */
package com.zlw.tradeking.domain.item.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.api.TradeApi;
import com.zlw.tradeking.domain.model.RoomPage;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import rx.Observable;

public final class ItemPageUseCase extends UseCase<RoomPage>{

    /**
     * Set page, offset, keyword and refresh before executing; defaults are page 1, offset 0, a
     * null keyword and refresh false.
     */
    public int page = 1;
    public int offset = 0;

    public boolean refresh;
    public String keyword;

    /**
     * Fixed at 20 results per request, since nothing in this class changes it.
     */
    private int pageSize = 20;

    private TradeApi api;

    protected ItemPageUseCase(TradeApi api, ThreadExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.api = api;
    }

    @Override
    protected final Observable<RoomPage> buildUseCaseObservable() {
        return api.searchInstruments(page,keyword, offset, pageSize, refresh);
    }
}

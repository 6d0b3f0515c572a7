/*
 * Use case that emits a list of TradeInfo from RoomService.listTradeRecords, passing the four
 * public fields as arguments in declaration order.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.trade.TradeInfo;

import java.util.List;

import rx.Observable;

/**
 * 交易列表
 */
public final class TradeListRequest extends UseCase<List<TradeInfo>> {

    private final RoomService service;

    public long fromId = -1;    // 开始id
    public long toId = -1;      // 结束id
    /**
     * Captured once when the request is constructed, so a request run much later, or reused, still
     * sends its creation time unless the caller resets this field.
     */
    public long timestamp = System.currentTimeMillis(); // 时间戳
    public String symbol;       // 交易品种


    protected TradeListRequest(RoomService service,
                               ThreadExecutor threadExecutor,
                               SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.service = service;
    }

    @Override
    protected Observable<List<TradeInfo>> buildUseCaseObservable() {
        return service.listTradeRecords(fromId, toId, timestamp, symbol);
    }
}

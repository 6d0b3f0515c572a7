/*
 * Requests a ReturnCodeResult from RoomService.getRoomNotice, using two caller-set inputs: a
 * numeric id and a symbol string.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.trade.ReturnCodeResult;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import rx.Observable;

public final class QuoteUseCase extends UseCase<ReturnCodeResult> {

    private final RoomService repository;

    /**
     * Both fields are read together at build time. If they are unset, 0 and null are passed.
     */
    public long quoteId;
    public String symbol;

    protected QuoteUseCase(RoomService repository,
                           ThreadExecutor threadExecutor,
                           SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * Forwards quoteId and symbol in that order and returns the repository observable unchanged.
     */
    @Override protected Observable<ReturnCodeResult> buildUseCaseObservable() {
        return repository.getRoomNotice(quoteId, symbol);
    }
}

/*
 * Fetches a list of InstrumentInfo for one account id through RoomService.listRoomHistory, wrapped
 * as a UseCase.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.trade.InstrumentInfo;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import java.util.List;
import rx.Observable;

public final class AccountSummaryListUseCase extends UseCase<List<InstrumentInfo>> {

    private final RoomService repository;

    /**
     * Mutable input that is read each time the observable is built. Set it beforehand, because an
     * unset field passes 0 to the repository.
     */
    public long accountId;

    protected AccountSummaryListUseCase(RoomService repository,
                                        ThreadExecutor threadExecutor,
                                        SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * Forwards the current accountId unchanged and returns the repository observable as it is.
     */
    @Override protected Observable<List<InstrumentInfo>> buildUseCaseObservable() {
        return repository.listRoomHistory(accountId);
    }
}

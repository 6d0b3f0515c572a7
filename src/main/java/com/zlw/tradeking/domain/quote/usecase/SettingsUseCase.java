/*
 * Wraps RoomService.getLatestStatus as a UseCase that emits a FundDetail.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.trade.FundDetail;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import rx.Observable;

public final class SettingsUseCase extends UseCase<FundDetail> {

    private final RoomService repository;

    public SettingsUseCase(RoomService repository,
                           ThreadExecutor threadExecutor,
                           SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * Takes no input fields, so every instance builds the same repository request, and the
     * observable is passed through without added operators.
     */
    @Override protected Observable<FundDetail> buildUseCaseObservable() {
        return repository.getLatestStatus();
    }
}

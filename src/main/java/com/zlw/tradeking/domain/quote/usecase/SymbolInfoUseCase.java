/*
 * Looks up an OrderResponse by name through RoomService.getUserProfileByName, using the symbol
 * field as that name.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.trade.OrderResponse;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import rx.Observable;

public final class SymbolInfoUseCase extends UseCase<OrderResponse> {

    private final RoomService repository;

    /**
     * Null until assigned. The value present when buildUseCaseObservable runs is what the
     * repository receives.
     */
    public String symbol;

    public SymbolInfoUseCase(RoomService repository,
                             ThreadExecutor threadExecutor,
                             SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * Returns the repository observable directly, with no extra operators.
     */
    @Override
    protected Observable<OrderResponse> buildUseCaseObservable() {
        return repository.getUserProfileByName(symbol);
    }
}

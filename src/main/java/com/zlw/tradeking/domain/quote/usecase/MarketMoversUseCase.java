/*
 * Wraps one UserRepository call in a use case that emits a list of Exchange objects and takes no
 * caller-set parameters.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.trade.Exchange;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.user.UserRepository;
import java.util.List;
import rx.Observable;

public final class MarketMoversUseCase extends UseCase<List<Exchange>> {
    private final UserRepository marketRepository;

    /**
     * The threading dependencies go straight to the UseCase base constructor; only the repository
     * is kept here.
     */
    protected MarketMoversUseCase(UserRepository marketRepository,
                                  ThreadExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.marketRepository = marketRepository;
    }

    @Override
    protected final Observable<List<Exchange>> buildUseCaseObservable() {
        // Takes no input, so every build makes the same fetchAccounts call and returns its
        // observable unchanged.
        return this.marketRepository.fetchAccounts();
    }
}

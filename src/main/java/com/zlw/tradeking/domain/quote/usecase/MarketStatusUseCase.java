/*
 * Wraps one UserRepository call in a use case that emits a string-keyed map of Object values; the
 * instance holds no parameters.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.user.UserRepository;
import java.util.HashMap;
import rx.Observable;

public final class MarketStatusUseCase extends UseCase<HashMap<String, Object>> {
    private final UserRepository marketRepository;

    /**
     * Keeps the repository and hands both threading dependencies to the UseCase base constructor.
     */
    protected MarketStatusUseCase(UserRepository marketRepository,
                                  ThreadExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.marketRepository = marketRepository;
    }

    @Override
    protected final Observable<HashMap<String, Object>> buildUseCaseObservable() {
        // Has no input, so each build calls fetchConfig and returns its observable as is.
        return this.marketRepository.fetchConfig();
    }
}

/*
 * Wraps one repository call in a use case that emits a CapitalAccount for an id the caller sets on
 * the instance.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.trade.CapitalAccount;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import rx.Observable;

public final class NewsItemUseCase extends UseCase<CapitalAccount> {
    private final RoomService repository;
    /**
     * Read when the observable is built, so set it first; if it is unset, -1 is passed to
     * getRoomAccount.
     */
    public long newsId = -1L;

    public NewsItemUseCase(RoomService repository,
                           ThreadExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public final Observable<CapitalAccount> buildUseCaseObservable() {
        // This method is public, unlike some sibling use cases, so callers outside the package can
        // build the observable directly.
        return this.repository.getRoomAccount(this.newsId);
    }
}

/*
 * Requests holdings for an account and market through AccountRepository.getHoldings, with
 * scheduling done by the UseCase base.
 */
package com.zlw.tradeking.domain.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.repository.AccountRepository;
import com.zlw.tradeking.domain.account.model.StatusResponse;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import rx.Observable;

/**
 * Result type is StatusResponse, emitted on the post-execution scheduler set up by the base.
 */
public final class GetHoldingsUseCase extends UseCase<StatusResponse> {
    private final AccountRepository repository;

    /**
     * Both fields are read when the Observable is built, so set them before execute; a later
     * change affects only the next run, not one already subscribed.
     */
    public String accountId;
    public String market;

    public GetHoldingsUseCase(AccountRepository repository, ThreadExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public Observable<StatusResponse> buildUseCaseObservable() {
        return repository.getHoldings(accountId, market);
    }
}

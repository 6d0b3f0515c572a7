package com.zlw.tradeking.domain.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.repository.AccountRepository;
import com.zlw.tradeking.domain.account.model.TelBindResult;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import rx.Observable;

/**
 * Fetches the phone bound to the signed-in user (for opening a trade room). It takes no input
 * parameters, so it can be executed repeatedly as is.
 */
public final class GetPlatformsUseCase extends UseCase<TelBindResult> {
    private final AccountRepository repository;

    public GetPlatformsUseCase(AccountRepository repository, ThreadExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * A new repository Observable is built on each execute.
     */
    @Override
    public Observable<TelBindResult> buildUseCaseObservable() {
        return repository.getPlatforms();
    }
}

/*
 * Wraps AccountRepository.checkSession in the UseCase scheduling. It has no input fields, so it
 * can be executed again as is.
 */
package com.zlw.tradeking.domain.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.repository.AccountRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import rx.Observable;

public final class CheckSessionUseCase extends UseCase<Boolean> {
    private final AccountRepository repository;

    public CheckSessionUseCase(AccountRepository repository, ThreadExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public Observable<Boolean> buildUseCaseObservable() {
        // A new repository Observable is requested each time the base builds one, rather than
        // reusing a stored stream.
        return repository.checkSession();
    }
}

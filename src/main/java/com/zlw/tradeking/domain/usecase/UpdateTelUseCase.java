/*
 * Emits an UpdateTelResult by handing tel to the repository's updateTelephone, with the executor
 * and scheduler passed to the UseCase base.
 */
package com.zlw.tradeking.domain.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.profile.model.UpdateTelResult;
import com.zlw.tradeking.domain.repository.AccountRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class UpdateTelUseCase extends UseCase<UpdateTelResult> {
    private final AccountRepository repository;
    /**
     * Set this before the observable is built. It is read at build time, so changing it later does
     * not alter an observable already built.
     */
    public String tel;

    public UpdateTelUseCase(AccountRepository repository, ThreadExecutor threadExecutor,
                            SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    public final rx.Observable<UpdateTelResult> buildUseCaseObservable() {
        return this.repository.updateTelephone(tel);
    }
}

/*
 * Wraps the RoomService call getTradeSummary as a UseCase that emits a RoomMember, and passes its
 * thread executor and scheduler provider straight to the UseCase constructor.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.trade.RoomMember;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import rx.Observable;

public final class AccountInfoUseCase extends UseCase<RoomMember> {

    private final RoomService repository;

    public AccountInfoUseCase(RoomService repository,
                              ThreadExecutor threadExecutor,
                              SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    /**
     * Takes no input fields, so every instance asks the repository for the same summary, and the
     * observable comes back without any operators added.
     */
    @Override public Observable<RoomMember> buildUseCaseObservable() {
        return repository.getTradeSummary();
    }
}

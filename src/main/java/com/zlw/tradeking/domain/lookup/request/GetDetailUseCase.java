/*
 * Use case that fetches an InstrumentDigits result from UserRepository.fetchDetail for the
 * identifier held in itemId.
 */
package com.zlw.tradeking.domain.lookup.request;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.trade.InstrumentDigits;
import com.zlw.tradeking.domain.user.UserRepository;

import rx.Observable;

public final class GetDetailUseCase extends UseCase<InstrumentDigits> {

    private final UserRepository repository;

    /**
     * Passed as the symbol argument of fetchDetail. It is read only at build time, so it must be
     * set before the observable is built.
     */
    public String itemId;

    public GetDetailUseCase(final UserRepository r, final ThreadExecutor t, final SchedulerProvider s) {
        super(t, s);

        repository = r;
    }

    @Override
    public final Observable<InstrumentDigits> buildUseCaseObservable() {

        return repository.fetchDetail(itemId);
    }
}

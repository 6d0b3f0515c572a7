/*
 * Use case that fetches a list of TradeTime entries from UserRepository.fetchItems for the key
 * held in categoryId.
 */
package com.zlw.tradeking.domain.lookup.request;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.trade.TradeTime;
import com.zlw.tradeking.domain.user.UserRepository;

import java.util.List;

import rx.Observable;

public final class GetItemListUseCase extends UseCase<List<TradeTime>> {

    private final UserRepository repository;

    /**
     * Handed to fetchItems as its itemId argument. It is read at build time, so assign it before
     * building the observable.
     */
    public String categoryId;

    public GetItemListUseCase(final UserRepository r, final ThreadExecutor t, final SchedulerProvider s) {
        super(t, s);

        repository = r;
    }

    @Override
    public final Observable<List<TradeTime>> buildUseCaseObservable() {

        return repository.fetchItems(categoryId);
    }
}

/*
 * Use case whose observable is the repository's getItems stream of Tag lists. The executor and
 * scheduler are handed to the UseCase base, which owns threading.
 */
package com.zlw.tradeking.domain.item.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.item.ItemRepository;
import com.zlw.tradeking.domain.model.Tag;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import java.util.List;

import rx.Observable;

public final class ItemLoadUseCase extends UseCase<List<Tag>> {
    private final ItemRepository repository;

    /**
     * Protected, so instances are built within this package, as ItemLoadUseCaseFactory does.
     */
    protected ItemLoadUseCase(ItemRepository repository, ThreadExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected final Observable<List<Tag>> buildUseCaseObservable() {
        return repository.getItems();
    }
}

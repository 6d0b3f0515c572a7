/*
 * Use case that passes its items list to the repository's saveItems and emits the Boolean result.
 * The executor and scheduler go to the UseCase base.
 */
package com.zlw.tradeking.domain.item.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.item.ItemRepository;
import com.zlw.tradeking.domain.model.Tag;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import java.util.List;

import rx.Observable;

public final class ItemSaveUseCase extends UseCase<Boolean> {
    private final ItemRepository repository;

    /**
     * Assign before execution: the list is read when the observable is built, and it is null until
     * set.
     */
    public List<Tag> items;

    protected ItemSaveUseCase(ItemRepository repository, ThreadExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override
    protected final Observable<Boolean> buildUseCaseObservable() {
        return repository.saveItems(items);
    }
}

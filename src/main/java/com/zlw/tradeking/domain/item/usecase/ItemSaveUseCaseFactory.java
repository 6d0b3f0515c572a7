/*
 * Dagger factory for ItemSaveUseCase. create stores four providers, and each get call builds a new
 * use case from the current repository, executor and scheduler providers. It then runs the members
 * injector on it. Each returned instance starts with items null, so the caller must set the list
 * on that instance.
 */
package com.zlw.tradeking.domain.item.usecase;

import com.zlw.tradeking.domain.item.ItemRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ItemSaveUseCaseFactory implements Factory<ItemSaveUseCase> {
    private final MembersInjector<ItemSaveUseCase> useCaseProvider;
    private final Provider<ItemRepository> repositoryProvider;
    private final Provider<ThreadExecutor> threadProvider;
    private final Provider<SchedulerProvider> postThreadProvider;

    @Override
    public final ItemSaveUseCase get() {
        // Constructor arguments are resolved first; the members injector then fills any injected
        // fields on the new object, and injectMembers returns that same object.
        return MembersInjectors.injectMembers(useCaseProvider,
                new ItemSaveUseCase(repositoryProvider.get(), threadProvider.get(), postThreadProvider.get()));
    }

    private ItemSaveUseCaseFactory(MembersInjector<ItemSaveUseCase> useCaseProvider, Provider<ItemRepository> repositoryProvider, Provider<ThreadExecutor> threadProvider, Provider<SchedulerProvider> postThreadProvider) {
        // These asserts run only when assertions are enabled, so otherwise a null provider fails
        // later inside get.
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert threadProvider != null;
        this.threadProvider = threadProvider;
        assert postThreadProvider != null;
        this.postThreadProvider = postThreadProvider;
    }

    public static Factory<ItemSaveUseCase> create(MembersInjector<ItemSaveUseCase> useCaseProvider, Provider<ItemRepository> repositoryProvider, Provider<ThreadExecutor> threadProvider, Provider<SchedulerProvider> postThreadProvider) {
        return new ItemSaveUseCaseFactory(useCaseProvider, repositoryProvider, threadProvider, postThreadProvider);
    }

}

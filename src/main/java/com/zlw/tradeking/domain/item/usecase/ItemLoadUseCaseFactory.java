/*
 * Dagger factory for ItemLoadUseCase. create stores four providers, and each get call builds a new
 * use case from the current repository, executor and scheduler providers. It then passes that
 * object through the members injector before returning it. Nothing is cached, so two get calls
 * yield two separate instances.
 */
package com.zlw.tradeking.domain.item.usecase;

import com.zlw.tradeking.domain.item.ItemRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ItemLoadUseCaseFactory implements Factory<ItemLoadUseCase> {
    private final MembersInjector<ItemLoadUseCase> useCaseProvider;
    private final Provider<ItemRepository> repositoryProvider;
    private final Provider<ThreadExecutor> threadProvider;
    private final Provider<SchedulerProvider> postThreadProvider;

    @Override
    public final ItemLoadUseCase get() {
        // Constructor arguments are resolved first; the members injector then fills any injected
        // fields on the new object, and injectMembers returns that same object.
        return MembersInjectors.injectMembers(useCaseProvider,
                new ItemLoadUseCase(repositoryProvider.get(), threadProvider.get(), postThreadProvider.get()));
    }

    private ItemLoadUseCaseFactory(MembersInjector<ItemLoadUseCase> useCaseProvider, Provider<ItemRepository> repositoryProvider, Provider<ThreadExecutor> threadProvider, Provider<SchedulerProvider> postThreadProvider) {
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

    public static Factory<ItemLoadUseCase> create(MembersInjector<ItemLoadUseCase> useCaseProvider, Provider<ItemRepository> repositoryProvider, Provider<ThreadExecutor> threadProvider, Provider<SchedulerProvider> postThreadProvider) {
        return new ItemLoadUseCaseFactory(useCaseProvider, repositoryProvider, threadProvider, postThreadProvider);
    }

}

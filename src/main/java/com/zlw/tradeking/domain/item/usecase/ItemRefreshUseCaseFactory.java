/*
 * Dagger factory for ItemRefreshUseCase. create stores four providers, and each get call builds a
 * new use case from the current repository, executor and scheduler providers. It then passes that
 * object through the members injector before returning it. Nothing is cached, so each call yields
 * a separate instance.
 */
package com.zlw.tradeking.domain.item.usecase;

import com.zlw.tradeking.domain.item.ItemRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ItemRefreshUseCaseFactory implements Factory<ItemRefreshUseCase> {
    private final MembersInjector<ItemRefreshUseCase> useCaseProvider;
    private final Provider<ItemRepository> repositoryProvider;
    private final Provider<ThreadExecutor> threadProvider;
    private final Provider<SchedulerProvider> postThreadProvider;

    @Override
    public final ItemRefreshUseCase get() {
        // Constructor arguments are resolved first; the members injector then fills any injected
        // fields on the new object, and injectMembers returns that same object.
        return MembersInjectors.injectMembers(useCaseProvider,
                new ItemRefreshUseCase(repositoryProvider.get(), threadProvider.get(), postThreadProvider.get()));
    }

    private ItemRefreshUseCaseFactory(MembersInjector<ItemRefreshUseCase> useCaseProvider, Provider<ItemRepository> repositoryProvider, Provider<ThreadExecutor> threadProvider, Provider<SchedulerProvider> postThreadProvider) {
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

    public static Factory<ItemRefreshUseCase> create(MembersInjector<ItemRefreshUseCase> useCaseProvider, Provider<ItemRepository> repositoryProvider, Provider<ThreadExecutor> threadProvider, Provider<SchedulerProvider> postThreadProvider) {
        return new ItemRefreshUseCaseFactory(useCaseProvider, repositoryProvider, threadProvider, postThreadProvider);
    }

}

/*
 * Dagger factory for ItemPageUseCase. create stores four providers, and each get call builds a new
 * use case from the current TradeApi, executor and scheduler providers. It then runs the members
 * injector on it. Because every call returns a new instance, paging fields start again at page 1,
 * offset 0.
 */
package com.zlw.tradeking.domain.item.usecase;

import com.zlw.tradeking.domain.api.TradeApi;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ItemPageUseCaseFactory implements Factory<ItemPageUseCase> {
    private final MembersInjector<ItemPageUseCase> useCaseProvider;
    private final Provider<TradeApi> apiProvider;
    private final Provider<ThreadExecutor> threadProvider;
    private final Provider<SchedulerProvider> postThreadProvider;

    @Override
    public final ItemPageUseCase get() {
        // Constructor arguments are resolved first; the members injector then fills any injected
        // fields on the new object, and that same object is returned.
        return MembersInjectors.injectMembers(useCaseProvider,
                new ItemPageUseCase(apiProvider.get(), threadProvider.get(), postThreadProvider.get()));
    }

    private ItemPageUseCaseFactory(MembersInjector<ItemPageUseCase> useCaseProvider, Provider<TradeApi> apiProvider, Provider<ThreadExecutor> threadProvider, Provider<SchedulerProvider> postThreadProvider) {
        // These asserts run only when assertions are enabled, so otherwise a null provider fails
        // later inside get.
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
        assert threadProvider != null;
        this.threadProvider = threadProvider;
        assert postThreadProvider != null;
        this.postThreadProvider = postThreadProvider;
    }

    public static Factory<ItemPageUseCase> create(MembersInjector<ItemPageUseCase> useCaseProvider, Provider<TradeApi> apiProvider, Provider<ThreadExecutor> threadProvider, Provider<SchedulerProvider> postThreadProvider) {
        return new ItemPageUseCaseFactory(useCaseProvider, apiProvider, threadProvider, postThreadProvider);
    }

}

/*
 * Dagger-style Factory for GetCommentsUseCase. The private constructor keeps four collaborators
 * and create exposes it. get assembles a new use case from the TradeApi, ThreadExecutor and
 * SchedulerProvider providers, then passes it through the members injector.
 */
package com.zlw.tradeking.domain.social.request;

import com.zlw.tradeking.domain.api.TradeApi;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class GetCommentsUseCaseFactory implements Factory<GetCommentsUseCase> {

    /**
     * The three Provider fields are queried on every get call, so each use case receives whatever
     * instances those providers hand out at that moment.
     */
    private final MembersInjector<GetCommentsUseCase> useCaseProvider;
    private final Provider<TradeApi> repositoryProvider;
    private final Provider<ThreadExecutor> threadProvider;
    private final Provider<SchedulerProvider> postThreadProvider;

    private GetCommentsUseCaseFactory(MembersInjector<GetCommentsUseCase> useCaseProvider,
                                        Provider<TradeApi> repositoryProvider,
                                        Provider<ThreadExecutor> threadProvider,
                                        Provider<SchedulerProvider> postThreadProvider){
        // Runs only when assertions are enabled at runtime; otherwise a null argument is stored
        // unchecked.
        assert useCaseProvider != null;
        this.useCaseProvider = useCaseProvider;
        assert repositoryProvider != null;
        this.repositoryProvider = repositoryProvider;
        assert threadProvider != null;
        this.threadProvider = threadProvider;
        assert postThreadProvider != null;
        this.postThreadProvider = postThreadProvider;
    }

    @Override
    public GetCommentsUseCase get(){
        // injectMembers receives the freshly built object and returns that same instance after
        // member injection; it is never shared between calls.
        return MembersInjectors.injectMembers(useCaseProvider,
                new GetCommentsUseCase(repositoryProvider.get(),
                threadProvider.get(),
                postThreadProvider.get()));
    }

    public static Factory<GetCommentsUseCase> create(MembersInjector<GetCommentsUseCase> useCaseProvider,
                                                        Provider<TradeApi> repositoryProvider,
                                                        Provider<ThreadExecutor> excutionThreadProvider,
                                                        Provider<SchedulerProvider> schedulerProvider) {
        return new GetCommentsUseCaseFactory(useCaseProvider, repositoryProvider, excutionThreadProvider, schedulerProvider);
    }
}

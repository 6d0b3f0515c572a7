/*
 * Dependency-injection factory for TradeInfoPresenter. create hands a members injector and six
 * providers to the private constructor, and get combines them into a presenter. Each get call asks
 * every provider once, in the presenter constructor's parameter order, and applies the injector to
 * the result. Presenters therefore share dependencies only when the providers hand out the same
 * objects.
 */
package com.zlw.tradeking.market.presenter;

import com.zlw.tradeking.TradeKingApp;
import com.zlw.tradeking.domain.lookup.request.QueryRecordsUseCase;
import com.zlw.tradeking.domain.lookup.request.UpdateSettingUseCase;
import com.zlw.tradeking.domain.quote.usecase.GroupByClassUseCase;
import com.zlw.tradeking.domain.quote.usecase.TradeListRequest;
import com.zlw.tradeking.event.EventBus;

public final class TradeInfoPresenterFactory implements dagger.internal.Factory<TradeInfoPresenter> {

    /**
     * Applied by get to every presenter right after its constructor runs.
     */
    private final dagger.MembersInjector<TradeInfoPresenter> membersInjector;
    /**
     * The six providers match the TradeInfoPresenter constructor parameters one to one: app, kline
     * use case, order use case, account use case, trade info use case and event bus.
     */
    private final javax.inject.Provider<TradeKingApp> appProvider;
    private final javax.inject.Provider<QueryRecordsUseCase> klineUseCaseProvider;
    private final javax.inject.Provider<TradeListRequest> orderUseCaseProvider;
    private final javax.inject.Provider<UpdateSettingUseCase> accountUseCaseProvider;
    private final javax.inject.Provider<GroupByClassUseCase> tradeInfoUseCaseProvider;
    /**
     * Every presenter built here subscribes to this bus's subject during load and restarts
     * whenever it receives an Event.
     */
    private final javax.inject.Provider<EventBus> eventBusProvider;

    @Override
    public TradeInfoPresenter get() {
        // Builds the presenter from the current provider values and then passes it with
        // membersInjector to dagger.internal.MembersInjectors.injectMembers, whose result is returned.
        return dagger.internal.MembersInjectors.injectMembers(
                membersInjector, new TradeInfoPresenter(
                        appProvider.get(), klineUseCaseProvider.get(),
                        orderUseCaseProvider.get(), accountUseCaseProvider.get(),
                        tradeInfoUseCaseProvider.get(), eventBusProvider.get()));
    }

    private TradeInfoPresenterFactory(
            dagger.MembersInjector<TradeInfoPresenter> membersInjector,
            javax.inject.Provider<TradeKingApp> appProvider,
            javax.inject.Provider<QueryRecordsUseCase> klineUseCaseProvider,
            javax.inject.Provider<TradeListRequest> orderUseCaseProvider,
            javax.inject.Provider<UpdateSettingUseCase> accountUseCaseProvider,
            javax.inject.Provider<GroupByClassUseCase> tradeInfoUseCaseProvider,
            javax.inject.Provider<EventBus> eventBusProvider) {
        // These asserts only run when assertions are enabled; otherwise a null provider is stored
        // and fails later, at get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert appProvider != null;
        this.appProvider = appProvider;
        assert klineUseCaseProvider != null;
        this.klineUseCaseProvider = klineUseCaseProvider;
        assert orderUseCaseProvider != null;
        this.orderUseCaseProvider = orderUseCaseProvider;
        assert accountUseCaseProvider != null;
        this.accountUseCaseProvider = accountUseCaseProvider;
        assert tradeInfoUseCaseProvider != null;
        this.tradeInfoUseCaseProvider = tradeInfoUseCaseProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Static entry point, needed because the constructor is private; arguments are stored in the
     * same order, and since each is typed, a swapped pair of different types fails to compile.
     */
    public static dagger.internal.Factory<TradeInfoPresenter> create(
            dagger.MembersInjector<TradeInfoPresenter> membersInjector,
            javax.inject.Provider<TradeKingApp> appProvider,
            javax.inject.Provider<QueryRecordsUseCase> klineUseCaseProvider,
            javax.inject.Provider<TradeListRequest> orderUseCaseProvider,
            javax.inject.Provider<UpdateSettingUseCase> accountUseCaseProvider,
            javax.inject.Provider<GroupByClassUseCase> tradeInfoUseCaseProvider,
            javax.inject.Provider<EventBus> eventBusProvider) {
        // Only builds the factory; no provider is called until get runs.
        return new TradeInfoPresenterFactory(membersInjector, appProvider, klineUseCaseProvider,
                orderUseCaseProvider, accountUseCaseProvider, tradeInfoUseCaseProvider, eventBusProvider);
    }
}

package com.zlw.tradeking.market.presenter;

import com.zlw.tradeking.TradeKingApp;
import com.zlw.tradeking.domain.lookup.request.QueryRecordsUseCase;
import com.zlw.tradeking.domain.lookup.request.UpdateSettingUseCase;
import com.zlw.tradeking.domain.quote.usecase.GroupByClassUseCase;
import com.zlw.tradeking.domain.quote.usecase.TradeListRequest;
import com.zlw.tradeking.event.EventBus;

public final class TradeInfoPresenterFactory implements a.a.a_2<TradeInfoPresenter> {

    private final a.a_2<TradeInfoPresenter> membersInjector;
    private final b.a.a_2<TradeKingApp> appProvider;
    private final b.a.a_2<QueryRecordsUseCase> klineUseCaseProvider;
    private final b.a.a_2<TradeListRequest> orderUseCaseProvider;
    private final b.a.a_2<UpdateSettingUseCase> accountUseCaseProvider;
    private final b.a.a_2<GroupByClassUseCase> tradeInfoUseCaseProvider;
    private final b.a.a_2<EventBus> eventBusProvider;

    @Override
    public TradeInfoPresenter a() {
        // Builds the presenter from the current provider values and then passes it with
        // membersInjector to a.a.b_2.a, whose result is returned.
        return a.a.b_2.a(
                membersInjector, new TradeInfoPresenter(
                        appProvider.a(), klineUseCaseProvider.a(),
                        orderUseCaseProvider.a(), accountUseCaseProvider.a(),
                        tradeInfoUseCaseProvider.a(), eventBusProvider.a()));
    }

    private TradeInfoPresenterFactory(
            a.a_2<TradeInfoPresenter> membersInjector,
            b.a.a_2<TradeKingApp> appProvider,
            b.a.a_2<QueryRecordsUseCase> klineUseCaseProvider,
            b.a.a_2<TradeListRequest> orderUseCaseProvider,
            b.a.a_2<UpdateSettingUseCase> accountUseCaseProvider,
            b.a.a_2<GroupByClassUseCase> tradeInfoUseCaseProvider,
            b.a.a_2<EventBus> eventBusProvider) {
        // These asserts only run when assertions are enabled; otherwise a null provider is stored
        // and fails later, at a().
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
     * Static entry point; the constructor is private, so factories are only made here.
     */
    public static a.a.a_2<TradeInfoPresenter> create(
            a.a_2<TradeInfoPresenter> membersInjector,
            b.a.a_2<TradeKingApp> appProvider,
            b.a.a_2<QueryRecordsUseCase> klineUseCaseProvider,
            b.a.a_2<TradeListRequest> orderUseCaseProvider,
            b.a.a_2<UpdateSettingUseCase> accountUseCaseProvider,
            b.a.a_2<GroupByClassUseCase> tradeInfoUseCaseProvider,
            b.a.a_2<EventBus> eventBusProvider) {
        return new TradeInfoPresenterFactory(membersInjector, appProvider, klineUseCaseProvider,
                orderUseCaseProvider, accountUseCaseProvider, tradeInfoUseCaseProvider, eventBusProvider);
    }
}

/*
 * Builds TradePresenter2 instances for Dagger. create() stores one provider per constructor
 * argument plus a members injector. Each get() pulls one value from every provider, constructs the
 * presenter, and runs the injector on it before returning it. Whether the use cases are fresh on
 * each get() depends on how the providers are scoped, not on this class.
 */
package com.zlw.tradeking.trade.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.domain.lookup.request.GetLatestUserUseCase;
import com.zlw.tradeking.domain.lookup.request.GetUserUseCase;
import com.zlw.tradeking.domain.quote.usecase.AlertListUseCase;
import com.zlw.tradeking.domain.quote.usecase.GroupByClassUseCase;
import com.zlw.tradeking.domain.quote.usecase.NewsItemUseCase;
import com.zlw.tradeking.domain.quote.usecase.QuoteDetailUseCase;
import com.zlw.tradeking.domain.quote.usecase.RoomHistoryRequest;

/**
 * Implements the raw Factory type, so get() is typed Object, while create() still hands callers a
 * Factory<TradePresenter2>.
 */
public final class TradePresenterFactory2 implements Factory {
    /**
     * Applies member injection to the presenter after it has been constructed.
     */
    private final MembersInjector<TradePresenter2>
        membersInjector;
    /**
     * Provider fields line up one-to-one with TradePresenter2's constructor parameters, in the
     * same order.
     */
    private final Provider<RoomHistoryRequest> roomHistoryRequestProvider;
    private final Provider<NewsItemUseCase> newsItemUseCaseProvider;
    private final Provider<AlertListUseCase> alertListUseCaseProvider;
    private final Provider<GetUserUseCase> getUserUseCaseProvider;
    private final Provider<QuoteDetailUseCase> quoteDetailUseCaseProvider;
    private final Provider<GroupByClassUseCase> groupByClassUseCaseProvider;
    private final Provider<GetLatestUserUseCase> getLatestUserUseCaseProvider;
    private final Provider<EventBus>
        eventBusProvider;

    @Override
    public Object get() {
        // Argument order must follow the constructor. RoomHistoryRequest becomes positionsUseCase,
        // NewsItemUseCase becomes capitalAccountUseCase, AlertListUseCase becomes
        // instructionsUseCase and GetUserUseCase becomes tradeStatisticsMapper, so several land in
        // fields whose names do not echo their types.
        return (TradePresenter2) MembersInjectors.injectMembers(
            membersInjector,
            new TradePresenter2(

                roomHistoryRequestProvider.get(),
                newsItemUseCaseProvider.get(),
                alertListUseCaseProvider.get(),
                getUserUseCaseProvider.get(),
                quoteDetailUseCaseProvider.get(),
                groupByClassUseCaseProvider.get(),
                getLatestUserUseCaseProvider.get(),
                eventBusProvider.get()));
    }

    private TradePresenterFactory2(
        MembersInjector<TradePresenter2>
            membersInjector,
        Provider<RoomHistoryRequest> roomHistoryRequestProvider,
        Provider<NewsItemUseCase> newsItemUseCaseProvider,
        Provider<AlertListUseCase> alertListUseCaseProvider,
        Provider<GetUserUseCase> getUserUseCaseProvider,
        Provider<QuoteDetailUseCase> quoteDetailUseCaseProvider,
        Provider<GroupByClassUseCase> groupByClassUseCaseProvider,
        Provider<GetLatestUserUseCase> getLatestUserUseCaseProvider,
        Provider<EventBus>
            eventBusProvider) {
        // These asserts only run when the JVM enables assertions; without them a null provider is
        // stored and fails only when get() calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert roomHistoryRequestProvider != null;
        this.roomHistoryRequestProvider = roomHistoryRequestProvider;
        assert newsItemUseCaseProvider != null;
        this.newsItemUseCaseProvider = newsItemUseCaseProvider;
        assert alertListUseCaseProvider != null;
        this.alertListUseCaseProvider = alertListUseCaseProvider;
        assert getUserUseCaseProvider != null;
        this.getUserUseCaseProvider = getUserUseCaseProvider;
        assert quoteDetailUseCaseProvider != null;
        this.quoteDetailUseCaseProvider = quoteDetailUseCaseProvider;
        assert groupByClassUseCaseProvider != null;
        this.groupByClassUseCaseProvider = groupByClassUseCaseProvider;
        assert getLatestUserUseCaseProvider != null;
        this.getLatestUserUseCaseProvider = getLatestUserUseCaseProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    public static Factory<TradePresenter2> create(
        MembersInjector<TradePresenter2>
            membersInjector,
        Provider<RoomHistoryRequest> roomHistoryRequestProvider,
        Provider<NewsItemUseCase> newsItemUseCaseProvider,
        Provider<AlertListUseCase> alertListUseCaseProvider,
        Provider<GetUserUseCase> getUserUseCaseProvider,
        Provider<QuoteDetailUseCase> quoteDetailUseCaseProvider,
        Provider<GroupByClassUseCase> groupByClassUseCaseProvider,
        Provider<GetLatestUserUseCase> getLatestUserUseCaseProvider,
        Provider<EventBus>
            eventBusProvider) {
        // Only wraps the providers and calls none of them, so no use case is built until get().
        return new TradePresenterFactory2(
            membersInjector,
            roomHistoryRequestProvider,
            newsItemUseCaseProvider,
            alertListUseCaseProvider,
            getUserUseCaseProvider,
            quoteDetailUseCaseProvider,
            groupByClassUseCaseProvider,
            getLatestUserUseCaseProvider,
            eventBusProvider);
    }
}

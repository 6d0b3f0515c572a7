/*
 * Builds TradeRoomPresenter instances for Dagger. create() stores a members injector and one
 * provider for each of the presenter's ten constructor arguments. Each get() pulls a value from
 * every provider, constructs the presenter, and applies member injection before returning it.
 * Because the presenter subscribes to the EventBus inside its constructor, every get() also adds a
 * new bus listener.
 */
package com.zlw.tradeking.trade.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.domain.quote.usecase.GroupByClassUseCase;
import com.zlw.tradeking.domain.quote.usecase.AccountInfoUseCase;
import com.zlw.tradeking.domain.quote.usecase.NewsItemUseCase;
import com.zlw.tradeking.domain.quote.usecase.OrderExistsUseCase;
import com.zlw.tradeking.domain.quote.usecase.QuoteIdUseCase;
import com.zlw.tradeking.domain.quote.usecase.QuoteVolumeUseCase;
import com.zlw.tradeking.domain.quote.usecase.RoomPolicyRequest;
import com.zlw.tradeking.domain.social.request.GetUserDetailUseCase;
import com.zlw.tradeking.trade.support.TradeStatisticsMapper;

/**
 * Implements the raw Factory type, so get() is typed Object, while create() returns it as
 * Factory<TradeRoomPresenter>.
 */
public final class TradeRoomPresenterFactory implements Factory {
    private final MembersInjector<TradeRoomPresenter>
        membersInjector;
    /**
     * The bus comes first to match the constructor, which subscribes to it at once, so this
     * provider must yield a usable bus before construction finishes.
     */
    private final Provider<EventBus>
        eventBusProvider;
    private final Provider<QuoteIdUseCase> quoteIdUseCaseProvider;
    private final Provider<GetUserDetailUseCase> userDetailUseCaseProvider;
    private final Provider<QuoteVolumeUseCase> quoteVolumeUseCaseProvider;
    private final Provider<RoomPolicyRequest> roomPolicyRequestProvider;
    private final Provider<NewsItemUseCase> newsItemUseCaseProvider;
    private final Provider<GroupByClassUseCase> groupByClassUseCaseProvider;
    private final Provider<OrderExistsUseCase> orderExistsUseCaseProvider;
    /**
     * The mapper is provided like the use cases; the presenter uses it to convert statistics
     * records before showing them.
     */
    private final Provider<TradeStatisticsMapper> statisticsMapperProvider;
    private final Provider<AccountInfoUseCase> accountInfoUseCaseProvider;

    @Override
    public Object get() {
        // Arguments follow TradeRoomPresenter's parameter order. OrderExistsUseCase fills
        // tradeRoomUseCase, the leave request onDestroy sends, and AccountInfoUseCase fills
        // roomRepository, the last parameter.
        return (TradeRoomPresenter) MembersInjectors.injectMembers(
            membersInjector,
            new TradeRoomPresenter(

                eventBusProvider.get(),
                quoteIdUseCaseProvider.get(),
                userDetailUseCaseProvider.get(),
                quoteVolumeUseCaseProvider.get(),
                roomPolicyRequestProvider.get(),
                newsItemUseCaseProvider.get(),
                groupByClassUseCaseProvider.get(),
                orderExistsUseCaseProvider.get(),
                statisticsMapperProvider.get(),
                accountInfoUseCaseProvider.get()));
    }

    private TradeRoomPresenterFactory(
        MembersInjector<TradeRoomPresenter>
            membersInjector,
        Provider<EventBus>
            eventBusProvider,
        Provider<QuoteIdUseCase> quoteIdUseCaseProvider,
        Provider<GetUserDetailUseCase> userDetailUseCaseProvider,
        Provider<QuoteVolumeUseCase> quoteVolumeUseCaseProvider,
        Provider<RoomPolicyRequest> roomPolicyRequestProvider,
        Provider<NewsItemUseCase> newsItemUseCaseProvider,
        Provider<GroupByClassUseCase> groupByClassUseCaseProvider,
        Provider<OrderExistsUseCase> orderExistsUseCaseProvider,
        Provider<TradeStatisticsMapper> statisticsMapperProvider,
        Provider<AccountInfoUseCase> accountInfoUseCaseProvider) {
        // These asserts only run when the JVM enables assertions; without them a null provider is
        // stored and fails later, inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert quoteIdUseCaseProvider != null;
        this.quoteIdUseCaseProvider = quoteIdUseCaseProvider;
        assert userDetailUseCaseProvider != null;
        this.userDetailUseCaseProvider = userDetailUseCaseProvider;
        assert quoteVolumeUseCaseProvider != null;
        this.quoteVolumeUseCaseProvider = quoteVolumeUseCaseProvider;
        assert roomPolicyRequestProvider != null;
        this.roomPolicyRequestProvider = roomPolicyRequestProvider;
        assert newsItemUseCaseProvider != null;
        this.newsItemUseCaseProvider = newsItemUseCaseProvider;
        assert groupByClassUseCaseProvider != null;
        this.groupByClassUseCaseProvider = groupByClassUseCaseProvider;
        assert orderExistsUseCaseProvider != null;
        this.orderExistsUseCaseProvider = orderExistsUseCaseProvider;
        assert statisticsMapperProvider != null;
        this.statisticsMapperProvider = statisticsMapperProvider;
        assert accountInfoUseCaseProvider != null;
        this.accountInfoUseCaseProvider = accountInfoUseCaseProvider;
    }

    public static Factory<TradeRoomPresenter> create(
        MembersInjector<TradeRoomPresenter>
            membersInjector,
        Provider<EventBus>
            eventBusProvider,
        Provider<QuoteIdUseCase> quoteIdUseCaseProvider,
        Provider<GetUserDetailUseCase> userDetailUseCaseProvider,
        Provider<QuoteVolumeUseCase> quoteVolumeUseCaseProvider,
        Provider<RoomPolicyRequest> roomPolicyRequestProvider,
        Provider<NewsItemUseCase> newsItemUseCaseProvider,
        Provider<GroupByClassUseCase> groupByClassUseCaseProvider,
        Provider<OrderExistsUseCase> orderExistsUseCaseProvider,
        Provider<TradeStatisticsMapper> statisticsMapperProvider,
        Provider<AccountInfoUseCase> accountInfoUseCaseProvider) {
        // Only wraps the providers and calls none of them, so no presenter or bus subscription
        // exists until get() runs.
        return new TradeRoomPresenterFactory(
            membersInjector,
            eventBusProvider,
            quoteIdUseCaseProvider,
            userDetailUseCaseProvider,
            quoteVolumeUseCaseProvider,
            roomPolicyRequestProvider,
            newsItemUseCaseProvider,
            groupByClassUseCaseProvider,
            orderExistsUseCaseProvider,
            statisticsMapperProvider,
            accountInfoUseCaseProvider);
    }
}

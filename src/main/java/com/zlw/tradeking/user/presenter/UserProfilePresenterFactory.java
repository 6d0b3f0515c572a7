/*
 * Dagger factory for UserProfilePresenter: create stores a MembersInjector and twelve providers.
 * Each get call asks every provider for a value, passes the values to the presenter constructor in
 * its parameter order, and then runs member injection on the new presenter. Whether the use cases
 * are shared or new on each call depends on how the providers are scoped.
 */
package com.zlw.tradeking.user.presenter;

import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.domain.quote.usecase.OrderExistsUseCase;
import com.zlw.tradeking.domain.quote.usecase.QuoteIdUseCase;
import com.zlw.tradeking.domain.quote.usecase.QuoteVolumeUseCase;
import com.zlw.tradeking.domain.quote.usecase.RoomDetailRequest;
import com.zlw.tradeking.domain.quote.usecase.RoomPolicyRequest;
import com.zlw.tradeking.domain.social.request.GetCommentsUseCase;
import com.zlw.tradeking.domain.social.request.GetMessageUseCase;
import com.zlw.tradeking.domain.social.request.GetUserDetailUseCase;
import com.zlw.tradeking.domain.social.request.RoomInfoUseCase;
import com.zlw.tradeking.domain.social.request.RoomPidsUseCase;
import com.zlw.tradeking.trade.support.TradeStatisticsMapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class UserProfilePresenterFactory implements Factory {

    /**
     * Applied to each presenter after it is built, so injected members are not available inside
     * the presenter's constructor.
     */
    private final MembersInjector<UserProfilePresenter> membersInjector;
    /**
     * Supplies the bus that the presenter passes to its parent and also keeps as bus2.
     */
    private final Provider<EventBus> busProvider;
    /**
     * Its RoomInfoUseCase becomes the presenter's second constructor argument, which
     * UserRelationPresenter stores as unfollowUseCase.
     */
    private final Provider<RoomInfoUseCase> followUserUseCaseProvider;
    private final Provider<GetUserDetailUseCase> userInfoUseCaseProvider;
    /**
     * Supplies the follow-stats use case. Its replies decide whether the next provider's use case
     * runs to fetch the user's rooms.
     */
    private final Provider<GetMessageUseCase> followInfoUseCaseProvider;
    private final Provider<GetCommentsUseCase> userAppInfosUseCaseProvider;
    /**
     * These three providers feed the room lookup, the room load and the statistics request, which
     * the presenter runs one after another in that order.
     */
    private final Provider<QuoteIdUseCase> tradeRoomIdUseCaseProvider;
    private final Provider<RoomDetailRequest> tradeRoomUseCaseProvider;
    private final Provider<RoomPolicyRequest> tradeStatisticsUseCaseProvider;
    /**
     * Supplies the use case the presenter exposes as its public subscribeUseCase.
     */
    private final Provider<RoomPidsUseCase> subscribeUseCaseProvider;
    /**
     * Supplies the use case that onDestroy runs to leave a known room. The next provider supplies
     * the one run to enter a room found by the lookup.
     */
    private final Provider<OrderExistsUseCase> leaveTradeRoomUseCaseProvider;
    private final Provider<QuoteVolumeUseCase> enterTradeRoomUseCaseProvider;
    /**
     * Supplies the mapper that converts statistics records into the model the view shows.
     */
    private final Provider<TradeStatisticsMapper> tradeStatisticsMapperProvider;

    @Override
    public Object get() {
        // Every argument has a different type, so putting a provider in the wrong slot fails to
        // compile. The cast restates the type for the raw get, which returns Object.
        return (UserProfilePresenter) MembersInjectors.injectMembers(membersInjector,
                new UserProfilePresenter(
                        busProvider.get(),
                        followUserUseCaseProvider.get(),
                        userInfoUseCaseProvider.get(),
                        followInfoUseCaseProvider.get(),
                        userAppInfosUseCaseProvider.get(),
                        tradeRoomIdUseCaseProvider.get(),
                        tradeRoomUseCaseProvider.get(),
                        tradeStatisticsUseCaseProvider.get(),
                        subscribeUseCaseProvider.get(),
                        leaveTradeRoomUseCaseProvider.get(),
                        enterTradeRoomUseCaseProvider.get(),
                        tradeStatisticsMapperProvider.get()));
    }

    private UserProfilePresenterFactory(
            MembersInjector<UserProfilePresenter> membersInjector,
            Provider<EventBus> busProvider,
            Provider<RoomInfoUseCase> followUserUseCaseProvider,
            Provider<GetUserDetailUseCase> userInfoUseCaseProvider,
            Provider<GetMessageUseCase> followInfoUseCaseProvider,
            Provider<GetCommentsUseCase> userAppInfosUseCaseProvider,
            Provider<QuoteIdUseCase> tradeRoomIdUseCaseProvider,
            Provider<RoomDetailRequest> tradeRoomUseCaseProvider,
            Provider<RoomPolicyRequest> tradeStatisticsUseCaseProvider,
            Provider<RoomPidsUseCase> subscribeUseCaseProvider,
            Provider<OrderExistsUseCase> leaveTradeRoomUseCaseProvider,
            Provider<QuoteVolumeUseCase> enterTradeRoomUseCaseProvider,
            Provider<TradeStatisticsMapper> tradeStatisticsMapperProvider) {
        // With assertions enabled, a null argument fails here. With them off, it fails only when
        // get calls that provider.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert busProvider != null;
        this.busProvider = busProvider;
        assert followUserUseCaseProvider != null;
        this.followUserUseCaseProvider = followUserUseCaseProvider;
        assert userInfoUseCaseProvider != null;
        this.userInfoUseCaseProvider = userInfoUseCaseProvider;
        assert followInfoUseCaseProvider != null;
        this.followInfoUseCaseProvider = followInfoUseCaseProvider;
        assert userAppInfosUseCaseProvider != null;
        this.userAppInfosUseCaseProvider = userAppInfosUseCaseProvider;
        assert tradeRoomIdUseCaseProvider != null;
        this.tradeRoomIdUseCaseProvider = tradeRoomIdUseCaseProvider;
        assert tradeRoomUseCaseProvider != null;
        this.tradeRoomUseCaseProvider = tradeRoomUseCaseProvider;
        assert tradeStatisticsUseCaseProvider != null;
        this.tradeStatisticsUseCaseProvider = tradeStatisticsUseCaseProvider;
        assert subscribeUseCaseProvider != null;
        this.subscribeUseCaseProvider = subscribeUseCaseProvider;
        assert leaveTradeRoomUseCaseProvider != null;
        this.leaveTradeRoomUseCaseProvider = leaveTradeRoomUseCaseProvider;
        assert enterTradeRoomUseCaseProvider != null;
        this.enterTradeRoomUseCaseProvider = enterTradeRoomUseCaseProvider;
        assert tradeStatisticsMapperProvider != null;
        this.tradeStatisticsMapperProvider = tradeStatisticsMapperProvider;
    }

    /**
     * The constructor is private, so this is the only way to make the factory. Its argument order
     * matches the fields and the presenter constructor.
     */
    public static Factory<UserProfilePresenter> create(
            MembersInjector<UserProfilePresenter> membersInjector,
            Provider<EventBus> busProvider,
            Provider<RoomInfoUseCase> followUserUseCaseProvider,
            Provider<GetUserDetailUseCase> userInfoUseCaseProvider,
            Provider<GetMessageUseCase> followInfoUseCaseProvider,
            Provider<GetCommentsUseCase> userAppInfosUseCaseProvider,
            Provider<QuoteIdUseCase> tradeRoomIdUseCaseProvider,
            Provider<RoomDetailRequest> tradeRoomUseCaseProvider,
            Provider<RoomPolicyRequest> tradeStatisticsUseCaseProvider,
            Provider<RoomPidsUseCase> subscribeUseCaseProvider,
            Provider<OrderExistsUseCase> leaveTradeRoomUseCaseProvider,
            Provider<QuoteVolumeUseCase> enterTradeRoomUseCaseProvider,
            Provider<TradeStatisticsMapper> tradeStatisticsMapperProvider) {  
        return new UserProfilePresenterFactory(membersInjector, busProvider, followUserUseCaseProvider, userInfoUseCaseProvider, followInfoUseCaseProvider, userAppInfosUseCaseProvider, tradeRoomIdUseCaseProvider, tradeRoomUseCaseProvider, tradeStatisticsUseCaseProvider, subscribeUseCaseProvider, leaveTradeRoomUseCaseProvider, enterTradeRoomUseCaseProvider, tradeStatisticsMapperProvider);
    }
}

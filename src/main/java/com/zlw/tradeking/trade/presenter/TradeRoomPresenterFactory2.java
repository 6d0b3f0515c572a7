/*
 * A Dagger Factory that builds a new TradeRoomPresenter2 on every get call. It takes one instance
 * from each of the eleven Providers and passes them to the constructor in parameter order. It then
 * hands the presenter to the MembersInjector so that field injection runs after construction. The
 * constructor is private, so create is the only entry point, and it asserts that every argument is
 * non-null. Several provider names differ from the presenter fields they end up in, so the mapping
 * has to be checked by type rather than by name.
 */
package com.zlw.tradeking.trade.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.domain.lookup.request.CheckAccountUseCase;
import com.zlw.tradeking.domain.lookup.request.SessionUseCase;
import com.zlw.tradeking.domain.quote.usecase.GroupByClassUseCase;
import com.zlw.tradeking.domain.quote.usecase.NewsItemUseCase;
import com.zlw.tradeking.domain.quote.usecase.OrderExistsUseCase;
import com.zlw.tradeking.domain.quote.usecase.QuoteVolumeUseCase;
import com.zlw.tradeking.domain.quote.usecase.RoomSettingRequest;
import com.zlw.tradeking.domain.social.request.GetMessageUseCase;
import com.zlw.tradeking.domain.social.request.GetUserDetailUseCase;

public final class TradeRoomPresenterFactory2 implements Factory<TradeRoomPresenter2> {
    /**
     * A MembersInjector despite its name; get uses it only to inject fields into each new
     * presenter.
     */
    private final MembersInjector<TradeRoomPresenter2> roomPresenterProvider;
    private final Provider<UserState> sessionProvider;
    private final Provider<GetUserDetailUseCase> userInfoProvider;
    /**
     * Supplies the GetMessageUseCase that becomes the presenter's followUseCase, which
     * loadFollowInfo uses.
     */
    private final Provider<GetMessageUseCase> followProvider;
    private final Provider<QuoteVolumeUseCase> accountStatsProvider;
    private final Provider<RoomSettingRequest> instrumentProvider;
    private final Provider<CheckAccountUseCase> unsubscribeProvider;
    /**
     * Supplies the OrderExistsUseCase that onDestroy runs with accountId.
     */
    private final Provider<OrderExistsUseCase> followInfoProvider;
    /**
     * Supplies a SessionUseCase, which becomes eventBusUseCase; the EventBus itself comes from
     * eventProvider.
     */
    private final Provider<SessionUseCase> eventBusProvider;
    /**
     * Supplies the GroupByClassUseCase that becomes capitalUseCase.
     */
    private final Provider<GroupByClassUseCase> capitalProvider;
    /**
     * Supplies the NewsItemUseCase that becomes accountUseCase.
     */
    private final Provider<NewsItemUseCase> accountProvider;
    private final Provider<EventBus> eventProvider;

    @Override
    public TradeRoomPresenter2 get() {
        // The order must match the constructor: session, userInfo, follow, accountStats,
        // instrument, unsubscribe, followInfo, eventBus, capital, account, event. Each call asks
        // every provider again, so whether presenters share dependencies depends on those
        // providers. injectMembers returns the same presenter after injecting it.
        return MembersInjectors.injectMembers(roomPresenterProvider, new TradeRoomPresenter2(
                sessionProvider.get(), userInfoProvider.get(),
                followProvider.get(), accountStatsProvider.get(), instrumentProvider.get(),
                unsubscribeProvider.get(), followInfoProvider.get(), eventBusProvider.get(),
                capitalProvider.get(), accountProvider.get(), eventProvider.get()
        ));
    }

    private TradeRoomPresenterFactory2(MembersInjector<TradeRoomPresenter2> roomPresenterProvider,
                                      Provider<UserState> sessionProvider,
                                      Provider<GetUserDetailUseCase> userInfoProvider,
                                      Provider<GetMessageUseCase> followProvider,
                                      Provider<QuoteVolumeUseCase> accountStatsProvider,
                                      Provider<RoomSettingRequest> instrumentProvider,
                                      Provider<CheckAccountUseCase> unsubscribeProvider,
                                      Provider<OrderExistsUseCase> followInfoProvider,
                                      Provider<SessionUseCase> eventBusProvider,
                                      Provider<GroupByClassUseCase> capitalProvider,
                                      Provider<NewsItemUseCase> accountProvider,
                                      Provider<EventBus> eventProvider) {
        // The asserts only run when assertions are enabled; otherwise a null provider is accepted
        // here and fails later, when get calls it.
        assert roomPresenterProvider != null;
        this.roomPresenterProvider = roomPresenterProvider;
        assert sessionProvider != null;
        this.sessionProvider = sessionProvider;
        assert userInfoProvider != null;
        this.userInfoProvider = userInfoProvider;
        assert followProvider != null;
        this.followProvider = followProvider;
        assert accountStatsProvider != null;
        this.accountStatsProvider = accountStatsProvider;
        assert instrumentProvider != null;
        this.instrumentProvider = instrumentProvider;
        assert unsubscribeProvider != null;
        this.unsubscribeProvider = unsubscribeProvider;
        assert followInfoProvider != null;
        this.followInfoProvider = followInfoProvider;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
        assert capitalProvider != null;
        this.capitalProvider = capitalProvider;
        assert accountProvider != null;
        this.accountProvider = accountProvider;
        assert eventProvider != null;
        this.eventProvider = eventProvider;
    }

    /**
     * Only forwards its twelve arguments to the private constructor; no instance is cached.
     */
    public static Factory<TradeRoomPresenter2> create(MembersInjector<TradeRoomPresenter2> roomPresenterProvider,
                                                      Provider<UserState> sessionProvider,
                                                      Provider<GetUserDetailUseCase> userInfoProvider,
                                                      Provider<GetMessageUseCase> followProvider,
                                                      Provider<QuoteVolumeUseCase> accountStatsProvider,
                                                      Provider<RoomSettingRequest> instrumentProvider,
                                                      Provider<CheckAccountUseCase> unsubscribeProvider,
                                                      Provider<OrderExistsUseCase> followInfoProvider,
                                                      Provider<SessionUseCase> eventBusProvider,
                                                      Provider<GroupByClassUseCase> capitalProvider,
                                                      Provider<NewsItemUseCase> accountProvider,
                                                      Provider<EventBus> eventProvider) {
        return new TradeRoomPresenterFactory2(
                roomPresenterProvider, sessionProvider, userInfoProvider, followProvider, accountStatsProvider, instrumentProvider, unsubscribeProvider, followInfoProvider, eventBusProvider, capitalProvider, accountProvider, eventProvider);
    }
}

/*
 * Holds state and use cases for the trade room screen; action and subscriber classes in this
 * package read and write its fields directly. accountId and tradeRoomId start at -1, meaning
 * unset, and currentInstrument tracks the selected instrument. loadFollowInfo fetches FollowStats
 * for tradeRoomId. onDestroy runs followInfoUseCase with accountId only when accountId is set,
 * then runs eventBusUseCase in every case. Neither request is registered, and both subscribers
 * discard their results.
 */
package com.zlw.tradeking.trade.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.domain.lookup.request.CheckAccountUseCase;
import com.zlw.tradeking.domain.lookup.request.SessionUseCase;
import com.zlw.tradeking.domain.quote.usecase.GroupByClassUseCase;
import com.zlw.tradeking.domain.quote.usecase.NewsItemUseCase;
import com.zlw.tradeking.domain.quote.usecase.OrderExistsUseCase;
import com.zlw.tradeking.domain.quote.usecase.QuoteVolumeUseCase;
import com.zlw.tradeking.domain.quote.usecase.RoomSettingRequest;
import com.zlw.tradeking.domain.room.model.FollowStats;
import com.zlw.tradeking.domain.social.request.GetMessageUseCase;
import com.zlw.tradeking.domain.social.request.GetUserDetailUseCase;
import com.zlw.tradeking.domain.trade.InstrumentInfo;
import com.zlw.tradeking.trade.view.TradeRoomView;

import rx.Subscriber;

public final class TradeRoomPresenter2 extends ViewPresenter<TradeRoomView> {
    /**
     * Executed by TradeRoomEventAction with the previous instrument's iid whenever the selection
     * changes.
     */
    final CheckAccountUseCase unsubscribeUseCase;
    /**
     * -1 means unset; it is the roomId for instrument statistics requests and decides whether
     * onDestroy sends followInfoUseCase.
     */
    public long accountId = -1;
    /**
     * -1 means unset; TradeRoomUpdateAction treats -1, or a value equal to session.userId, as the
     * user's own room and shows order results only then.
     */
    public long tradeRoomId = -1;
    private final GetMessageUseCase followUseCase;
    private final OrderExistsUseCase followInfoUseCase;
    /**
     * TradeRoomEventAction gives it roomId = accountId and settingKey = the instrument iid.
     */
    final RoomSettingRequest instrumentUseCase;
    /**
     * null until the first InstrumentInfo event; matched by iid both when switching and when
     * filtering pushed summaries.
     */
    public InstrumentInfo currentInstrument;
    private final SessionUseCase eventBusUseCase;
    public final QuoteVolumeUseCase accountStatsUseCase;
    public final UserState session;
    public final GetUserDetailUseCase userInfoUseCase;
    public final EventBus eventBus;
    public final NewsItemUseCase accountUseCase;
    public final GroupByClassUseCase capitalUseCase;

    public TradeRoomPresenter2(UserState session, GetUserDetailUseCase userInfoUseCase,
                               GetMessageUseCase followUseCase, QuoteVolumeUseCase accountStatsUseCase,
                               RoomSettingRequest instrumentUseCase,
                               CheckAccountUseCase unsubscribeUseCase, OrderExistsUseCase followInfoUseCase,
                               SessionUseCase eventBusUseCase, GroupByClassUseCase capitalUseCase,
                               NewsItemUseCase accountUseCase, EventBus eventBus) {
        this.session = session;
        this.userInfoUseCase = userInfoUseCase;
        this.followUseCase = followUseCase;
        this.accountStatsUseCase = accountStatsUseCase;
        this.instrumentUseCase = instrumentUseCase;
        this.unsubscribeUseCase = unsubscribeUseCase;
        this.followInfoUseCase = followInfoUseCase;
        this.eventBusUseCase = eventBusUseCase;
        this.capitalUseCase = capitalUseCase;
        this.accountUseCase = accountUseCase;
        this.eventBus = eventBus;
    }

    public void loadFollowInfo() {
        // tradeRoomId is read at call time, so a value of -1 is sent as is if it was never set.
        followUseCase.messageId = tradeRoomId;
        addSubscription(followUseCase.execute(new TradeRoomPresenter2.ErrorSubscriber<FollowStats>() {
            @Override
            public void onNext(FollowStats followStats) {
                // followStats is passed to the view without a null check, unlike the other
                // subscribers.
                view.setFollowInfo(followStats);
            }
        }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Skipped while accountId is still -1.
        if (accountId != -1) {
            followInfoUseCase.orderId = accountId;
            // Runs after super.onDestroy and outside addSubscription; onCompleted, onError and
            // onNext are all empty.
            followInfoUseCase.execute(new Subscriber<Boolean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Boolean o) {

                }
            });
        }
        // Runs whatever accountId is, also with a subscriber that ignores every outcome.
        eventBusUseCase.execute(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Boolean o) {

            }
        });
    }
}

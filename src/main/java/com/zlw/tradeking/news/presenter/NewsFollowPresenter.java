/*
 * Loads a user's attention list and keeps the view's follow state in step with follow and unfollow
 * events. The constructor subscribes to the shared event bus straight away, so each instance
 * reacts to FollowEvent and UnfollowEvent from creation until onDestroy. loadPidAttention and
 * unfollow each show loading and run a request whose subscription is passed to addSubscription,
 * and results go to the view.
 */
package com.zlw.tradeking.news.presenter;

import com.zlw.tradeking.domain.dto.UserSummaryListResponse;
import com.zlw.tradeking.domain.marketdata.request.BalanceRequest;
import com.zlw.tradeking.domain.social.request.RoomInfoUseCase;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.event.FollowEvent;
import com.zlw.tradeking.event.UnfollowEvent;
import com.zlw.tradeking.news.ui.view.AttentionView;
import com.zlw.tradeking.user.presenter.UserRelationPresenter;

public final class NewsFollowPresenter extends UserRelationPresenter<AttentionView> {
    private final BalanceRequest pidAttentionUseCase;
    EventBus eventBus;
    private rx.Subscription eventSubscription;

    public NewsFollowPresenter(EventBus eventBus, RoomInfoUseCase schedulerProvider,
            BalanceRequest getPidAttentionUseCase
    ) {
        super(eventBus, schedulerProvider);
        this.pidAttentionUseCase = getPidAttentionUseCase;
        this.eventBus = eventBus;
        // This bus subscription is kept in its own field instead of going through addSubscription,
        // so only onDestroy below releases it.
        this.eventSubscription = this.eventBus.subject.subscribe(new rx.functions.Action1<Object>() {
            @Override
            public void call(Object e) {
                // UnfollowEvent shows the not-followed state and FollowEvent the followed state;
                // any other event on the bus is ignored.
                if (e instanceof UnfollowEvent) {
                    view.showAttentionState(false);
                } else if (e instanceof FollowEvent) {
                    view.showAttentionState(true);
                }
            }
        });
    }


    public final void loadPidAttention() {
        showLoading();
        addSubscription(pidAttentionUseCase.execute(new ErrorSubscriber<UserSummaryListResponse>() {
            @Override
            public void onNext(UserSummaryListResponse userSummaryListResponse) {
                // A null response leaves the view unchanged.
                if (userSummaryListResponse != null) {
                    view.setPidAtte(userSummaryListResponse);
                }
            }
        }));
    }

    public final void unfollow(long uid) {
        showLoading();
        // The target id is written into the use case's field before execute, so the request is
        // built with it.
        unfollowUseCase.userId = uid;
        addSubscription(unfollowUseCase.execute(new UnfollowCallback(this)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The isUnsubscribed check means a second onDestroy does not unsubscribe again.
        if (eventSubscription != null && !eventSubscription.isUnsubscribed()) {
            eventSubscription.unsubscribe();
        }
    }
}

/*
 * Keeps a user-list view's follow markers in step with follow changes made anywhere in the app.
 * The constructor subscribes to the shared event bus, and each FollowEvent or UnfollowEvent marks
 * that user as subscribed or not on the view. The bus subscription lasts until onDestroy, which
 * subclasses cannot override.
 */
package com.zlw.tradeking.user.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.event.FollowEvent;
import com.zlw.tradeking.event.UnfollowEvent;
import com.zlw.tradeking.user.view.UserSubscribeView;

import rx.Subscription;
import rx.functions.Action1;

public abstract class EventBindingPresenter<T extends UserSubscribeView> extends ViewPresenter<T> {
    
    EventBus bus;
    private Subscription subscription;
    
    public EventBindingPresenter( EventBus bus ) {
        this.bus = bus;
        subscription = this.bus.subject.subscribe(new Action1<Object>() {
            @Override
            public void call( Object o ) {
                if (o instanceof FollowEvent) {
                    view.setSubscribed(((FollowEvent) o).userId, true);
                } else if (o instanceof UnfollowEvent) {
                    view.setSubscribed(((UnfollowEvent) o).userId, false);
                }
            }
        });
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The check skips unsubscribing a subscription that has already ended.
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
    }
}

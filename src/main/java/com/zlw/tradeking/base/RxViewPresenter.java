/*
 * ViewPresenter with a second subscription set, filled by collectSubscription. onDestroy
 * unsubscribes this set after the inherited teardown has cleared the base set and notified the
 * view.
 */
package com.zlw.tradeking.base;

public class RxViewPresenter<T extends MvpView> extends ViewPresenter<T> {
    /**
     * 在 onDestroy 时统一取消的订阅集合
     */
    private volatile rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    public final void collectSubscription(rx.Subscription s) {
        // This set is never rebuilt, so after onDestroy a collected subscription is unsubscribed
        // as soon as it is added.
        this.subscriptions.add(s);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
    }
}

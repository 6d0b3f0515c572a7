/*
 * addSubscription rebuilds the CompositeSubscription that unsubscribe clears, so a presenter can
 * collect work again after being unsubscribed. onDestroy is the only lifecycle hook here that has
 * behaviour.
 */
package com.zlw.tradeking.base;

/**
 * Presenter层的基类
 * 持有 View 引用，并统一管理 Rx 订阅，在 onDestroy 时取消全部订阅
 */
public class BasePresenter<T extends BaseView> {

    public T view;

    private volatile rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    public void attachView(T view) {
        this.view = view;
    }

    /**
     * 记录 subscription
     */
    public final void addSubscription(rx.Subscription s) {
        // 已取消订阅则重新创建
        if (this.subscriptions == null || this.subscriptions.isUnsubscribed()) {
            // An RxJava CompositeSubscription that has been unsubscribed also unsubscribes
            // anything added to it later, so a new one is needed for s to stay active.
            this.subscriptions = new rx.subscriptions.CompositeSubscription();
        }
        this.subscriptions.add(s);
    }


    public void unsubscribe() {
        if (this.subscriptions != null &&
                !this.subscriptions.isUnsubscribed()) {
            this.subscriptions.unsubscribe();
            // Dropping the reference makes the next addSubscription create a fresh set, and a
            // repeated unsubscribe call then does nothing.
            this.subscriptions = null;
        }
    }

    /**
     * 添加生命周期方法
     */

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        this.unsubscribe();
    }
}

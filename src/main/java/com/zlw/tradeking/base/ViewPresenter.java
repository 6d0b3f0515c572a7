/*
 * Routes loading, message and error output to an MvpView, and each helper checks that a view is
 * attached. Unsubscribing also notifies the view through onUnsubscribed. The inner ErrorSubscriber
 * turns completion or an error of an Rx stream into hideLoading, plus either an error page or a
 * message chosen by showErrorView.
 */
package com.zlw.tradeking.base;

import com.zlw.tradeking.error.ErrorMessages;

import rx.Subscriber;

/**
 * 此类用于管理View相关的操作
 * 并不关心具体呈现(Fragment|Activity), 只关心方法意图
 */
public class ViewPresenter<T extends MvpView> extends BasePresenter<T> {

    /**
     * 为 true 时，发生错误直接显示错误占位页面，而不是以toast的形式提示
     */
    public boolean showErrorView = false;

    /**
     * 提供一些公共的方法来管理ProgressBar
     */
    public final void showLoading() {
        if (view != null) {
            view.showLoading();
        }
    }

    public final void hideLoading() {
        if (view != null) {
            view.hideLoading();
        }
    }

    /**
     * 消息非空时交给 View 显示
     */
    public final void showMessage(String message) {
        // Null or empty text is dropped here, which also keeps ErrorSubscriber quiet when
        // ErrorMessages yields nothing.
        if (view != null && null != message && !message.isEmpty()) {
            view.showMessage(message);
        }
    }

    @Override
    public final void unsubscribe() {
        super.unsubscribe();
        view.onUnsubscribed();
    }

    /**
     * Unsubscribes everything, which notifies the view, then calls the onResume hook, which does
     * nothing unless a subclass overrides it.
     */
    public void release() {
        this.unsubscribe();
        this.onResume();
    }

    /**
     * As an inner class, each instance is tied to its enclosing presenter and reads that
     * presenter's view and showErrorView; subclasses supply onNext.
     */
    public abstract class ErrorSubscriber<T> extends Subscriber<T> {
        @Override
        public final void onCompleted() {
            ViewPresenter.this.hideLoading();
        }

        @Override
        public void onError(Throwable throwable) {
            hideLoading();
            String errorMsg = ErrorMessages.getErrorMessage(view.getContext(), throwable);
            //判断是否需要显示默认页面
            if (showErrorView) {
                //判断页面是否销毁了
                if (view != null) {
                    view.showError();
                }
            } else {
                //否则显示错误信息
                showMessage(errorMsg);
            }
        }
    }
}

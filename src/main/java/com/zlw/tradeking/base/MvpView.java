package com.zlw.tradeking.base;

import android.content.Context;

/**
 * 基础View接口,所有的View接口都需要继承它
 */
public interface MvpView extends BaseView {
    /**
     * 显示消息
     */
    void showMessage(String message);

    /**
     * 显示ProgressBar
     */
    void showLoading();

    /**
     * 获取Context
     */
    Context getContext();

    /**
     * 隐藏 progressBar
     */
    void hideLoading();

    /**
     * 显示错误页面
     */
    void showError();

    /**
     * Presenter 取消全部订阅后回调
     */
    void onUnsubscribed();
}

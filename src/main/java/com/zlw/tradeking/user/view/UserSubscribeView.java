/*
 * View contract telling the screen whether a given user is subscribed.
 */
package com.zlw.tradeking.user.view;

import com.zlw.tradeking.base.MvpView;

public interface UserSubscribeView extends MvpView{

    void setSubscribed(long userId, boolean isSubscribed);
}

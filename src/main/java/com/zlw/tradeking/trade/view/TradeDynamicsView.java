/*
 * View contract receiving a list of TradeDynamic entries and a UserInfo record, each delivered
 * through its own setter.
 */
package com.zlw.tradeking.trade.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.domain.room.model.UserInfo;
import com.zlw.tradeking.trade.model.TradeDynamic;

import java.util.List;

public interface TradeDynamicsView extends MvpView {
    void setTradeDynamics(List<TradeDynamic> tradeDynamics);

    void setUserInfo(UserInfo userInfo);
}

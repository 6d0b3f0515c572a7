/*
 * MVP view contract that shows a single RoomFeeAllPayResult to the user.
 */
package com.zlw.tradeking.profile.ui.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.domain.profile.model.RoomFeeAllPayResult;

public interface RoomFeeAllPayView extends MvpView {
    void showPayResult(RoomFeeAllPayResult result);
}

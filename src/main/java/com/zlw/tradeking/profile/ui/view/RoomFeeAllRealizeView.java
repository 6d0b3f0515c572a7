/*
 * MVP view contract that shows a single RoomFeeAllRealizeResult to the user.
 */
package com.zlw.tradeking.profile.ui.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.domain.profile.model.RoomFeeAllRealizeResult;

public interface RoomFeeAllRealizeView extends MvpView {
    void showRealizeResult(RoomFeeAllRealizeResult result);
}

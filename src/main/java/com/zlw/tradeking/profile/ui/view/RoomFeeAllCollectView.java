/*
 * MVP view contract that shows a single RoomFeeAllCollectResult to the user.
 */
package com.zlw.tradeking.profile.ui.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.domain.profile.model.RoomFeeAllCollectResult;

public interface RoomFeeAllCollectView extends MvpView {
    void showCollectResult(RoomFeeAllCollectResult result);
}

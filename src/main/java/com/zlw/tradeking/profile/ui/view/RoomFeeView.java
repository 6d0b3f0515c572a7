/*
 * MVP view contract that shows a StatusCount and is told when a phone is bound.
 */
package com.zlw.tradeking.profile.ui.view;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.domain.account.model.StatusCount;

public interface RoomFeeView extends MvpView {

    void showRoomFee(StatusCount obj);

    void onPhoneBound();

}

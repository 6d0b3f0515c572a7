/*
 * Handles a room change search result for RoomChangePresenter. On result code 0 it records in
 * hasRoomChange whether any entries exist, then gives the result to the view. That flag decides
 * whether a later RoomChangeListEvent deletes existing entries before saving.
 */
package com.zlw.tradeking.profile.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.profile.model.SearchRoomChangeResult;
import com.zlw.tradeking.profile.ui.view.RoomChangeView;

// 查找换房
public final class RoomFeeAction extends ViewPresenter<RoomChangeView>.ErrorSubscriber<SearchRoomChangeResult> {
    final RoomChangePresenter presenter;

    public RoomFeeAction(RoomChangePresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(SearchRoomChangeResult searchRoomChangeResult) {
        new StringBuilder("onNext: searchRoomChangeResult : ").append(searchRoomChangeResult.toString());
        // On a nonzero code neither the flag nor the view is touched, so hasRoomChange keeps its
        // previous value.
        if (searchRoomChangeResult.getRc() == 0) { //判断查找换房是否成功
            if (searchRoomChangeResult.getData().size() == 0){
                presenter.hasRoomChange = false;
            }else {
                presenter.hasRoomChange = true;
            }
            presenter.view.setRoomChange(searchRoomChangeResult);
        }
    }
}

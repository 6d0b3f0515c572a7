/*
 * Passes the room list returned for a user straight to the follow view through setUserAppInfos,
 * without checking for null or an empty list.
 */
package com.zlw.tradeking.user.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.room.model.RoomInfo;
import com.zlw.tradeking.user.view.FollowUserView;

import java.util.List;

/**
 * 获取用户应用信息后的回调处理
 * <p/>
 */
public final class UserInfoCallback extends ViewPresenter<FollowUserView>.ErrorSubscriber<List<RoomInfo>> {
    
    final FollowUserPresenter presenter;
    
    public UserInfoCallback( FollowUserPresenter presenter ) {
        // Binds this callback to the presenter whose view it updates.
        presenter.super();
        this.presenter = presenter;
    }
    
    @Override
    public void onNext( List<RoomInfo> userAppInfos ) {
        presenter.view.setUserAppInfos(userAppInfos);
    }
}

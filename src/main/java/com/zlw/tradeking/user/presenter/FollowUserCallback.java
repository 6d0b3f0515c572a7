/*
 * Handles the reply to a follow request: each non-null result is shown on the presenter's view,
 * and a result code of 0 is broadcast as a FollowEvent for presenter.userId.
 */
package com.zlw.tradeking.user.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.event.FollowEvent;
import com.zlw.tradeking.domain.room.model.RoomListResult;
import com.zlw.tradeking.user.view.FollowUserView;

/**
 * 关注用户请求完成后的回调处理
 * <p/>
 */
public final class FollowUserCallback extends ViewPresenter<FollowUserView>.ErrorSubscriber<RoomListResult> {
    
    final FollowUserPresenter presenter;
    
    public FollowUserCallback( FollowUserPresenter presenter ) {
        // ViewPresenter.ErrorSubscriber is an inner class, so this qualified super call binds the
        // callback to the given presenter.
        presenter.super();
        this.presenter = presenter;
    }
    
    @Override
    public void onNext( RoomListResult result ) {
        if (result == null)
            return;
        
        presenter.view.setFollowUserResult(result);
        
        // Any other code still reaches the view above, but no event is posted.
        if (result.rc == 0) {
            if (presenter.bus.subject.hasObservers())
                presenter.bus.post(new FollowEvent(presenter.userId));
        }
    }
}

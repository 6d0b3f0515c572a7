/*
 * Handles the reply to an unfollow request for one user. Each non-null result goes to the view,
 * and then its rc picks the outcome: 0 broadcasts an UnfollowEvent for that user, while 7, 10, 100
 * and any other code each show a message.
 */
package com.zlw.tradeking.user.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.event.UnfollowEvent;
import com.zlw.tradeking.domain.room.model.RoomListResult;
import com.zlw.tradeking.user.view.UnfollowUserView;

/**
 * 取消关注用户请求完成后的回调处理
 * <p/>
 */
public final class UnfollowUserCallback extends ViewPresenter.ErrorSubscriber {
    
    final UserRelationPresenter presenter;
    final long userId;
    
    public UnfollowUserCallback( UserRelationPresenter presenter, long userId ) {
        presenter.super();
        this.presenter = presenter;
        // The id is fixed when the callback is created, so the event names the user this request
        // was made for.
        this.userId = userId;
    }
    
    @Override
    public void onNext( Object o ) {
        // The raw supertype gives onNext an Object. Anything other than a RoomListResult or null
        // throws ClassCastException here.
        RoomListResult result = (RoomListResult) o;
        if (result == null)
            return;
        
        ((UnfollowUserView) presenter.view).setUnfollowUserResult(result);
        // Example: rc 10 shows its own message and posts nothing, and rc 3 falls to the default
        // case and shows the general failure text.
        switch (result.rc) {
            case 0:
                if (result.rc == 0) {
                    if (presenter.bus.subject.hasObservers())
                        presenter.bus.post(new UnfollowEvent(userId));
                }
                break;
            case 7:
                ((UnfollowUserView) presenter.view).showMessage("未关注该用户，无需进行取消操作");
                break;
            case 10:
                ((UnfollowUserView) presenter.view).showMessage("存在关注了付费产品且在有效期内，导致取消关注失败");
                break;
            case 100:
                ((UnfollowUserView) presenter.view).showMessage("用户未登录");
                break;
            default:
                ((UnfollowUserView) presenter.view).showMessage("取消关注用户失败");
                break;
        }
    }
}

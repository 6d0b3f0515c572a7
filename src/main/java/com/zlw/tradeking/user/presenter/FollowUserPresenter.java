/*
 * Holds what the follow callbacks read: two use cases, the event bus and the id of the user being
 * followed. userId must be set before a follow reply arrives, because FollowUserCallback puts it
 * in the FollowEvent it posts.
 */
package com.zlw.tradeking.user.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.domain.social.request.FetchMembersUseCase;
import com.zlw.tradeking.domain.social.request.GetCommentsUseCase;
import com.zlw.tradeking.user.view.FollowUserView;

public final class FollowUserPresenter extends ViewPresenter<FollowUserView> {

    public final GetCommentsUseCase userAppInfoUseCase;
    public final FetchMembersUseCase followUserUseCase;
    public long userId;
    final EventBus bus;

    public FollowUserPresenter( EventBus bus, GetCommentsUseCase userAppInfoUseCase, FetchMembersUseCase followUserUseCase ) {
        this.bus = bus;
        this.userAppInfoUseCase = userAppInfoUseCase;
        this.followUserUseCase = followUserUseCase;
    }
}

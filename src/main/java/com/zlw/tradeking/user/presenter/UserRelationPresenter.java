/*
 * Base presenter that holds the event bus and the use case for the unfollow flow.
 * UnfollowUserCallback reads bus and view from it.
 */
package com.zlw.tradeking.user.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.domain.social.request.RoomInfoUseCase;
import com.zlw.tradeking.user.view.UnfollowUserView;

public class UserRelationPresenter<T extends UnfollowUserView> extends ViewPresenter<T> {
    
    public final RoomInfoUseCase unfollowUseCase;
    protected final EventBus bus;
    
    public UserRelationPresenter( EventBus bus, RoomInfoUseCase useCase ) {
        this.bus = bus;
        this.unfollowUseCase = useCase;
    }
}

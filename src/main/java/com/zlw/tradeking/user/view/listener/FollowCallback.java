/*
 * Receives the user whose follow button was tapped to follow them.
 */
package com.zlw.tradeking.user.view.listener;

import com.zlw.tradeking.domain.room.model.UserProfileView;

public interface FollowCallback<U extends UserProfileView> {

    void onFollow(U data);

}

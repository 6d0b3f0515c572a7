/*
 * Receives the user picked by a tap on their item or button.
 */
package com.zlw.tradeking.user.view.listener;

import com.zlw.tradeking.domain.room.model.UserProfileView;

public interface UserClickCallback<U extends UserProfileView> {

    void onUserClick(U data);

}

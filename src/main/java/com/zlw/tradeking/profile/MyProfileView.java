/*
 * Callbacks the presenter uses to push user details, follow statistics and the logout outcome to
 * the profile screen.
 */
package com.zlw.tradeking.profile;

import com.zlw.tradeking.base.MvpView;
import com.zlw.tradeking.domain.room.model.FollowStats;
import com.zlw.tradeking.domain.room.model.UserInfo;

public interface MyProfileView extends MvpView {

    void setUserInfo(UserInfo data);

    void setFollowInfo(FollowStats data);

    void onLogoutResult(boolean successful);
}

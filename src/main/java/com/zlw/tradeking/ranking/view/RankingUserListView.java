/*
 * View contract for the ranking user list: adds delivery of one RoomPage of users to
 * UserSubscribeView.
 */
package com.zlw.tradeking.ranking.view;

import com.zlw.tradeking.domain.model.RoomPage;
import com.zlw.tradeking.user.view.UserSubscribeView;

public interface RankingUserListView extends UserSubscribeView {

    void setUserInfos(RoomPage page);
}

/*
 * A view contract that adds a follow-state display and a follow-list callback to those of
 * UnfollowUserView.
 */
package com.zlw.tradeking.news.ui.view;

import com.zlw.tradeking.domain.dto.UserSummaryListResponse;
import com.zlw.tradeking.user.view.UnfollowUserView;

public interface AttentionView extends UnfollowUserView {

    void showAttentionState(boolean attention);

    void setPidAtte(UserSummaryListResponse follows);

}

/*
 * Callbacks through which the news screen is updated: carousel ads, latest dynamics, recommended
 * users, login state and a dynamics-changed signal, plus the follow-state methods inherited from
 * UserSubscribeView.
 */
package com.zlw.tradeking.news;

import com.zlw.tradeking.domain.dto.AdListResponse;
import com.zlw.tradeking.news.model.DynamicItemModel;
import com.zlw.tradeking.news.model.NearbyDynamicItem;
import com.zlw.tradeking.user.view.UserSubscribeView;

import java.util.List;

public interface NewsView extends UserSubscribeView {
    void onDynamicsChanged();

    void setCarousel(AdListResponse carousel);

    void setLastDynamic(List<DynamicItemModel> models);

    void setLogined(boolean logined);

    void setRecommendUsers(List<NearbyDynamicItem> nearbyDynamicItems);
}

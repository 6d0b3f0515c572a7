/*
 * Extends UserSubscribeView with one callback that receives a list of TradeNewsItem results.
 */
package com.zlw.tradeking.news.ui.view;

import com.zlw.tradeking.news.model.TradeNewsItem;
import com.zlw.tradeking.user.view.UserSubscribeView;

import java.util.List;

public interface NearbyDynamicView extends UserSubscribeView {

    void setNearbyDynamic(List<TradeNewsItem> result);
}

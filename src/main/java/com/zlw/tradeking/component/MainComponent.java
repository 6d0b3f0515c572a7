/*
 * Lists void inject overloads for the main activity and the top-level tab and ranking screens.
 * Nothing here is implemented, so the effect of each call comes entirely from the implementing
 * class.
 */
package com.zlw.tradeking.component;

import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.explore.view.ExploreFragment;
import com.zlw.tradeking.news.NewsFragment;
import com.zlw.tradeking.profile.MyProfileFragment;
import com.zlw.tradeking.ranking.RankingFragment;
import com.zlw.tradeking.ranking.view.RankingCategoryFragment;
import com.zlw.tradeking.ranking.view.RankingUserListFragment;
import com.zlw.tradeking.trade.view.TradeFacadeFragment;

/**
 * 主要的组件
 */
public interface MainComponent {

    /**
     * Adding a screen means adding another overload here, and every implementing class must then
     * supply that method too.
     */
    void inject(MainActivity mainActivity);

    void inject(ExploreFragment exploreFragment);

    void inject(NewsFragment newsFragment);

    void inject(MyProfileFragment myProfileFragment);

    void inject(RankingFragment rankingFragment);

    void inject(RankingCategoryFragment rankingCategoryFragment);

    void inject(RankingUserListFragment rankingUserListFragment);

    void inject(TradeFacadeFragment tradeFacadeFragment);
}

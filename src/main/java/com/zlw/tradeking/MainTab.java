/*
 * Each constant is a fixed row of two resource ids and a fragment class, exposed as public final
 * fields.
 */
package com.zlw.tradeking;

import com.zlw.tradeking.explore.view.ExploreFragment;
import com.zlw.tradeking.news.NewsFragment;
import com.zlw.tradeking.profile.MyProfileFragment;
import com.zlw.tradeking.ranking.RankingFragment;
import com.zlw.tradeking.trade.view.TradeFacadeFragment;

/**
 * The main screen's tabs, in their order on the tab bar: title, icon and the fragment each shows.
 */
public enum MainTab {
    /**
     * Declaration order is the ordinal order, so moving a constant moves its tab; NEWS has ordinal
     * 0 and ME ordinal 4.
     */
    NEWS(R.string.main_tab_news, R.drawable.ic_main_tab_news, NewsFragment.class),
    RANKING(R.string.main_tab_ranking, R.drawable.ic_main_tab_ranking, RankingFragment.class),
    TRADE(R.string.main_tab_trade, R.drawable.ic_main_tab_trade, TradeFacadeFragment.class),
    EXPLORE(R.string.main_tab_explore, R.drawable.ic_main_tab_explore, ExploreFragment.class),
    ME(R.string.main_tab_me, R.drawable.ic_main_tab_me, MyProfileFragment.class);

    public final int titleRes;
    public final int iconRes;
    /**
     * Typed Class<?>, so the compiler does not check that it names a fragment class.
     */
    public final Class<?> fragmentClass;

    MainTab(int titleRes, int iconRes, Class<?> fragmentClass) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.fragmentClass = fragmentClass;
    }
}

/*
 * Supplies the trading room's tabbed pages. The number of tabs and their titles come from the
 * titles array, and getItem builds a new fragment for each tab index, passing the account id and,
 * for five of the eight tabs, the market id. As a FragmentStatePagerAdapter, it calls getItem when
 * a page must be created and restores saved state for pages it destroyed earlier.
 */
package com.zlw.tradeking.trade.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zlw.tradeking.base.DummyFragment;
import com.zlw.tradeking.market.view.TradeMarketFragment;
import com.zlw.tradeking.trade.view.AllOrderFragment;
import com.zlw.tradeking.trade.view.ConditionOrderFragment;
import com.zlw.tradeking.trade.view.PendingOrderFragment;
import com.zlw.tradeking.trade.view.TradeAccountFragment;
import com.zlw.tradeking.trade.view.TradeDynamicFragment;
import com.zlw.tradeking.trade.view.TradePositionFragment;
import com.zlw.tradeking.trade.view.TradedOrderFragment;

public class TradeRoomPagerAdapter extends FragmentStatePagerAdapter {


    private final String[] titles;
    private final long accountId;
    private final long marketId;

    public TradeRoomPagerAdapter(FragmentManager fm, String[] titles, long accountId, long marketId) {
        super(fm);
        this.titles = titles;
        this.accountId = accountId;
        this.marketId = marketId;
    }

    @Override
    public Fragment getItem(int position) {

        Fragment fragment;

        // Indexes 0 to 7 map to fixed fragments in tab order, so titles must list the tab names in
        // the same order. Any index past 7, which occurs when titles has more than eight entries,
        // gets a DummyFragment.
        switch (position) {

            case 0:

                fragment = TradeMarketFragment.newInstance(accountId, marketId);

                break;
            case 1:

                fragment = TradePositionFragment.newInstance(accountId, marketId);

                break;
            case 2:

                fragment = PendingOrderFragment.newInstance(accountId, marketId);

                break;
            case 3:

                // The traded, all-order and account tabs are created from the account id alone.
                fragment = TradedOrderFragment.newInstance(accountId);

                break;
            case 4:

                fragment = AllOrderFragment.newInstance(accountId);

                break;
            case 5:

                fragment = ConditionOrderFragment.newInstance(accountId, marketId);

                break;
            case 6:

                fragment = TradeAccountFragment.newInstance(accountId);

                break;
            case 7:

                fragment = TradeDynamicFragment.newInstance(accountId, marketId);

                break;
            default:
                fragment = new DummyFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}

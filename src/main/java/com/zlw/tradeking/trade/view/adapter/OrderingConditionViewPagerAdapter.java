/*
 * Supplies the two pages of the conditional-order screen, ordering by price and ordering by time.
 * Each page is a new fragment that gets the EventBus passed to the constructor. Page titles are
 * read from the titles array by index, and getCount fixes the page count at 2.
 */
package com.zlw.tradeking.trade.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zlw.tradeking.base.BaseFragment;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.trade.view.OrderingConditionPriceFragment;
import com.zlw.tradeking.trade.view.OrderingConditionTimeFragment;

public class OrderingConditionViewPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Indexed by page position, so the order of these titles must match the cases in getItem.
     */
    String[] titles = {"按价格下单", "按时间下单"};

    EventBus eventBus;

    public OrderingConditionViewPagerAdapter(FragmentManager fm, EventBus eventBus) {
        super(fm);
        this.eventBus = eventBus;
    }

    @Override
    public Fragment getItem(int position) {
        // Stays null for any position other than 0 or 1; getCount limits positions to those two.
        BaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = new OrderingConditionPriceFragment(eventBus);
                break;
            case 1:
                fragment = new OrderingConditionTimeFragment(eventBus);
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}

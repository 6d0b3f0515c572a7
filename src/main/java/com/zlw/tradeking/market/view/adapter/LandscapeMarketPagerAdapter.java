/*
 * Supplies the fragments for a landscape market pager. Page 0 is a time-trend chart, and each
 * later page is a k-line chart whose period comes from the periods array. Until an instrument is
 * set, every page is a placeholder fragment. Setting a new instrument raises a flag and notifies
 * the pager, and getItemPosition then reports every existing page as gone, so the pager rebuilds
 * them all for the new instrument.
 */
package com.zlw.tradeking.market.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zlw.tradeking.base.DummyFragment;
import com.zlw.tradeking.domain.trade.InstrumentInfo;
import com.zlw.tradeking.market.view.KlineFragment;
import com.zlw.tradeking.market.view.TimeTrendFragment;

/**
 * KLine's adapter for Landscape orientation
 */
public class LandscapeMarketPagerAdapter extends FragmentStatePagerAdapter {
    private long sessionId;
    private volatile InstrumentInfo instrument;
    private volatile boolean instrumentChanged = false;
    private String[] pageTitles;
    private int[] klinePeriods;

    public LandscapeMarketPagerAdapter(long sessionId, FragmentManager fm, String[] titles, int[] periods) {
        super(fm);
        this.sessionId = sessionId;
        // Titles cover the time-trend page plus one page per k-line period, so three periods need
        // four titles.
        if (titles.length != periods.length + 1) {
            throw new IllegalArgumentException();
        }
        this.pageTitles = titles;
        this.klinePeriods = periods;
    }

    public void setTradeInstrument(InstrumentInfo info) {
        // Only a change of instrument id triggers a rebuild; passing an instrument with the same
        // id again is ignored.
        if (instrument == null || !instrument.iid.equals(info.iid)) {
            instrument = info;
            instrumentChanged = true;
            notifyDataSetChanged();
        }
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        if (instrument == null) {
            fragment = new DummyFragment();
        } else {
            String iid = instrument.iid;
            if (position == 0) {
                fragment = TimeTrendFragment.newInstance(sessionId, iid, true);
            } else {
                // Position 1 maps to periods[0], position 2 to periods[1], and so on, because
                // position 0 is the time trend.
                fragment = KlineFragment.newInstance(sessionId, iid, klinePeriods[position - 1], true);
            }
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return pageTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles[position];
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager drop the page and call getItem again to create it.
        return instrumentChanged ? POSITION_NONE : super.getItemPosition(object);
    }

}

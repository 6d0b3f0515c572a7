/*
 * Builds the fragments for a portrait market pager: time trend at 0, tape at 1, k-lines for the
 * first three given periods at 2 to 4, and at 5 a k-line whose cycle is chosen later. Fragments
 * are cached per position in an array that is reallocated on each instrument change, so getItem
 * reuses a cached fragment until the instrument or the cycle changes. getItemPosition keeps a page
 * only while that exact fragment is still in the cache. Emptying one slot or the whole array,
 * followed by notifyDataSetChanged, therefore makes the pager recreate those pages. setKlineCycle
 * does nothing, not even storing the cycle, until setTradeInstrument has allocated the cache.
 */
package com.zlw.tradeking.market.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.zlw.tradeking.base.DummyFragment;
import com.zlw.tradeking.domain.trade.InstrumentInfo;
import com.zlw.tradeking.market.view.KlineFragment;
import com.zlw.tradeking.market.view.TapeFragment;
import com.zlw.tradeking.market.view.TimeTrendFragment;

/**
 * KLine's adapter for Portrait orientation
 * Pages: time trend, tape, three fixed k-line periods, one k-line page with a selectable cycle
 */
public class PortraitMarketPagerAdapter extends FragmentStatePagerAdapter {
    private long sessionId;
    private Fragment[] fragments;
    private InstrumentInfo instrument;
    private String[] pageTitles;
    private int[] klinePeriods;
    private int klineCycle = 0;

    public PortraitMarketPagerAdapter(long sessionId, FragmentManager fm, String[] titles, int[] periods) {
        super(fm);
        this.sessionId = sessionId;
        // Titles cover time trend, tape and the selectable-cycle page plus one per fixed period;
        // with three periods that is six titles.
        if (titles.length != periods.length + 3) {
            throw new IllegalArgumentException();
        }

        this.pageTitles = titles;
        this.klinePeriods = periods;
    }

    public void setTradeInstrument(InstrumentInfo info) {
        if (instrument == null || !instrument.iid.equals(info.iid)) {
            instrument = info;
            // A fresh, all-null cache makes every old fragment unknown to getItemPosition, so all
            // pages are rebuilt.
            fragments = new Fragment[pageTitles.length];
            notifyDataSetChanged();
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        if (instrument == null) {
            return new DummyFragment();
        }

        if ((fragment = fragments[position]) == null) {
            String iid = instrument.iid;
            switch (position) {
                case 0:
                    fragment = TimeTrendFragment.newInstance(sessionId, iid, false);
                    break;
                case 1:
                    fragment = TapeFragment.newInstance(sessionId, iid);
                    break;
                case 2:
                case 3:
                case 4:
                    // Positions 2, 3 and 4 read periods[0], periods[1] and periods[2].
                    fragment = KlineFragment.newInstance(sessionId, iid, klinePeriods[position - 2], false);
                    break;
                case 5:
                    // A cycle of 0 means none has been chosen yet, so the page shows a
                    // placeholder.
                    if (klineCycle == 0) {
                        fragment = new DummyFragment();
                    } else {
                        fragment = KlineFragment.newInstance(sessionId, iid, klineCycle, false);
                    }
                    break;
                default:
                    // Positions past 5 get a placeholder that is returned without being cached.
                    return new DummyFragment();
            }
            fragments[position] = fragment;
        }
        return fragment;
    }

    public void setKlineCycle(int cycle) {
        if (fragments != null) {
            klineCycle = cycle;
            // Clearing only slot 5 makes getItemPosition report that page as gone while the other
            // pages stay.
            fragments[5] = null;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return pageTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns null for a position one past the last title instead of indexing past the array.
        return position == pageTitles.length ? null : pageTitles[position];
    }

    @Override
    public int getItemPosition(Object object) {
        // Compares by identity: only the exact fragment instance held in the cache counts as
        // current.
        for (Fragment f : fragments) {
            if (f == object) {
                return super.getItemPosition(object);
            }
        }

        return POSITION_NONE;
    }

}

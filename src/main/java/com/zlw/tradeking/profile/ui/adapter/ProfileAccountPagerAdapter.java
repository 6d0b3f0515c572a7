/*
 * Supplies three fixed fee pages to a tabbed pager. Index 0 comes from
 * ProfileCollectFeeFragment.newInstance, index 1 from ProfileFeeRealizeFragment.clearChart and
 * index 2 from ProfilePayFeeFragment.newInstance. Page count and labels come from titles, so the
 * array is expected to list those three pages in that order.
 */
package com.zlw.tradeking.profile.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zlw.tradeking.base.BaseFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfileCollectFeeFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfileFeeRealizeFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfilePayFeeFragment;

public class ProfileAccountPagerAdapter extends FragmentStatePagerAdapter{

    private String[] titles;

    public ProfileAccountPagerAdapter(FragmentManager fm,String[] titles){
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentStatePagerAdapter can destroy off-screen pages and call getItem again, so each
        // factory here is expected to return a fresh fragment.
        BaseFragment fragment = null;
        switch (position){
            case 0:
                fragment = ProfileCollectFeeFragment.newInstance();
                break;
            case 1:
                fragment = ProfileFeeRealizeFragment.clearChart();
                break;
            case 2:
                fragment = ProfilePayFeeFragment.newInstance();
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

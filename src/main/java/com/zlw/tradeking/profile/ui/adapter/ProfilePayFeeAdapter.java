/*
 * Pages ProfilePayFeeMessageFragment instances, one page per title string, and passes each page
 * its index through newInstance. As a FragmentStatePagerAdapter, it may destroy off-screen pages
 * and keep only their saved state.
 */
package com.zlw.tradeking.profile.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zlw.tradeking.profile.ui.fragment.ProfilePayFeeMessageFragment;

public class ProfilePayFeeAdapter extends FragmentStatePagerAdapter {

    private String[] titles;

    public ProfilePayFeeAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return ProfilePayFeeMessageFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        // titles must be non-null. Its length sets the page count and the valid positions for
        // getPageTitle.
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}

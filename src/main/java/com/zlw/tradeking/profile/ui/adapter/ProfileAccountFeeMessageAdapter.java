/*
 * Pages one ProfileCollectMessageFeeFragment per title, passing the page index to newInstance. The
 * titles array sets both the page count and each tab label. FragmentPagerAdapter keeps created
 * fragments in the manager, so getItem runs only for pages not yet created.
 */
package com.zlw.tradeking.profile.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.zlw.tradeking.profile.ui.fragment.ProfileCollectMessageFeeFragment;

public class ProfileAccountFeeMessageAdapter extends FragmentPagerAdapter{

    private String[] titles;

    public ProfileAccountFeeMessageAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles= titles;
    }

    @Override
    public Fragment getItem(int position) {
        return ProfileCollectMessageFeeFragment.newInstance(position);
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

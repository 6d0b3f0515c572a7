/*
 * Supplies one following-group page per title. The page count is titles.length, and each page is a
 * new ProfileFollowingGroupFragment made from the group id at the same index. groupIds needs at
 * least as many entries as titles, or getItem throws.
 */
package com.zlw.tradeking.profile.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zlw.tradeking.profile.ui.fragment.ProfileFollowingGroupFragment;

public class ProfileFollowingPagerAdapter extends FragmentStatePagerAdapter {
    private final String[] titles;
    private final int[] groupIds;

    public ProfileFollowingPagerAdapter(FragmentManager fm, String[] titles, int[] groupIds) {
        super(fm);
        this.titles = titles;
        this.groupIds = groupIds;
    }

    @Override
    public Fragment getItem(int position) {
        return ProfileFollowingGroupFragment.newInstance(groupIds[position]);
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

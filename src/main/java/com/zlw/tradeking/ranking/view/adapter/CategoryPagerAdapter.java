/*
 * Shows one RankingUserListFragment page per Tag, all for the category fixed at construction.
 * setTags replaces the list and triggers a refresh, and getItem, getCount and getPageTitle all
 * read that same list by position, so pages and titles stay in step.
 */
package com.zlw.tradeking.ranking.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zlw.tradeking.domain.model.Tag;
import com.zlw.tradeking.ranking.view.RankingUserListFragment;

import java.util.Collections;
import java.util.List;

/**
 * PagerAdapter for a ViewPager to render Fragments.
 */
public class CategoryPagerAdapter extends FragmentStatePagerAdapter {
    private List<Tag> tags = Collections.emptyList();
    private final int category;

    public CategoryPagerAdapter(FragmentManager fm, int category) {
        super(fm);
        this.category = category;
    }

    public void setTags(List<Tag> tags) {
        this.tags = tags;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes the pager destroy and re-create each fragment after
        // setTags, so a changed tag list rebuilds its pages instead of keeping the old ones.
        return POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        return RankingUserListFragment.newInstance(category, tags.get(position).name, tags.get(position).label);
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tags.get(position).label;
    }
}

/*
 * Hosts the following screen: a tab strip over a pager that has one page per following group.
 * setupView reads the group titles and ids from two resource arrays, passes both to the pager
 * adapter, adds a tab per title, and then links the tabs to the pager.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

import javax.inject.Inject;

import butterknife.Bind;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.BaseFragment;
import com.zlw.tradeking.component.ProfileComponent;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.profile.ui.adapter.ProfileFollowingPagerAdapter;

public class ProfileFollowingFragment extends BaseFragment {
    @Bind(R.id.rl_progress)
    RelativeLayout mProgress;
    @Bind(R.id.tab_profile_follow)
    TabLayout mTabLayout;
    @Bind(R.id.viewpager_profile_follow)
    ViewPager mViewPager;

    @Inject
    EventBus eventBus;

    private ProfileFollowingPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile_following;
    }

    @Override
    protected void initData() {
        getComponent(ProfileComponent.class).inject(this);
    }

    @Override
    protected void setupView() {
        String[] titles = getResources().getStringArray(R.array.profile_following_group_titles);
        // Titles and ids are read as parallel arrays; the adapter receives both, while the tab
        // loop uses only the titles' length.
        int[] gids = getResources().getIntArray(R.array.profile_following_group_ids);

        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        pagerAdapter = new ProfileFollowingPagerAdapter(getChildFragmentManager(), titles, gids);
        mViewPager.setAdapter(pagerAdapter);

        ProfileFollowingPagerAdapter adapter = pagerAdapter;

        for (int i = 0; i < titles.length; i++) {
            final TabLayout.Tab tab = mTabLayout.newTab().setText(titles[i]);
            mTabLayout.addTab(tab);
        }
        // setupWithViewPager builds the tabs from the pager adapter's titles and keeps the tab
        // selection and the current page in step.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsFromPagerAdapter(adapter);
    }
}

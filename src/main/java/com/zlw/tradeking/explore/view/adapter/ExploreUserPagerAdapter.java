/*
 * Pager adapter with one tab per title. Positions 0 to 4 map to an ExploreUserFragment with a
 * fixed list type, and any further position gets a DummyFragment.
 */
package com.zlw.tradeking.explore.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.zlw.tradeking.base.DummyFragment;
import com.zlw.tradeking.explore.view.ExploreUserFragment;

public class ExploreUserPagerAdapter extends FragmentStatePagerAdapter {
	private String[] titles;

	public ExploreUserPagerAdapter(FragmentManager fm, String[] titles) {
		super(fm);
		this.titles = titles;
	}

	@Override
	public Fragment getItem(int position) {
		String type = null;
		switch(position) {
			case 0:
				type = "city_wide";
				break;
			case 1:
				type = "all";
				break;
			case 2:
				type = "popular_king";
				break;
			case 3:
				type = "charge";
				break;
			case 4:
				type = "trade_time";
		}

		return type != null?ExploreUserFragment.newInstance(type):new DummyFragment();
	}

	@Override
	public int getCount() {
		// The tab count follows titles, not the five known types.
		return this.titles.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return this.titles[position];
	}

	@Override
	public int getItemPosition(Object object) {
		// -2 is POSITION_NONE, so after notifyDataSetChanged every page is recreated instead of
		// kept.
		return -2;
	}
}

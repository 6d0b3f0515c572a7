/*
 * Pager adapter over a caller-supplied array of fragments, with titles taken from a parallel array
 * at the same index.
 */
package com.zlw.tradeking.explore.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class MatchPagerAdapter extends FragmentStatePagerAdapter {
	private final String[] titles;
	private final Fragment[] fragments;

	public MatchPagerAdapter(FragmentManager fm, String[] titles, Fragment[] fragments) {
		super(fm);
		this.titles = titles;
		this.fragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		return this.fragments[position];
	}

	@Override
	public int getCount() {
		// The count follows fragments, so titles needs at least as many entries or getPageTitle
		// throws.
		return this.fragments.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return this.titles[position];
	}
}

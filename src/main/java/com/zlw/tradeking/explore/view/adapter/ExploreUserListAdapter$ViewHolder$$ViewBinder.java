/*
 * ButterKnife binder for ExploreUserListAdapter rows that extends the base user-list binder. bind
 * runs the parent first so the shared row fields are filled, then finds five extra TextViews, each
 * checked by castView. unbind mirrors this, letting the parent clear its fields before it nulls
 * the five added here.
 */
package com.zlw.tradeking.explore.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.user.view.adapter.BaseUserListAdapter$ViewHolder$$ViewBinder;

public class ExploreUserListAdapter$ViewHolder$$ViewBinder<T extends ExploreUserListAdapter.ViewHolder> extends BaseUserListAdapter$ViewHolder$$ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		super.bind(finder, target, source);
		// findRequiredView fails with the quoted field name in its message if the row layout lacks
		// this id, so item_explore_user must contain all five ids.
		target.addressTextView = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_item_follow_address, "field \'addressTextView\'"), R.id.tv_item_follow_address, "field \'addressTextView\'");
		target.totalearnTextView = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_profile_follow_totalearn, "field \'totalearnTextView\'"), R.id.tv_profile_follow_totalearn, "field \'totalearnTextView\'");
		target.middleTextView = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_profile_middle, "field \'middleTextView\'"), R.id.tv_profile_middle, "field \'middleTextView\'");
		target.profilerateTextView = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_profile_follow_rate, "field \'profilerateTextView\'"), R.id.tv_profile_follow_rate, "field \'profilerateTextView\'");
		target.winrateTextView = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_profile_follow_winrate, "field \'winrateTextView\'"), R.id.tv_profile_follow_winrate, "field \'winrateTextView\'");
	}

	@Override
	public void unbind(T target) {
		super.unbind(target);
		target.addressTextView = null;
		target.totalearnTextView = null;
		target.middleTextView = null;
		target.profilerateTextView = null;
		target.winrateTextView = null;
	}
}

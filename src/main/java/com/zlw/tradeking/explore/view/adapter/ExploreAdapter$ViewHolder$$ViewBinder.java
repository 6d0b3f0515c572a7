/*
 * ButterKnife binder that looks up the four ExploreAdapter row views by id and stores them on the
 * holder, then clears them again on unbind.
 */
package com.zlw.tradeking.explore.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

public class ExploreAdapter$ViewHolder$$ViewBinder<T extends ExploreAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, T target, Object source) {
		// imageView is a plain View, so it skips the castView step; findRequiredView fails with
		// the quoted field name when the id is absent from the row.
		target.imageView = (View)finder.findRequiredView(source, R.id.imageview, "field \'imageView\'");
		target.titleText = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.title_text, "field \'titleText\'"), R.id.title_text, "field \'titleText\'");
		target.topText = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.top_text, "field \'topText\'"), R.id.top_text, "field \'topText\'");
		target.remarkText = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.remark_text, "field \'remarkText\'"), R.id.remark_text, "field \'remarkText\'");
	}

	@Override
	public void unbind(T target) {
		target.imageView = null;
		target.titleText = null;
		target.topText = null;
		target.remarkText = null;
	}
}

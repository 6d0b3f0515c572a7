/*
 * Wires MyProfileFragment's annotated fields to views from its layout and clears them again, on
 * top of what the base pager binder handles. bind looks up each required view by id, casts it to
 * the field's type and stores it; unbind undoes the same set after the base class has cleared its
 * own.
 */
package com.zlw.tradeking.profile;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataPagerFragment$$ViewBinder;

public class MyProfileFragment$$ViewBinder<T extends MyProfileFragment> extends LoadDataPagerFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Base-class views are bound before the fields declared here, and unbind keeps the same order.
    super.bind(finder, target, source);
    View view;
    // findRequiredView fails with the quoted field description when the id is absent, so each of
    // these views must exist in the layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
    target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar_settings, "field 'mToolbarSettings' and method 'onClickPersonalData'");
    target.mToolbarSettings = finder.castView(view, R.id.toolbar_settings, "field 'mToolbarSettings'");
    // The settings button is the only view here that also gets a click handler; the debouncing
    // listener drops rapid repeat taps before calling onClickPersonalData.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickPersonalData();
      }
    });
    view = finder.findRequiredView(source, R.id.recycler_profile_fact, "field 'mProfileFactRecyclerView'");
    target.mProfileFactRecyclerView = finder.castView(view, R.id.recycler_profile_fact, "field 'mProfileFactRecyclerView'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'headImageView'");
    target.headImageView = finder.castView(view, R.id.iv_head, "field 'headImageView'");
    view = finder.findRequiredView(source, R.id.tv_profile_intro, "field 'mIntroTextView'");
    target.mIntroTextView = finder.castView(view, R.id.tv_profile_intro, "field 'mIntroTextView'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    // Nulling the fields releases the view references once the fragment's views are torn down.
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.mToolbarSettings = null;
    target.mProfileFactRecyclerView = null;
    target.headImageView = null;
    target.mIntroTextView = null;
  }
}

/*
 * Binds the tab layout and view pager of the fee-detail fragment to its fields and nulls both on
 * unbind. It implements ButterKnife.ViewBinder directly with no superclass binder to call, and
 * both ids must be present in the layout or binding fails.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

public class ProfileCollectFeeFragment$$ViewBinder<T extends ProfileCollectFeeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.tab_profile_collect_fee, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_profile_collect_fee, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager_profile_collect_fee, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewpager_profile_collect_fee, "field 'mViewPager'");
  }

  @Override public void unbind(T target) {
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}

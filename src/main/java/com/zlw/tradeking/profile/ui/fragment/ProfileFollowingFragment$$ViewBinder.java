/*
 * Binds the following screen's progress overlay, tab strip and pager, and nulls them on unbind. It
 * implements ViewBinder directly with no super call, so these three fields are all it binds or
 * clears. findRequiredView makes a layout without any of the three ids fail at bind time.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

public class ProfileFollowingFragment$$ViewBinder<T extends ProfileFollowingFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up and then cast to the declared field type; a view of the wrong type
    // fails in castView.
    view = finder.findRequiredView(source, R.id.rl_progress, "field 'mProgress'");
    target.mProgress = finder.castView(view, R.id.rl_progress, "field 'mProgress'");
    view = finder.findRequiredView(source, R.id.tab_profile_follow, "field 'mTabLayout'");
    target.mTabLayout = finder.castView(view, R.id.tab_profile_follow, "field 'mTabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager_profile_follow, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.viewpager_profile_follow, "field 'mViewPager'");
  }

  @Override
  public void unbind(T target) {
    // The fields are nulled so the fragment keeps no view references after unbinding.
    target.mProgress = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}

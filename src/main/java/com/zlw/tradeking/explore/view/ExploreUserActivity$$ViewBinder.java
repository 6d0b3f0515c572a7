/*
 * Butter Knife binder for the explore-user activity: it requires the tab layout, the view pager
 * and the toolbar by their ids, casts each to its field's type, and assigns tabLayout,
 * exploreUserViewPager and toolbar; unbind sets all three back to null so the activity stops
 * holding the views.
 */
package com.zlw.tradeking.explore.view;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

// Generated code from Butter Knife. Do not modify!
public class ExploreUserActivity$$ViewBinder<T extends ExploreUserActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout missing any of these ids fails binding with the quoted
    // field name in the error.
    view = finder.findRequiredView(source, R.id.tl_search, "field 'tabLayout'");
    target.tabLayout = (TabLayout) finder.castView(view, R.id.tl_search, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.vp_search, "field 'exploreUserViewPager'");
    target.exploreUserViewPager = (ViewPager) finder.castView(view, R.id.vp_search, "field 'exploreUserViewPager'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    target.tabLayout = null;
    target.exploreUserViewPager = null;
    target.toolbar = null;
  }
}

/*
 * Binds WeekAndMonthMatchActivity's five view fields after the parent binder runs. It wires the
 * back and filter buttons to onClickBack and onClickSearch through debouncing listeners that drop
 * rapid repeat taps. unbind lets the parent unbind first, then nulls every field bound here so the
 * activity holds no stale views.
 */
package com.zlw.tradeking.explore.view;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpActivity$$ViewBinder;

public class WeekAndMonthMatchActivity$$ViewBinder<T extends WeekAndMonthMatchActivity> extends LoadDataMvpActivity$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with an error naming the field when the id is absent from the layout,
    // so a missing view surfaces at bind time rather than as a later null.
    view = finder.findRequiredView(source, R.id.imb_back, "field 'imbBack' and method 'onClickBack'");
    target.imbBack = finder.castView(view, R.id.imb_back, "field 'imbBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // Each listener is attached to the view found just before it; reassigning the local view
    // afterwards does not move it.
    view = finder.findRequiredView(source, R.id.imb_filter, "field 'imbRight' and method 'onClickSearch'");
    target.imbRight = finder.castView(view, R.id.imb_filter, "field 'imbRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSearch();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tl_wm_match, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tl_wm_match, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.vp_wm_match, "field 'matchViewPager'");
    target.matchViewPager = finder.castView(view, R.id.vp_wm_match, "field 'matchViewPager'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.imbBack = null;
    target.imbRight = null;
    target.tvTitle = null;
    target.tabLayout = null;
    target.matchViewPager = null;
  }
}

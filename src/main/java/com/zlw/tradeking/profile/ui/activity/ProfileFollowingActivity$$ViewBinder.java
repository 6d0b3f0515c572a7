/*
 * Binds ProfileFollowingActivity.toolbar to the R.id.toolbar view when ButterKnife.bind runs in
 * that activity's onCreate, and clears the field on unbind.
 */
package com.zlw.tradeking.profile.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

public class ProfileFollowingActivity$$ViewBinder<T extends com.zlw.tradeking.profile.ui.activity.ProfileFollowingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, quoting field 'toolbar', if the layout lacks the id.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
  }
}

/*
 * Fills mToolbar with the view that has id R.id.toolbar in source, cast to Toolbar;
 * findRequiredView throws if the layout lacks that id. unbind sets the field back to null so the
 * view is no longer held.
 */
package com.zlw.tradeking.profile.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

public class ProfileSettingNotifyActivity$$ViewBinder<T extends com.zlw.tradeking.profile.ui.activity.ProfileSettingNotifyActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
  }
}

/*
 * Puts the R.id.toolbar view into ProfileDoRealizFeeActivity.mToolbar when ButterKnife binds that
 * activity, and clears it in unbind so the activity no longer holds the view.
 */
package com.zlw.tradeking.profile.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

public class ProfileDoRealizFeeActivity$$ViewBinder<T extends com.zlw.tradeking.profile.ui.activity.ProfileDoRealizFeeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, rather than returning null, when the id is absent.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
  }
}

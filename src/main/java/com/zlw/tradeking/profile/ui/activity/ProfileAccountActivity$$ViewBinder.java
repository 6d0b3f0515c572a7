/*
 * Binds the R.id.toolbar view of a ProfileAccountActivity into its toolbar field and clears that
 * field again in unbind.
 */
package com.zlw.tradeking.profile.ui.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

public class ProfileAccountActivity$$ViewBinder<T extends com.zlw.tradeking.profile.ui.activity.ProfileAccountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if R.id.toolbar is absent from the
    // layout.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
  }
}

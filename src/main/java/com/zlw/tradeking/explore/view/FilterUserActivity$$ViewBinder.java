/*
 * Binds the required toolbar view into the toolbar field, and clears it again on unbind.
 */
package com.zlw.tradeking.explore.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

// Generated code from Butter Knife. Do not modify!
public class FilterUserActivity$$ViewBinder<T extends com.zlw.tradeking.explore.view.FilterUserActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    target.toolbar = null;
  }
}

/*
 * Binds NewsDynamicActivity's toolbar field to the R.id.toolbar view found in the given source,
 * and clears it on unbind.
 */
package com.zlw.tradeking.news.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

public class NewsDynamicActivity$$ViewBinder<T extends NewsDynamicActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The view is required: if the id is missing, binding fails with an error naming the field
    // 'toolbar'.
    target.toolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
  }

  @Override
  public void unbind(T target) {
    target.toolbar = null;
  }
}

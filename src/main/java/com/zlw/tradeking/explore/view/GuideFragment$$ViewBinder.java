/*
 * Binds the required ProgressWebView with id pv_guide into pvGuide, and clears it again on unbind.
 */
package com.zlw.tradeking.explore.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

// Generated code from Butter Knife. Do not modify!
public class GuideFragment$$ViewBinder<T extends com.zlw.tradeking.explore.view.GuideFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pv_guide, "field 'pvGuide'");
    target.pvGuide = finder.castView(view, R.id.pv_guide, "field 'pvGuide'");
  }

  @Override public void unbind(T target) {
    target.pvGuide = null;
  }
}

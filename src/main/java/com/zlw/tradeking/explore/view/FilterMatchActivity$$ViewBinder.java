/*
 * Binds the back button, the title text and the filter button of the match filter screen to
 * imbBack, tvTitle and imbSearch. findRequiredView is used for each, so binding fails if any of
 * the three ids is missing from the layout. unbind nulls all three fields, and no parent binder is
 * involved.
 */
package com.zlw.tradeking.explore.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

// Generated code from Butter Knife. Do not modify!
public class FilterMatchActivity$$ViewBinder<T extends com.zlw.tradeking.explore.view.FilterMatchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imb_back, "field 'imbBack'");
    target.imbBack = finder.castView(view, R.id.imb_back, "field 'imbBack'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.imb_filter, "field 'imbSearch'");
    target.imbSearch = finder.castView(view, R.id.imb_filter, "field 'imbSearch'");
  }

  @Override public void unbind(T target) {
    target.imbBack = null;
    target.tvTitle = null;
    target.imbSearch = null;
  }
}

/*
 * Binds the required pull-to-refresh list with id lv_filter_match into listView, and nulls the
 * field on unbind.
 */
package com.zlw.tradeking.explore.view;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

// Generated code from Butter Knife. Do not modify!
public class FilterMatchFragment$$ViewBinder<T extends com.zlw.tradeking.explore.view.FilterMatchFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_filter_match, "field 'listView'");
    target.listView = finder.castView(view, R.id.lv_filter_match, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
  }
}

/*
 * Butter Knife binder that requires the lv_explorer ListView, assigns it to listView, and nulls
 * the field on unbind.
 */
package com.zlw.tradeking.explore.view;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

// Generated code from Butter Knife. Do not modify!
public class ExploreFragment$$ViewBinder<T extends ExploreFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup makes binding fail, naming the field, when the layout lacks lv_explorer.
    view = finder.findRequiredView(source, R.id.lv_explorer, "field 'listView'");
    target.listView = (ListView) finder.castView(view, R.id.lv_explorer, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
  }
}

/*
 * Binds SettingSearchFragment's search EditText, pull-to-refresh list and Toolbar after the
 * LoadDataMvpFragment binder has bound the base fields. Unbind runs in the same order: the base
 * first, then these three fields are set to null.
 */
package com.zlw.tradeking.profile.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment$$ViewBinder;

public class SettingSearchFragment$$ViewBinder<T extends com.zlw.tradeking.profile.ui.fragment.SettingSearchFragment> extends LoadDataMvpFragment$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Each findRequiredView fails, naming the field in its message, if the id is missing from the
    // layout; castView then assigns the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.et_setting_search, "field 'searchEditText'");
    target.searchEditText = finder.castView(view, R.id.et_setting_search, "field 'searchEditText'");
    view = finder.findRequiredView(source, R.id.rv_setting_search, "field 'mPullRecyclerView'");
    target.mPullRecyclerView = finder.castView(view, R.id.rv_setting_search, "field 'mPullRecyclerView'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.searchEditText = null;
    target.mPullRecyclerView = null;
    target.mToolbar = null;
  }
}

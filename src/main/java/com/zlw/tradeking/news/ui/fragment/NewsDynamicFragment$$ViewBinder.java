/*
 * Binds the news fragment's recycler and empty-text views after the fields bound by the base
 * fragment binder, and clears them in the same order on unbind.
 */
package com.zlw.tradeking.news.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment$$ViewBinder;

public class NewsDynamicFragment$$ViewBinder<T extends NewsDynamicFragment> extends LoadDataMvpFragment$$ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder,
      final T target, Object source) {
    // The superclass binder runs first so the fields declared in LoadDataMvpFragment are set
    // before this class adds its own.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails the binding if the layout lacks this id. This differs from the
    // optional lookups used for adapter rows.
    view = finder.findRequiredView(source, R.id.rv_news_dynamic, "field 'mDynamicRecyclerView'");
    target.mDynamicRecyclerView = finder.castView(view, R.id.rv_news_dynamic, "field 'mDynamicRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'emptyTextView'");
    target.emptyTextView = finder.castView(view, R.id.tv_empty, "field 'emptyTextView'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.mDynamicRecyclerView = null;
    target.emptyTextView = null;
  }
}

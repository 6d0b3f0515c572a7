/*
 * Binds the nearby fragment's pull-to-refresh list and empty-state text view from its layout,
 * after the base binder has bound its own fields, and clears both references on unbind.
 */
package com.zlw.tradeking.news.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment$$ViewBinder;

public class NewsNearbyFragment$$ViewBinder<T extends com.zlw.tradeking.news.ui.fragment.NewsNearbyFragment> extends LoadDataMvpFragment$$ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails if the id is absent from the layout; the quoted field name only
    // labels that error.
    view = finder.findRequiredView(source, R.id.rv_news_nearby, "field 'mNearbyRecyclerView'");
    target.mNearbyRecyclerView = finder.castView(view, R.id.rv_news_nearby, "field 'mNearbyRecyclerView'");
    view = finder.findRequiredView(source, R.id.tv_empty, "field 'emptyTextView'");
    target.emptyTextView = finder.castView(view, R.id.tv_empty, "field 'emptyTextView'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Clearing after super.unbind leaves the fragment holding no view references once it is
    // unbound.
    target.mNearbyRecyclerView = null;
    target.emptyTextView = null;
  }
}

/*
 * Binds the follow-friends RecyclerView after the base binder's fields and clears it on unbind.
 */
package com.zlw.tradeking.news.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment$$ViewBinder;

public class NewsUpdateFollowFriendsFragment$$ViewBinder<T extends NewsUpdateFollowFriendsFragment> extends LoadDataMvpFragment$$ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // Binding fails if rv_update_follow_friends is missing; the quoted name only labels that
    // failure.
    view = finder.findRequiredView(source, R.id.rv_update_follow_friends, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.rv_update_follow_friends, "field 'mRecyclerView'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Nulled after super.unbind so the fragment keeps no view reference.
    target.mRecyclerView = null;
  }
}

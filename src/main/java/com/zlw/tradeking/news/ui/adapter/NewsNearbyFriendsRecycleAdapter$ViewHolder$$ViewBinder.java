/*
 * Binds the distance and content text views of a nearby-friends row after the base user binding
 * has run, and clears both on unbind. Each lookup is optional, so a layout without one of these
 * ids leaves that field null instead of failing.
 */
package com.zlw.tradeking.news.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.user.view.adapter.BaseUserRecyclerAdapter$ViewHolder$$ViewBinder;

public class NewsNearbyFriendsRecycleAdapter$ViewHolder$$ViewBinder<T extends com.zlw.tradeking.news.ui.adapter.NewsNearbyFriendsRecycleAdapter.ViewHolder> extends BaseUserRecyclerAdapter$ViewHolder$$ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binding runs first, so the inherited user fields are filled before the two
    // row-specific ones.
    super.bind(finder, target, source);

    View view;
    view = finder.findOptionalView(source, R.id.tv_nearby_distance, null);
    target.distanceTextView = finder.castView(view, R.id.tv_nearby_distance, "field 'distanceTextView'");

    view = finder.findOptionalView(source, R.id.tv_nearby_friends_content, null);
    target.contentTextView = finder.castView(view, R.id.tv_nearby_friends_content, "field 'contentTextView'");
  }

  @Override
  public void unbind(T target) {
    // Releases the parent's fields first, then this row's two views.
    super.unbind(target);

    target.distanceTextView = null;
    target.contentTextView = null;
  }

}

/*
 * Binds a grid cell's name, avatar, delete and change views, and sets all four back to null on
 * unbind. Every lookup is optional, because the two cell layouts hold different subsets of these
 * ids. A missing view leaves its field null rather than failing.
 */
package com.zlw.tradeking.news.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

public class NewsUpdateFollowGridViewAdapter$ViewHolder$$ViewBinder<T extends com.zlw.tradeking.news.ui.adapter.NewsUpdateFollowGridViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // The cast passes a field description so that a view of the wrong type produces a message
    // naming the field.
    view = finder.findOptionalView(source, R.id.tv_name, null);
    target.nameTextView = finder.castView(view, R.id.tv_name, "field 'nameTextView'");

    view = finder.findOptionalView(source, R.id.iv_avatar, null);
    target.avatarImageView = finder.castView(view, R.id.iv_avatar, "field 'avatarImageView'");

    view = finder.findOptionalView(source, R.id.iv_delete, null);
    target.deleteImageView = finder.castView(view, R.id.iv_delete, "field 'deleteImageView'");

    view = finder.findOptionalView(source, R.id.iv_change, null);
    target.changeImageView = finder.castView(view, R.id.iv_change, "field 'changeImageView'");
  }

  @Override
  public void unbind(T target) {

    target.nameTextView = null;
    target.avatarImageView = null;
    target.deleteImageView = null;
    target.changeImageView = null;
  }

}

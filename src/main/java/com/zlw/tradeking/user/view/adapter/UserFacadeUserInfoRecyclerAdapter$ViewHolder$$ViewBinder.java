/*
 * Binds the name and info text views of UserFacadeUserInfoRecyclerAdapter.ViewHolder;
 * ButterKnife.bind in the holder's constructor runs bind here. Each lookup is optional, so a
 * missing id leaves its field null rather than failing. unbind clears both fields.
 */
package com.zlw.tradeking.user.view.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zlw.tradeking.R;

public class UserFacadeUserInfoRecyclerAdapter$ViewHolder$$ViewBinder<T extends UserFacadeUserInfoRecyclerAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.tv_user_facade_name, null);
    target.nameTextView = finder.castView(view, R.id.tv_user_facade_name, "field 'nameTextView'");
    view = finder.findOptionalView(source, R.id.tv_user_facade_info, null);
    target.infoTextView = finder.castView(view, R.id.tv_user_facade_info, "field 'infoTextView'");
  }

  @Override public void unbind(T target) {
    target.nameTextView = null;
    target.infoTextView = null;
  }
}

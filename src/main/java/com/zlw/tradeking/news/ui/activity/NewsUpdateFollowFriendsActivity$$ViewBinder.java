/*
 * Binds NewsUpdateFollowFriendsActivity's mToolbar field to R.id.toolbar and sets it back to null
 * on unbind.
 */
package com.zlw.tradeking.news.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

public class NewsUpdateFollowFriendsActivity$$ViewBinder<T extends NewsUpdateFollowFriendsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // A required lookup: binding stops with an error naming 'mToolbar' if the id is absent.
    target.mToolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
  }
}

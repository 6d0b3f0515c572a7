/*
 * Binds the five view fields of BaseUserRecyclerAdapter.ViewHolder from an item view and clears
 * them on unbind. Unlike the list-adapter binder, each lookup is optional, so a layout lacking an
 * id leaves that field null instead of failing. bindItem relies on this for the follow button,
 * which it skips when absent. unbind resets all five fields to null.
 */
package com.zlw.tradeking.user.view.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zlw.tradeking.R;

public class BaseUserRecyclerAdapter$ViewHolder$$ViewBinder<T extends BaseUserRecyclerAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.iv_avatar, null);
    target.avatarImageView = finder.castView(view, R.id.iv_avatar, "field 'avatarImageView'");
    view = finder.findOptionalView(source, R.id.iv_fee_type, null);
    target.feeTypeImageView = finder.castView(view, R.id.iv_fee_type, "field 'feeTypeImageView'");
    view = finder.findOptionalView(source, R.id.iv_sex, null);
    target.sexImageView = finder.castView(view, R.id.iv_sex, "field 'sexImageView'");
    view = finder.findOptionalView(source, R.id.tv_name, null);
    target.nameTextView = finder.castView(view, R.id.tv_name, "field 'nameTextView'");
    view = finder.findOptionalView(source, R.id.cb_follow, null);
    target.followButton = finder.castView(view, R.id.cb_follow, "field 'followButton'");
  }

  @Override public void unbind(T target) {
    target.avatarImageView = null;
    target.feeTypeImageView = null;
    target.sexImageView = null;
    target.nameTextView = null;
    target.followButton = null;
  }
}

/*
 * Binds the five view fields of BaseUserListAdapter.ViewHolder from a row view and clears them
 * again. ButterKnife.bind, called in the holder's constructor, reaches bind here. It looks up each
 * id under source and casts the view to the field's type. Every lookup is required, so a row
 * layout missing any of the five ids fails at bind time with an error naming the field. unbind
 * sets all five fields back to null.
 */
package com.zlw.tradeking.user.view.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zlw.tradeking.R;

public class BaseUserListAdapter$ViewHolder$$ViewBinder<T extends BaseUserListAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'avatarImageView'");
    target.avatarImageView = finder.castView(view, R.id.iv_avatar, "field 'avatarImageView'");
    view = finder.findRequiredView(source, R.id.iv_fee_type, "field 'feeTypeImageView'");
    target.feeTypeImageView = finder.castView(view, R.id.iv_fee_type, "field 'feeTypeImageView'");
    view = finder.findRequiredView(source, R.id.iv_sex, "field 'sexImageView'");
    target.sexImageView = finder.castView(view, R.id.iv_sex, "field 'sexImageView'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'nameTextView'");
    target.nameTextView = finder.castView(view, R.id.tv_name, "field 'nameTextView'");
    view = finder.findRequiredView(source, R.id.cb_follow, "field 'followButton'");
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

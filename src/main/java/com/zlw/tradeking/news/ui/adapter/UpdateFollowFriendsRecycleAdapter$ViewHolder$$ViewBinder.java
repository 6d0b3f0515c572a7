/*
 * Binds the five widget fields of the friend-list ViewHolder from a row's view tree, and clears
 * them again on unbind.
 */
package com.zlw.tradeking.news.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

public class UpdateFollowFriendsRecycleAdapter$ViewHolder$$ViewBinder<T extends UpdateFollowFriendsRecycleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  /**
   * Each lookup uses findOptionalView, so an id that the inflated layout lacks does not fail
   * binding. This matters because friend rows and the toggle row use two layouts that fill the
   * same holder.
   */
  public void bind(final ButterKnife.Finder finder,
      final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.tv_name, null);
    target.nameTextView = finder.castView(view, R.id.tv_name, "field 'nameTextView'");
    view = finder.findOptionalView(source, R.id.iv_avatar, null);
    target.avatarImageView = finder.castView(view, R.id.iv_avatar, "field 'avatarImageView'");
    view = finder.findOptionalView(source, R.id.iv_delete, null);
    target.deleteImageView = finder.castView(view, R.id.iv_delete, "field 'deleteImageView'");
    view = finder.findOptionalView(source, R.id.iv_change, null);
    target.changeImageView = finder.castView(view, R.id.iv_change, "field 'changeImageView'");
    view = finder.findOptionalView(source, R.id.iv_fee_type, null);
    target.feeTypeImageView = finder.castView(view, R.id.iv_fee_type, "field 'feeTypeImageView'");
  }

  /**
   * Nulls every field that bind set, so the holder keeps no references to the views.
   */
  public void unbind(T target) {
    target.nameTextView = null;
    target.avatarImageView = null;
    target.deleteImageView = null;
    target.changeImageView = null;
    target.feeTypeImageView = null;
  }
}

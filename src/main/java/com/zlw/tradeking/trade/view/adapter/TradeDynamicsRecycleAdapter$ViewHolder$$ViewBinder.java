/*
 * Binds the avatar, nickname, time and message views of a trade-dynamic row into its ViewHolder by
 * id, and nulls those four fields on unbind.
 */
package com.zlw.tradeking.trade.view.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

public class TradeDynamicsRecycleAdapter$ViewHolder$$ViewBinder<T extends TradeDynamicsRecycleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView assigns this view to the holder's CircleImageView field, so the view with id
    // head_img must be of that type.
    view = finder.findRequiredView(source, R.id.head_img, "field 'headImg'");
    target.headImg = finder.castView(view, R.id.head_img, "field 'headImg'");
    view = finder.findRequiredView(source, R.id.nickname_text, "field 'nicknameText'");
    target.nicknameText = finder.castView(view, R.id.nickname_text, "field 'nicknameText'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_dynamic_info, "field 'tvDynamicInfo'");
    target.tvDynamicInfo = finder.castView(view, R.id.tv_dynamic_info, "field 'tvDynamicInfo'");
  }

  @Override public void unbind(T target) {
    target.headImg = null;
    target.nicknameText = null;
    target.tvTime = null;
    target.tvDynamicInfo = null;
  }
}

/*
 * Attaches the footmark row's avatar image and four text views to a
 * ProfileFootMarkRecycleAdapter.ViewHolder, after the base holder binder has attached its own
 * views. unbind mirrors this: it runs the base unbind first and then nulls the same five fields.
 */
package com.zlw.tradeking.profile.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.user.view.adapter.BaseUserRecyclerAdapter$ViewHolder$$ViewBinder;

public class ProfileFootMarkRecycleAdapter$ViewHolder$$ViewBinder<T extends ProfileFootMarkRecycleAdapter.ViewHolder> extends BaseUserRecyclerAdapter$ViewHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Letting the base binder run first fills the fields inherited from
    // BaseUserRecyclerAdapter.ViewHolder before this row's own fields.
    super.bind(finder, target, source);
    View view;
    // findOptionalView returns null rather than failing when the id is absent from the layout, so
    // each field may stay null. The quoted field text is used only in cast error messages.
    view = finder.findOptionalView(source, R.id.iv_avatar, null);
    target.headImageView = finder.castView(view, R.id.iv_avatar, "field 'headImageView'");
    view = finder.findOptionalView(source, R.id.tv_item_follow_address, null);
    target.addressTextView = finder.castView(view, R.id.tv_item_follow_address, "field 'addressTextView'");
    view = finder.findOptionalView(source, R.id.tv_profile_footmark_yrate, null);
    target.yieldradeTextView = finder.castView(view, R.id.tv_profile_footmark_yrate, "field 'yieldradeTextView'");
    view = finder.findOptionalView(source, R.id.tv_profile_footmark_maxlrate, null);
    target.maxlrateTextView = finder.castView(view, R.id.tv_profile_footmark_maxlrate, "field 'maxlrateTextView'");
    view = finder.findOptionalView(source, R.id.tv_profile_footmark_wrate, null);
    target.wrateTextView = finder.castView(view, R.id.tv_profile_footmark_wrate, "field 'wrateTextView'");
  }

  @Override public void unbind(T target) {
    // Clearing the fields stops a detached holder from keeping references to its old views.
    super.unbind(target);
    target.headImageView = null;
    target.addressTextView = null;
    target.yieldradeTextView = null;
    target.maxlrateTextView = null;
    target.wrateTextView = null;
  }
}

/*
 * Binds the follower-specific views of FollowerRecyclerAdapter.ViewHolder after the base holder
 * binder has bound the shared user views. Each lookup is optional, so an id missing from the row
 * leaves its field null rather than throwing. unbind first lets the base binder clear its fields,
 * then nulls the same six fields set here.
 */
package com.zlw.tradeking.profile.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;
import com.zlw.tradeking.user.view.adapter.BaseUserRecyclerAdapter$ViewHolder$$ViewBinder;

public class FollowerRecyclerAdapter$ViewHolder$$ViewBinder<T extends FollowerRecyclerAdapter.ViewHolder> extends BaseUserRecyclerAdapter$ViewHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // findOptionalView returns null for an absent id, so no failure description is needed.
    // castView then passes that null through, and the field simply stays null.
    view = finder.findOptionalView(source, R.id.tv_item_follow_address, null);
    target.addressTextView = finder.castView(view, R.id.tv_item_follow_address, "field 'addressTextView'");
    view = finder.findOptionalView(source, R.id.tv_profile_follow_maxlrate, null);
    target.maxlrateTextView = finder.castView(view, R.id.tv_profile_follow_maxlrate, "field 'maxlrateTextView'");
    view = finder.findOptionalView(source, R.id.tv_profile_follow_rate, null);
    target.profileRateTextView = finder.castView(view, R.id.tv_profile_follow_rate, "field 'profileRateTextView'");
    view = finder.findOptionalView(source, R.id.tv_profile_follow_winrate, null);
    target.winrateTextView = finder.castView(view, R.id.tv_profile_follow_winrate, "field 'winrateTextView'");
    // contentRelativeLayout is typed as ViewGroup, so any container type carrying layout_content
    // is accepted.
    view = finder.findOptionalView(source, R.id.layout_content, null);
    target.contentRelativeLayout = finder.castView(view, R.id.layout_content, "field 'contentRelativeLayout'");
    view = finder.findOptionalView(source, R.id.tv_delete, null);
    target.deleteTextView = finder.castView(view, R.id.tv_delete, "field 'deleteTextView'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.addressTextView = null;
    target.maxlrateTextView = null;
    target.profileRateTextView = null;
    target.winrateTextView = null;
    target.contentRelativeLayout = null;
    target.deleteTextView = null;
  }
}

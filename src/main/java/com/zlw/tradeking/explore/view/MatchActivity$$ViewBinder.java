/*
 * Binds the back button and the two tab labels of the match screen to their fields. Each view gets
 * a click listener that calls the matching method on the target. The listeners extend
 * DebouncingOnClickListener, which ignores a click that arrives while an earlier one is still
 * pending. unbind clears only the three fields and leaves the listeners attached to the views.
 */
package com.zlw.tradeking.explore.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.tradeking.R;

// Generated code from Butter Knife. Do not modify!
public class MatchActivity$$ViewBinder<T extends com.zlw.tradeking.explore.view.MatchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imb_match_back, "field 'imbBack' and method 'onClickBack'");
    target.imbBack = finder.castView(view, R.id.imb_match_back, "field 'imbBack'");
    // The listener holds the final target reference and calls its handler, so a click runs
    // onClickBack as if the method were wired by hand.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBack();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_match_mine, "field 'tvMatchMine' and method 'onClickMyMatch'");
    target.tvMatchMine = finder.castView(view, R.id.tv_match_mine, "field 'tvMatchMine'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickMyMatch();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_match_friend, "field 'tvMatchFriend' and method 'onClickFriendMatch'");
    target.tvMatchFriend = finder.castView(view, R.id.tv_match_friend, "field 'tvMatchFriend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickFriendMatch();
      }
    });
  }

  @Override public void unbind(T target) {
    target.imbBack = null;
    target.tvMatchMine = null;
    target.tvMatchFriend = null;
  }
}

/*
 * Binds TradeRoomWelcomeFragment's views with ButterKnife. bind first runs the parent binder, then
 * looks up three required views by id, casts them into the fragment's fields and attaches a click
 * listener to the confirm button. unbind clears those fields after the parent's unbind.
 */
package com.zlw.tradeking.trade.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment$$ViewBinder;

public class TradeRoomWelcomeFragment$$ViewBinder<T extends TradeRoomWelcomeFragment> extends LoadDataMvpFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws if the id is absent from the layout; the string only labels the
    // failing field or method in that error.
    view = finder.findRequiredView(source, R.id.rv_actions, "field 'actionsRecyclerView'");
    target.actionsRecyclerView = finder.castView(view, R.id.rv_actions, "field 'actionsRecyclerView'");
    view = finder.findRequiredView(source, R.id.nickname_text, "field 'nickNameText'");
    target.nickNameText = finder.castView(view, R.id.nickname_text, "field 'nickNameText'");
    view = finder.findRequiredView(source, R.id.account_text, "field 'accountText'");
    target.accountText = finder.castView(view, R.id.account_text, "field 'accountText'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClickConfirm'");
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap triggers
    // onClickConfirm only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public final void doClick(
          View clickedView
        ) {
          target.onClickConfirm();
        }
      });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    target.actionsRecyclerView = null;
    target.nickNameText = null;
    target.accountText = null;
  }
}

/*
 * Binds the room list view into roomNumberListView and attaches a click listener on the confirm
 * button that forwards to onClickConfirm. unbind clears only the list field and leaves the
 * listener on the button.
 */
package com.zlw.tradeking.trade.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.tradeking.R;

public class RegisterTradeRoomNumberFragment$$ViewBinder<T extends com.zlw.tradeking.trade.view.RegisterTradeRoomNumberFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.lv_room_numbers, "field 'roomNumberListView'");
    target.roomNumberListView = finder.castView(view, R.id.lv_room_numbers, "field 'roomNumberListView'");
    view = finder.findRequiredView(source, R.id.bt_confirm, "method 'onClickConfirm'");
    // DebouncingOnClickListener ignores a click that arrives right after an earlier one, so a
    // quick double tap calls onClickConfirm once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
          android.view.View p0
      ) {
        target.onClickConfirm();
      }
    });
  }

  @Override public void unbind(T target) {
    target.roomNumberListView = null;
  }
}

/*
 * Binds the trade hall fragment's views and click handlers by resource id, and releases them
 * again. bind runs the parent binder first, then looks up each required view and casts it into the
 * matching field of the target. For five of the views it also attaches a click listener that calls
 * a handler on the target. unbind mirrors this: it runs the parent's unbind and then clears every
 * field that bind filled, so the fields are null again once it returns.
 */
package com.zlw.tradeking.trade.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataPagerFragment$$ViewBinder;

public class TradeFacadeFragment$$ViewBinder<T extends TradeFacadeFragment> extends LoadDataPagerFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binder runs first, so the fields declared by the base fragment are filled before
    // this class adds its own.
    super.bind(finder, target, source);

    View view;
    // findRequiredView throws an exception naming the quoted field when the layout lacks the id,
    // so every view listed here must exist in the inflated layout; the quoted text is used only in
    // that message.
    view = finder.findRequiredView(source, R.id.ll_unregister_room, "field 'unregisterRoom'");
    target.unregisterRoom = finder.castView(view, R.id.ll_unregister_room, "field 'unregisterRoom'");
    view = finder.findRequiredView(source, R.id.ll_registered_room, "field 'registeredRoomView'");
    target.registeredRoomView = finder.castView(view, R.id.ll_registered_room, "field 'registeredRoomView'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'avatarImageView'");
    target.avatarImageView = finder.castView(view, R.id.iv_avatar, "field 'avatarImageView'");
    view = finder.findRequiredView(source, R.id.tv_uname, "field 'unameTextView'");
    target.unameTextView = finder.castView(view, R.id.tv_uname, "field 'unameTextView'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'areaTextView'");
    target.areaTextView = finder.castView(view, R.id.tv_area, "field 'areaTextView'");
    // This view is both stored in a field and wired to a click handler, which is why its
    // description names both.
    view = finder.findRequiredView(source, R.id.iv_function_f, "field 'fImageView' and method 'onClickEnterFZ'");
    target.fImageView = finder.castView(view, R.id.iv_function_f, "field 'fImageView'");
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so a
    // quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEnterFZ();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_function_s, "field 'sImageView' and method 'onClickEnterSP'");
    target.sImageView = finder.castView(view, R.id.iv_function_s, "field 'sImageView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEnterSP();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_function_g, "field 'gImageView' and method 'onClickEnterGP'");
    target.gImageView = finder.castView(view, R.id.iv_function_g, "field 'gImageView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEnterGP();
      }
    });
    // freeImageView and the text views that follow are plain fields with no listener; the fragment
    // fills them later through its setters.
    view = finder.findRequiredView(source, R.id.iv_free, "field 'freeImageView'");
    target.freeImageView = finder.castView(view, R.id.iv_free, "field 'freeImageView'");
    view = finder.findRequiredView(source, R.id.tv_room_number, "field 'mTextViewRoomNumber'");
    target.mTextViewRoomNumber = finder.castView(view, R.id.tv_room_number, "field 'mTextViewRoomNumber'");
    view = finder.findRequiredView(source, R.id.tv_available, "field 'mTextViewAvailable'");
    target.mTextViewAvailable = finder.castView(view, R.id.tv_available, "field 'mTextViewAvailable'");
    view = finder.findRequiredView(source, R.id.textview_balance, "field 'mTextviewBalance'");
    target.mTextviewBalance = finder.castView(view, R.id.textview_balance, "field 'mTextviewBalance'");
    view = finder.findRequiredView(source, R.id.textview_ttimes, "field 'mTextviewTtimes'");
    target.mTextviewTtimes = finder.castView(view, R.id.textview_ttimes, "field 'mTextviewTtimes'");
    view = finder.findRequiredView(source, R.id.textview_maxlrate, "field 'mTextviewMaxLrate'");
    target.mTextviewMaxLrate = finder.castView(view, R.id.textview_maxlrate, "field 'mTextviewMaxLrate'");
    view = finder.findRequiredView(source, R.id.textview_postime, "field 'mTextviewPostime'");
    target.mTextviewPostime = finder.castView(view, R.id.textview_postime, "field 'mTextviewPostime'");
    view = finder.findRequiredView(source, R.id.textview_yrate, "field 'mTextviewYrate'");
    target.mTextviewYrate = finder.castView(view, R.id.textview_yrate, "field 'mTextviewYrate'");
    view = finder.findRequiredView(source, R.id.textview_wrate, "field 'mTextviewWrate'");
    target.mTextviewWrate = finder.castView(view, R.id.textview_wrate, "field 'mTextviewWrate'");
    // These last two views get only a click listener and no field, because the fragment keeps no
    // reference to them.
    view = finder.findRequiredView(source, R.id.tv_open_futures, "method 'onClickRegisterTradeRoom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegisterTradeRoom();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_enter_room, "method 'onClickEnterTradeRoom'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEnterTradeRoom();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled here; the listeners attached in bind stay on their views.
    super.unbind(target);

    target.unregisterRoom = null;
    target.registeredRoomView = null;
    target.avatarImageView = null;
    target.unameTextView = null;
    target.areaTextView = null;
    target.fImageView = null;
    target.sImageView = null;
    target.gImageView = null;
    target.freeImageView = null;
    target.mTextViewRoomNumber = null;
    target.mTextViewAvailable = null;
    target.mTextviewBalance = null;
    target.mTextviewTtimes = null;
    target.mTextviewMaxLrate = null;
    target.mTextviewPostime = null;
    target.mTextviewYrate = null;
    target.mTextviewWrate = null;
  }
}

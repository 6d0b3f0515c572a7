/*
 * Wires AddInstrumentFragment to its layout. bind first lets the base binder handle inherited
 * fields. It then stores the exchange, product and instrument TextViews and hooks four views to
 * onClickAddEx, onClickAddStock, onClickAddContract and onClickConfirm through
 * DebouncingOnClickListener, which ignores rapid repeat taps. unbind clears the three TextView
 * fields after the base fields.
 */
package com.zlw.tradeking.trade.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment$$ViewBinder;

public class AddInstrumentFragment$$ViewBinder<T extends AddInstrumentFragment> extends LoadDataMvpFragment$$ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.tv_exchange, "field 'mTextViewExchange'");
    target.mTextViewExchange = finder.castView(view, R.id.tv_exchange, "field 'mTextViewExchange'");
    view = finder.findRequiredView(source, R.id.tv_product, "field 'mTextViewProduct'");
    target.mTextViewProduct = finder.castView(view, R.id.tv_product, "field 'mTextViewProduct'");
    view = finder.findRequiredView(source, R.id.tv_instrument, "field 'mTextViewInstrument'");
    target.mTextViewInstrument = finder.castView(view, R.id.tv_instrument, "field 'mTextViewInstrument'");
    // For method bindings only the click target is looked up; the view is not kept in a field, so
    // unbind has nothing to release for it.
    view = finder.findRequiredView(source, R.id.relativelayout_add_exchange, "method 'onClickAddEx'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
      View p0
      ) {
        target.onClickAddEx();
      }
    });
    view = finder.findRequiredView(source, R.id.relativelayout_add_stock_index, "method 'onClickAddStock'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
      View p0
      ) {
        target.onClickAddStock();
      }
    });
    view = finder.findRequiredView(source, R.id.relativelayout_add_contract, "method 'onClickAddContract'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
	View p0
      ) {
        target.onClickAddContract();
      }
    });
    view = finder.findRequiredView(source, R.id.button_add_contract, "method 'onClickConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
      View p0
      ) {
        target.onClickConfirm();
      }
    });
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);
    // Click listeners set in bind stay on their views; only the field references are dropped.
    target.mTextViewExchange = null;
    target.mTextViewProduct = null;
    target.mTextViewInstrument = null;
  }
}

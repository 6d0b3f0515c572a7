/*
 * Attaches the toolbar view to AddInstrumentActivity: bind looks up R.id.toolbar in the source,
 * casts it and stores it in mToolbar, and unbind clears that field again. findRequiredView throws
 * when the layout lacks the id and names the field in its message.
 */
package com.zlw.tradeking.trade.view;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

public class AddInstrumentActivity$$ViewBinder<T extends AddInstrumentActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
  }
}

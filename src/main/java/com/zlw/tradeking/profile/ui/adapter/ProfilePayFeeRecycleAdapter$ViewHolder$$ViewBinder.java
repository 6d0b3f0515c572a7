/*
 * Looks up the five text views of a pay-fee row in the source view and stores them in a
 * ProfilePayFeeRecycleAdapter.ViewHolder. unbind nulls those same fields so the holder stops
 * referencing the views.
 */
package com.zlw.tradeking.profile.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

public class ProfilePayFeeRecycleAdapter$ViewHolder$$ViewBinder<T extends ProfilePayFeeRecycleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // An id missing from the layout gives null, and castView passes that null through. The quoted
    // field text only appears in messages about a failed cast.
    view = finder.findOptionalView(source, R.id.tv_uname, null);
    target.uNameTextView = finder.castView(view, R.id.tv_uname, "field 'uNameTextView'");
    view = finder.findOptionalView(source, R.id.tv_pdate, null);
    target.pDateTextView = finder.castView(view, R.id.tv_pdate, "field 'pDateTextView'");
    view = finder.findOptionalView(source, R.id.tv_valid, null);
    target.validTextView = finder.castView(view, R.id.tv_valid, "field 'validTextView'");
    view = finder.findOptionalView(source, R.id.tv_type, null);
    target.typeTextView = finder.castView(view, R.id.tv_type, "field 'typeTextView'");
    view = finder.findOptionalView(source, R.id.tv_total, null);
    target.totalTextView = finder.castView(view, R.id.tv_total, "field 'totalTextView'");
  }

  @Override public void unbind(T target) {
    target.uNameTextView = null;
    target.pDateTextView = null;
    target.validTextView = null;
    target.typeTextView = null;
    target.totalTextView = null;
  }
}

/*
 * Finds the seven text views of a fee row, including the two caption views, in the source view and
 * stores them in a ProfileRealizFeeRecycleAdapter.ViewHolder. unbind nulls the same seven fields.
 */
package com.zlw.tradeking.profile.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

public class ProfileRealizFeeRecycleAdapter$ViewHolder$$ViewBinder<T extends ProfileRealizFeeRecycleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is optional: an id the layout lacks leaves its field null instead of throwing.
    // The quoted field name is only used to describe a failed cast.
    view = finder.findOptionalView(source, R.id.tv_uname, null);
    target.uNameTextView = finder.castView(view, R.id.tv_uname, "field 'uNameTextView'");
    view = finder.findOptionalView(source, R.id.tv_pdate, null);
    target.pDateTextView = finder.castView(view, R.id.tv_pdate, "field 'pDateTextView'");
    view = finder.findOptionalView(source, R.id.tv_pdate_text, null);
    target.pDateText = finder.castView(view, R.id.tv_pdate_text, "field 'pDateText'");
    view = finder.findOptionalView(source, R.id.tv_valid, null);
    target.validTextView = finder.castView(view, R.id.tv_valid, "field 'validTextView'");
    view = finder.findOptionalView(source, R.id.tv_valid_text, null);
    target.validText = finder.castView(view, R.id.tv_valid_text, "field 'validText'");
    view = finder.findOptionalView(source, R.id.tv_type, null);
    target.typeTextView = finder.castView(view, R.id.tv_type, "field 'typeTextView'");
    view = finder.findOptionalView(source, R.id.tv_total, null);
    target.totalTextView = finder.castView(view, R.id.tv_total, "field 'totalTextView'");
  }

  /**
   * Dropping these references lets the row views be released while the holder object lives on.
   */
  @Override public void unbind(T target) {
    target.uNameTextView = null;
    target.pDateTextView = null;
    target.pDateText = null;
    target.validTextView = null;
    target.validText = null;
    target.typeTextView = null;
    target.totalTextView = null;
  }
}

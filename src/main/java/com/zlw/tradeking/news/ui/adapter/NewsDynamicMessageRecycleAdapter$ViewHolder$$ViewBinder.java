/*
 * Connects a message-list row holder to its six views and releases them again. bind looks each id
 * up with findOptionalView, so an id missing from the row layout leaves that field null instead of
 * failing, and castView assigns the view to the matching holder field. unbind sets the same six
 * fields back to null. The holder constructor calls ButterKnife.bind, which reaches bind here, so
 * the fields are filled before onBindViewHolder uses them.
 */
package com.zlw.tradeking.news.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zlw.tradeking.R;

public class NewsDynamicMessageRecycleAdapter$ViewHolder$$ViewBinder<T extends NewsDynamicMessageRecycleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findOptionalView(source, R.id.iv_dynamic_head, null);
    target.headImageView = finder.castView(view, R.id.iv_dynamic_head, "field 'headImageView'");
    view = finder.findOptionalView(source, R.id.iv_dynamic_sex, null);
    target.sexImageView = finder.castView(view, R.id.iv_dynamic_sex, "field 'sexImageView'");
    view = finder.findOptionalView(source, R.id.iv_fee_type, null);
    target.feeTypeImageView = finder.castView(view, R.id.iv_fee_type, "field 'feeTypeImageView'");
    view = finder.findOptionalView(source, R.id.tv_dynamic_nname, null);
    target.nnameTextView = finder.castView(view, R.id.tv_dynamic_nname, "field 'nnameTextView'");
    view = finder.findOptionalView(source, R.id.tv_dynamic_time, null);
    target.timeTextView = finder.castView(view, R.id.tv_dynamic_time, "field 'timeTextView'");
    view = finder.findOptionalView(source, R.id.tv_dynamic_info, null);
    target.contentTextView = finder.castView(view, R.id.tv_dynamic_info, "field 'contentTextView'");
  }

  @Override
  public void unbind(T target) {
    // Must clear exactly the fields bind sets, so a newly bound field needs a line in both
    // methods.
    target.headImageView = null;
    target.sexImageView = null;
    target.feeTypeImageView = null;
    target.nnameTextView = null;
    target.timeTextView = null;
    target.contentTextView = null;
  }
}

/*
 * Wires the ten views of a condition-order row, eight TextViews and two Buttons, into
 * ConditionOrdersRecyclerAdapter.ViewHolder. ButterKnife.bind runs bind from the holder's
 * constructor. Each view is found by id and then cast to its field's type, and unbind clears the
 * same fields.
 */
package com.zlw.tradeking.trade.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.zlw.tradeking.R;

public class ConditionOrdersRecyclerAdapter$ViewHolder$$ViewBinder<T extends ConditionOrdersRecyclerAdapter.ViewHolder> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_dir, "field 'tvDir'");
    target.tvDir = finder.castView(view, R.id.tv_dir, "field 'tvDir'");
    view = finder.findRequiredView(source, R.id.tv_iid, "field 'tvIid'");
    target.tvIid = finder.castView(view, R.id.tv_iid, "field 'tvIid'");
    view = finder.findRequiredView(source, R.id.tv_co, "field 'tvCo'");
    target.tvCo = finder.castView(view, R.id.tv_co, "field 'tvCo'");
    // btn_trigger and btn_cancel must be Button views in the layout, because castView targets the
    // holder's Button fields.
    view = finder.findRequiredView(source, R.id.btn_trigger, "field 'btnTrigger'");
    target.btnTrigger = finder.castView(view, R.id.btn_trigger, "field 'btnTrigger'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    view = finder.findRequiredView(source, R.id.tv_condition, "field 'tvCondition'");
    target.tvCondition = finder.castView(view, R.id.tv_condition, "field 'tvCondition'");
    view = finder.findRequiredView(source, R.id.tv_volume, "field 'tvVolume'");
    target.tvVolume = finder.castView(view, R.id.tv_volume, "field 'tvVolume'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_commit_time, "field 'tvCommitTime'");
    target.tvCommitTime = finder.castView(view, R.id.tv_commit_time, "field 'tvCommitTime'");
    view = finder.findRequiredView(source, R.id.status_text, "field 'statusText'");
    target.statusText = finder.castView(view, R.id.status_text, "field 'statusText'");
  }

  @Override
  public void unbind(T target) {
    target.tvDir = null;
    target.tvIid = null;
    target.tvCo = null;
    target.btnTrigger = null;
    target.btnCancel = null;
    target.tvCondition = null;
    target.tvVolume = null;
    target.tvPrice = null;
    target.tvCommitTime = null;
    target.statusText = null;
  }
}

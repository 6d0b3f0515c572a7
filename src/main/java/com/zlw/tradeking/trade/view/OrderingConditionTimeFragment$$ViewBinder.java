/*
 * Binds the views of the time-condition order layout into the fields of an
 * OrderingConditionTimeFragment. It also attaches click and text listeners that forward to the
 * fragment's onClick and TextChange. bind looks up each view by id in the source and stores it in
 * the matching package-visible field. unbind clears those same fields, so bind must run before the
 * fields are read and unbind after the view is torn down.
 */
package com.zlw.tradeking.trade.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.tradeking.R;

public class OrderingConditionTimeFragment$$ViewBinder<T extends OrderingConditionTimeFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: if an id is missing from the layout, ButterKnife raises an error
   * that quotes the description string given with the id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.arrived_date_text, "field 'arrivedDateText' and method 'onClick'");
    target.arrivedDateText = finder.castView(view, R.id.arrived_date_text, "field 'arrivedDateText'");
    // The debouncing listener drops rapid repeat clicks, so a double tap opens the date picker
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.arrived_time_text, "field 'arrivedTimeText' and method 'onClick'");
    target.arrivedTimeText = finder.castView(view, R.id.arrived_time_text, "field 'arrivedTimeText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views only get a field and no listener, so the plain lookup result is cast straight to
    // the field type.
    view = finder.findRequiredView(source, R.id.open_text, "field 'openText'");
    target.openText = finder.castView(view, R.id.open_text, "field 'openText'");
    view = finder.findRequiredView(source, R.id.dir_text, "field 'dirText'");
    target.dirText = finder.castView(view, R.id.dir_text, "field 'dirText'");
    view = finder.findRequiredView(source, R.id.volume_text, "field 'volumeText'");
    target.volumeText = finder.castView(view, R.id.volume_text, "field 'volumeText'");
    view = (View) finder.findRequiredView(source, R.id.volume_reduce, "field 'volumeReduce' and method 'onClick'");
    target.volumeReduce = finder.castView(view, R.id.volume_reduce, "field 'volumeReduce'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.volume_plus, "field 'volumePlus' and method 'onClick'");
    target.volumePlus = finder.castView(view, R.id.volume_plus, "field 'volumePlus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.volume_layout, "field 'volumeLayout'");
    target.volumeLayout = finder.castView(view, R.id.volume_layout, "field 'volumeLayout'");
    // The field is a plain View, so the lookup result is stored without castView.
    target.dividerLine = (View) finder.findRequiredView(source, R.id.divider_line, "field 'dividerLine'");
    view = (View) finder.findRequiredView(source, R.id.volume_edit, "field 'volumeEdit' and method 'TextChange'");
    target.volumeEdit = finder.castView(view, R.id.volume_edit, "field 'volumeEdit'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void afterTextChanged(Editable s) {
      }

      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.TextChange();
      }
    });
  }

  /**
   * Nulls every field bound above. The listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.arrivedDateText = null;
    target.arrivedTimeText = null;
    target.openText = null;
    target.dirText = null;
    target.volumeText = null;
    target.volumeReduce = null;
    target.volumePlus = null;
    target.volumeLayout = null;
    target.dividerLine = null;
    target.volumeEdit = null;
  }
}

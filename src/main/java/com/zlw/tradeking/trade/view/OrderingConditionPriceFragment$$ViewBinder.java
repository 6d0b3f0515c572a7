/*
 * Wires the order form's views into OrderingConditionPriceFragment's fields and routes their
 * events to its handlers. bind looks up each view by id in source through the finder, casts it
 * into the matching field of target, and attaches the listeners. Clicks on the four condition
 * buttons, the two step buttons and the five effective-period texts all go to target.onClick. The
 * price field sends focus changes to onPriceFocusChange and each text change to TextChange. unbind
 * clears the same fields, and bind must have run before any of the target's code reads them.
 */
package com.zlw.tradeking.trade.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.tradeking.R;

public class OrderingConditionPriceFragment$$ViewBinder<T extends OrderingConditionPriceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every id, so each listener must be attached to the view just found
    // before the next lookup replaces it.
    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'text'");
    target.text = finder.castView(view, R.id.text, "field 'text'");
    view = finder.findRequiredView(source, R.id.rb_condition_gt, "field 'rbConditionGt' and method 'onClick'");
    target.rbConditionGt = finder.castView(view, R.id.rb_condition_gt, "field 'rbConditionGt'");
    // The debouncing listener drops rapid repeat clicks before it calls doClick, so a quick double
    // tap on a condition or step button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every click source shares target.onClick, which picks its branch from clicked.getId(). A
        // new clickable view therefore needs a listener here and a matching case in onClick, or
        // its clicks do nothing.
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_condition_gt_equals, "field 'rbConditionGtEquals' and method 'onClick'");
    target.rbConditionGtEquals = finder.castView(view, R.id.rb_condition_gt_equals, "field 'rbConditionGtEquals'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_condition_lt, "field 'rbConditionLt' and method 'onClick'");
    target.rbConditionLt = finder.castView(view, R.id.rb_condition_lt, "field 'rbConditionLt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rb_condition_lt_equals, "field 'rbConditionLtEquals' and method 'onClick'");
    target.rbConditionLtEquals = finder.castView(view, R.id.rb_condition_lt_equals, "field 'rbConditionLtEquals'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The radio group only fills a field and gets no listener; the chosen condition is tracked
    // through the clicks on the individual buttons above.
    view = finder.findRequiredView(source, R.id.rg_condiotion, "field 'rgCondiotion'");
    target.rgCondiotion = finder.castView(view, R.id.rg_condiotion, "field 'rgCondiotion'");
    // This one view gets two listeners, a focus listener and a text watcher, so the description
    // lists both handler methods.
    view = finder.findRequiredView(source, R.id.et_condition_price, "field 'etConditionPrice', method 'onPriceFocusChange', and method 'TextChange'");
    target.etConditionPrice = finder.castView(view, R.id.et_condition_price, "field 'etConditionPrice'");
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focused, boolean hasFocus) {
        target.onPriceFocusChange(focused, hasFocus);
      }
    });
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      // This fires on every edit, including the fragment's own setText calls. For example,
      // TextChange writing "0" over a negative value runs TextChange again, which then stops
      // because 0 is not below zero.
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.TextChange();
      }

      // The before and after callbacks do nothing, because only the text-changed callback is bound
      // to a handler.
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    view = finder.findRequiredView(source, R.id.ib_condition_price_reduce, "field 'ibConditionPriceReduce' and method 'onClick'");
    target.ibConditionPriceReduce = finder.castView(view, R.id.ib_condition_price_reduce, "field 'ibConditionPriceReduce'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_condition_price_plus, "field 'ibConditionPricePlus' and method 'onClick'");
    target.ibConditionPricePlus = finder.castView(view, R.id.ib_condition_price_plus, "field 'ibConditionPricePlus'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.today_effective_text, "field 'todayEffectiveText' and method 'onClick'");
    target.todayEffectiveText = finder.castView(view, R.id.today_effective_text, "field 'todayEffectiveText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.forever_effective_text, "field 'foreverEffectiveText' and method 'onClick'");
    target.foreverEffectiveText = finder.castView(view, R.id.forever_effective_text, "field 'foreverEffectiveText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.set_time_effective_text, "field 'setTimeEffectiveText' and method 'onClick'");
    target.setTimeEffectiveText = finder.castView(view, R.id.set_time_effective_text, "field 'setTimeEffectiveText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.effective_date_text, "field 'effectiveDateText' and method 'onClick'");
    target.effectiveDateText = finder.castView(view, R.id.effective_date_text, "field 'effectiveDateText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.effective_time_text, "field 'effectiveTimeText' and method 'onClick'");
    target.effectiveTimeText = finder.castView(view, R.id.effective_time_text, "field 'effectiveTimeText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The time layout is bound as a field only; target.onClick shows or hides it when an
    // effective-period text is clicked.
    view = finder.findRequiredView(source, R.id.time_layout, "field 'timeLayout'");
    target.timeLayout = finder.castView(view, R.id.time_layout, "field 'timeLayout'");
  }

  @Override
  public void unbind(T target) {
    target.text = null;
    target.rbConditionGt = null;
    target.rbConditionGtEquals = null;
    target.rbConditionLt = null;
    target.rbConditionLtEquals = null;
    target.rgCondiotion = null;
    target.etConditionPrice = null;
    target.ibConditionPriceReduce = null;
    target.ibConditionPricePlus = null;
    target.todayEffectiveText = null;
    target.foreverEffectiveText = null;
    target.setTimeEffectiveText = null;
    target.effectiveDateText = null;
    target.effectiveTimeText = null;
    target.timeLayout = null;
  }
}

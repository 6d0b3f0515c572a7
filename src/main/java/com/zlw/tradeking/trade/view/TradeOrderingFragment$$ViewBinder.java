/*
 * Binds the order form's widgets from its layout into the fragment's fields and forwards widget
 * events to the fragment's handler methods. bind looks up each id in the source and casts the
 * found view to the field's type. For the close, price, volume and condition widgets it also
 * attaches click, item-selected, focus or text listeners that call back into the fragment. unbind
 * clears the same fields so the fragment stops holding views. Both methods let the superclass
 * handle its own widgets first.
 */
package com.zlw.tradeking.trade.view;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.kyleduo.switchbutton.SwitchButton;
import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment$$ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class TradeOrderingFragment$$ViewBinder<T extends TradeOrderingFragment> extends LoadDataMvpFragment$$ViewBinder<T> {

    /**
     * Runs once the layout exists. Every view here is looked up as required, so each of these ids
     * must be present in the inflated layout.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T fragment, Object source) {
        // The superclass binds the widgets it declares before this class fills in the fragment's
        // own fields.
        super.bind(finder, fragment, source);
        // The same view serves as both the field value and the click target. The description
        // string is only used in the library's message if the id is missing or the cast fails.
        View view = (View)finder.findRequiredView(source, R.id.ib_close, "field \'closeButton\' and method \'onClickClose\'");
        fragment.closeButton = (ImageButton)finder.castView(view, R.id.ib_close, "field \'closeButton\'");
        // Butter Knife's debouncing listener filters rapid repeat clicks before they reach the
        // handler, so one tap triggers onClickClose once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClickClose();
            }
        });
        // These price labels are plain fields with no listeners; the fragment writes to them when
        // new market data arrives.
        fragment.lastestPriceTextView = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_lastest_price, "field \'lastestPriceTextView\'"), R.id.tv_lastest_price, "field \'lastestPriceTextView\'");
        fragment.bidPriceTextView = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_bid_price, "field \'bidPriceTextView\'"), R.id.tv_bid_price, "field \'bidPriceTextView\'");
        fragment.asdPriceTextView = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_ask_price, "field \'asdPriceTextView\'"), R.id.tv_ask_price, "field \'asdPriceTextView\'");
        // The spinner is both stored and listened to. Only the selected position reaches the
        // fragment, which uses it as an index into its instrument list.
        view = (View)finder.findRequiredView(source, R.id.spn_instruments, "field \'instrumentsSpinner\' and method \'onInstrumentSelected\'");
        fragment.instrumentsSpinner = (Spinner)finder.castView(view, R.id.spn_instruments, "field \'instrumentsSpinner\'");
        ((AdapterView)view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                fragment.onInstrumentSelected(position);
            }

            // Nothing happens when the selection is cleared, so the fragment keeps its last
            // selected instrument.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        fragment.switchButtonDir = (SwitchButton)finder.castView((View)finder.findRequiredView(source, R.id.switch_button_dir, "field \'switchButtonDir\'"), R.id.switch_button_dir, "field \'switchButtonDir\'");
        fragment.switchButtonCo = (SwitchButton)finder.castView((View)finder.findRequiredView(source, R.id.switch_button_co, "field \'switchButtonCo\'"), R.id.switch_button_co, "field \'switchButtonCo\'");
        view = (View)finder.findRequiredView(source, R.id.tv_price, "field \'priceTextView\' and method \'onClickPrice\'");
        fragment.priceTextView = (TextView)finder.castView(view, R.id.tv_price, "field \'priceTextView\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClickPrice();
            }
        });
        // The price field gets two listeners: a focus listener and a text watcher.
        view = (View)finder.findRequiredView(source, R.id.et_price, "field \'priceEditText\', method \'onPriceFocusChange\', and method \'onPriceTextChanged\'");
        fragment.priceEditText = (EditText)finder.castView(view, R.id.et_price, "field \'priceEditText\'");
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                fragment.onPriceFocusChange(view, b);
            }
        });
        ((TextView)view).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every change, including text the fragment writes itself with setText,
                // so the handler also runs after programmatic updates.
                fragment.onPriceTextChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        view = (View)finder.findRequiredView(source, R.id.ib_price_reduce, "field \'priceReduceButtion\' and method \'onClickPriceReduce\'");
        fragment.priceReduceButtion = (ImageButton)finder.castView(view, R.id.ib_price_reduce, "field \'priceReduceButtion\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClickPriceReduce();
            }
        });
        view = (View)finder.findRequiredView(source, R.id.ib_price_plus, "field \'pricePlusButton\' and method \'onClickPricePlus\'");
        fragment.pricePlusButton = (ImageButton)finder.castView(view, R.id.ib_price_plus, "field \'pricePlusButton\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClickPricePlus();
            }
        });
        // The volume field shares onPriceFocusChange with the price field. That handler branches
        // on the view id, so focus changes here reach it with this field's id.
        view = (View)finder.findRequiredView(source, R.id.et_volume, "field \'mVolumeEditText\', method \'onPriceFocusChange\', and method \'oVolumeTextChanged\'");
        fragment.mVolumeEditText = (EditText)finder.castView(view, R.id.et_volume, "field \'mVolumeEditText\'");
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                fragment.onPriceFocusChange(view, b);
            }
        });
        ((TextView)view).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on each edit of the volume field, including the fragment's own setText
                // calls that reset the volume.
                fragment.oVolumeTextChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        view = (View)finder.findRequiredView(source, R.id.ib_volume_reduce, "field \'volumeReduceButton\' and method \'onClickVolumeReduce\'");
        fragment.volumeReduceButton = (ImageButton)finder.castView(view, R.id.ib_volume_reduce, "field \'volumeReduceButton\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClickVolumeReduce();
            }
        });
        view = (View)finder.findRequiredView(source, R.id.ib_volume_plus, "field \'volumePlusButton\' and method \'onClickVolumePlus\'");
        fragment.volumePlusButton = (ImageButton)finder.castView(view, R.id.ib_volume_plus, "field \'volumePlusButton\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.onClickVolumePlus();
            }
        });
        // Tapping the condition row shows or hides the conditional-order pager, which decides how
        // the order button builds the order.
        view = (View)finder.findRequiredView(source, R.id.condition_layout, "field \'conditionLayout\' and method \'showOrHideCondition\'");
        fragment.conditionLayout = (RelativeLayout)finder.castView(view, R.id.condition_layout, "field \'conditionLayout\'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.showOrHideCondition();
            }
        });
        // The remaining widgets are bound as fields only; the fragment attaches its own listeners
        // to some of them (the order button, tabs and pager) in its own setup.
        fragment.volumeTextView = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_volume, "field \'volumeTextView\'"), R.id.tv_volume, "field \'volumeTextView\'");
        fragment.orderingButton = (Button)finder.castView((View)finder.findRequiredView(source, R.id.btn_ordering, "field \'orderingButton\'"), R.id.btn_ordering, "field \'orderingButton\'");
        fragment.confirmTextView = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_ordering_confirm, "field \'confirmTextView\'"), R.id.tv_ordering_confirm, "field \'confirmTextView\'");
        fragment.tlCategory = (TabLayout)finder.castView((View)finder.findRequiredView(source, R.id.tl_category, "field \'tlCategory\'"), R.id.tl_category, "field \'tlCategory\'");
        fragment.viewpager = (ViewPager)finder.castView((View)finder.findRequiredView(source, R.id.viewpager, "field \'viewpager\'"), R.id.viewpager, "field \'viewpager\'");
        fragment.scrollView = (ScrollView)finder.castView((View)finder.findRequiredView(source, R.id.scrollview, "field \'scrollView\'"), R.id.scrollview, "field \'scrollView\'");
        fragment.keyboardAwareLinearLayout = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.keyboard_layout, "field \'keyboardAwareLinearLayout\'"), R.id.keyboard_layout, "field \'keyboardAwareLinearLayout\'");
    }

    /**
     * Clears every field that bind assigned. The listeners stay on the views, and only the
     * fragment's references are dropped.
     */
    @Override
    public void unbind(T fragment) {
        // Superclass widgets are released first, mirroring the order in bind.
        super.unbind(fragment);
        fragment.closeButton = null;
        fragment.lastestPriceTextView = null;
        fragment.bidPriceTextView = null;
        fragment.asdPriceTextView = null;
        fragment.instrumentsSpinner = null;
        fragment.switchButtonDir = null;
        fragment.switchButtonCo = null;
        fragment.priceTextView = null;
        fragment.priceEditText = null;
        fragment.priceReduceButtion = null;
        fragment.pricePlusButton = null;
        fragment.mVolumeEditText = null;
        fragment.volumeReduceButton = null;
        fragment.volumePlusButton = null;
        fragment.conditionLayout = null;
        fragment.volumeTextView = null;
        fragment.orderingButton = null;
        fragment.confirmTextView = null;
        fragment.tlCategory = null;
        fragment.viewpager = null;
        fragment.scrollView = null;
        fragment.keyboardAwareLinearLayout = null;
    }
}

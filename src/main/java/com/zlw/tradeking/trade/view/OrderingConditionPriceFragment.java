/*
 * Collects a conditional order's trigger comparison, trigger price and validity period, and
 * answers requests for them over a shared event bus. initData sets up the calendar and the date
 * and time pickers, then subscribes to the bus. A PriceAndStep message fills the price field and
 * sets the step that the step buttons and focus-loss rounding use. The string
 * "getConditionPriceOrderingInfo" makes the fragment post a ConditionPriceOrderingInfo snapshot
 * back. Click, focus and text handlers keep conditionType, effectiveType, mCalendar and the price
 * text current. onDestroy ends the subscription.
 */
package com.zlw.tradeking.trade.view;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.zlw.timepicker.picker.MyDatePickerDialog;
import com.zlw.timepicker.picker.MyTimePickerDialog;
import com.zlw.tradeking.R;
import com.zlw.tradeking.common.util.PriceFormatter;
import com.zlw.tradeking.base.BaseFragment;
import com.zlw.tradeking.event.EventBus;

import java.util.Calendar;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Fragment for the conditional-price order form: a trigger comparison, a trigger price moved in
 * steps of priceInfo.step, and an effective period. It talks to its owner only through the EventBus
 * passed to the constructor, or, when the framework recreates it, the order form's bus.
 */
public class OrderingConditionPriceFragment extends BaseFragment {


    @Bind(R.id.text)
    TextView text;
    @Bind(R.id.rb_condition_gt)
    RadioButton rbConditionGt;
    @Bind(R.id.rb_condition_gt_equals)
    RadioButton rbConditionGtEquals;
    @Bind(R.id.rb_condition_lt)
    RadioButton rbConditionLt;
    @Bind(R.id.rb_condition_lt_equals)
    RadioButton rbConditionLtEquals;
    @Bind(R.id.rg_condiotion)
    RadioGroup rgCondiotion;
    @Bind(R.id.et_condition_price)
    EditText etConditionPrice;
    @Bind(R.id.ib_condition_price_reduce)
    ImageButton ibConditionPriceReduce;
    @Bind(R.id.ib_condition_price_plus)
    ImageButton ibConditionPricePlus;
    @Bind(R.id.today_effective_text)
    TextView todayEffectiveText;
    @Bind(R.id.forever_effective_text)
    TextView foreverEffectiveText;
    @Bind(R.id.set_time_effective_text)
    TextView setTimeEffectiveText;

    // 条件：0 大于，1 大于等于，2 小于，3 小于等于
    private int conditionType = 1;
    // 有效期：1 当天，2 永久，3 指定时间
    private int effectiveType = 1;

    /**
     * Holds the latest price and step pushed over the bus; it is null until the first PriceAndStep
     * arrives.
     */
    private TradeOrderingFragment.PriceAndStep priceInfo;
    private EventBus eventHub;
    /**
     * Kept so that onDestroy can stop bus delivery to this fragment.
     */
    private Subscription subscription;
    /**
     * Cached in initData for the colors that updateEffectiveTabs applies.
     */
    private Resources resources;

    @Override
    public final void initData() {
        // mCalendar starts at the current moment with seconds set to zero. Both pickers write into
        // it, and its milliseconds become the snapshot's time whatever the effectiveType.
        mCalendar = Calendar.getInstance();
        mCalendar.set(Calendar.SECOND, 0);
        formatter = PriceFormatter.getInstance();
        resources = getResources();

        int year = mCalendar.get(Calendar.YEAR);
        int month = mCalendar.get(Calendar.MONTH);
        int day = mCalendar.get(Calendar.DAY_OF_MONTH);
        // The date picker opens on today's date. onDateSet changes only the year, month and day,
        // so the chosen time of day is kept.
        datePicker = new MyDatePickerDialog(getActivity(),
                new MyDatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(int year, int monthOfYear, int dayOfMonth) {
                        mCalendar.set(Calendar.YEAR, year);
                        mCalendar.set(Calendar.MONTH, monthOfYear);
                        mCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        effectiveDateText.setText(formatter.formatDate(mCalendar.getTime()));
                    }
                }, year, month, day);
        int hour = mCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = mCalendar.get(Calendar.MINUTE);
        int second = mCalendar.get(Calendar.SECOND);
        // The second passed here is always 0, because the seconds were cleared just above.
        timePicker = new MyTimePickerDialog(getActivity(),
                new MyTimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(int hourOfDay, int minute) {
                        // Only the hour and minute change, so the calendar's seconds stay at zero.
                        mCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        mCalendar.set(Calendar.MINUTE, minute);
                        effectiveTimeText.setText(formatter.formatTime(mCalendar.getTimeInMillis()));
                    }
                }, hour, minute, second);
        // Subscribes during initData, so the bus must be set before the fragment initializes. A
        // fragment the framework recreated has none and takes the order form's, made before this.
        if (eventHub == null)
            eventHub = ((TradeOrderingFragment) getFragmentManager().findFragmentById(R.id.frag_trade_ordering)).eventBus;
        // The subscriber reacts to exactly two kinds of message, PriceAndStep objects and one
        // command string; every other message is ignored.
        subscription = eventHub.subject.subscribe(new Action1<Object>() {
            @Override
            public final void call(Object o) {
                if (o instanceof TradeOrderingFragment.PriceAndStep) {
                    priceInfo = (TradeOrderingFragment.PriceAndStep) o;
                    // Each new PriceAndStep overwrites whatever the user typed, and the setText
                    // triggers TextChange.
                    etConditionPrice.setText(PriceFormatter.formatPrice(priceInfo.price, priceInfo.step));
                } else if (o instanceof String) {
                    switch ((String) o) {

                        case "getConditionPriceOrderingInfo":

                            // An empty field is reported as price 0 in the reply.
                            String priceStr = etConditionPrice.getText().toString().trim();

                            float price = 0;
                            if (!TextUtils.isEmpty(priceStr))
                                price = Float.parseFloat(priceStr);
                            // The reply goes out on the same bus this subscriber listens to. It is
                            // neither a PriceAndStep nor a String, so this subscriber ignores its
                            // own message.
                            eventHub.post(new ConditionPriceOrderingInfo(price, conditionType, effectiveType, mCalendar.getTimeInMillis()));
                            break;

                    }
                }
            }
        });
    }

    PriceFormatter formatter;
    private MyDatePickerDialog datePicker;
    private MyTimePickerDialog timePicker;
    Calendar mCalendar;
    @Bind(R.id.effective_date_text)
    TextView effectiveDateText;
    @Bind(R.id.effective_time_text)
    TextView effectiveTimeText;
    @Bind(R.id.time_layout)
    LinearLayout timeLayout;

    /**
     * Shows the calendar's initial date and time, and relies on initData having already set
     * formatter and mCalendar.
     */
    @Override
    public void setupView() {
        effectiveTimeText.setText(formatter.formatTime(mCalendar.getTimeInMillis()));
        effectiveDateText.setText(formatter.formatDate(mCalendar.getTime()));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.place_conditional_order;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requests a starting price; the answer comes back as a PriceAndStep through the
        // subscription made in initData.
        eventHub.post("init_price_condition");
    }

    public OrderingConditionPriceFragment(EventBus eventHub) {
        this.eventHub = eventHub;
    }

    /**
     * Leaves eventHub null, so initData takes the order form's bus instead.
     */
    public OrderingConditionPriceFragment() {
    }


    @OnClick({R.id.rb_condition_gt, R.id.rb_condition_gt_equals, R.id.rb_condition_lt, R.id.rb_condition_lt_equals,
            R.id.ib_condition_price_reduce, R.id.ib_condition_price_plus, R.id.today_effective_text, R.id.forever_effective_text,
            R.id.set_time_effective_text, R.id.effective_date_text, R.id.effective_time_text})
    public void onClick(View view) {
        // The condition codes set here are the ones carried in the snapshot's conditionType.
        // Effective indexes 0, 1 and 2 map to effectiveType 1, 2 and 3.
        switch (view.getId()) {
            case R.id.rb_condition_gt:
                //大于
                conditionType = 0;
                break;
            case R.id.rb_condition_gt_equals:
                //大于等于
                conditionType = 1;
                break;
            case R.id.rb_condition_lt:
                //小于
                conditionType = 2;
                break;
            case R.id.rb_condition_lt_equals:
                //小于等于
                conditionType = 3;
                break;
            // Steps down only when the parsed price is above zero. With price 0.5 and step 1 the
            // result is -0.5; if the formatted text parses as negative, TextChange replaces it
            // with "0".
            case R.id.ib_condition_price_reduce:
                String priceStr = etConditionPrice.getText().toString().trim();

                if (!TextUtils.isEmpty(priceStr)) {
                    float price = Float.parseFloat(priceStr);
                    if (price > 0) {
                        price = price - priceInfo.step;

                        etConditionPrice.setText(PriceFormatter.formatPrice(price, priceInfo.step));
                    }
                }
                break;
            case R.id.ib_condition_price_plus:
                String priceStr_plus = etConditionPrice.getText().toString().trim();

                if (!TextUtils.isEmpty(priceStr_plus)) {
                    float price = Float.parseFloat(priceStr_plus);
                    // Stepping up has no upper limit; it only needs a non-empty field.
                    price = price + priceInfo.step;
                    etConditionPrice.setText(PriceFormatter.formatPrice(price, priceInfo.step));
                }
                break;
            case R.id.today_effective_text:
                effectiveType = 1;
                updateEffectiveTabs(0);
                // The date and time row is shown only for the set-time period.
                timeLayout.setVisibility(View.GONE);
                break;
            case R.id.forever_effective_text:
                effectiveType = 2;

                updateEffectiveTabs(1);
                timeLayout.setVisibility(View.GONE);

                break;
            case R.id.set_time_effective_text:
                effectiveType = 3;
                updateEffectiveTabs(2);
                timeLayout.setVisibility(View.VISIBLE);
                break;
            // The pickers change only mCalendar; effectiveType stays as it was.
            case R.id.effective_date_text:

                datePicker.show();
                break;
            case R.id.effective_time_text:

                timePicker.show();

                break;
        }
    }

    @OnFocusChange(R.id.et_condition_price)
    public void onPriceFocusChange(View view, boolean hasFocus) {
        if (null == view)
            return;
        // On focus loss the price snaps onto a grid anchored at priceInfo.price. With base 10 and
        // step 0.5, typing 11.3 gives 1.3 / 0.5 = 2.6, truncated to 2, so the price becomes 11.0.
        if (!hasFocus) {//当失去焦点时
            if (null == etConditionPrice || null == etConditionPrice.getText())
                return;
            String priceStr = etConditionPrice.getText().toString().trim();

            // An empty field is filled with the base price.
            if (TextUtils.isEmpty(priceStr)) {
                //直接补上默认价格
                setPriceText(priceInfo.price);
            } else {
                //取出来原来的值进行修正
                float price = Float.parseFloat(priceStr);

                if (price != priceInfo.price) {
                    // The int cast truncates toward zero, so rounding moves the price toward the
                    // base. With base 10 and step 0.5, typing 9.3 gives -1.4, truncated to -1, so
                    // the price becomes 9.5 rather than 9.0.
                    int currentStep = (int) ((price - priceInfo.price) / priceInfo.step);
                    price = priceInfo.price + currentStep * priceInfo.step;
                }
                //重新载入新值
                setPriceText(price);

            }
        }
    }

    private void setPriceText(float price) {
        etConditionPrice.setText(PriceFormatter.formatPrice(price, priceInfo.step));
    }

    @OnTextChanged(value = R.id.et_condition_price,
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void TextChange() {

        // This runs on every change, including setText calls from the bus, the step buttons and
        // focus rounding.
        String priceStr = etConditionPrice.getText().toString().trim();
        if (!TextUtils.isEmpty(priceStr)) {
            float price;
            try {
                price = Float.parseFloat(priceStr);
            } catch (NumberFormatException e) {
                // Text that does not parse, such as a lone minus sign, is left as it is.
                return;
            }
            if (price < 0) {
                // Writing "0" runs this method again, and that second pass ends because 0 is not
                // below zero.
                etConditionPrice.setText("0");
            }//光标移到右边
            // The cursor moves to the end after every change, including programmatic ones, so
            // typing continues after the last digit.
            etConditionPrice.setSelection(etConditionPrice.getText().length());
        }
    }

    /**
     * Highlights the chosen tab with white text on the dark switch drawable. The other two get the
     * trade_top_code color on a transparent background.
     */
    private void updateEffectiveTabs(int index) {
        switch (index) {
            case 0:
                //当天有效
                todayEffectiveText.setTextColor(Color.WHITE);
                todayEffectiveText.setBackgroundResource(R.drawable.button_switch_black);
                foreverEffectiveText.setTextColor(resources.getColor(R.color.trade_top_code));
                foreverEffectiveText.setBackgroundColor(Color.TRANSPARENT);
                setTimeEffectiveText.setTextColor(resources.getColor(R.color.trade_top_code));
                setTimeEffectiveText.setBackgroundColor(Color.TRANSPARENT);

                break;
            case 1:
                //永久有效
                todayEffectiveText.setTextColor(resources.getColor(R.color.trade_top_code));
                todayEffectiveText.setBackgroundColor(Color.TRANSPARENT);
                foreverEffectiveText.setTextColor(Color.WHITE);
                foreverEffectiveText.setBackgroundResource(R.drawable.button_switch_black);
                setTimeEffectiveText.setTextColor(resources.getColor(R.color.trade_top_code));
                setTimeEffectiveText.setBackgroundColor(Color.TRANSPARENT);
                break;
            case 2:
                //设置时间有效
                todayEffectiveText.setTextColor(resources.getColor(R.color.trade_top_code));
                todayEffectiveText.setBackgroundColor(Color.TRANSPARENT);
                foreverEffectiveText.setTextColor(resources.getColor(R.color.trade_top_code));
                foreverEffectiveText.setBackgroundColor(Color.TRANSPARENT);
                setTimeEffectiveText.setTextColor(Color.WHITE);
                setTimeEffectiveText.setBackgroundResource(R.drawable.button_switch_black);
                // Only the set-time tab posts "scroll" on the bus; the today and forever tabs post
                // nothing.
                eventHub.post("scroll");
                break;
        }
    }

    @Override
    public void onDestroy() {
        if (subscription != null) {
            // Stops the bus from delivering price messages and info requests to a fragment that
            // has been destroyed.
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * The reply snapshot: the price as parsed (0 when empty), the condition code, the effective
     * code and mCalendar's milliseconds.
     */
    public final class ConditionPriceOrderingInfo {
        public float price;
        public int conditionType;
        public int effectiveType;
        public long time;

        public ConditionPriceOrderingInfo(float price, int conditionType, int effectiveType, long time) {
            this.price = price;
            this.conditionType = conditionType;
            this.effectiveType = effectiveType;
            this.time = time;
        }
    }
}

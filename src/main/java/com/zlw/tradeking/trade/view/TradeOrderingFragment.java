/*
 * Runs a trading order form in a dialog fragment: the user picks an instrument, buy or sell, open
 * or close, a price and a volume, then places a plain or conditional order. loadData reads the
 * launching intent and asks the presenter for data. The presenter calls back setTradeInstruments,
 * setCapitalAccount, setPostions and setTapeData, and setOrderingResult once an order is answered.
 * These callbacks and the widget handlers share mutable state (selected instrument and position,
 * direction, openClose, price, fixedPrice, maxVolume), from which the volume caps, button states,
 * hint and confirmation text are derived. Conditional-order pages in the ViewPager talk to this
 * fragment only through a private EventBus: they request the current parameters and post back
 * their condition data, which the order button then copies into the Order.
 */
package com.zlw.tradeking.trade.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnItemSelected;
import butterknife.OnTextChanged;

import com.kyleduo.switchbutton.SwitchButton;
import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataDialogMvpFragment;
import com.zlw.tradeking.component.TradeComponent;
import com.zlw.tradeking.domain.trade.CapitalAccount;
import com.zlw.tradeking.domain.trade.InstrumentInfo;
import com.zlw.tradeking.domain.trade.Order;
import com.zlw.tradeking.domain.trade.OrderResponse2;
import com.zlw.tradeking.domain.trade.Position;
import com.zlw.tradeking.domain.trade.TapeData;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.trade.presenter.TradePresenter2;
import com.zlw.tradeking.trade.view.adapter.OrderingConditionViewPagerAdapter;
import com.zlw.tradeking.common.util.PriceFormatter;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 交易界面的下单窗口
 */

public class TradeOrderingFragment extends LoadDataDialogMvpFragment<TradePresenter2> implements TradeOrderingView {

    /**
     * Created in setupView and handed to the pager adapter. It carries string requests and
     * condition objects between this fragment and the condition pages, and this fragment
     * subscribes to it as well as posting to it.
     */
    EventBus eventBus;

    @Bind(R.id.ib_close)
    ImageButton closeButton;

    @Bind(R.id.tv_lastest_price)
    TextView lastestPriceTextView;

    @Bind(R.id.tv_bid_price)
    TextView bidPriceTextView;

    @Bind(R.id.tv_ask_price)
    TextView asdPriceTextView;

    @Bind(R.id.spn_instruments)
    Spinner instrumentsSpinner;

    @Bind(R.id.switch_button_dir)
    SwitchButton switchButtonDir;

    @Bind(R.id.switch_button_co)
    SwitchButton switchButtonCo;

    @Bind(R.id.tv_price)
    TextView priceTextView;

    @Bind(R.id.et_price)
    EditText priceEditText;

    @Bind(R.id.ib_price_reduce)
    ImageButton priceReduceButtion;

    @Bind(R.id.ib_price_plus)
    ImageButton pricePlusButton;

    @Bind(R.id.et_volume)
    EditText mVolumeEditText;

    @Bind(R.id.ib_volume_reduce)
    ImageButton volumeReduceButton;

    @Bind(R.id.ib_volume_plus)
    ImageButton volumePlusButton;

    @Bind(R.id.condition_layout)
    RelativeLayout conditionLayout;

    @Bind(R.id.tv_volume)
    TextView volumeTextView;

    @Bind(R.id.btn_ordering)
    Button orderingButton;

    @Bind(R.id.tv_ordering_confirm)
    TextView confirmTextView;

    @Bind(R.id.tl_category)
    TabLayout tlCategory;
    @Bind(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Supplies the condition pages; the pager's current item decides whether the order button
     * sends a price-condition order (item 0) or a time-condition order (item 1).
     */
    private OrderingConditionViewPagerAdapter pagerAdapter;
    @Bind(R.id.scrollview)
    ScrollView scrollView;

    @Bind(R.id.keyboard_layout)
    LinearLayout keyboardAwareLinearLayout;
    /**
     * Screen width in pixels plus the pixel widths of one space and of the buy label at 16sp. All
     * three are set in setTradeInstruments and then used to pad and size the switch drawings.
     */
    private int screenWidth;
    private float spaceWidth;
    private float buyTextWidth;

    /**
     * 交易合约
     */
    private List<InstrumentInfo> instruments;
    /**
     * Null until the first spinner selection. onInstrumentSelected compares its iid so that
     * choosing the same instrument again is ignored.
     */
    private InstrumentInfo selectedInstrument;

    /**
     * 持仓
     */
    private List<Position> positions;
    /**
     * The held position that an order in the current direction would close. It is recomputed from
     * positions whenever the instrument, direction or position list changes, and is null when none
     * matches.
     */
    private Position selectedPosition;

    /**
     * 资产
     */
    private CapitalAccount capitalAccount;

    /**
     * 行情
     */
    private TapeData tape;

    /**
     * 下单价格和价格最小步进
     */
    private volatile float price;
    /**
     * Minimum price increment of the selected instrument. It sets the number format of every
     * displayed price and the size of each price +/- step.
     */
    private volatile float priceStep;
    private volatile int expiryDate; // 过期方式
    /**
     * Last computed volume cap: the position's closable volume when closing, or the affordable
     * lots when opening. It is posted to the condition pages in OrderingParams.
     */
    private int maxVolume;

    /**
     * 界面传入参数
     */
    private String initialInstrumentId;

    /**
     * 下单类型，-1代表平仓单（商品和买卖方向固定，不可修改），其他值为普通下单
     */
    private int orderingType = 0;

    /**
     * 买卖方向，0：买入，1：卖出
     */
    private volatile int direction = 0;

    /**
     * 开仓、平仓，0：开仓，1：平仓
     */
    private volatile int openClose = 0;

    /**
     * 追价、定价，false：追价（实时更新价格），true：定价（固定价格）
     */
    private volatile boolean fixedPrice = false;

    /**
     * 是否自动设置过平仓手数（只自动设置一次）
     */
    private boolean positionSet = false;

    // 条件单数据
    private volatile int conditionType = -1; // 触发条件
    /**
     * Reset to the current price when the instrument changes. A value of 0 blocks a
     * price-condition order.
     */
    private volatile float conditionPrice = 0; // 触发价格
    /**
     * Validity period sent as the order's restime for price-condition orders; it is overwritten by
     * data from the price condition page.
     */
    private volatile long conditionRestime = 1l; //有效期
    /**
     * Set in loadData. onPriceTextChanged parses the price field with its number format.
     */
    private PriceFormatter priceFormatter;
    /**
     * Volume and time taken from the time-condition page. A time-condition order uses this volume
     * instead of the main volume field, and a volume of 0 or less blocks it.
     */
    private int timeConditionVolume;
    private long timeConditionRestime;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_trade_ordering;
    }

    /**
     * First presenter callback after loadData. It measures the screen, draws both switches, fills
     * the spinner and refreshes the volume hint.
     */
    @Override
    public void setTradeInstruments(List<InstrumentInfo> instrumentList) {
        this.instruments = instrumentList;
        // The screen width is read here because the switch drawings built below size their labels
        // and bitmaps from it. This must run before sizeSwitch, setBackLabels and setThumbLabel,
        // so also before the spinner's selection below, whose handler labels the switches again.
        int[] screenSize = new int[2];
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenSize[0] = metrics.widthPixels;
        screenSize[1] = metrics.heightPixels;

        screenWidth = screenSize[0];
        spaceWidth = measureTextWidth(" ");
        buyTextWidth = measureTextWidth("买入");

        sizeSwitch(switchButtonDir);
        setBackLabels(switchButtonDir, "买入", "卖出");
        setThumbLabel(switchButtonDir, "买入", 0);

        sizeSwitch(switchButtonCo);
        setBackLabels(switchButtonCo, "开仓", "平仓");
        setThumbLabel(switchButtonCo, "开仓", 1);

        // The spinner items are built in the same order as instruments, so a spinner position can
        // be used directly as an index into instruments in onInstrumentSelected.
        int size = instruments.size();
        if (size > 0) {
            List<String> iids = new ArrayList<>(size);
            int selectedIndex = -1;
            for (int i = 0; i < size; i++) {
                InstrumentInfo instrument = instruments.get(i);
                String iid = instrument.iid;
                iids.add(iid);
                // If several entries match, the last one wins. With no match the index stays -1
                // and the spinner is left at its default position.
                selectedIndex = iid.equals(initialInstrumentId) ? i : selectedIndex;
            }
            ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_trade_instruments, iids);
            instrumentsSpinner.setAdapter(spinnerAdapter);
            spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_trade_instruments);
            if (selectedIndex != -1) { // 防止调用两次onInstrumentSelected
                instrumentsSpinner.setSelection(selectedIndex);
            }
        }
        //如果是平仓单，让商品不可点击选择
        if (orderingType == -1) {
            instrumentsSpinner.setEnabled(false);
        }

        // Brings the hint and button states up to date with whatever capital and position data has
        // already arrived.
        updateVolumeHint();
    }

    @Override
    public void setCapitalAccount(CapitalAccount capitalAccount) {
        this.capitalAccount = capitalAccount;
    }

    @Override
    public void setPostions(List<Position> postions) {
        // Replaces the whole list; the matching position is found again for the current instrument
        // and direction.
        this.positions = postions;
        updateSelectedPosition();
    }

    /**
     * Refreshes selectedPosition. In a close-order screen or in close mode it also updates the
     * hint and, the first time only, fills the volume field with the position's closable volume.
     * In open mode a found position changes nothing else. With no matching position, close mode
     * shows a toast and resets the hint to 0-0.
     */
    private void updateSelectedPosition() {
        selectedPosition = findSelectedPosition();
        if (null != selectedPosition) {
            // 平仓单或平仓状态下，自动设置平仓手数
            if (orderingType != -1 && openClose != 1)
                return;
            updateVolumeHint();
            if (!positionSet) {
                new StringBuilder("isSetPosition:").append(selectedPosition.volfcls);
                // The flag is never cleared, so the automatic fill of the volume happens at most
                // once per fragment, even if the instrument or direction changes later.
                positionSet = true;
                mVolumeEditText.setText(selectedPosition.volfcls + "");
            }
        } else {
            if (openClose == 1) {
                showToast("当前没有该商品持仓");
                updateVolumeHint();
            }
        }
    }

    /**
     * Returns the first position with the selected iid whose dir differs from the current
     * direction. For example, with direction 1 (sell) a dir 0 position on the same instrument
     * matches. Returns null when the instrument or the list is missing or empty.
     */
    private Position findSelectedPosition() {
        if (null != selectedInstrument && null != positions && !positions.isEmpty()) {
            String iid = selectedInstrument.iid;
            for (Position position : positions) {
                if (position.iid.equals(iid) && position.dir != direction) {
                    return position;
                }
            }
        }
        return null;
    }

    /**
     * Called on each market data update. It shows last, bid and ask prices formatted to priceStep.
     * If the price is not fixed, the order price follows the last price. The volume cap and the
     * volume button states are then recomputed.
     */
    @Override
    public void setTapeData(TapeData tape) {
        this.tape = tape;
        lastestPriceTextView.setText(PriceFormatter.formatPrice(tape.lastprice, priceStep));
        bidPriceTextView.setText(PriceFormatter.formatPrice(tape.bid1, priceStep));
        asdPriceTextView.setText(PriceFormatter.formatPrice(tape.ask1, priceStep));
        if (!fixedPrice) {
            updatePrice();
        }

        // For example, a cap of 5 gives the hint 请输入1-5手数. A cap of 0 gives a 0-0 hint.
        maxVolume = getMaxVolume();
        if (openClose == 1) {
            if (maxVolume > 0) {
                StringBuilder builder = new StringBuilder("请输入");
                builder.append(1).append("-").append(maxVolume).append("手数");
                volumeTextView.setText(builder.toString());
            } else {
                StringBuilder builder = new StringBuilder("请输入");
                builder.append(0).append("-").append(0).append("手数");
                volumeTextView.setText(builder.toString());
            }
        } else {
            if (maxVolume > 0) {
                StringBuilder builder = new StringBuilder("请输入");
                builder.append(1).append("-").append(maxVolume).append("手数");
                volumeTextView.setText(builder.toString());
            } else {
                StringBuilder builder = new StringBuilder("请输入");
                builder.append(0).append("-").append(0);
                volumeTextView.setText(builder.toString());
                // In open mode, no affordable lot forces the volume to 0. Through the volume
                // watcher this also disables the order button.
                mVolumeEditText.setText("0");
            }
        }
        updateVolumeButtons();
    }

    /**
     * 行情自动刷新时，如果处于追价状态，刷新价格
     */
    private void updatePrice() {
        // The latest market data wins, and its last price is used in either direction. Without
        // market data the instrument's reference price is used, and with neither the current price
        // is just redisplayed.
        if (tape != null) {
            if (direction == 0)
                price = tape.lastprice;
            else
                price = tape.lastprice;
        } else if (selectedInstrument != null) {
            price = selectedInstrument.price;
        }
        setPriceText(price);
    }

    /**
     * 根据资产和最新价计算可下单的最大手数，然后设置+-按钮的可用状态
     */
    private void updateVolumeButtons() {
        // Sets the enabled state of the volume -, volume + and order buttons from the volume typed
        // now and the cap for the current mode.
        int volfcls = 0;
        if (openClose == 0) {// 开仓
            if (capitalAccount != null) {
            }
        } else {// 平仓
            findSelectedPosition();
        }
        // The volume text must hold a plain integer here. Empty text counts as 0, and non-numeric
        // text makes parseInt throw.
        String volumeText = mVolumeEditText.getText().toString().trim();
        int volume = TextUtils.isEmpty(volumeText) ? 0 : Integer.parseInt(volumeText);

        // Close mode caps at the position's closable volume. With a cap of 3: volume 3 enables -
        // and order but disables +; volume 4 also disables order; volume 0 disables - and order.
        if (openClose == 1) {
            if (selectedPosition != null) {
                volfcls = selectedPosition.volfcls;
            }
            // 手数大于0时减号可用，为0时禁用
            if (volume > 0 && !volumeReduceButton.isEnabled()) {
                volumeReduceButton.setEnabled(true);
            } else if (volume == 0 && volumeReduceButton.isEnabled()) {
                volumeReduceButton.setEnabled(false);
            }

            // 最大手数不能超过volfcls，超过则加号禁用
            if (volume < volfcls && !volumePlusButton.isEnabled()) {
                volumePlusButton.setEnabled(true);
            } else if (volume >= volfcls && volumePlusButton.isEnabled()) {
                volumePlusButton.setEnabled(false);
            }

            // 手数需大于0且不超过volfcls，否则下单按钮禁用
            if (volume != 0 && volume <= volfcls) {
                orderingButton.setEnabled(true);
            } else {
                orderingButton.setEnabled(false);
            }
        } else {
            // 手数大于0时减号可用，为0时禁用
            if (volume > 0 && !volumeReduceButton.isEnabled()) {
                volumeReduceButton.setEnabled(true);
            } else if (volume == 0 && volumeReduceButton.isEnabled()) {
                volumeReduceButton.setEnabled(false);
            }
            // 最大手数不能超过可开仓手数，超过则加号禁用
            int maxOpenVolume = capitalAccount != null && tape != null && selectedInstrument != null
                    ? (int) (capitalAccount.available / (tape.lastprice * selectedInstrument.deprate * selectedInstrument.volmul))
                    : volume;
            // Until capital, market data and an instrument are all known, maxOpenVolume equals
            // volume, so + is disabled. For example, available 10000 at last price 2000, deprate
            // 0.1 and volmul 10 gives 10000 / 2000 = 5 lots.
            if (volume < maxOpenVolume) {
                volumePlusButton.setEnabled(true);
            } else {
                volumePlusButton.setEnabled(false);
            }

            // 一手可用需大于0，否则下单按钮禁用
            if (volume != 0) {
                orderingButton.setEnabled(true);
            } else {
                orderingButton.setEnabled(false);
            }
        }
    }

    @Override
    public void setOrderingResult(OrderResponse2 orderResponse2) {
        // A null response is handled like a rejected order: a failure toast is shown and the
        // screen stays open.
        if (orderResponse2 != null) {
            switch (orderResponse2.returncode) {
                case 0: {
                    showToastResId(R.string.message_submit_success);
                    break;
                }
                case 99: {
                    showToastResId(R.string.message_not_in_trade_time);
                    break;
                }
                default: {
                    showToastResId(R.string.message_submit_fail);
                    return;
                }
            }
        } else {
            showToastResId(R.string.message_submit_fail);
            return;
        }
        // The screen closes after a success or the trade-time message; a refused order keeps it
        // open with the user's order.
        getActivity().finish();
    }

    /**
     * Toggles the condition pager. While it is visible the tabs are enabled and coloured and the
     * order button sends a conditional order. While it is hidden the tabs are disabled and greyed
     * with no indicator, and a plain order is sent.
     */
    @OnClick(R.id.condition_layout)
    public void showOrHideCondition() {
        if (viewpager.getVisibility() == View.GONE) {
            viewpager.setVisibility(View.VISIBLE);
            LinearLayout tabStrip = (LinearLayout) tlCategory.getChildAt(0);
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                tabStrip.getChildAt(i).setEnabled(true);
            }
            tlCategory.setTabTextColors(ContextCompat.getColor(getContext(), R.color.hint),
                    ContextCompat.getColor(getContext(), R.color.trade_top_code));
            tlCategory.setSelectedTabIndicatorColor(ContextCompat.getColor(getContext(), R.color.trade_top_code));
        } else {
            viewpager.setVisibility(View.GONE);
            LinearLayout tabStrip = (LinearLayout) tlCategory.getChildAt(0);
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                tabStrip.getChildAt(i).setEnabled(false);
            }
            tlCategory.setTabTextColors(ContextCompat.getColor(getContext(), R.color.hint),
                    ContextCompat.getColor(getContext(), R.color.hint));
            tlCategory.setSelectedTabIndicatorColor(0);
        }
    }

    @OnClick(R.id.ib_close)
    public void onClickClose() {
        getActivity().finish();
    }

    /**
     * Handles a spinner selection. It resets price, step, mode switches, volume and condition
     * state for the new instrument, asks the presenter for its market data, and tells the
     * condition pages the new price and step.
     */
    @OnItemSelected(R.id.spn_instruments)
    public void onInstrumentSelected(int position) {
        InstrumentInfo instrument = instruments.get(position);

        // 如果商品未变动，不做处理
        if (selectedInstrument != null && selectedInstrument.iid.equals(instrument.iid)) {
            return;
        }

        this.selectedInstrument = instrument;
        //刷新商品的最小步进
        priceStep = instrument.step;
        price = instrument.price;
        // The presenter is given the instrument before market data is requested for its iid.
        presenter.selectedInstrument = instrument;
        presenter.loadTapeData(instrument.iid);
        // A close-order screen locks both switches in close mode and in the direction taken from
        // the intent, and disables volume +. A normal screen returns to open and buy with a volume
        // of 1.
        if (orderingType == -1) {//平仓单
            openClose = 1;
            switchButtonCo.setChecked(true);//默认开启平仓开关
            switchButtonCo.setEnabled(false);//禁止开平仓按键操作

            if (direction == 0) {//如果方向为买入，默认选中买入
                switchButtonDir.setChecked(false);
                switchButtonDir.setEnabled(false);//禁止买卖方向按键操作
            } else {//如果方向为卖出，默认选中卖出
                switchButtonDir.setChecked(true);
                switchButtonDir.setEnabled(false);//禁止买卖方向按键操作
            }
            volumePlusButton.setEnabled(false);//禁止数量的+号
            updateVolumeHint();
        } else {//选择普通下单模式，恢复默认设置
            openClose = 0;
            direction = 0;
            mVolumeEditText.setText("1");
            volumePlusButton.setEnabled(true);//恢复数量的+号
            updateVolumeHint();
            switchButtonDir.setChecked(false);
            switchButtonCo.setChecked(false);

        }
        priceStep = selectedInstrument.step;
        // Each instrument change starts in follow-price mode, so the price tracks market data
        // until the user edits it.
        fixedPrice = false;
        priceTextView.setText(R.string.follow_price);
        updatePrice();
        priceEditText.clearFocus();

        //切换合约时重置条件单信息
        conditionType = -1;
        // The condition price restarts at the price just derived, and conditionType -1 means no
        // price condition until the condition page sends one.
        conditionPrice = price;
        updateSelectedPosition();
        // The posted price is the instrument's reference price, not the price just shown from
        // market data.
        eventBus.post(new PriceAndStep(instrument.price, priceStep));

    }

    @OnClick(R.id.tv_price)
    public void onClickPrice() {
        setPriceFixed(!fixedPrice);
    }

    /**
     * 切换定价的状态
     *
     * @param fixed true：定价，false：追价（从行情中获取价格）
     */
    private void setPriceFixed(boolean fixed) {
        fixedPrice = fixed;

        // Fixing the price moves focus to the price field for typing. Returning to follow mode
        // reloads the market price and drops focus, which also triggers snapping through
        // onPriceFocusChange.
        if (fixed) {
            priceTextView.setText(R.string.fixed_price);
            if (!priceEditText.isFocused()) {
                priceEditText.requestFocus();
            }
        } else {
            priceTextView.setText(R.string.follow_price);
            updatePrice();
            updateConfirmText();

            if (priceEditText.isFocused()) {
                priceEditText.clearFocus();
            }
        }
    }

    @OnFocusChange({R.id.et_price, R.id.et_volume})
    public void onPriceFocusChange(View view, boolean hasFocus) {
        // Only the price field's id is handled; focus changes on the volume field reach this
        // method and do nothing.
        switch (view.getId()) {
            case R.id.et_price: {
                if (!hasFocus) {
                    // 输入完成后
                    snapPriceToStep();
                }

                // Focusing the price field for editing switches to a fixed price, so market
                // updates stop overwriting what the user types.
                if (hasFocus && !fixedPrice) {
                    switchToFixedPrice();
                }
            }
        }
    }

    /**
     * 修正价格为最接近最新价的步进值
     */
    private void snapPriceToStep() {
        // Requires a last price on screen. If the label is empty or shows the ---- placeholder,
        // the field is left untouched.
        String lastestPriceText = lastestPriceTextView.getText().toString().trim();
        if (!TextUtils.isEmpty(lastestPriceText) && !TextUtils.equals(lastestPriceText, "----")) {
            String priceText = priceEditText.getText().toString().trim();
            if (TextUtils.isEmpty(priceText) || TextUtils.equals(priceText, "----")) {
                // 无价格时使用最新价
                setPriceText(Float.parseFloat(lastestPriceText));
            } else {
                float price = Float.parseFloat(priceText);
                float lastestPrice = Float.parseFloat(lastestPriceText);
                if (price != lastestPrice) {
                    // Truncation toward zero moves the price toward the last price. With last
                    // 100.0 and step 0.5: 101.3 gives 1.3/0.5 = 2.6, which truncates to 2 and
                    // yields 101.0; 98.8 gives -2.4, which truncates to -2 and yields 99.0.
                    price = ((int) ((price - lastestPrice) / priceStep) * priceStep) + lastestPrice;
                }
                setPriceText(price);
            }
        }
    }

    private void switchToFixedPrice() {
        fixedPrice = true;
        priceTextView.setText(R.string.fixed_price);
    }

    /**
     * Keeps price in sync with the field. Because setPriceText writes this field, the handler also
     * runs after each programmatic write, so price is re-read from the formatted text. Unparsable
     * text resets the field to a formatted 0.
     */
    @OnTextChanged(R.id.et_price)
    public void onPriceTextChanged() {
        String priceText = priceEditText.getText().toString();
        if (priceText.isEmpty()) {
            price = 0;
        } else {
            try {
                price = priceFormatter.numberFormat.parse(priceText).floatValue();
                updateConfirmText();
            } catch (ParseException e) {
                price = 0;
                setPriceText(price);
            }
        }
    }

    /**
     * Any manual step fixes the price. For example, 10.0 with step 0.5 becomes 9.5. The - button
     * is disabled only when the result is exactly 0.
     */
    @OnClick(R.id.ib_price_reduce)
    public void onClickPriceReduce() {
        if (!fixedPrice) {
            switchToFixedPrice();
        }
        price -= priceStep;
        setPriceText(price);
        updateConfirmText();
        if (price == 0) {
            priceReduceButtion.setEnabled(false);
        }
    }

    @OnClick(R.id.ib_price_plus)
    public void onClickPricePlus() {
        if (!fixedPrice) {
            switchToFixedPrice();
        }
        // Stepping up re-enables the - button that stepping down to 0 disabled.
        price += priceStep;
        setPriceText(price);
        updateConfirmText();
        if (price != 0) {
            priceReduceButtion.setEnabled(true);
        }

    }

    /**
     * Runs on every change of the volume field, including setText from this class. The order
     * button is enabled only for a positive whole number, and text that is not an integer makes
     * parseInt throw.
     */
    @OnTextChanged(R.id.et_volume)
    public void oVolumeTextChanged() {
        String volumeText = mVolumeEditText.getText().toString().trim();
        if (TextUtils.isEmpty(volumeText)) {
            orderingButton.setEnabled(false);
        } else {
            int volume = Integer.parseInt(volumeText);
            // Keeps the cursor after the last digit after each change.
            mVolumeEditText.setSelection(mVolumeEditText.getText().toString().length());
            if (volume > 0) {
                orderingButton.setEnabled(true);
            } else {
                orderingButton.setEnabled(false);
            }
        }

    }

    /**
     * Steps the volume down by one but never below 0. An empty field is left alone.
     */
    @OnClick(R.id.ib_volume_reduce)
    public void onClickVolumeReduce() {
        String volumeText = mVolumeEditText.getText().toString().trim();
        if (!TextUtils.isEmpty(volumeText)) {
            int volume = Integer.parseInt(volumeText);
            if (volume > 0) {
                --volume;
                mVolumeEditText.setText(String.valueOf(volume));
                updateVolumeButtons();
                updateConfirmText();
            }
        }

    }

    /**
     * Steps the volume up by one within the current cap. Close mode needs a matching position with
     * volume below its closable volume.
     */
    @OnClick(R.id.ib_volume_plus)
    public void onClickVolumePlus() {
        String volumeText = mVolumeEditText.getText().toString().trim();
        if (!TextUtils.isEmpty(volumeText)) {
            int volume = Integer.parseInt(volumeText);
            if (openClose == 1) {// 平仓，与允许平仓手数比较
                if (selectedPosition != null
                        && volume < selectedPosition.volfcls) {
                    ++volume;
                    mVolumeEditText.setText(String.valueOf(volume));
                    updateVolumeButtons();
                    updateConfirmText();
                }
            } else {// 开仓，与资产可开仓手数比较
                // In open mode the increment is allowed when capital, market data or the
                // instrument is still unknown. Otherwise the new volume must stay below the
                // affordable lots computed as in getMaxVolume.
                if (capitalAccount == null || tape == null
                        || selectedInstrument == null
                        || volume < (int) (capitalAccount.available / (tape.lastprice * selectedInstrument.deprate *
                        selectedInstrument.volmul))) {
                    ++volume;
                    mVolumeEditText.setText(String.valueOf(volume));
                    updateVolumeButtons();
                    updateConfirmText();
                }
            }
        }

    }

    @Override
    public final void initData() {
        getComponent(TradeComponent.class).inject(this);
    }

    /**
     * Builds the event bus and the condition pager with its tabs. It installs the switch
     * listeners, sets the initial volume to 1, and subscribes the order button.
     */
    @Override
    public void setupView() {
        eventBus = new EventBus();
        // The condition pages ask for data with plain strings and answer with typed objects.
        // Requests are answered by posting the current parameters back on the same bus, and
        // answers are copied into the condition fields used when an order is built.
        eventBus.subject.subscribe(new rx.functions.Action1<Object>() {
            @Override
            public void call(Object o) {
                if (o instanceof String) {
                    switch ((String) o) {
                        case "init_time_condition":
                            eventBus.post(new OrderingParams(openClose, direction, maxVolume));
                            break;
                        case "init_price_condition":
                            eventBus.post(new PriceAndStep(price, priceStep));
                            break;
                        case "scroll":
                            scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                            break;
                    }
                } else if (o instanceof OrderingConditionTimeFragment.TimeConditionOrder) {
                    // The time page's volume and time are stored for the next time-condition
                    // order.
                    OrderingConditionTimeFragment.TimeConditionOrder timeConditionOrder =
                            (OrderingConditionTimeFragment.TimeConditionOrder) o;
                    TradeOrderingFragment.this.timeConditionVolume = timeConditionOrder.volume;
                    TradeOrderingFragment.this.timeConditionRestime = timeConditionOrder.time;
                } else if (o instanceof OrderingConditionPriceFragment.ConditionPriceOrderingInfo) {
                    OrderingConditionPriceFragment.ConditionPriceOrderingInfo priceOrderInfo =
                            (OrderingConditionPriceFragment.ConditionPriceOrderingInfo) o;
                    // The price page's condition type, trigger price, expiry type and validity
                    // time replace the defaults set on instrument change.
                    TradeOrderingFragment.this.conditionType = priceOrderInfo.conditionType;
                    TradeOrderingFragment.this.conditionPrice = priceOrderInfo.price;
                    TradeOrderingFragment.this.expiryDate = priceOrderInfo.effectiveType;
                    TradeOrderingFragment.this.conditionRestime = priceOrderInfo.time;
                }
            }
        });
        // The adapter receives the bus so each condition page can post to and listen on it.
        pagerAdapter = new OrderingConditionViewPagerAdapter(getFragmentManager(), eventBus);
        viewpager.setAdapter(pagerAdapter);
        viewpager.setCurrentItem(0);
        tlCategory.setTabTextColors(ContextCompat.getColor(getContext(), R.color.hint),
                ContextCompat.getColor(getContext(), R.color.hint));
        tlCategory.setSelectedTabIndicatorColor(0);
        tlCategory.setTabsFromPagerAdapter(pagerAdapter);
        tlCategory.setupWithViewPager(viewpager);
        tlCategory.setEnabled(false);
        // The tab strip is the TabLayout's first child. Each tab view inside it is disabled so the
        // tabs cannot be tapped until showOrHideCondition reveals the pager.
        LinearLayout tabStrip = (LinearLayout) tlCategory.getChildAt(0);
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            tabStrip.getChildAt(i).setEnabled(false);
        }

        // Switching between open and close redraws the thumb label, refreshes the buttons and
        // either the matching position (close) or the hint (open), and resets the volume for the
        // new mode. The new parameters are then posted to the condition pages.
        switchButtonCo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // openClose must be set before updateVolumeButtons and updateSelectedPosition, which both
                // read it.
                openClose = isChecked ? 1 : 0;
                String text = isChecked ? "平仓" : "开仓";
                setThumbLabel(switchButtonCo, text, 1);
                updateVolumeButtons();
                // 平仓时需要计算可用手数
                if (isChecked) {
                    updateSelectedPosition();
                } else {
                    updateVolumeHint();
                }
                // Close mode fills in the full closable volume, 1 when that is 0, or 0 without a
                // matching position. Open mode always restarts at 1.
                if (openClose == 1) {//平仓状态
                    if (selectedPosition != null) {
                        if (selectedPosition.volfcls > 0) {
                            mVolumeEditText.setText(String.valueOf(selectedPosition.volfcls));
                        } else {
                            mVolumeEditText.setText("1");
                        }
                    } else {
                        mVolumeEditText.setText("0");
                    }
                } else {// 开仓状态
                    mVolumeEditText.setText("1");
                }

                eventBus.post(new OrderingParams(openClose, direction, maxVolume));
            }
        });

        // Switching between buy and sell redraws the thumb, returns to follow-price mode, and then
        // overrides that price with the bid for buy or the ask for sell when market data exists.
        switchButtonDir.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String text = isChecked ? "卖出" : "买入";
                direction = isChecked ? 1 : 0;
                setThumbLabel(switchButtonDir, text, 0);
                updateConfirmText();
                setPriceFixed(false);

                if (null != tape) {
                    if (direction == 0) {
                        price = tape.bid1;
                    } else {
                        price = tape.ask1;
                    }
                }
                priceEditText.setText(PriceFormatter.formatPrice(price, priceStep));

                // 平仓时需要计算可用手数
                selectedPosition = findSelectedPosition();
                // Only close mode refreshes the hint, because only there the cap depends on the
                // matching position.
                if (openClose == 1) {
                    updateSelectedPosition();
                }
                if (openClose == 1) {//平仓状态
                    if (selectedPosition != null) {
                        if (selectedPosition.volfcls > 0) {
                            mVolumeEditText.setText(String.valueOf(selectedPosition.volfcls));
                        } else {
                            mVolumeEditText.setText("1");
                        }
                    } else {
                        mVolumeEditText.setText("0");
                    }
                } else {// 开仓状态
                    mVolumeEditText.setText("1");
                }

                eventBus.post(new OrderingParams(openClose, direction, maxVolume));
            }
        });
        // The starting volume. The volume watcher and updateVolumeButtons both expect an integer
        // in this field.
        mVolumeEditText.setText("1");
        // throttleFirst lets one click through and ignores any further clicks for one second, so a
        // double tap sends a single order.
        com.jakewharton.rxbinding.view.RxView.clicks(orderingButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        // With the pager hidden a plain order is sent: the price is snapped first,
                        // the volume is checked against the cap, and the Order carries fixedPrice
                        // as price type 1 or 0.
                        if (viewpager.getVisibility() == View.GONE) {// 普通下单
                            HashMap<String, String> map = new HashMap<>();
                            map.put("TradeOrder", "SetOrder");
                            com.e.a.b_2.a(TradeOrderingFragment.this.getContext(), "setOrdering", map);
                            snapPriceToStep();
                            int maxVolume = getMaxVolume();
                            // The volume field must hold an integer here; empty text makes
                            // parseInt throw.
                            int volume = Integer.parseInt(mVolumeEditText.getText().toString().trim());
                            if (volume > maxVolume) {
                                showAlertDialog(getActivity(), "提示", "请输入合理手数", "确定");
                            } else {
                                int priceType = fixedPrice ? 1 : 0;
                                int volumeInGrid = Integer.parseInt(mVolumeEditText.getText().toString().trim());

                                Order order = new Order(selectedInstrument.iid, openClose, direction,
                                        price, priceType, volumeInGrid);
                                presenter.placeOrder(order);
                            }
                        } else {
                            // Item 0 is the price-condition page and item 1 the time-condition
                            // page; any other item sends nothing.
                            switch (viewpager.getCurrentItem()) {
                                case 0://价格条件单
                                    // The condition fields read below are those the subscriber
                                    // fills from ConditionPriceOrderingInfo. The order carries
                                    // fresh values only if that reply arrives before these lines
                                    // run.
                                    eventBus.post("getConditionPriceOrderingInfo");
                                    int maxVolume = getMaxVolume();
                                    int volume = Integer.parseInt(mVolumeEditText.getText().toString().trim());
                                    if (volume > maxVolume) {
                                        showAlertDialog(getActivity(), "提示", "请输入合理手数", "确定");
                                    } else {
                                        int priceType = fixedPrice ? 1 : 0;
                                        int volumeInGrid = Integer.parseInt(mVolumeEditText.getText().toString().trim());
                                        // A trigger price of 0 stops the order with a toast.
                                        if (conditionPrice == 0) {
                                            showToast("触发条件价格不能为0");
                                            break;
                                        }
                                        Order order = new Order(selectedInstrument.iid, openClose, direction,
                                                price, priceType, volumeInGrid);
                                        //为条件单赋值
                                        if (conditionType != -1) {
                                            // The condition is attached only when the page has
                                            // chosen a type; with conditionType -1 the order goes
                                            // out without one, but still carries expiry and
                                            // validity.
                                            order.otype = 1;
                                            order.con = conditionType;
                                            order.conprice = conditionPrice;
                                        }
                                        order.expirydate = expiryDate;
                                        order.restime = conditionRestime;
                                        presenter.placeOrder(order);
                                    }
                                    break;
                                case 1://时间条件单
                                    // As with the price page, timeConditionVolume and
                                    // timeConditionRestime are filled by the reply to this
                                    // request.
                                    eventBus.post("getConditionTimeOrderingInfo");
                                    int maxVolume2 = getMaxVolume();
                                    int volume2 = Integer.parseInt(mVolumeEditText.getText().toString().trim());
                                    if (volume2 > maxVolume2) {
                                        showAlertDialog(getActivity(), "提示", "请输入合理手数", "确定");
                                    } else {
                                        int priceType = fixedPrice ? 1 : 0;
                                        if (timeConditionVolume <= 0) {
                                            showToast("时间条件单下单数量不能小于1");
                                            break;
                                        }
                                        // The time page's volume replaces the main volume field,
                                        // although the cap check above used the main field.
                                        Order order = new Order(selectedInstrument.iid, openClose, direction,
                                                price, priceType, timeConditionVolume);
                                        order.pricetype = priceType;
                                        order.restime = timeConditionRestime;
                                        order.otype = 3;
                                        presenter.placeOrder(order);
                                    }
                                    break;
                            }


                        }
                    }

                });

    }

    /**
     * Close mode returns the matching position's closable volume, or 0 without one. Open mode
     * returns the whole lots affordable from available capital at the last price: available 10000,
     * last 2000, deprate 0.1 and volmul 10 give 10000 / (2000 * 0.1 * 10) = 5. It returns 0 until
     * capital, market data and an instrument are all known.
     */
    private int getMaxVolume() {
        int maxVolume = 0;
        if (openClose == 1) {// 平仓
            if (selectedPosition != null) {
                maxVolume = selectedPosition.volfcls;
            }
        } else {// 开仓
            if (capitalAccount != null && tape != null && selectedInstrument != null) {
                maxVolume = (int) (capitalAccount.available / (tape.lastprice * selectedInstrument.deprate *
                        selectedInstrument.volmul));
            }
        }
        return maxVolume;
    }

    /**
     * 设置价格文字（以当前最小步进格式化）
     */
    private void setPriceText(float price) {
        // Writing the field also runs onPriceTextChanged, so the price field keeps the value
        // rounded to the step format.
        priceEditText.setText(PriceFormatter.formatPrice(price, priceStep));
        updateConfirmText();
    }

    /**
     * Recomputes maxVolume for the current mode and writes the range hint. It then posts the new
     * parameters to the condition pages and refreshes the volume buttons. In open mode with a
     * positive cap it also resets the volume to 1.
     */
    private void updateVolumeHint() {
        if (openClose == 1) {// 平仓
            if (selectedPosition != null) {
                if (selectedPosition.volfcls > 0) {
                    maxVolume = selectedPosition.volfcls;
                    StringBuilder builder = new StringBuilder("请输入");
                    builder.append(1).append("-").append(maxVolume).append("手数");
                    volumeTextView.setText(builder.toString());
                } else {
                    maxVolume = 0;
                    StringBuilder builder = new StringBuilder("请输入");
                    builder.append(0).append("-").append(0).append("手数");
                    volumeTextView.setText(builder.toString());
                }
            } else {
                maxVolume = 0;
                StringBuilder builder = new StringBuilder("请输入");
                builder.append(0).append("-").append(0).append("手数");
                volumeTextView.setText(builder.toString());
            }
        } else {// 开仓
            maxVolume = getMaxVolume();
            if (maxVolume > 0) {
                StringBuilder builder = new StringBuilder("请输入");
                builder.append(1).append("-").append(maxVolume).append("手数");
                volumeTextView.setText(builder.toString());
                // Each open-mode refresh with a positive cap overwrites whatever volume was typed
                // with 1.
                mVolumeEditText.setText("1");
            } else {
                StringBuilder builder = new StringBuilder("请输入");
                builder.append(0).append("-").append(0);
                volumeTextView.setText(builder.toString());
            }
        }
        eventBus.post(new OrderingParams(openClose, direction, maxVolume));
        updateVolumeButtons();
    }

    /**
     * 下单确认按钮的文字
     */
    private void updateConfirmText() {
        // Fills the ordering_info format with price, direction, instrument, open/close text and
        // volume in that order. The price and volume parts are coloured red and the instrument
        // grey.
        String format = getResources().getString(R.string.ordering_info);
        String dirText = direction == 0 ? "买" : "卖";
        String instrument = "";
        if (instrumentsSpinner != null && instrumentsSpinner.getSelectedItem() != null) {
            instrument = instrumentsSpinner.getSelectedItem().toString();
        }
        String coText = openClose == 0 ? "开仓" : "平仓";
        String sz = mVolumeEditText.getText().toString();
        String price = priceEditText.getText().toString().trim();

        String result = String.format(format, price, dirText, instrument, coText, sz);

        SpannableString styledResults = new SpannableString(result);
        //字体颜色
        String priceTest = String.valueOf(price);
        // The price is located at its first occurrence in the result, and each later search starts
        // after the previous match. This colours the right piece as long as the format places
        // price, instrument and volume in that order.
        int indexPrice = result.indexOf(priceTest);
        int endIndexPrice = indexPrice + priceTest.length();
        styledResults.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_color)),
                indexPrice, endIndexPrice, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Starting the search after the price keeps a price that happens to contain the same
        // digits from being matched.
        int indexInstrument = result.indexOf(instrument, endIndexPrice);
        int endIndexInstrument = indexInstrument + instrument.length();
        styledResults.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.hint)),
                indexInstrument, endIndexInstrument, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int indexSz = result.indexOf(sz, endIndexInstrument);
        int endIndexSz = indexSz + sz.length();
        styledResults.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red_color)),
                indexSz, endIndexSz, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置文本
        confirmTextView.setText(styledResults);
    }

    @Override
    public final void loadData() {
        // Reads the launch parameters: rid is required and its absence closes the screen. iid
        // picks the initial instrument, ordering_type -1 marks a close order, and dir is read only
        // for such an order. These fields are set before the presenter loads anything, because
        // setTradeInstruments reads them.
        Intent intent = getActivity().getIntent();
        long accountId = intent.getLongExtra("rid", -1);
        if (accountId == -1) {
            getActivity().finish();
        } else {
            this.initialInstrumentId = intent.getStringExtra("iid");
            this.orderingType = intent.getIntExtra("ordering_type", 0);
            if (orderingType == -1) { // 平仓单
                this.direction = intent.getIntExtra("dir", 0);
            }
            priceFormatter = PriceFormatter.getInstance();
            presenter.accountId = accountId;
            // Starts the loads whose results arrive through setTradeInstruments, setCapitalAccount
            // and setPostions.
            presenter.loadInstrumentsAndCapital();
            presenter.refreshPositions();
        }
    }

    /**
     * Parameters sent to the condition pages. volume holds the cap passed as maxVolume, not the
     * volume typed by the user.
     */
    final class OrderingParams {
        public int openClose, direction, volume;

        public OrderingParams(int openClose, int direction, int maxVolume) {
            this.openClose = openClose;
            this.direction = direction;
            this.volume = maxVolume;
        }
    }

    /**
     * Price and step sent to the condition pages, so their trigger price can start from the
     * current price and use the same increment.
     */
    final class PriceAndStep {
        public float price, step;

        public PriceAndStep(float price, float step) {
            this.price = price;
            this.step = step;
        }
    }

    // 自定义开关
    private void setThumbLabel(SwitchButton mSwitch, String text, int size) {
        // Draws the thumb from the button_switch layout: with size 0 the background is red for the
        // buy label and green otherwise, and with size 1 it is black. The padded label is rendered
        // at half the screen width into a bitmap that becomes the thumb drawable.
        View view_switch = LayoutInflater.from(this.getContext()).inflate(R.layout.button_switch, null);
        RelativeLayout switchButton = (RelativeLayout) view_switch.findViewById(R.id.switch_button);
        switch (size) {
            case 0:
                if (TextUtils.equals(text, "买入")) {
                    switchButton.setBackgroundResource(R.drawable.button_switch_red);
                } else {
                    switchButton.setBackgroundResource(R.drawable.button_switch_green);
                }
                break;
            case 1:
                switchButton.setBackgroundResource(R.drawable.button_switch_black);
                break;
        }

        TextView textView = (TextView) view_switch.findViewById(R.id.text);

        // The label is padded with leading spaces so it sits centred in the half-width thumb. The
        // cast applies to spaceWidth before doubling. For example, 1080 px wide, 96 px buy text
        // and 9.6 px spaces give (540 - 96) / 18 = 24 spaces.
        int distance = screenWidth / 2 - (int) buyTextWidth;

        int number = distance / ((int) spaceWidth * 2);
        StringBuilder s = new StringBuilder("");
        for (int j = 0; j < number; j++) {
            s.append(" ");
        }
        String newText = s + text;
        textView.setText(newText);
        textView.setTextSize(16);
        textView.setGravity(Gravity.CENTER);
        Bitmap bitmap = viewToBitmap(view_switch, screenWidth / 2);
        BitmapDrawable tb = new BitmapDrawable(bitmap);
        mSwitch.setThumbDrawable(tb);
    }

    /**
     * Draws the track from the button_bg layout, with the on label left and the off label right,
     * padded with spaces. The track is rendered at screen width minus 32dp, matching two
     * half-width thumb positions minus margins.
     */
    private void setBackLabels(SwitchButton button, String onText, String offText) {
        View view_bg = LayoutInflater.from(this.getContext()).inflate(R.layout.button_bg, null);

        TextView textOn = (TextView) view_bg.findViewById(R.id.text1);
        textOn.setTextSize(16);
        textOn.setGravity(Gravity.CENTER);
        // For example, at 1080 px and density 3 (32dp = 96 px) with 96 px buy text and 9.6 px
        // spaces: (984 / 2 - 96) / 18 = 22, so the on label gets 21 leading spaces and the off
        // label 40.
        int distance = (screenWidth - dpToPx(getContext(), 32)) / 2 - (int) buyTextWidth;
        int number = distance / ((int) spaceWidth * 2);
        StringBuilder s = new StringBuilder("");
        for (int j = 0; j < number - 1; j++) {
            s.append(" ");
        }
        String newTextOn = s + onText;

        textOn.setText(newTextOn);

        TextView textOff = (TextView) view_bg.findViewById(R.id.text2);
        textOff.setTextSize(16);
        textOff.setGravity(Gravity.CENTER);
        StringBuilder s2 = new StringBuilder("");
        for (int j = 0; j < number * 2 - 4; j++) {
            s2.append(" ");
        }
        String newTextOff = s2 + offText;

        textOff.setText(newTextOff);

        int width = screenWidth - dpToPx(getContext(), 32);

        Bitmap bitmap = viewToBitmap(view_bg, width);
        BitmapDrawable tb = new BitmapDrawable(bitmap);

        button.setBackDrawable(tb);
    }

    private void sizeSwitch(SwitchButton button) {
        // The thumb takes half the screen width and a 40dp height, matching the width the thumb
        // bitmap is drawn at.
        int width = screenWidth / 2;
        int height = dpToPx(getContext(), 40);

        button.setThumbSize(width, height);

    }

    private static Bitmap viewToBitmap(View view, int width) {
        // The view has no parent, so it is measured unconstrained and then laid out at the
        // requested width with its measured height before being drawn.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, width, view.getMeasuredHeight());

        view.buildDrawingCache();
        // Returns the view's own drawing cache, built at the laid-out size.
        Bitmap bitmap = view.getDrawingCache();
        return bitmap;
    }

    private float measureTextWidth(String text) {
        TextPaint paint = new TextPaint();

        // 16 is multiplied by scaledDensity because TextView.setTextSize(16) uses sp, so the
        // widths measured here match the labels drawn on the switches.
        float textSize = 16;
        float scaledDensity = getResources().getDisplayMetrics().scaledDensity;

        paint.setTextSize(textSize * scaledDensity);
        return paint.measureText(text);
    }

    private static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds positive results to the nearest pixel. For example,
        // 40dp at density 2.625 is 105.0, plus 0.5 gives 105.5, which truncates to 105.
        return (int) (context.getResources().getDisplayMetrics().density * dp + 0.5F);
    }
}

/*
 * Shows one trading instrument at a time from an account's instrument list: a tape with price and
 * day change, a chart pager whose tabs pick chart cycles, per-instrument statistics and the
 * positions held in that instrument. A presenter feeds the view through the setter methods, and
 * the fragment keeps the full instrument and position lists and the selected indices.
 * selectInstrument is the one path that moves the tape, position list, chart pager and market
 * subscription to another instrument. setupView creates the adapters those setters write to, and
 * loadData restores the saved indices before asking the presenter to load the list.
 */
package com.zlw.tradeking.market.view;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnPageChange;

import com.zlw.tradeking.R;
import com.zlw.tradeking.common.util.PriceFormatter;
import com.zlw.tradeking.component.TradeComponent;
import com.zlw.tradeking.base.LoadDataMvpFragment;
import com.zlw.tradeking.base.widget.FullyLinearLayoutManager;
import com.zlw.tradeking.base.widget.HorizontalDividerItemDecoration;
import com.zlw.tradeking.base.widget.VerticalDividerItemDecoration;
import com.zlw.tradeking.domain.trade.InstrumentInfo;
import com.zlw.tradeking.domain.trade.Position;
import com.zlw.tradeking.domain.trade.PositionSummary;
import com.zlw.tradeking.domain.trade.ReturnCodeResult;
import com.zlw.tradeking.domain.trade.TapeData;
import com.zlw.tradeking.market.presenter.MarketInstrumentPresenter;
import com.zlw.tradeking.market.view.adapter.PortraitMarketPagerAdapter;
import com.zlw.tradeking.market.view.adapter.TradeInstrumentsRecycleViewAdapter;
import com.zlw.tradeking.trade.view.AddInstrumentActivity;
import com.zlw.tradeking.trade.view.TradeInstrumentMarketActivity;
import com.zlw.tradeking.trade.view.TradeRoomActivity;
import com.zlw.tradeking.trade.view.adapter.MarketPositionRecyclerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @describe 行情
 */
public class TradeMarketFragment extends LoadDataMvpFragment<MarketInstrumentPresenter> implements
        TradeMarketView {

    @Bind(R.id.trade_instrument_tape)
    RelativeLayout mInstrumentTapeView;

    @Bind(R.id.tv_instrument_id)
    TextView mIidTextView;

    @Bind(R.id.tv_instrument_name)
    TextView mInstrumentNameTextView;

    @Bind(R.id.iv_instrument_change)
    ImageView mInstrumentChangeImageView;

    @Bind(R.id.tv_instrument_price)
    TextView mInstrumentPriceTextView;

    @Bind(R.id.tv_instrument_daychange)
    TextView mInstrumentDaychangeTextView;

    @Bind(R.id.tv_instrument_daychangerate)
    TextView mInstrumentDaychangerateTextView;

    @Bind(R.id.gv_trade_instruments)
    RecyclerView mTradeInstrumentsGridView;

    /**
     * Created in setupView. Every change to the instrument list or to the highlighted cell goes
     * through it, so it has to exist before the presenter delivers data.
     */
    TradeInstrumentsRecycleViewAdapter instrumentsAdapter;
    @Bind(R.id.tl_market_charts)
    TabLayout marketChartsTabLayout;
    /**
     * Holds the chart pages; selectInstrument hands it the current instrument and the cycle menu
     * and setPosition hand it the chosen cycle.
     */
    PortraitMarketPagerAdapter marketPagerAdapter;
    @Bind(R.id.vp_market_charts)
    ViewPager tradeInstrumentMarketViewPager;
    @Bind(R.id.ib_pop_trade_instrument)
    ImageButton popTradeInstrumentsButton;

    @Bind(R.id.ll_instrument_statistics)
    LinearLayout instrumentStatisticsView;

    /**
     * Shows only the positions in the selected instrument, filtered out of the positions field by
     * setPositionsForInstrument.
     */
    private MarketPositionRecyclerAdapter positionsAdapter;
    @Bind(R.id.no_scroll_rv_trade_position)
    RecyclerView positionRecycleView;
    /**
     * Replaced as a whole by setTradeInstruments; selectedInstrumentIndex and the grid adapter's
     * highlight both index into this list.
     */
    List<InstrumentInfo> instruments;// 合约列表
    /**
     * All positions of the account across instruments, kept so the visible list can be filtered
     * again whenever the selected instrument changes.
     */
    private List<Position> positions;
    /**
     * Only onComplete flips this, which keeps the grid's visibility and the arrow icon in step
     * with it.
     */
    private volatile boolean isInstrumentGridShown = false;
    private PriceFormatter tradeFormatter;// 格式化合约价格

    @Bind(R.id.sv_trade_market)
    ScrollView tradeMarketScrollView;
    /**
     * Cycle handed to the full-screen chart when the pager is clicked; written by setPosition, the
     * cycle menu, the last tab's click handler and onClickViewPager.
     */
    int klineCycle;// K线周期
    /**
     * -1 means no instrument is selected, which setTapeData and setTradePositions check before
     * indexing the list.
     */
    volatile int selectedInstrumentIndex = -1;// 当前合约索引
    /**
     * Page index of the chart pager, reapplied on every instrument switch so the same chart stays
     * open.
     */
    private volatile int selectedChartIndex = 0;// 当前K线图
    /**
     * Copied from the selected instrument and passed to PriceFormatter.formatPrice with each tape
     * price.
     */
    private volatile float instrumentStep;// 合约价格精度

    @Bind(R.id.tv_longtimes)
    TextView longtimesTextView;

    @Bind(R.id.tv_shortimes)
    TextView shorttimesTextView;

    @Bind(R.id.tv_wintimes)
    TextView wintimesTextView;

    @Bind(R.id.tv_losstimes)
    TextView losstimesTextView;

    @Bind(R.id.tv_winrate)
    TextView winrateTextView;

    @Bind(R.id.tv_floatprofit)
    TextView floatProfitTextView;

    @Bind(R.id.tv_offsetprofit)
    TextView offSetProfitTextView;

    @Bind(R.id.tv_more)
    View moreView;

    /**
     * Once setupView's tab loop has run, this refers to the text view inside the last tab, which
     * is where setPosition and the cycle menu write the chosen cycle's title.
     */
    TextView customTabTextView;
    /**
     * Cycle menu anchored on moreView, opened by a click on the last tab.
     */
    ListPopupWindow popupWindow;

    /**
     * 创建行情Fragment
     *
     * @param rid 资金账户 id
     * @return fragment
     */
    public static TradeMarketFragment newInstance(long rid, long uid) {
        // Packs the account id and the user id into the arguments, together with a starting
        // instrument index of -1 and a chart index of 0, which loadData reads back into the
        // fields. In setupView a uid of -1 marks the account as the user's own.
        TradeMarketFragment tradeMarketFragment = new TradeMarketFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("rid", rid);
        bundle.putLong("uid", uid);
        bundle.putInt("selected_instrument_index", -1);
        bundle.putInt("selected_chart_index", 0);
        tradeMarketFragment.setArguments(bundle);
        return tradeMarketFragment;
    }

    @Override
    protected final int getLayoutId() {
        // Layout whose views the binder attaches to this fragment's fields.
        return R.layout.fragment_trade_market;
    }

    /*
    * 设定合约列表
    */
    @Override
    public void setTradeInstruments(List<InstrumentInfo> instruments, InstrumentInfo selectedInstrument) {
        // Size of the previous list, taken before the field is replaced, so that a growth of
        // exactly one can be detected below.
        int instrumentSize = this.instruments != null ? this.instruments.size() : 0;
        this.instruments = instruments;
        // The grid gets the new list even when it is empty or null; the selection only changes
        // when the list has entries.
        instrumentsAdapter.setData(instruments);
        if (instruments != null && !instruments.isEmpty()) {
            int size = instruments.size();
            int selectedInstIndex = 0;
            // Searched in the new list; a previously selected instrument that is no longer there
            // gives -1, and index 0 is selected instead.
            int selectedIndex = indexOfInstrument(selectedInstrument);
            if (selectedIndex != -1) {
                // Example: the old list held 3 instruments and the new one holds 4, so index 3,
                // the last entry, is selected whatever position the previous selection had.
                if (selectedIndex > size - 1 || size == instrumentSize + 1) {
                    selectedIndex = size - 1;
                }
                selectedInstIndex = selectedIndex;
            }
            selectInstrument(selectedInstIndex);
        }
    }

    /*
    * 选择合约
    */
    private void selectInstrument(int index) {
        // The index is stored before anything else, so tape data handled from here on is matched
        // against the new instrument; an index outside instruments makes the get below throw.
        selectedInstrumentIndex = index;
        instrumentsAdapter.setSeclection(index);
        InstrumentInfo instrument = instruments.get(index);
        String iid = instrument.iid;
        mIidTextView.setText(iid);
        mInstrumentNameTextView.setText(instrument.iname);
        instrumentStep = instrument.step;
        // Filters the stored positions again for the new instrument, without a new request.
        setPositionsForInstrument(instrument.iid);
        marketPagerAdapter.setTradeInstrument(instrument);
        // Reopens the chart page that was showing, since the adapter has just been given a new
        // instrument.
        tradeInstrumentMarketViewPager.setCurrentItem(selectedChartIndex);
        // The subscription comes last, after the selection, views and chart adapter reflect the
        // new instrument.
        presenter.subscribeForMarketInstrument(instrument);
    }

    /*
    * 设定持仓列表
    */
    private void setPositionsForInstrument(String selectedIid) {
        // A new list is always passed, so with no stored positions or no match the adapter is
        // given an empty list and shows nothing.
        List<Position> positionList = new ArrayList<>();
        if (null != positions && !positions.isEmpty()) {
            for (Position position : positions) {
                if (selectedIid.equals(position.iid)) {
                    positionList.add(position);
                }
            }
        }
        positionsAdapter.setData(positionList);
    }

    /*
    * 设定当前选中合约
    */
    @Override
    public void setCurrentTradeInstrument(InstrumentInfo instrument) {
        if (instruments == null || instrument == null) {
            return;
        }
        // An instrument that is not in the list, or is already selected, changes nothing.
        int index = indexOfInstrument(instrument);
        if (index != -1 && index != selectedInstrumentIndex) {
            // With the grid view field null the views are not bound, so only the index is recorded
            // and no view is touched.
            if (mTradeInstrumentsGridView != null) {
                selectInstrument(index);
            } else {
                selectedInstrumentIndex = index;
            }
        }
    }

    /**
     * Linear search by iid that returns the first match; gives -1 for a null instrument, a null or
     * empty list, or no match.
     */
    private int indexOfInstrument(InstrumentInfo instrument) {
        if (instrument != null && instruments != null && !instruments.isEmpty()) {
            String iid = instrument.iid;
            int size = instruments.size();
            for (int i = 0; i < size; ++i) {
                if (iid.equals(instruments.get(i).iid)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Handles the presenter's reply to a delete started from the long-click dialog, where position
     * is the deleted entry's index. On success the grid is redrawn from the instruments field and
     * the selected index is kept on the same instrument; code 26 and any other code only show a
     * message.
     */
    @Override
    public void setRemovedInstrumentResult(int position, ReturnCodeResult result) {
        if (result != null) {
            switch (result.returncode) {
                case 0: // 默认返回值 成功
                    // 删除成功之后刷新列表
                    showToast(getString(R.string.message_delete_instrument_success));
                    instrumentsAdapter.setData(instruments);
                    // 如果删除的是当前选中合约，则选中前一个
                    if (selectedInstrumentIndex == position) {
                        if (instruments.isEmpty()) {
                            selectedInstrumentIndex = -1;
                        } else if (position > 0) {
                            selectInstrument(position - 1);
                        } else {
                            selectInstrument(0);
                        }
                        // Returns early because selectInstrument has already moved the grid
                        // highlight.
                        return;
                    } else if (selectedInstrumentIndex > position) {
                        selectedInstrumentIndex--;
                    }
                    break;
                case 26: // 26合约下有持仓
                    showToast(getString(R.string.message_instrument_has_position));
                    break;
                default:
                    showToast(getContext().getString(R.string.message_delete_intrument_fail));
                    break;
            }
        }
        // The long click moved the highlight to the pressed entry; this moves it back to the
        // selected instrument, both after a failure and after another entry was deleted.
        if (selectedInstrumentIndex != position) {
            instrumentsAdapter.setSeclection(selectedInstrumentIndex);
        }
    }

    /*
    * 设定tape
    */
    @Override
    public void setTapeData(TapeData tapeData) {
        // Once the last instrument is deleted the index is -1, and a late tick is dropped.
        if (selectedInstrumentIndex < 0) {
            return;
        }
        // Ticks for any instrument other than the selected one are ignored, so a tick arriving
        // after a switch does not overwrite the new instrument's tape.
        InstrumentInfo instrument = instruments.get(selectedInstrumentIndex);
        if (tapeData != null && tapeData.instrumentid.equals(instrument.iid)) {

            mInstrumentPriceTextView.setText(PriceFormatter.formatPrice(tapeData.lastprice, instrumentStep));

           float  daychange= tapeData.daychange;
            // Zero and negative changes share the same text color and the unselected arrow icon;
            // only the tape background differs between them.
            if (daychange == 0) {// 涨跌值等于0，文字颜色为绿色
                mInstrumentDaychangerateTextView.setText(tapeData.daychangerate + "");
                mInstrumentDaychangerateTextView.setTextColor(Color.rgb(0x1f,0xa6,0x00));
                mInstrumentDaychangeTextView.setText(PriceFormatter.formatPrice(tapeData.daychange, instrumentStep));
                mInstrumentDaychangeTextView.setTextColor(Color.rgb(0x1f,0xa6,0x00));
                mInstrumentTapeView.setBackgroundResource(R.color.trade_top_code);
                mInstrumentChangeImageView.setSelected(false);
            }else if (daychange < 0) {
                mInstrumentDaychangerateTextView.setText(tapeData.daychangerate + "");
                mInstrumentDaychangerateTextView.setTextColor(Color.rgb(0x1f,0xa6,0x00));
                mInstrumentDaychangeTextView.setText(PriceFormatter.formatPrice(tapeData.daychange, instrumentStep));
                mInstrumentDaychangeTextView.setTextColor(Color.rgb(0x1f,0xa6,0x00));
                mInstrumentTapeView.setBackgroundResource(R.color.green_color);
                mInstrumentChangeImageView.setSelected(false);
            } else {
                mInstrumentDaychangerateTextView.setText("+" + tapeData.daychangerate);
                mInstrumentDaychangerateTextView.setTextColor(Color.rgb(0xff,0x51,0x51));
                mInstrumentDaychangeTextView.setText("+" + tapeData.daychange);
                mInstrumentDaychangeTextView.setTextColor(Color.rgb(0xff,0x51,0x51));
                mInstrumentTapeView.setBackgroundResource(R.color.red_color);
                mInstrumentChangeImageView.setSelected(true);
            }
        }
    }

    /*
   *  设置合约统计
   */
    @Override
    public void setTradeInstrumentStatistics(PositionSummary statistics) {
        // Counts are shown as plain integers and winrate as it arrives; the two profit values go
        // through the shared PriceFormatter.
        longtimesTextView.setText(String.valueOf(statistics.longtimes));
        shorttimesTextView.setText(String.valueOf(statistics.shorttimes));
        wintimesTextView.setText(String.valueOf(statistics.wintimes));
        losstimesTextView.setText(String.valueOf(statistics.losstimes));
        winrateTextView.setText(statistics.winrate);
        floatProfitTextView.setText(PriceFormatter.getInstance().formatValue(statistics.floatprofit));
        offSetProfitTextView.setText(PriceFormatter.getInstance().formatValue(statistics.offsetprofit));
        // The selected state marks only profit above zero; zero and losses stay unselected.
        offSetProfitTextView.setSelected(statistics.offsetprofit > 0);
        floatProfitTextView.setSelected(statistics.floatprofit > 0);
    }

    /*
    *  设定持仓列表
    */
    @Override
    public void setTradePositions(List<Position> positions, HashMap<String, Object> priceSteps) {
        // The full list is stored first so that a later instrument switch can filter it without
        // another request.
        this.positions = positions;
        if (positionsAdapter != null) {
            // Price steps reach the adapter only once setupView has created it.
            positionsAdapter.setPriceStep(priceSteps);
        }
        // Filters straight away only when an instrument is selected; otherwise the next
        // selectInstrument does it.
        if (instruments != null && !instruments.isEmpty() && selectedInstrumentIndex != -1) {
            setPositionsForInstrument(instruments.get(selectedInstrumentIndex).iid);
        }
    }

    /*
    * 设定K线周期
    */
    @Override
    public void setPosition(int position) {
        // Maps a cycle choice to a tab and a pager page. Choices 0, 2, 4 and 7 select tabs 0, 2, 3
        // and 4 with fixed cycle values. Choices 1, 3, 5 and 6 all use tab 5 with entries 0 to 3
        // of the cycle and title arrays, and also push the cycle into the pager adapter and the
        // title onto the custom tab. Example: choice 3 selects tab 5, takes klineCycles[1] and
        // shows klinesTitle[1]. Any other value changes nothing.
        int[] klineCycles = getResources().getIntArray(R.array.trade_market_kline_portrait);
        String[] klinesTitle = getResources().getStringArray(R.array.trade_market_kline);
        switch (position) {
            case 0:
                klineCycle = 0;
                marketChartsTabLayout.getTabAt(0).select();
                tradeInstrumentMarketViewPager.setCurrentItem(0);
                break;
            case 1:
                marketChartsTabLayout.getTabAt(5).select();
                klineCycle = klineCycles[0];
                tradeInstrumentMarketViewPager.setCurrentItem(5);
                customTabTextView.setText(klinesTitle[0]);
                marketPagerAdapter.setKlineCycle(klineCycle);
                break;
            case 2:
                klineCycle = 180;
                marketChartsTabLayout.getTabAt(2).select();
                tradeInstrumentMarketViewPager.setCurrentItem(2);
                break;
            case 3:
                marketChartsTabLayout.getTabAt(5).select();
                klineCycle = klineCycles[1];
                customTabTextView.setText(klinesTitle[1]);
                tradeInstrumentMarketViewPager.setCurrentItem(5);
                marketPagerAdapter.setKlineCycle(klineCycle);
                break;
            case 4:
                klineCycle = 600;
                marketChartsTabLayout.getTabAt(3).select();
                tradeInstrumentMarketViewPager.setCurrentItem(3);
                break;
            case 5:
                marketChartsTabLayout.getTabAt(5).select();
                klineCycle = klineCycles[2];
                customTabTextView.setText(klinesTitle[2]);
                tradeInstrumentMarketViewPager.setCurrentItem(5);
                marketPagerAdapter.setKlineCycle(klineCycle);
                break;
            case 6:
                marketChartsTabLayout.getTabAt(5).select();
                klineCycle = klineCycles[3];
                customTabTextView.setText(klinesTitle[3]);
                tradeInstrumentMarketViewPager.setCurrentItem(5);
                marketPagerAdapter.setKlineCycle(klineCycle);
                break;
            case 7:
                klineCycle = 24 * 3600;
                marketChartsTabLayout.getTabAt(4).select();
                tradeInstrumentMarketViewPager.setCurrentItem(4);
                break;
        }
    }

    /*
    * 交易合约事件
    */
    @OnClick(R.id.ib_pop_trade_instrument)
    public void onClickPopTradeInstruments() {
        // Toggles the instrument grid open or closed.
        onComplete();
    }

    /*
    *   合约切换
    */
    @OnClick(R.id.ll_trade_instrument_tape)
    public void onClickInstrumentTape() {
        // Same toggle as the arrow button, so either control opens and closes the grid.
        onComplete();
    }

    /**
     * Opening shows the grid, gives it focus, plays the drop-down animation and flips the arrow
     * icon; closing only hides it, with no animation. The flag flips after the branch, so it
     * always matches the state just applied.
     */
    final void onComplete() {
        if (isInstrumentGridShown) {
            mTradeInstrumentsGridView.setVisibility(View.GONE);
            popTradeInstrumentsButton.setImageResource(R.drawable.down);
        } else {
            mTradeInstrumentsGridView.setVisibility(View.VISIBLE);
            mTradeInstrumentsGridView.requestFocus();
            Animation popDown = AnimationUtils.loadAnimation(getActivity(), R.anim.trade_market_pop_down);
            mTradeInstrumentsGridView.startAnimation(popDown);
            popTradeInstrumentsButton.setImageResource(R.drawable.up);
        }
        isInstrumentGridShown = !isInstrumentGridShown;
    }

    /*
    * ViewPager点击事件
    */
    @OnClick(R.id.vp_market_charts)
    public void onClickViewPager(View v) {
        // Chart page 1 never opens the full-screen chart, and nothing opens while the list is null
        // or empty.
        if (instruments == null || instruments.isEmpty() || selectedChartIndex == 1) {
            return;
        }
        InstrumentInfo instrument = instruments.get(selectedInstrumentIndex);
        // Pages 0, 2, 3 and 4 use fixed cycles; any other page keeps the klineCycle already chosen
        // through the cycle menu or setPosition.
        switch (selectedChartIndex) {
            case 0:
                klineCycle = 0;
                break;
            case 2:
                klineCycle = 180;
                break;
            case 3:
                klineCycle = 600;
                break;
            case 4:
                klineCycle = 24 * 3600;
                break;
        }
        // The host is cast to TradeRoomActivity; with no attached activity the launch is skipped.
        TradeRoomActivity activity = (TradeRoomActivity) getActivity();
        if (activity != null) {
            activity.startActivity(TradeInstrumentMarketActivity.newIntent(activity,
                    presenter.instrumentId,
                    instrument.iid,
                    klineCycle));
        }
        // Collapses the grid if it was open, so it is closed when this screen shows again.
        hideInstrumentGrid();
    }

    /*
   * ViewPager滑动事件
   */
    @OnPageChange(R.id.vp_market_charts)
    public void onPageSelected(int position) {
        // Only records the page; selectInstrument and onClickViewPager read it.
        selectedChartIndex = position;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment stops being visible the grid is collapsed, so it is not left open.
        if (!isVisibleToUser) {
            hideInstrumentGrid();
        }
    }

    /**
     * 隐藏合约列表
     */
    private void hideInstrumentGrid() {
        // Goes through onComplete so the flag and the icon stay in step; does nothing while the
        // grid is already hidden.
        if (isInstrumentGridShown) {
            onComplete();
        }
    }

    /*
    * 外部依赖，如对象 注册
    */
    @Override
    protected final void initData() {
        // Asks the TradeComponent to inject this fragment's dependencies.
        getComponent(TradeComponent.class).inject(this);
    }

    /**
     * 初始化行情界面
     */
    @Override
    protected void setupView() {
        Bundle bundle = getArguments();
        long rid = bundle.getLong("rid", -1);
        // Without an account id the host activity is finished and none of the views below are set
        // up.
        if (rid == -1) {
            getActivity().finish();
            return;
        }
        /*判断是否为自己的资金账户*/
        final boolean isOwnAccount = bundle.getLong("uid", -1) == -1;
        /*持仓列表*/
        positionsAdapter = new MarketPositionRecyclerAdapter();
        // isOwnAccount is true only when no uid was passed or it is -1; it decides whether the
        // grid's add cell opens AddInstrumentActivity and whether long-click delete is offered.
        positionRecycleView.setFocusable(false);
        positionRecycleView.setLayoutManager(new FullyLinearLayoutManager(getActivity()));
        positionRecycleView.setAdapter(positionsAdapter);
        /*交易合约*/
        mTradeInstrumentsGridView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        // Four-column grid; both divider decorations take their paint from the adapter itself.
        instrumentsAdapter = new TradeInstrumentsRecycleViewAdapter();
        mTradeInstrumentsGridView.setAdapter(instrumentsAdapter);
        mTradeInstrumentsGridView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(getActivity())
                        .paintProvider(instrumentsAdapter)
                        .build());
        mTradeInstrumentsGridView.addItemDecoration(
                new VerticalDividerItemDecoration.Builder(getActivity())
                        .paintProvider(instrumentsAdapter)
                        .build());

        /*交易合约点击事件*/
        instrumentsAdapter.setOnItemClickInstrumentsListener(new TradeInstrumentsRecycleViewAdapter.InstrumentClickListener() {
            @Override
            public final void onItemClick(int position) {
                // Every tap collapses the grid first. A position inside the list selects that
                // instrument unless it is already selected; a position at or past the list size
                // counts as the add cell, which opens AddInstrumentActivity on the user's own
                // account and shows a message otherwise.
                onComplete();
                if (position < instruments.size()) {
                    if (position != selectedInstrumentIndex) {
                        selectInstrument(position);
                    }
                } else if (isOwnAccount) {
                    TradeRoomActivity activity = (TradeRoomActivity) getActivity();
                    if (activity != null) {
                        activity.startActivity(AddInstrumentActivity.createIntent(activity));
                    }
                } else {
                    showToast("不能为他人添加合约");
                }
            }
        });

        // Long-click delete is offered only on the user's own account.
        if (isOwnAccount) {
            instrumentsAdapter
                    .setOnItemLongClickInstrumentsListener(new TradeInstrumentsRecycleViewAdapter.InstrumentLongClickListener() {

                        @Override
                        public void onItemLongClick(final int position) {
                            // The add cell is ignored. The pressed entry stays highlighted while
                            // the confirm dialog is up; confirming asks the presenter to remove
                            // it, with the reply arriving in setRemovedInstrumentResult, and
                            // cancelling moves the highlight back to the selected instrument.
                            if (position < instruments.size()) {
                                instrumentsAdapter.setSeclection(position);
                                AlertDialog.Builder builder =
                                        new AlertDialog.Builder(getActivity());
                                builder.setMessage(
                                        getResources().getString(R.string.confirm_delete_contract));
                                builder.setPositiveButton(getResources().getString(R.string.ok),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public final void onClick(DialogInterface dialog, int which) {
                                                dismissDialog("delete_instrument");
                                                // position comes from the long click, so the
                                                // instrument read here is whatever sits at that
                                                // index when the user confirms.
                                                presenter.removeTradeInstrument(
                                                        instruments.get(position),
                                                        position);
                                            }
                                        }).setNegativeButton(
                                        getResources().getString(R.string.cancel),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public final void onClick(DialogInterface dialog, int which) {
                                                instrumentsAdapter.setSeclection(selectedInstrumentIndex);
                                                dismissDialog("delete_instrument");
                                            }
                                        });
                                showDialog(builder.create(), "delete_instrument");
                            }
                        }
                    });
        }
        /*K线点击事件*/
        popupWindow = new ListPopupWindow(getActivity().getApplicationContext());
        // The menu is a fifth of the display width as returned by getWidth; for a 1080-pixel-wide
        // display that is 216 pixels.
        int height = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        double width = height * 0.2;
        popupWindow.setWidth((int) width);
        ListView listView = popupWindow.getListView();
        if (listView != null) {
            listView.setDivider(getActivity().getResources().getDrawable(R.color.gridview_line));
            listView.setDividerHeight(1);
        }
        popupWindow.setBackgroundDrawable(getResources().getDrawable(
                R.drawable.menu));

        final String[] klinesTitle = getResources()
                .getStringArray(R.array.trade_market_kline);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                getActivity(), R.layout.item_news_popup,
                R.id.tv_news_popup, klinesTitle);
        popupWindow.setAdapter(adapter);
        popupWindow.setAnchorView(moreView);
        // Modal, so a touch outside closes the menu instead of reaching the views below.
        popupWindow.setModal(true);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        final int[] klineCycles = getResources().getIntArray(
                R.array.trade_market_kline_portrait);
        popupWindow
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent,
                                            View view, int position, long id) {
                        marketChartsTabLayout.getTabAt(5).select();
                        // The row position indexes both arrays directly, so the cycle and title
                        // arrays must keep the same length and order; the chosen cycle always goes
                        // to tab 5.
                        klineCycle = klineCycles[position];
                        marketPagerAdapter.setKlineCycle(klineCycles[position]);
                        customTabTextView.setText(klinesTitle[position]);
                        if (popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                    }
                });

        String[] titles = getResources().getStringArray(
                R.array.trade_market_titles_portrait);
        int[] klineCycles2 = getResources().getIntArray(R.array.kline_cycles_portrait);
        // The pager adapter gets the account id and its own title and cycle arrays; the same
        // titles array is read again for each tab's label below.
        marketPagerAdapter = new PortraitMarketPagerAdapter(rid, getChildFragmentManager(), titles, klineCycles2);
        tradeInstrumentMarketViewPager.setAdapter(marketPagerAdapter);
        // An offscreen limit of 5 keeps up to five pages on each side alive, so switching charts
        // does not recreate them.
        tradeInstrumentMarketViewPager.setOffscreenPageLimit(5);
        tradeInstrumentMarketViewPager.setClickable(true);
        // Without auto refresh: the adapter's data changes would rebuild the tabs without their custom views.
        marketChartsTabLayout.setupWithViewPager(tradeInstrumentMarketViewPager, false);
        marketChartsTabLayout.getTabAt(marketChartsTabLayout.getTabCount() - 1).setCustomView(customTabTextView);
        // Each tab gets a newly inflated text view labelled from the portrait titles, and the
        // tab's parent view is tagged with its index so one click handler can tell the tabs apart.
        // customTabTextView is reassigned on every pass, so after the loop it holds the last tab's
        // view. The first tab starts out selected.
        for (int i = 0; i < marketChartsTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = marketChartsTabLayout.getTabAt(i);
            if (tab != null) {
                View v = LayoutInflater.from(getActivity().getApplicationContext()).inflate(R.layout.custom_tab, null);
                String[] titles2 = getResources().getStringArray(R.array.trade_market_titles_portrait);
                customTabTextView = (TextView) v.findViewById(R.id.tv_custom);
                customTabTextView.setText(titles2[i]);
                tab.setCustomView(customTabTextView);
                if (tab.getCustomView() != null) {
                    View tabView = (View) tab.getCustomView().getParent();
                    tabView.setTag(i);
                    if (i == 0) {
                        customTabTextView.setSelected(true);
                    }
                    tabView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View v) {
                            // A click on the last tab does not select it; it sets klineCycle to 60
                            // and opens the cycle menu, whose item handler then selects tab 5. Any
                            // other tab is selected, and the last tab's label goes back to 更多.
                            int position = (Integer) v.getTag();
                            TabLayout.Tab tabAt = marketChartsTabLayout.getTabAt(position);
                            if (position == marketChartsTabLayout.getTabCount() - 1) {
                                klineCycle = 60;
                                if (!popupWindow.isShowing()) {
                                    popupWindow.show();
                                }
                            } else {
                                tabAt.select();
                                customTabTextView.setText("更多");
                            }
                        }
                    });
                }
            }
        }
    }

    @Override
    protected final void loadData() {
        Bundle bundle = getArguments();
        final long rid = bundle.getLong("rid", -1);
        // Same account check as setupView, so loading never starts without an account id.
        if (rid == -1) {
            getActivity().finish();
            return;
        }
        tradeFormatter = PriceFormatter.getInstance();
        // Restores the indices from the arguments, -1 and 0 as newInstance put them, before the
        // presenter is asked to load.
        selectedInstrumentIndex =
                bundle.getInt("selected_instrument_index");
        selectedChartIndex = bundle.getInt("selected_chart_index");
        // Starts loading the instrument list for this account.
        presenter.loadInstrument(rid);
    }

}

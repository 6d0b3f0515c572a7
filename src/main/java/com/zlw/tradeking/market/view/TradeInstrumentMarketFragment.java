/*
 * Shows one trade instrument full-screen: a header with its name, id and latest quote, and a tab
 * strip over a pager of chart pages from LandscapeMarketPagerAdapter. The activity intent carries
 * a room id ("rid"), an instrument key ("iid") and a chart interval. setupView builds the pages
 * and selects the tab that matches the interval. loadData copies the id and key into the
 * presenter's use cases and starts their subscriptions. presenter is set only by the injection in
 * initData, and both loadData and onStop dereference it. setTradeInstrument and setTapeData are
 * the view callbacks that fill the header.
 */
package com.zlw.tradeking.market.view;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.zlw.tradeking.R;
import com.zlw.tradeking.component.TradeComponent;
import com.zlw.tradeking.base.LoadDataPagerFragment;
import com.zlw.tradeking.event.PageStopEvent;
import com.zlw.tradeking.event.PositionChangedEvent;
import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.trade.InstrumentInfo;
import com.zlw.tradeking.domain.trade.TapeData;
import com.zlw.tradeking.market.presenter.TradeInstrumentPresenter;
import com.zlw.tradeking.market.presenter.TradeInstrumentAction;
import com.zlw.tradeking.market.presenter.TradeInstrumentErrorAction;
import com.zlw.tradeking.market.presenter.TradeInstrumentTapeAction;
import com.zlw.tradeking.market.presenter.TradeInstrumentTapeSubscriber;
import com.zlw.tradeking.market.view.adapter.LandscapeMarketPagerAdapter;

/**
 * Commodity line diagram Fragment
 * fragment_trade_instrument_market.xml （view页面）
 */
public class TradeInstrumentMarketFragment extends LoadDataPagerFragment<TradeInstrumentPresenter>
        implements TradeInstrumentMarketView {
    /**
     * This is the tab chosen in setupView, and -1 until then. onStop compares the pager's current
     * page with it.
     */
    private int selectedTabIndex = -1;
    @Bind(R.id.tl_market_charts) TabLayout mMarketChartsTabLayout;
    @Bind(R.id.vp_market_charts) ViewPager mMarketChartsViewPager;
    @Bind(R.id.tv_instrument_name) TextView instrumentNameTextView;
    @Bind(R.id.tv_instrument_id) TextView instrumentIdTextView;
    @Bind(R.id.tv_trade_price) TextView tvPrice;// latest
    @Bind(R.id.tv_range) TextView tvRange;
    @Bind(R.id.tv_trade_open) TextView tvOpen;
    @Bind(R.id.tv_trade_close) TextView tvClose;
    @Bind(R.id.tv_trade_high) TextView tvHigh;
    @Bind(R.id.tv_trade_low) TextView tvLow;
    @Bind(R.id.layout_trade_instrument_tape) RelativeLayout layoutChange;
    @Bind(R.id.iv_trade_instrument_change) ImageView imvChange;
    /**
     * This is built in setupView only when a room id is present.
     */
    private LandscapeMarketPagerAdapter marketPagerAdapter;

    @Override protected final int getLayoutId() {
        return R.layout.fragment_trade_instrument_market;
    }

    public void setTradeInstrument(InstrumentInfo instrument) {
        // A null instrument closes the activity instead of filling the header.
        if (instrument == null) {
            getActivity().finish();
        } else {
            instrumentNameTextView.setText(instrument.iname);
            instrumentIdTextView.setText(instrument.iid);
            marketPagerAdapter.setTradeInstrument(instrument);
        }
    }

    @OnClick(R.id.ib_close) public void onClickClose() {
        // The close button behaves like the back key.
        getActivity().onBackPressed();
    }

    @Override protected final void initData() {
        // This injection supplies presenter, which loadData and onStop use.
        getComponent(TradeComponent.class).inject(this);
    }

    @Override protected void setupView() {
        final Intent intent = getActivity().getIntent();
        // -1 marks a missing room id. With no id there is nothing to chart, so the activity
        // closes.
        long id = intent.getLongExtra("rid", -1L);
        if (id == -1L) {
            getActivity().finish();
        } else {
            // A missing interval reads as 0, which matches no case below and selects tab 0.
            int interval = intent.getIntExtra("interval", 0);
            // titles and cycles are parallel resource arrays, and each title gets one tab.
            String[] titles = getResources().getStringArray(R.array.trade_market_titles_landscape);
            int[] cycles = getResources().getIntArray(R.array.kline_cycles_landscape);
            marketPagerAdapter =
                    new LandscapeMarketPagerAdapter(id, getFragmentManager(), titles, cycles);
            mMarketChartsViewPager.setAdapter(marketPagerAdapter);
            // With a limit of 7, a pager of up to eight pages keeps every chart alive while the
            // user switches tabs.
            mMarketChartsViewPager.setOffscreenPageLimit(7);
            for (int i = 0; i < titles.length; i++) {
                mMarketChartsTabLayout.addTab(mMarketChartsTabLayout.newTab().setText(titles[i]));
            }
            // Links the tab strip and the pager, so picking a tab turns the page and swiping moves
            // the tab selection.
            mMarketChartsTabLayout.setupWithViewPager(mMarketChartsViewPager);
            // map the interval in seconds to its tab; anything else selects the first tab
            int position = 0;
            // For example, an interval of 300 selects position 3, while 120 matches no case and
            // stays at 0.
            switch (interval) {
                case 60:
                    position = 1;
                    break;
                case 180:
                    position = 2;
                    break;
                case 300:
                    position = 3;
                    break;
                case 600:
                    position = 4;
                    break;
                case 900:
                    position = 5;
                    break;
                case 1800:
                    position = 6;
                    break;
                case 86400:
                    position = 7;
                    break;
            }
            // Remembered so that onStop can tell whether the user moved to another tab.
            selectedTabIndex = position;
            // getTabAt returns null for a position past the tab count, so position must stay
            // within the tabs.
            mMarketChartsTabLayout.getTabAt(position).select();
        }
    }

    @Override public void onStop() {
        super.onStop();
        // A PageStopEvent is posted on every stop, whatever tab is showing.
        presenter.eventBus.post(new PageStopEvent());
        int currPosition = mMarketChartsViewPager.getCurrentItem();
        // Modify position only when tabIndex changes
        if (selectedTabIndex != currPosition) {
            // Example: opened on tab 3 and left on tab 5, an event with position 5 is posted. Left
            // on tab 3, nothing is posted.
            PositionChangedEvent event = new PositionChangedEvent();
            event.position = currPosition;
            presenter.eventBus.post(event);
        }
    }

    @Override protected final void loadData() {
        Intent intent = getActivity().getIntent();
        // The intent is read again here instead of reusing setupView's values, so the room id is
        // checked a second time.
        long id = intent.getLongExtra("rid", -1L);
        if (id == -1L) {
            getActivity().finish();
        } else {
            String iid = intent.getStringExtra("iid");
            // A missing instrument key also closes the activity.
            if (iid == null) {
                getActivity().finish();
            } else {
                // hand the instrument to the presenter and start its subscriptions
                presenter.currentKey = iid;
                presenter.tradeInstrumentId = id;
                // roomId and reportKey must be set before buildObservable runs below.
                presenter.tradeInstrumentUseCase.roomId = presenter.tradeInstrumentId;
                presenter.tradeInstrumentUseCase.reportKey = presenter.currentKey;
                UseCase instrumentUseCase = presenter.tradeInstrumentUseCase;
                // The subscription is kept on the use case and also registered with the presenter
                // through addSubscription.
                instrumentUseCase.subscription = instrumentUseCase.buildObservable()
                        .subscribe(new TradeInstrumentAction(presenter));
                presenter.addSubscription(instrumentUseCase.subscription);
                // The loading indicator is shown after the instrument request has started.
                presenter.showLoading();
                // The quote and statistics use cases both receive the instrument key in their
                // userId field.
                presenter.quoteUseCase.userId = presenter.currentKey;
                presenter.addSubscription(presenter.quoteUseCase.execute(new TradeInstrumentTapeSubscriber(presenter)));
                presenter.statisticsUseCase.userId = presenter.currentKey;
                // The update stream is kept under collectSubscription, apart from the other
                // subscriptions.
                presenter.collectSubscription(presenter.statisticsUseCase.execute(
                        new TradeInstrumentTapeAction(presenter), new TradeInstrumentErrorAction(presenter)));
            }
        }
    }

    // real-time quotation and statistics
    @Override public void setTapeData(TapeData tapeData) {
        // Null tape data leaves the header unchanged.
        if (tapeData != null) {
            try {
                // Each number is shown by string concatenation, with no digit formatting.
                tvPrice.setText(tapeData.lastprice+"");
                tvOpen.setText(tapeData.dayopen+"");
                tvClose.setText(tapeData.preclose+"");
                tvHigh.setText(tapeData.highest+"");
                tvLow.setText(tapeData.lowest+"");

                // The sign of daychange picks the colour and the arrow state. Zero uses the code
                // colour, a negative change uses green, and a positive change uses red with "+"
                // before both values and the arrow selected. For example, daychange 1.5 with rate
                // 0.3 shows "+1.5", two tabs, then "+0.3", on red.
                if (tapeData.daychange == 0) {
                    tvRange.setText(tapeData.daychange + "\t\t" + tapeData.daychangerate);
                    layoutChange.setBackgroundResource(R.color.trade_top_code);
                    imvChange.setSelected(false);
                } else if (tapeData.daychange < 0) {
                    tvRange.setText(tapeData.daychange + "\t\t" + tapeData.daychangerate);
                    layoutChange.setBackgroundResource(R.color.green_color_trade);
                    imvChange.setSelected(false);
                } else {
                    tvRange.setText("+" + tapeData.daychange + "\t\t+"
                            + tapeData.daychangerate);
                    layoutChange.setBackgroundResource(R.color.red_color_trade);
                    imvChange.setSelected(true);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
}

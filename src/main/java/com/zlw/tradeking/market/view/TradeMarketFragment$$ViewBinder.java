/*
 * Connects a TradeMarketFragment to its layout: bind looks up each required view by resource id in
 * the source, casts it to the field's type and stores it on the fragment, then attaches listeners
 * that forward clicks and page selections to the fragment's handler methods. unbind clears those
 * same fields again. Both methods call the superclass first, so the views handled by the base
 * binder are bound, and cleared, before the ones handled here.
 */
package com.zlw.tradeking.market.view;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment$$ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class TradeMarketFragment$$ViewBinder<T extends TradeMarketFragment> extends LoadDataMvpFragment$$ViewBinder<T> {
  /**
   * Works through the views in order and stops at the first problem: findRequiredView fails when
   * an id is absent from the source, and castView fails when the found view is not of the field's
   * type. A layout change that drops or retypes one of these views therefore breaks binding here
   * rather than at first use. The last argument of each call is the description shown in that
   * failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    // One local is reused for every lookup, and each listener below is attached to whatever view
    // it holds at that moment, so a listener has to stay directly after its own lookup.
    View view;
    view = finder.findRequiredView(source, R.id.trade_instrument_tape, "field 'mInstrumentTapeView'");
    target.mInstrumentTapeView = finder.castView(view, R.id.trade_instrument_tape, "field 'mInstrumentTapeView'");
    view = finder.findRequiredView(source, R.id.tv_instrument_id, "field 'mIidTextView'");
    target.mIidTextView = finder.castView(view, R.id.tv_instrument_id, "field 'mIidTextView'");
    view = finder.findRequiredView(source, R.id.tv_instrument_name, "field 'mInstrumentNameTextView'");
    target.mInstrumentNameTextView = finder.castView(view, R.id.tv_instrument_name, "field 'mInstrumentNameTextView'");
    view = finder.findRequiredView(source, R.id.iv_instrument_change, "field 'mInstrumentChangeImageView'");
    target.mInstrumentChangeImageView = finder.castView(view, R.id.iv_instrument_change, "field 'mInstrumentChangeImageView'");
    view = finder.findRequiredView(source, R.id.tv_instrument_price, "field 'mInstrumentPriceTextView'");
    target.mInstrumentPriceTextView = finder.castView(view, R.id.tv_instrument_price, "field 'mInstrumentPriceTextView'");
    view = finder.findRequiredView(source, R.id.tv_instrument_daychange, "field 'mInstrumentDaychangeTextView'");
    target.mInstrumentDaychangeTextView = finder.castView(view, R.id.tv_instrument_daychange, "field 'mInstrumentDaychangeTextView'");
    view = finder.findRequiredView(source, R.id.tv_instrument_daychangerate, "field 'mInstrumentDaychangerateTextView'");
    target.mInstrumentDaychangerateTextView = finder.castView(view, R.id.tv_instrument_daychangerate, "field 'mInstrumentDaychangerateTextView'");
    view = finder.findRequiredView(source, R.id.gv_trade_instruments, "field 'mTradeInstrumentsGridView'");
    target.mTradeInstrumentsGridView = finder.castView(view, R.id.gv_trade_instruments, "field 'mTradeInstrumentsGridView'");
    view = finder.findRequiredView(source, R.id.tl_market_charts, "field 'marketChartsTabLayout'");
    target.marketChartsTabLayout = finder.castView(view, R.id.tl_market_charts, "field 'marketChartsTabLayout'");
    // This one view carries a field, a click handler and a page-change handler, so its description
    // names all three.
    view = finder.findRequiredView(source, R.id.vp_market_charts, "field 'tradeInstrumentMarketViewPager', method 'onClickViewPager', and method 'onPageSelected'");
    target.tradeInstrumentMarketViewPager = finder.castView(view, R.id.vp_market_charts, "field 'tradeInstrumentMarketViewPager'");
    // The debouncing listener drops further clicks until the current one has been handled, so a
    // quick double tap on the chart pager runs onClickViewPager only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickViewPager(p0);
      }
    });
    ((ViewPager) view).setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrollStateChanged(int p0) {
      }
      @Override public void onPageScrolled(int p0, float p1, int p2) {
      }
      @Override public void onPageSelected(int p0) {
        target.onPageSelected(p0);
      }
    });
    // The pop button's handler takes no view argument, unlike the pager's, so the clicked view is
    // not passed on.
    view = finder.findRequiredView(source, R.id.ib_pop_trade_instrument, "field 'popTradeInstrumentsButton' and method 'onClickPopTradeInstruments'");
    target.popTradeInstrumentsButton = finder.castView(view, R.id.ib_pop_trade_instrument, "field 'popTradeInstrumentsButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickPopTradeInstruments();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_instrument_statistics, "field 'instrumentStatisticsView'");
    target.instrumentStatisticsView = finder.castView(view, R.id.ll_instrument_statistics, "field 'instrumentStatisticsView'");
    view = finder.findRequiredView(source, R.id.no_scroll_rv_trade_position, "field 'positionRecycleView'");
    target.positionRecycleView = finder.castView(view, R.id.no_scroll_rv_trade_position, "field 'positionRecycleView'");
    view = finder.findRequiredView(source, R.id.sv_trade_market, "field 'tradeMarketScrollView'");
    target.tradeMarketScrollView = finder.castView(view, R.id.sv_trade_market, "field 'tradeMarketScrollView'");
    view = finder.findRequiredView(source, R.id.tv_longtimes, "field 'longtimesTextView'");
    target.longtimesTextView = finder.castView(view, R.id.tv_longtimes, "field 'longtimesTextView'");
    view = finder.findRequiredView(source, R.id.tv_shortimes, "field 'shorttimesTextView'");
    target.shorttimesTextView = finder.castView(view, R.id.tv_shortimes, "field 'shorttimesTextView'");
    view = finder.findRequiredView(source, R.id.tv_wintimes, "field 'wintimesTextView'");
    target.wintimesTextView = finder.castView(view, R.id.tv_wintimes, "field 'wintimesTextView'");
    view = finder.findRequiredView(source, R.id.tv_losstimes, "field 'losstimesTextView'");
    target.losstimesTextView = finder.castView(view, R.id.tv_losstimes, "field 'losstimesTextView'");
    view = finder.findRequiredView(source, R.id.tv_winrate, "field 'winrateTextView'");
    target.winrateTextView = finder.castView(view, R.id.tv_winrate, "field 'winrateTextView'");
    view = finder.findRequiredView(source, R.id.tv_floatprofit, "field 'floatProfitTextView'");
    target.floatProfitTextView = finder.castView(view, R.id.tv_floatprofit, "field 'floatProfitTextView'");
    view = finder.findRequiredView(source, R.id.tv_offsetprofit, "field 'offSetProfitTextView'");
    target.offSetProfitTextView = finder.castView(view, R.id.tv_offsetprofit, "field 'offSetProfitTextView'");
    // moreView is declared as a plain View, so it is assigned without a cast; the fragment uses it
    // as the anchor of the cycle menu.
    view = finder.findRequiredView(source, R.id.tv_more, "field 'moreView'");
    target.moreView = view;
    // The tape container is looked up only to attach a click handler; it has no field, so unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.ll_trade_instrument_tape, "method 'onClickInstrumentTape'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickInstrumentTape();
      }
    });
  }

  /**
   * Nulls each field that bind set, so the fragment keeps no view references after unbinding; the
   * listeners attached in bind are not removed here.
   */
  @Override public void unbind(T target) {
    super.unbind(target);
    target.mInstrumentTapeView = null;
    target.mIidTextView = null;
    target.mInstrumentNameTextView = null;
    target.mInstrumentChangeImageView = null;
    target.mInstrumentPriceTextView = null;
    target.mInstrumentDaychangeTextView = null;
    target.mInstrumentDaychangerateTextView = null;
    target.mTradeInstrumentsGridView = null;
    target.marketChartsTabLayout = null;
    target.tradeInstrumentMarketViewPager = null;
    target.popTradeInstrumentsButton = null;
    target.instrumentStatisticsView = null;
    target.positionRecycleView = null;
    target.tradeMarketScrollView = null;
    target.longtimesTextView = null;
    target.shorttimesTextView = null;
    target.wintimesTextView = null;
    target.losstimesTextView = null;
    target.winrateTextView = null;
    target.floatProfitTextView = null;
    target.offSetProfitTextView = null;
    target.moreView = null;
  }
}

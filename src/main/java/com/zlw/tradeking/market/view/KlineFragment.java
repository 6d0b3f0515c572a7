/*
 * Shows a candlestick chart for one instrument by writing bars and trade markers straight into the
 * chart's public fields and then asking it to redraw. newInstance stores the rid, instrument id,
 * bar interval and operate flag as arguments, and loadData reads them back and asks the injected
 * presenter to load. The presenter answers through setKlineData, setLastKline, setTradeInfos,
 * setTradeInfoList, setDigits and clearChart. lastDatetime holds the shared state: while it is -1
 * the next batch replaces the chart, and once it is set, later batches are merged in front of the
 * existing bars. When the chart reports a scroll to its end, 200 more bars are requested using
 * that cursor.
 */
package com.zlw.tradeking.market.view;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.zlw.tradeking.R;
import com.zlw.tradeking.component.TradeComponent;
import com.zlw.tradeking.base.LoadDataPagerFragment;
import com.zlw.tradeking.base.widget.chart.KLineChart;
import com.zlw.tradeking.domain.trade.KlineData;
import com.zlw.tradeking.domain.trade.TradeInfo;
import com.zlw.tradeking.market.presenter.TradeInfoPresenter;

import java.util.List;

/**
 * K线图
 */
public class KlineFragment extends LoadDataPagerFragment<TradeInfoPresenter> implements KlineView, KLineChart.OnScrollToEndListener {

    /**
     * These fields are package-private, not private, because the generated binder in the same
     * package assigns them directly.
     */
    @Bind(R.id.k_view)
    KLineChart mKLineChart;

    @Bind(R.id.rl_no_data)
    RelativeLayout noDataView;

    @Bind(R.id.tv_no_data)
    TextView noDataTextView;

    /**
     * Bar period read in loadData and copied into the chart on the first batch. loadData must
     * therefore run before the first setKlineData, or the chart gets period 0.
     */
    private long interval;
    /**
     * Holds the datetime of the first element of the latest non-empty batch, or -1 before any
     * batch and after clearChart. It decides between replacing and merging in setKlineData, and it
     * is the cursor sent with each request for more bars. It is volatile, so a read sees the
     * latest write from any thread.
     */
    private volatile long lastDatetime = -1;

    /**
     * loadData reads rid, iid and interval back from these arguments, and setupView reads
     * enable_operate.
     */
    public static KlineFragment newInstance(long rid, String insId, int interval, boolean enableOperate) {
        KlineFragment fragment = new KlineFragment();
        Bundle args = new Bundle();
        args.putLong("rid", rid);
        args.putString("iid", insId);
        args.putInt("interval", interval);
        args.putBoolean("enable_operate", enableOperate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_kline;
    }

    @Override
    protected final void initData() {
        getComponent(TradeComponent.class).inject(this);
    }

    @Override
    protected void setupView() {
        boolean enableOperate = getArguments().getBoolean("enable_operate");
        mKLineChart.setEnableOperate(enableOperate);
        mKLineChart.setOnScrollToEndListener(this);
        noDataTextView.setText(R.string.no_trade);
    }

    @Override
    protected final void loadData() {
        Bundle args = getArguments();
        long rid = args.getLong("rid", -1);
        // A missing rid reads as the default -1, and so does an explicit -1. In that case the host
        // activity is closed and no load is started.
        if (rid == -1) {
            getActivity().finish();
        } else {
            String insId = args.getString("iid");
            interval = args.getInt("interval");
            presenter.load(rid, insId, interval);
        }
    }

    @Override
    public final void onScrollToEnd() {
        presenter.loadKlines(200, lastDatetime);
    }

    @Override
    public void setKlineData(List<KlineData> list) {
        // A null or empty batch changes nothing: the chart, the visibility of the no-data view and
        // the cursor all stay as they were.
        if (list != null && list.size() > 0) {
            if (lastDatetime == -1) {
                // 首次加载，替换全部K线并滚动到最右侧
                mKLineChart.period = interval;
                if (!mKLineChart.klines.isEmpty()) {
                    mKLineChart.klines.clear();
                }
                if (list != null && !list.isEmpty()) {
                    mKLineChart.klines.addAll(list);
                    mKLineChart.timestamp = list.get(list.size() - 1).datetime;
                    mKLineChart.priceAxis.displayBars = mKLineChart.klines;
                }
                // Trade markers are rebuilt against the new bars only if trade infos have already
                // been set; otherwise setTradeInfoList builds them when they arrive.
                if (mKLineChart.tradeInfos != null && mKLineChart.tradeInfos.size() > 0) {
                    mKLineChart.priceAxis.periodMillis = interval;
                    mKLineChart.classifyTrades();
                    mKLineChart.pendingTrades = mKLineChart.getTradesToClose(mKLineChart.tradeInfos);
                    mKLineChart.priceAxis.markers = mKLineChart.pendingTrades;
                    mKLineChart.priceAxis.tradePairs = mKLineChart.getTradeInfoLine();
                }
                // The content width is the bar count times zoomLevel. Scrolling to totalWidth
                // minus visibleWidth puts the newest bar at the right edge. For example, 300 bars
                // at zoom 10 give 3000; with a visible width of 1000 the offset is 2000. With 80
                // bars the width is 800, which is at most 1000, so the offset is 0.
                mKLineChart.totalWidth = mKLineChart.klines.size() * mKLineChart.zoomLevel;
                if (mKLineChart.totalWidth <= mKLineChart.visibleWidth) {
                    mKLineChart.scrollOffset = 0;
                } else {
                    mKLineChart.scrollOffset = mKLineChart.totalWidth - mKLineChart.visibleWidth;
                }
                mKLineChart.refreshChart();
            } else {
                // 加载更多，把历史K线拼接到已有数据前面，并保持当前滚动位置
                if (mKLineChart.klines.size() > 0) {
                    // size is the bar count before any overlap removal; the scroll offset below is
                    // measured from it.
                    int size = mKLineChart.klines.size();
                    KlineData first = mKLineChart.klines.getFirst();
                    KlineData last = mKLineChart.klines.getLast();
                    KlineData newFirst = list.get(0);
                    KlineData newLast = list.get(list.size() - 1);
                    // This removes one existing bar that shares a datetime with either end of the
                    // new batch, so the overlapping bar is not stored twice. If the current first
                    // bar matches, the first bar is removed. Otherwise, if the current last bar
                    // matches, the last bar is removed.
                    if (first.datetime != newFirst.datetime && first.datetime != newLast.datetime) {
                        if (last.datetime == newFirst.datetime || last.datetime == newLast.datetime) {
                            mKLineChart.klines.removeLast();
                        }
                    } else {
                        mKLineChart.klines.removeFirst();
                    }
                    // Pushing the batch from its last element to its first with offerFirst puts it
                    // in front of the current bars in its own order.
                    if (newFirst.datetime < last.datetime) {
                        for (int i = list.size() - 1; i >= 0; i--) {
                            KlineData kline = list.get(i);
                            mKLineChart.klines.offerFirst(kline);
                        }
                        if (mKLineChart.klines.indexOf(newLast) != -1) {
                            mKLineChart.totalWidth = mKLineChart.klines.size() * mKLineChart.zoomLevel;
                            if (mKLineChart.totalWidth <= mKLineChart.visibleWidth) {
                                mKLineChart.scrollOffset = 0;
                            } else {
                                // The offset sits size plus one bar widths back from the right
                                // end. For example, 100 old bars, 200 new bars with no overlap and
                                // zoom 10 give totalWidth 3000 and offset 3000 - 10 - 1000 = 1990.
                                mKLineChart.scrollOffset = mKLineChart.totalWidth - mKLineChart.zoomLevel - mKLineChart.zoomLevel * size;
                            }
                        }
                    } else if (newLast.datetime > first.datetime) {
                        for (int i = list.size() - 1; i >= 0; i--) {
                            KlineData kline = list.get(i);
                            mKLineChart.klines.offerFirst(kline);
                        }
                        if (mKLineChart.klines.indexOf(newLast) != -1) {
                            mKLineChart.totalWidth = mKLineChart.klines.size() * mKLineChart.zoomLevel;
                            if (mKLineChart.totalWidth <= mKLineChart.visibleWidth) {
                                mKLineChart.scrollOffset = 0;
                            } else {
                                mKLineChart.scrollOffset = mKLineChart.totalWidth - mKLineChart.zoomLevel - mKLineChart.zoomLevel * size;
                            }
                        }
                    } else {
                        // Reached when the batch starts at or after the current last bar and ends
                        // at or before the current first bar. The series is then replaced by the
                        // batch.
                        mKLineChart.klines.clear();
                        mKLineChart.klines.addAll(list);
                    }
                } else {
                    mKLineChart.klines.addAll(list);
                }
                mKLineChart.priceAxis.displayBars = mKLineChart.klines;
                if (mKLineChart.scrollEndNotified) {
                    mKLineChart.scrollEndNotified = false;
                }
                // postInvalidate only schedules a redraw and may be called off the UI thread.
                mKLineChart.postInvalidate();
            }

            if (list != null && !list.isEmpty()) {
                if (mKLineChart.getVisibility() == View.GONE) {
                    noDataView.setVisibility(View.GONE);
                    mKLineChart.setVisibility(View.VISIBLE);
                }

                // The cursor becomes the batch's first datetime, which is its oldest bar when
                // batches come oldest first. The next request for more bars then starts from
                // there.
                lastDatetime = list.get(0).datetime;
            } else {
                noDataView.setVisibility(View.VISIBLE);
                mKLineChart.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void setLastKline(KlineData kline) {
        try {
            long datetime = kline.datetime;
            // timestamp holds the newest bar's datetime. A tick with that same datetime overwrites
            // the last bar; any other datetime appends a new bar and moves timestamp forward.
            if (mKLineChart.timestamp == datetime) {
                mKLineChart.klines.set(mKLineChart.klines.size() - 1, kline);
            } else {
                mKLineChart.klines.add(kline);
                mKLineChart.timestamp = kline.datetime;
                // 当前显示在最右侧时跟随新K线滚动
                if (mKLineChart.scrollOffset + mKLineChart.visibleWidth == mKLineChart.totalWidth) {
                    mKLineChart.totalWidth += mKLineChart.zoomLevel;
                    mKLineChart.scrollOffset += mKLineChart.zoomLevel;
                } else {
                    mKLineChart.totalWidth += mKLineChart.zoomLevel;
                }
            }
            mKLineChart.refreshChart();
        } catch (Exception e) {
            // Exceptions are caught here, such as a null kline or setting into an empty bar list.
            // They are printed and the update is dropped.
            e.printStackTrace();
        }
    }

    @Override
    public void setTradeInfos(List<TradeInfo> infos) {
        // Only hands the list to the chart. Unlike setTradeInfoList, it does not rebuild the
        // markers or pairs and does not request a redraw.
        mKLineChart.setTradeInfos(infos);
    }

    @Override
    public final void setTradeInfoList(List<TradeInfo> tradeInfoList) {
        mKLineChart.setTradeInfos(tradeInfoList);
        if (mKLineChart.tradeInfos != null && mKLineChart.tradeInfos.size() > 0) {
            // This runs in the same order as the first-batch branch of setKlineData: classify the
            // trades, pick the ones to close as markers, then build the trade pairs. Unlike that
            // branch, it does not set periodMillis.
            mKLineChart.classifyTrades();
            mKLineChart.pendingTrades = mKLineChart.getTradesToClose(mKLineChart.tradeInfos);
            mKLineChart.priceAxis.markers = mKLineChart.pendingTrades;
            List tradeInfoLine = mKLineChart.getTradeInfoLine();
            mKLineChart.priceAxis.tradePairs = tradeInfoLine;
        }
        mKLineChart.postInvalidate();
    }

    @Override
    public final void clearChart() {
        // With the cursor reset to -1, the next setKlineData replaces the whole series. Nothing is
        // redrawn here.
        lastDatetime = -1;
        if (!mKLineChart.klines.isEmpty()) {
            mKLineChart.klines.clear();
        }
    }

    @Override
    public void setDigits(int digits) {
        mKLineChart.setDigits(digits);
    }
}

/*
 * Shows an intraday, minute-by-minute trend chart for one instrument. loadData asks the presenter
 * for the trend by rid and instrument id. The presenter then supplies trading sessions, price
 * digits, batches of minute points and live updates. timeTrends is the fragment's own copy of the
 * series: batches are appended to it, and each live update replaces the last point, appends, or
 * fills skipped minutes. After a live update the whole list is passed back to the chart. Gap
 * filling uses tradeTimes to decide whether the previous point and the update fall in the same
 * session.
 */
package com.zlw.tradeking.market.view;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.zlw.tradeking.R;
import com.zlw.tradeking.component.TradeComponent;
import com.zlw.tradeking.base.LoadDataPagerFragment;
import com.zlw.tradeking.base.widget.chart.TimeTrendChart;
import com.zlw.tradeking.domain.trade.TimeTrendData;
import com.zlw.tradeking.domain.trade.TradeTime;
import com.zlw.tradeking.market.presenter.TimeTrendPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 分时图
 */
public class TimeTrendFragment extends LoadDataPagerFragment<TimeTrendPresenter> implements TimeTrendView {

    @Bind(R.id.view_time_date)
    TimeTrendChart mTimeTrendChart;

    @Bind(R.id.rl_no_data)
    RelativeLayout noDataView;

    @Bind(R.id.tv_no_data)
    TextView noDataTextView;

    /**
     * Session open and close pairs, in the same millisecond units as the points' datetimes. The
     * list stays empty until setTradeTime is called, and until then every session lookup returns
     * -1.
     */
    private List<TradeTime> tradeTimes = new ArrayList<>();
    /**
     * Batches are appended here, never replaced. setLatestTimeTrend needs at least one point in
     * this list; otherwise its lookup throws and the update is lost in the catch.
     */
    private List<TimeTrendData> timeTrends = new ArrayList<>();

    public static TimeTrendFragment newInstance(long rid, String insId, boolean enablePosition) {
        TimeTrendFragment fragment = new TimeTrendFragment();
        Bundle args = new Bundle();
        args.putLong("rid", rid);
        args.putString("iid", insId);
        // The flag is stored under the same enable_operate key that setupView reads back.
        args.putBoolean("enable_operate", enablePosition);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected final int getLayoutId() {
        return R.layout.fragment_time_trend;
    }

    @Override
    protected final void initData() {
        getComponent(TradeComponent.class).inject(this);
    }

    @Override
    protected void setupView() {
        boolean enableOperate = getArguments().getBoolean("enable_operate");
        mTimeTrendChart.setEnableOperate(enableOperate);
        noDataTextView.setText(R.string.no_trade);
    }

    @Override
    protected final void loadData() {
        Bundle args = getArguments();
        long rid = args.getLong("rid", -1);
        // A missing rid reads as -1, and so does an explicit -1. The activity is then closed
        // instead of loading.
        if (rid == -1) {
            getActivity().finish();
        } else {
            String insId = args.getString("iid");
            presenter.loadTrend(rid, insId);
        }
    }

    @Override
    public void setTradeTime(List<TradeTime> tradeTimes) {
        this.tradeTimes = tradeTimes;
        mTimeTrendChart.setTradeTime(tradeTimes);
    }

    @Override
    public void setDigits(int digits) {
        mTimeTrendChart.setDigits(digits);
    }

    @Override
    public void setTimeTrendData(List<TimeTrendData> list) {

        if (list != null && !list.isEmpty()) {
            timeTrends.addAll(list);
            // The chart receives only this batch here, while setLatestTimeTrend hands it the whole
            // accumulated list.
            mTimeTrendChart.setData(list);
        }
    }

    /**
     * Returns the open of the first session whose inclusive open-to-close range contains dateTime.
     * It returns -1 if no session matches or none are known, so two times that both lie outside
     * every session compare as equal.
     */
    private long findTradeSessionStart(long dateTime) {
        if (tradeTimes.size() > 0) {
            for (TradeTime tradeTime : tradeTimes) {
                long open = tradeTime.open;
                long close = tradeTime.close;
                if (dateTime >= open && dateTime <= close) {
                    return open;
                }
            }
            return -1;
        }
        return -1;
    }

    @Override
    public final void setLatestTimeTrend(TimeTrendData trendData) {
        try {
            TimeTrendData last = timeTrends.get(timeTrends.size() - 1);
            // An update with the same minute replaces the last point, and an update exactly one
            // minute (60000 ms) later is appended.
            if (trendData.datetime == last.datetime) {
                timeTrends.set(timeTrends.size() - 1, trendData);
            } else if (trendData.datetime == last.datetime + 60000) {
                timeTrends.add(trendData);
            } else {
                // 中间有缺失的分钟时，用上一条数据补齐
                long lastSessionStart = findTradeSessionStart(last.datetime);
                long nextSessionStart = findTradeSessionStart(trendData.datetime);
                if (lastSessionStart == nextSessionStart) {
                    // Skipped minutes in the same session are filled with copies of the last
                    // point's values. For example, last at t and update at t + 240000 give minute
                    // 4, so fillers are added at t + 60000, t + 120000 and t + 180000 before the
                    // update.
                    int minute = (int) ((trendData.datetime - last.datetime) / 60000);

                    if (minute > 1) {
                        for (int i = 1; i < minute; i++) {
                            TimeTrendData data = new TimeTrendData(last.preclose, last.presettlement, last.averageprice, last.close, last.openinterest, last.openinterestchg, last.pricechg, last.pricechgrate, last.datetime + (60000 * i));
                            timeTrends.add(data);
                        }
                    }
                    timeTrends.add(trendData);
                } else if (trendData.datetime == nextSessionStart) {
                    timeTrends.add(trendData);
                } else {
                    // The number of filler bars is counted from the new session's open, and their
                    // times also follow on from that open.
                    int minute = (int) ((trendData.datetime - nextSessionStart) / 60000);
                    if (minute > 0) {
                        for (int i = 0; i < minute; i++) {
                            TimeTrendData data = new TimeTrendData(last.preclose, last.presettlement, last.averageprice, last.close, last.openinterest, last.openinterestchg, last.pricechg, last.pricechgrate, nextSessionStart + (60000 * i));
                            timeTrends.add(data);
                        }
                    }
                    timeTrends.add(trendData);
                }
            }

            // The whole series is sent again after every update. Any exception, such as the one
            // from an empty series, is printed and that update is dropped.
            mTimeTrendChart.setData(timeTrends);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

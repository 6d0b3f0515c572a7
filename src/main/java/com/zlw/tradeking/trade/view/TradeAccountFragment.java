/*
 * Shows a trade room's account: available funds, a line chart of per-day values, a two-column grid
 * of statistics and a free-room marker. newInstance stores the room id in the arguments, and
 * loadData reads it and hands it to the presenter, closing the activity when it is missing. The
 * presenter pushes results back through the TradeOverviewView setters, which write into the bound
 * views and into the adapter built in setupView.
 */
package com.zlw.tradeking.trade.view;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment;
import com.zlw.tradeking.base.adapter.DrividerGridItemDecoration;
import com.zlw.tradeking.base.widget.recyclerheader.RecyclerViewHeader;
import com.zlw.tradeking.component.TradeComponent;
import com.zlw.tradeking.domain.trade.Room;
import com.zlw.tradeking.trade.model.AccountSummary;
import com.zlw.tradeking.trade.model.ChartData;
import com.zlw.tradeking.trade.model.PriceChartData;
import com.zlw.tradeking.trade.model.TradeStatistics;
import com.zlw.tradeking.trade.presenter.TradePresenter;
import com.zlw.tradeking.trade.view.adapter.TradeStatisticsRecyclerAdapter;

import java.util.List;

public class TradeAccountFragment extends LoadDataMvpFragment<TradePresenter> implements TradeOverviewView {

    @Bind(R.id.rvh_capital_account)
    RecyclerViewHeader mRecyclerViewHeaderPosition;
    @Bind(R.id.rv_trade_statistics)
    RecyclerView statisticsRecyclerView;
    @Bind(R.id.line_view_trade_account)
    LineView mLineView;
    @Bind(R.id.textview_account_available)
    TextView mTextViewAvailable;
    @Bind(R.id.iv_trade_account_free)
    ImageView mFreeImageView;
    @Bind(R.id.tv_trade_account_day)
    TextView mFreeTextView;

    /**
     * Created in setupView, so setTradeStatistics needs setupView to have run first.
     */
    private TradeStatisticsRecyclerAdapter statisticsAdapter;

    /**
     * The id is stored under the key "rid", which loadData reads back.
     */
    public static TradeAccountFragment newInstance(long rid) {
        TradeAccountFragment tradeAccountFragment = new TradeAccountFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("rid", rid);
        tradeAccountFragment.setArguments(bundle);
        return tradeAccountFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trade_account;
    }

    @Override
    public void initData() {
        TradeComponent tradeComponent = getComponent(TradeComponent.class);
        tradeComponent.inject(this);
    }

    @Override
    public void setCapitalAccount(AccountSummary accountSummary) {
        mTextViewAvailable.setText(accountSummary.available);
    }

    @Override
    public void setTradeGeneral(ChartData generalModel) {
        new StringBuilder("tradeGeneralModel: ").append(generalModel);
        // A null model or a null value list leaves both the chart and the day label unchanged.
        if (generalModel != null && generalModel.values != null) {
            mLineView.setDay(generalModel.values.size());
            List<Float> dots = generalModel.values;
            mFreeTextView.setText(getString(R.string.trade_account_day));
            // Null entries become NaN rather than zero; e.g. [1.5, null, 2.0] gives {1.5, NaN,
            // 2.0}, and setDay receives 3.
            float[] rates = new float[dots.size()];
            for (int i = 0; i < rates.length; i++) {
                Float y = dots.get(i);
                rates[i] = y != null ? y : Float.NaN;
            }
            mLineView.setRates(rates);
        }
    }

    /**
     * Does the same conversion as setTradeGeneral but leaves the day label alone. Both write to
     * the same mLineView, so it holds the data from whichever call came last.
     */
    public void setYrade(PriceChartData PriceChartData) {
        if (PriceChartData != null) {
            if (PriceChartData.values != null) {
                mLineView.setDay(PriceChartData.values.size());
                List<Float> dots = PriceChartData.values;
                float[] rates = new float[dots.size()];
                for (int i = 0; i < rates.length; i++) {
                    Float y = dots.get(i);
                    rates[i] = y != null ? y : Float.NaN;
                }
                mLineView.setRates(rates);
            }
        }
    }

    @Override
    public void setTradeStatistics(TradeStatistics tradeStatistics) {
        statisticsAdapter.setData(tradeStatistics);
    }

    @Override
    public void setTradeRoom(Room room) {
        // The image is selected only when the room's type equals 2; any other type clears it.
        mFreeImageView.setSelected(room.type == 2);
    }

    @Override
    public void setupView() {
        // Two columns per row. The header is attached after the adapter is set, and the divider is
        // added last.
        statisticsRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        statisticsAdapter = new TradeStatisticsRecyclerAdapter(getResources().getStringArray(R.array.trade_statistics_titles));
        statisticsRecyclerView.setAdapter(statisticsAdapter);
        mRecyclerViewHeaderPosition.attachTo(statisticsRecyclerView);
        statisticsRecyclerView.addItemDecoration(new DrividerGridItemDecoration(getActivity()));
    }

    @Override
    public void loadData() {
        // -1 marks a missing argument. In that case the activity is finished and the presenter
        // gets no id.
        long rid = getArguments().getLong("rid", -1);
        if (rid == -1) {
            getActivity().finish();
            return;
        }
        presenter.accountId = rid;
    }
}

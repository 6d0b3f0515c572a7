/*
 * Lists a room's trade dynamics, or shows a no-data panel when there are none. newInstance puts
 * the room and user ids into the arguments, and loadData hands them to the presenter. The
 * presenter answers through setTradeDynamics and setUserInfo, and both use the adapter that
 * setupView builds with the injected picasso.
 */
package com.zlw.tradeking.trade.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.zlw.tradeking.R;
import com.zlw.tradeking.base.LoadDataMvpFragment;
import com.zlw.tradeking.component.TradeComponent;
import com.zlw.tradeking.domain.room.model.UserInfo;
import com.zlw.tradeking.trade.model.TradeDynamic;
import com.zlw.tradeking.trade.presenter.AccountPresenter;
import com.zlw.tradeking.trade.view.adapter.TradeDynamicsRecycleAdapter;

import java.util.List;

import javax.inject.Inject;

public class TradeDynamicFragment
    extends LoadDataMvpFragment<AccountPresenter>
    implements TradeDynamicsView {

    @Inject
    com.squareup.picasso.Picasso picasso;

    @Bind(R.id.rc_trade_dynamics_list)
    RecyclerView tradeDynamicsRecyclerView;
    @Bind(R.id.rl_no_data)
    RelativeLayout noDataView;
    @Bind(R.id.tv_no_data)
    TextView noDataTextView;

    private TradeDynamicsRecycleAdapter dynamicsAdapter;

    public static TradeDynamicFragment newInstance(long rid, long uid) {
        TradeDynamicFragment tradeDynamicFragment = new TradeDynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("rid", rid);
        bundle.putLong("uid", uid);
        tradeDynamicFragment.setArguments(bundle);
        return tradeDynamicFragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_trade_dynamic;
    }

    @Override
    public void initData() {
        TradeComponent tradeComponent = getComponent(TradeComponent.class);
        tradeComponent.inject(this);
    }

    @Override
    public void setupView() {
        tradeDynamicsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // picasso must already have been injected by initData here, because the adapter takes it
        // at construction.
        dynamicsAdapter = new TradeDynamicsRecycleAdapter(getContext(), picasso);
        tradeDynamicsRecyclerView.setAdapter(dynamicsAdapter);
        noDataTextView.setText(R.string.no_trade);
    }

    @Override
    public void loadData() {
        Bundle bundle = getArguments();
        long rid = bundle.getLong("rid", -1);
        if (rid == -1) {
            getActivity().finish();
            return;
        }

        // Unlike rid, a missing uid is not checked and reaches the presenter as -1.
        long uid = bundle.getLong("uid", -1);
        presenter.accountId = rid;
        presenter.userId = uid;
        presenter.lastPrices = presenter.app.tradeDigits;
    }

    @Override
    public void setTradeDynamics(List<TradeDynamic> tradeDynamics) {
        // On null or empty input the adapter keeps its earlier items; only the visibility of the
        // two views changes.
        if (tradeDynamics == null || tradeDynamics.isEmpty()) {
            noDataView.setVisibility(View.VISIBLE);
            tradeDynamicsRecyclerView.setVisibility(View.GONE);
            return;
        }
        dynamicsAdapter.setData(tradeDynamics);
        tradeDynamicsRecyclerView.setVisibility(View.VISIBLE);
        noDataView.setVisibility(View.GONE);
    }

    @Override
    public void setUserInfo(UserInfo userInfo) {
        // Needs setupView to have created dynamicsAdapter first.
        dynamicsAdapter.setUserInfo(userInfo);
    }
}

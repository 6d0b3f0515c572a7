/*
 * Lists a user's condition orders with an empty-state panel, and lets each row submit or cancel
 * its order through the presenter. newInstance stores a request time and a user id as arguments.
 * initData injects the presenter, and setupView builds the adapter with the trigger and cancel
 * handlers. loadData closes the activity when no request time was given, and otherwise passes the
 * request time and the app's digits to the presenter. setConditionOrders uses the adapter built in
 * setupView, so it must not run before setupView.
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
import com.zlw.tradeking.domain.trade.OrderResponse2;
import com.zlw.tradeking.trade.model.ConditionOrderModel;
import com.zlw.tradeking.trade.presenter.CancelConditionOrderCallback;
import com.zlw.tradeking.trade.presenter.ConditionOrdersPresenter;
import com.zlw.tradeking.trade.presenter.SubmitConditionOrderCallback;
import com.zlw.tradeking.trade.view.adapter.ConditionOrdersRecyclerAdapter;

import java.util.List;

public class ConditionOrderFragment extends LoadDataMvpFragment<ConditionOrdersPresenter>
        implements ConditionOrderView {

    @Bind(R.id.rc_condition_orders)
    RecyclerView conditionOrdersRecyclerView;
    @Bind(R.id.rl_no_data)
    RelativeLayout noDataView;
    @Bind(R.id.tv_no_data)
    TextView noDataTextView;

    private ConditionOrdersRecyclerAdapter adapter;

    /**
     * The readers use -1 as the default, so an id of -1 cannot be told apart from a missing
     * argument.
     */
    public static ConditionOrderFragment newInstance(long requestTime, long userId) {
        ConditionOrderFragment f = new ConditionOrderFragment();
        Bundle args = new Bundle();
        args.putLong("rid", requestTime);
        args.putLong("uid", userId);
        f.setArguments(args);

        return f;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_condition_order;
    }

    @Override
    public void setConditionOrders(final List<ConditionOrderModel> data) {
        // Null and empty lists both show the no-data panel, but the adapter still receives the
        // list as given, null included.
        if (data == null || data.isEmpty()) {
            noDataView.setVisibility(View.VISIBLE);
            conditionOrdersRecyclerView.setVisibility(View.GONE);
        } else {
            conditionOrdersRecyclerView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
        }

        adapter.setData(data);
    }

    @Override
    public void setOrderingResult(OrderResponse2 response2) {
        // Only codes 0 and 99 show a message; any other code gives no feedback.
        switch (response2.returncode) {
            case 0:
                showToastResId(R.string.message_submit_success);
                break;
            case 99:
                showToastResId(R.string.message_not_in_trade_time);
                break;
        }
    }

    @Override
    public final void initData() {
        getComponent(TradeComponent.class).inject(this);
    }

    @Override
    public void setupView() {
        // With no "uid" argument this is -1, and the adapter's last argument is then true.
        final long userId = getArguments().getLong("uid", -1L);

        conditionOrdersRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ConditionOrdersRecyclerAdapter(new ConditionOrdersRecyclerAdapter.OnOrderTriggerListener() {
            @Override
            public void onTrigger(long orderId, int triggerType) {
                // The trigger handler hides loading, writes the order id and trigger type into the
                // repository's userId and userType fields, and then executes it, registering the
                // subscription with the presenter.
                ConditionOrdersPresenter ordersPresenter = presenter;
                ordersPresenter.hideLoading();
                ordersPresenter.conditionRepo.userId = orderId;
                ordersPresenter.conditionRepo.userType = triggerType;
                ordersPresenter.addSubscription(ordersPresenter.conditionRepo.execute(
                        new SubmitConditionOrderCallback(ordersPresenter)));
            }
        }, new ConditionOrdersRecyclerAdapter.OnOrderCancelListener() {
            @Override
            public void onCancel(long orderId) {
                // The cancel handler writes the order id into instrumentRepo.detailId before
                // executing, with a callback that reports back to the same presenter.
                ConditionOrdersPresenter ordersPresenter = presenter;
                ordersPresenter.hideLoading();
                ordersPresenter.instrumentRepo.detailId = orderId;
                ordersPresenter.addSubscription(ordersPresenter.instrumentRepo.execute(
                        new CancelConditionOrderCallback(ordersPresenter)));
            }
        }, userId == -1L);
        conditionOrdersRecyclerView.setAdapter(adapter);

        noDataTextView.setText(R.string.no_trade);
    }

    @Override
    public final void loadData() {
        long requestTime = getArguments().getLong("rid", -1L);

        // Without a request time the screen closes, and the return keeps the presenter from being
        // configured.
        if (requestTime == -1L) {
            getActivity().finish();
            return;
        }

        ConditionOrdersPresenter ordersPresenter = presenter;
        ordersPresenter.requestTime = requestTime;
        // The price digits come from the app, not from the "uid" argument.
        ordersPresenter.filters = ordersPresenter.app.tradeDigits;
    }
}

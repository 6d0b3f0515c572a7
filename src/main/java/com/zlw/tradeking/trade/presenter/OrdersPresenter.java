/*
 * Fills an AllOrdersView with orders and reloads them whenever the account event stream delivers a
 * map with an OrderCancelResponse or a DerivedResponse. onResume sets the error-view flag, loads,
 * then calls watchOrders; onPause calls unsubscribe. Each load writes request fields onto the
 * order use case and sorts the result with an OrderDtimeComparator built from the sorter. It then
 * maps each order to an OrderModel whose times and prices the sorter formats. filters and
 * requestTime are read on every load, so set them before resume.
 */
package com.zlw.tradeking.trade.presenter;

import com.zlw.tradeking.TradeKingApp;
import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.trade.DerivedResponse;
import com.zlw.tradeking.domain.trade.Order;
import com.zlw.tradeking.domain.trade.OrderCancelResponse;
import com.zlw.tradeking.domain.quote.usecase.GroupByClassUseCase;
import com.zlw.tradeking.domain.quote.usecase.OptionChainUseCase;
import com.zlw.tradeking.error.ErrorMessages;
import com.zlw.tradeking.trade.model.OrderModel;
import com.zlw.tradeking.trade.support.OrderDtimeComparator;
import com.zlw.tradeking.trade.support.OrderSorter;
import com.zlw.tradeking.trade.view.AllOrdersView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public final class OrdersPresenter extends ViewPresenter<AllOrdersView> {
    public HashMap<String, Object> filters;
    /**
     * Used both as the order request's expiration and as the account stream's userId.
     */
    public long requestTime;
    public final TradeKingApp app;
    private final OptionChainUseCase orderRepo;
    private final GroupByClassUseCase accountRepo;
    final OrderSorter orderSorter;

    public OrdersPresenter(TradeKingApp app, OptionChainUseCase orderRepo, GroupByClassUseCase accountRepo, OrderSorter orderSorter) {
        this.app = app;
        this.orderRepo = orderRepo;
        this.accountRepo = accountRepo;
        this.orderSorter = orderSorter;
    }

    final void loadOrders() {
        showLoading();
        orderRepo.expiration = this.requestTime;
        // Only expiration and limit are written here; offset keeps whatever value this use case
        // instance already holds.
        orderRepo.limit = 0;
        addSubscription(orderRepo.execute(new ErrorSubscriber<List<Order>>() {
            @Override
            public void onNext(List<Order> list) {
                AllOrdersView allOrdersView = OrdersPresenter.this.view;
                OrderSorter sorter = OrdersPresenter.this.orderSorter;
                List<OrderModel> models = new ArrayList<>();
                // Copied onto the sorter before sorting, because the comparator is built from that
                // sorter and formatPrice is called on it.
                sorter.filters = OrdersPresenter.this.filters;
                Collections.sort(list, new OrderDtimeComparator(sorter));
                // An empty result still reaches the view as an empty list. Null orders become null
                // models at the same position.
                if (list != null && !list.isEmpty()) {
                    for (Order order : list) {
                        OrderModel model;
                        if (order != null) {
                            model = new OrderModel();
                            model.iid = order.iid;
                            model.co = order.co;
                            model.dir = order.dir;
                            model.status = order.status;
                            model.did = order.did;
                            model.dtimeStr = sorter.formatTime(order.dtime);
                            model.oid = order.oid;
                            model.otimeStr = sorter.formatTime(order.otime);
                            // price and dprice are both formatted per instrument by the sorter;
                            // volume shows vol.
                            model.price = sorter.formatPrice(order.iid, order.price);
                            model.dprice = sorter.formatPrice(order.iid, order.dprice);
                            model.volume = String.valueOf(order.vol);
                            // Subtraction binds before string concatenation, so tvol 10 and vol 4
                            // give 6/4.
                            model.volumeProgress = order.tvol - order.vol + "/" + order.vol;
                            model.totalVolume = order.tvol;
                        } else {
                            model = null;
                        }
                        models.add(model);
                    }
                }
                allOrdersView.setAllOrders(models);
                // Cleared once data has been delivered; onResume sets it true again.
                OrdersPresenter.this.showErrorView = false;
            }
        }));
    }

    public void watchOrders() {
        accountRepo.userId = requestTime;
        addSubscription(accountRepo.execute(new Action1<Map<Class<?>, Object>>() {
            @Override
            public void call(Map<Class<?>, Object> map) {
                if (map != null) {
                    // Either a cancel or a derived response triggers a reload; other keys are
                    // ignored.
                    if (map.containsKey(OrderCancelResponse.class) || map.containsKey(DerivedResponse.class)) {
                        OrdersPresenter.this.loadOrders();
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Stream errors become a user message and trigger no reload.
                OrdersPresenter.this.showMessage(ErrorMessages.getErrorMessage(OrdersPresenter.this.view.getContext(), throwable));
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        this.showErrorView = true;
        loadOrders();
        watchOrders();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume, which adds the load and watch subscriptions again on every resume.
        unsubscribe();
    }
}

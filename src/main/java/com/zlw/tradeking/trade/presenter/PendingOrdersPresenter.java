/*
 * Fills a PendingOrderView with pending orders and reloads them whenever the account event stream
 * delivers a map containing an OrderCancelResponse. onResume sets the error-view flag, starts a
 * load, then subscribes to that stream; onPause calls unsubscribe. A load writes request fields
 * onto the order use case and sorts the result with a PendingOrderComparator built from the
 * sorter. It then maps each order to a PendingOrderModel with its ids, codes, formatted dprice and
 * tvol. filters and requestTime are read on every load, so set them before resume.
 */
package com.zlw.tradeking.trade.presenter;

import com.zlw.tradeking.TradeKingApp;
import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.trade.Order;
import com.zlw.tradeking.domain.trade.OrderCancelResponse;
import com.zlw.tradeking.domain.quote.usecase.GroupByClassUseCase;
import com.zlw.tradeking.domain.quote.usecase.ItemUseCase;
import com.zlw.tradeking.domain.quote.usecase.OptionChainUseCase;
import com.zlw.tradeking.error.ErrorMessages;
import com.zlw.tradeking.trade.model.PendingOrderModel;
import com.zlw.tradeking.trade.support.PendingOrderComparator;
import com.zlw.tradeking.trade.support.PendingOrderSorter;
import com.zlw.tradeking.trade.view.PendingOrderView;
import com.zlw.tradeking.common.util.PriceFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public final class PendingOrdersPresenter extends ViewPresenter<PendingOrderView> {
    /**
     * Values looked up by instrument id for price formatting. A non-empty result calls get on this
     * map, so it must be non-null by then.
     */
    public HashMap<String, Object> filters;
    public long requestTime;
    public final TradeKingApp app;
    private final OptionChainUseCase orderRepo;
    public final ItemUseCase pendingRepo;
    private final GroupByClassUseCase accountRepo;
    final PendingOrderSorter sorter;

    public PendingOrdersPresenter(TradeKingApp app, OptionChainUseCase orderRepo, ItemUseCase pendingRepo,
                                  GroupByClassUseCase accountRepo, PendingOrderSorter sorter) {
        this.app = app;
        this.orderRepo = orderRepo;
        this.pendingRepo = pendingRepo;
        this.accountRepo = accountRepo;
        this.sorter = sorter;
    }

    final void loadPendingOrders() {
        showLoading();
        orderRepo.expiration = this.requestTime;
        // Only expiration and limit are written; offset keeps whatever value this use case
        // instance already holds.
        orderRepo.limit = 1;
        addSubscription(orderRepo.execute(new ErrorSubscriber<List<Order>>() {
            @Override
            public void onNext(List<Order> orders) {
                PendingOrderView pendingOrderView = PendingOrdersPresenter.this.view;
                PendingOrderSorter orderSorter = PendingOrdersPresenter.this.sorter;
                final List<PendingOrderModel> list = new ArrayList<>();
                // Copied onto the sorter first, because the comparator is built from that sorter
                // and the mapping below reads the same map.
                orderSorter.filters = PendingOrdersPresenter.this.filters;
                Collections.sort(orders, new PendingOrderComparator(orderSorter));
                // An empty result still reaches the view as an empty list. Null orders become null
                // models at the same index.
                if (orders != null && !orders.isEmpty()) {
                    for (Order order : orders) {
                        PendingOrderModel model;
                        if (order != null) {
                            model = new PendingOrderModel();
                            model.iid = order.iid;
                            model.did = order.did;
                            model.co = order.co;
                            model.dir = order.dir;
                            // Price shows dprice and volume shows tvol, as in
                            // ConditionOrdersPresenter.
                            model.price = PriceFormatter.formatPrice(order.dprice, orderSorter.filters.get(order.iid));
                            model.volume = String.valueOf(order.tvol);
                        } else {
                            model = null;
                        }
                        list.add(model);
                    }
                }
                pendingOrderView.setPendingOrders(list);
                // Cleared once data has been delivered; onResume sets it true again.
                showErrorView = false;
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        this.showErrorView = true;
        loadPendingOrders();
        // Keyed by the same requestTime as the order request.
        accountRepo.userId = this.requestTime;
        addSubscription(accountRepo.execute(new Action1<Map<Class<?>, Object>>() {
            @Override
            public void call(Map<Class<?>, Object> map) {
                if (map != null) {
                    // Only a cancel response triggers a reload; other keys are ignored.
                    if (map.containsKey(OrderCancelResponse.class)) {
                        loadPendingOrders();
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                showMessage(ErrorMessages.getErrorMessage(view.getContext(), throwable));
            }
        }));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume, which adds both subscriptions again on every resume.
        unsubscribe();
    }
}

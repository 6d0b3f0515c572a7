/*
 * Fills a ConditionOrderView with condition orders and reloads them whenever the account event
 * stream delivers a map containing an OrderSubmitResponse. onResume sets the error-view flag,
 * starts a load and then subscribes to that stream; onPause calls unsubscribe. A load writes
 * request fields onto the order use case. On success it sorts the orders with a comparator built
 * from the sorter and converts each one into a ConditionOrderModel with formatted price, times and
 * condition text. filters and requestTime are public and are read on every load, so callers set
 * them before resume.
 */
package com.zlw.tradeking.trade.presenter;

import com.zlw.tradeking.TradeKingApp;
import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.trade.Order;
import com.zlw.tradeking.domain.trade.OrderSubmitResponse;
import com.zlw.tradeking.domain.quote.usecase.DetailUseCase;
import com.zlw.tradeking.domain.quote.usecase.GroupByClassUseCase;
import com.zlw.tradeking.domain.quote.usecase.OptionChainUseCase;
import com.zlw.tradeking.domain.quote.usecase.UserStatusRequest;
import com.zlw.tradeking.error.ErrorMessages;
import com.zlw.tradeking.trade.model.ConditionOrderModel;
import com.zlw.tradeking.trade.support.ConditionOrderComparator;
import com.zlw.tradeking.trade.support.ConditionOrderSorter;
import com.zlw.tradeking.trade.view.ConditionOrderView;
import com.zlw.tradeking.common.util.PriceFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public final class ConditionOrdersPresenter extends ViewPresenter<ConditionOrderView> {
    /**
     * Values looked up by instrument id for price formatting. A non-empty result calls get on this
     * map, so it must be non-null by then.
     */
    public HashMap<String, Object> filters;
    /**
     * Used both as the order request's expiration and as the account stream's userId.
     */
    public long requestTime;
    public final TradeKingApp app;
    private final OptionChainUseCase orderRepo;
    public final UserStatusRequest conditionRepo;
    public final DetailUseCase instrumentRepo;
    private final GroupByClassUseCase accountRepo;
    /**
     * Also carries the filters and the formatter that are read while mapping results.
     */
    final ConditionOrderSorter sorter;

    public ConditionOrdersPresenter(TradeKingApp app, OptionChainUseCase orderRepo, UserStatusRequest conditionRepo,
                                    DetailUseCase instrumentRepo, GroupByClassUseCase accountRepo,
                                    ConditionOrderSorter sorter) {
        this.app = app;
        this.orderRepo = orderRepo;
        this.conditionRepo = conditionRepo;
        this.instrumentRepo = instrumentRepo;
        this.accountRepo = accountRepo;
        this.sorter = sorter;
    }

    final void loadConditionOrders() {
        showLoading();
        // The use case takes its parameters as mutable fields, so they must be written before
        // execute. OrdersPresenter and PendingOrdersPresenter write their own limit values.
        orderRepo.expiration = this.requestTime;
        orderRepo.limit = 1;
        orderRepo.offset = -1;
        addSubscription(orderRepo.execute(new ErrorSubscriber<List<Order>>() {
            @Override
            public void onNext(List<Order> orders) {
                ConditionOrderView conditionOrderView = ConditionOrdersPresenter.this.view;
                ConditionOrderSorter orderSorter = ConditionOrdersPresenter.this.sorter;
                final List<ConditionOrderModel> list = new ArrayList<>();
                // Copied onto the sorter before sorting because the comparator is built from that
                // sorter.
                orderSorter.filters = ConditionOrdersPresenter.this.filters;
                // Sorted in place, so the models below follow comparator order.
                Collections.sort(orders, new ConditionOrderComparator(orderSorter));
                // An empty result still reaches the view as an empty list.
                if (orders != null && !orders.isEmpty()) {
                    for (Order order : orders) {
                        ConditionOrderModel model;
                        // A null order yields a null model at the same position, so list indexes
                        // match the sorted orders.
                        if (order != null) {
                            model = new ConditionOrderModel();
                            model.otype = order.otype;
                            model.iid = order.iid;
                            model.co = order.co;
                            model.dir = order.dir;
                            // Shows dprice, formatted with this instrument's filters entry; the
                            // volume below shows tvol.
                            model.price = PriceFormatter.formatPrice(order.dprice, orderSorter.filters.get(order.iid));
                            model.volume = String.valueOf(order.tvol);
                            model.ctime = order.ctime;
                            model.ctimeStr = orderSorter.formatter.formatTime(order.ctime);
                            // comparison operator of the trigger condition
                            String operator;
                            // Codes 0 to 3 map to >, >=, < and <=; any other code leaves the
                            // operator empty.
                            switch (order.con) {
                                case 0:
                                    operator = ">";
                                    break;
                                case 1:
                                    operator = ">=";
                                    break;
                                case 2:
                                    operator = "<";
                                    break;
                                case 3:
                                    operator = "<=";
                                    break;
                                default:
                                    operator = "";
                                    break;
                            }
                            // For con 3 this gives <=, a space, then conprice. An unknown code
                            // yields just a space before conprice.
                            model.condition = new StringBuilder().append(operator).append(' ').append(order.conprice).toString();
                            // restime is read as epoch milliseconds and formatted with the sorter
                            // formatter's dateFormat. ctime above uses formatTime instead.
                            model.restime = orderSorter.formatter.dateFormat.format(new Date(order.restime));
                            model.oid = order.oid;
                            model.expirydate = order.expirydate;
                        } else {
                            model = null;
                        }
                        list.add(model);
                    }
                }
                conditionOrderView.setConditionOrders(list);
                // Cleared once data has been delivered to the view.
                showErrorView = false;
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set true on every resume; only a successful load result clears it.
        this.showErrorView = true;
        loadConditionOrders();
        // The account stream is keyed by the same requestTime as the order request.
        accountRepo.userId = this.requestTime;
        addSubscription(accountRepo.execute(new Action1<Map<Class<?>, Object>>() {
            @Override
            public void call(Map<Class<?>, Object> map) {
                if (map != null) {
                    // Only an OrderSubmitResponse entry triggers a reload; other keys are ignored.
                    if (map.containsKey(OrderSubmitResponse.class)) {
                        loadConditionOrders();
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Stream errors become a user message through ErrorMessages and trigger no reload.
                showMessage(ErrorMessages.getErrorMessage(view.getContext(), throwable));
            }
        }));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume, which adds the load and stream subscriptions again on every
        // resume.
        unsubscribe();
    }
}

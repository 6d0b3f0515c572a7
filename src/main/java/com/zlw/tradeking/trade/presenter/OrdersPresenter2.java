/*
 * Shows traded orders for one account in a TradedOrderView. On resume it loads orders through
 * queryUseCase, then runs cancelUseCase and reads its result map: a DerivedResponse with
 * returncode 0 starts a fetch through listUseCase, any other code repeats loadTradedOrders, and a
 * missing entry ends the chain. Every order list goes through orderMapper.convertOrders with the
 * shared params map, so accountId and params must be set before onResume. Subscriptions are added
 * with addSubscription and released together in onPause.
 */
package com.zlw.tradeking.trade.presenter;

import com.zlw.tradeking.TradeKingApp;
import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.domain.trade.DerivedResponse;
import com.zlw.tradeking.domain.trade.Order;
import com.zlw.tradeking.domain.quote.usecase.GroupByClassUseCase;
import com.zlw.tradeking.domain.quote.usecase.OptionChainUseCase;
import com.zlw.tradeking.domain.quote.usecase.OrderListUseCase;
import com.zlw.tradeking.error.ErrorMessages;
import com.zlw.tradeking.trade.support.OrderListMapper;
import com.zlw.tradeking.trade.view.TradedOrderView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.functions.Action1;

public final class OrdersPresenter2 extends ViewPresenter<TradedOrderView> {

  /**
   * Passed unchanged to orderMapper.convertOrders with every result; it stays null unless a caller
   * assigns it.
   */
  public HashMap<String, Object> params;
  private final OptionChainUseCase queryUseCase;
  final OrderListUseCase listUseCase;
  private final GroupByClassUseCase cancelUseCase;
  final OrderListMapper orderMapper;
  public long accountId;
  public final TradeKingApp app;

  @Inject
  public OrdersPresenter2(TradeKingApp app, OptionChainUseCase queryUseCase, OrderListUseCase listUseCase,
	  GroupByClassUseCase cancelUseCase, OrderListMapper orderMapper) {
		this.app = app;
	this.queryUseCase = queryUseCase;
	this.listUseCase = listUseCase;
	this.cancelUseCase = cancelUseCase;
	this.orderMapper = orderMapper;
  }

  /**
   * Shows loading, then runs queryUseCase. Its inputs live in public fields, so expiration gets
   * accountId and limit is fixed at 3 before execute, which receives only the subscriber.
   */
  final void loadTradedOrders() {
	showLoading();
	queryUseCase.expiration = accountId;
	queryUseCase.limit = 3;
	addSubscription(queryUseCase.execute(new ErrorSubscriber<List<Order>>() {
		@Override
		public void onNext(List<Order> allOrders) {
			view.setTradedOrders(orderMapper.convertOrders(allOrders, params));
			// Cleared after the first successful list, while onResume sets it back to true, so it
			// holds true only until data arrives after each resume.
			showErrorView = false;
		}

	}));

  }

  @Override
  public void onResume() {
	super.onResume();
	showErrorView = true;

	loadTradedOrders();
	cancelUseCase.userId = accountId;
	addSubscription(cancelUseCase.execute(new Action1<Map<Class<?>, Object>>() {
		@Override
		public void call(Map<Class<?>, Object> result) {
			// A null map, or one with no DerivedResponse entry, stops here with no further
			// request.
			if (result != null && result.containsKey(DerivedResponse.class)) {
				DerivedResponse response = (DerivedResponse) result.get(DerivedResponse.class);
				if (response.returncode == 0) {
					// listUseCase also reads its id from a field, so ticketId must be assigned
					// before execute; it carries accountId as well.
					listUseCase.ticketId = accountId;
					addSubscription(listUseCase.execute(new ErrorSubscriber<List<Order>>() {
						@Override
						public void onNext(List<Order> allOrders) {
							view.setTradedOrders(orderMapper.convertOrders(allOrders, params));
						}
					}));
				} else {
					// A nonzero return code falls back to the queryUseCase path, which shows
					// loading again.
					loadTradedOrders();
				}
			}
		}
	}, new Action1<Throwable>() {
		@Override
		public void call(Throwable throwable) {
			// Only failures of cancelUseCase reach this handler; the text comes from ErrorMessages
			// using the view's context.
			showMessage(ErrorMessages.getErrorMessage(view.getContext(), throwable));
		}
	}));
  }

  @Override
  public void onPause() {
	super.onPause();
	// Drops the subscriptions added since the last resume; the next onResume starts the whole
	// request chain again.
	unsubscribe();
  }
}

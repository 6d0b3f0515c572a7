/*
 * Drives a TradeDynamicsView for one account. On each resume it loads user info for userId, loads
 * the latest orders for accountId and maps them with lastPrices, and listens to a combined account
 * stream, reloading the orders when a DerivedResponse carries returncode 0. Inputs reach each use
 * case through its public fields, written just before execute. onPause calls unsubscribe for what
 * onResume added.
 */
package com.zlw.tradeking.trade.presenter;

import com.zlw.tradeking.TradeKingApp;
import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.domain.room.model.UserInfo;
import com.zlw.tradeking.domain.quote.usecase.GroupByClassUseCase;
import com.zlw.tradeking.domain.quote.usecase.OptionChainUseCase;
import com.zlw.tradeking.domain.social.request.GetUserDetailUseCase;
import com.zlw.tradeking.domain.trade.DerivedResponse;
import com.zlw.tradeking.domain.trade.Order;
import com.zlw.tradeking.error.ErrorMessages;
import com.zlw.tradeking.trade.support.TradeDynamicsMapper;
import com.zlw.tradeking.trade.view.TradeDynamicsView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AccountPresenter extends ViewPresenter<TradeDynamicsView> {
  public final TradeKingApp app;
  public final UserState accountRepository;
  private final GetUserDetailUseCase userInfoUseCase;
  private final OptionChainUseCase tradeDynamicsUseCase;
  private final GroupByClassUseCase combinedAccountUseCase;
  final TradeDynamicsMapper dynamicsMapper;
  /**
   * accountId and userId are read only when onResume or loadTradeDynamics runs, so callers set
   * them before the view resumes.
   */
  public long accountId;
  public long userId;
  /**
   * Read each time an order list arrives and handed to the mapper with it; this class never
   * assigns it.
   */
  public HashMap<String, Object> lastPrices;

  public AccountPresenter(
      TradeKingApp app,
      UserState accountRepository,
      GetUserDetailUseCase userInfoUseCase,
      OptionChainUseCase tradeDynamicsUseCase,
      GroupByClassUseCase combinedAccountUseCase,
      TradeDynamicsMapper dynamicsMapper) {
    this.app = app;
    this.accountRepository = accountRepository;
    this.userInfoUseCase = userInfoUseCase;
    this.tradeDynamicsUseCase = tradeDynamicsUseCase;
    this.combinedAccountUseCase = combinedAccountUseCase;
    this.dynamicsMapper = dynamicsMapper;
  }

  @Override
  public void onResume() {
    super.onResume();
    // Starts true on every resume and is cleared only by a successful order load; user info
    // arriving does not clear it.
    showErrorView = true;
    userInfoUseCase.userId = userId;
    addSubscription(
        userInfoUseCase.execute(
            new ErrorSubscriber<UserInfo>() {
              @Override
              public void onNext(UserInfo r) {
                // A null user info result leaves the view as it was.
                if (r != null) {
                  view.setUserInfo(r);
                }
              }
            }));
    loadTradeDynamics();
    combinedAccountUseCase.userId = accountId;
    addSubscription(
        combinedAccountUseCase.execute(
            new rx.functions.Action1() {
              @Override
              public void call(Object o) {
                // The raw Action1 receives Object, so the value is cast to a Map whose keys are
                // response classes.
                Map responses = (Map) o;
                // Reload the trade dynamics once a derived response reports success.
                if (responses != null && responses.containsKey(DerivedResponse.class)) {
                  DerivedResponse closeTrade = (DerivedResponse) responses.get(DerivedResponse.class);
                  // Example: a map holding DerivedResponse.class with returncode 0 starts a new
                  // load, while returncode 1 or a map without that key changes nothing.
                  if (closeTrade.returncode == 0) {
                    loadTradeDynamics();
                  }
                }
              }
            },
            new rx.functions.Action1() {
              @Override
              public void call(Object o) {
                // Errors from the combined stream become a message built with the view's context.
                Throwable throwable = (Throwable) o;
                showMessage(ErrorMessages.getErrorMessage(view.getContext(), throwable));
              }
            }));
  }

  @Override
  public void onPause() {
    super.onPause();
    unsubscribe();
  }

  /**
   * Called from onResume and again after each successful derived response; every call adds another
   * subscription on the same use case.
   */
  final void loadTradeDynamics() {
    showLoading();
    tradeDynamicsUseCase.expiration = accountId;
    // Both inputs are written on every load rather than once, so each execute sees the current
    // accountId and a limit of 3.
    tradeDynamicsUseCase.limit = 3;
    addSubscription(
        tradeDynamicsUseCase.execute(
            new ErrorSubscriber<List<Order>>() {
              @Override
              public void onNext(List<Order> r) {
                view.setTradeDynamics(dynamicsMapper.toTradeDynamics(r, lastPrices));
                // The error flag clears only after the mapped list has reached the view.
                showErrorView = false;
              }
            }));
  }
}

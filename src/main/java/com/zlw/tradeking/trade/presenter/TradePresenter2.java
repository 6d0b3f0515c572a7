/*
 * Drives the trading screen of one account. Each action writes accountId or an order into a use
 * case's public input field, runs it, and hands the result to TradeOrderingView. Because the input
 * is a field written just before execute, the last write before a run is the one that run uses.
 * onResume opens a live account feed that pushes capital figures and triggers position reloads,
 * and restarts the tape feed for selectedInstrument when one is set. onPause calls unsubscribe().
 */
package com.zlw.tradeking.trade.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.domain.lookup.request.GetLatestUserUseCase;
import com.zlw.tradeking.domain.lookup.request.GetUserUseCase;
import com.zlw.tradeking.domain.quote.usecase.AlertListUseCase;
import com.zlw.tradeking.domain.quote.usecase.GroupByClassUseCase;
import com.zlw.tradeking.domain.quote.usecase.NewsItemUseCase;
import com.zlw.tradeking.domain.quote.usecase.QuoteDetailUseCase;
import com.zlw.tradeking.domain.quote.usecase.RoomHistoryRequest;
import com.zlw.tradeking.domain.trade.CapitalAccount;
import com.zlw.tradeking.domain.trade.InstrumentInfo;
import com.zlw.tradeking.domain.trade.Order;
import com.zlw.tradeking.domain.trade.OrderResponse2;
import com.zlw.tradeking.domain.trade.Position;
import com.zlw.tradeking.domain.trade.TapeData;
import com.zlw.tradeking.domain.trade.TapeSnapshot;
import com.zlw.tradeking.error.ErrorMessages;
import com.zlw.tradeking.trade.view.TradeOrderingView;
import java.util.List;
import java.util.Map;
import rx.functions.Action1;

public final class TradePresenter2 extends ViewPresenter<TradeOrderingView> {

  /**
   * Public and volatile so it can be set from outside; null makes onResume skip the tape reload.
   */
  public volatile InstrumentInfo selectedInstrument = null;
  /**
   * Every load is scoped to this account, copied into a use case at call time. It must be set
   * before refreshPositions, loadInstrumentsAndCapital or onResume run, or the default 0 is sent.
   */
  public long accountId;

  public final NewsItemUseCase capitalAccountUseCase;
  private final AlertListUseCase instructionsUseCase;
  public final GetUserUseCase tradeStatisticsMapper;
  public final RoomHistoryRequest positionsUseCase;
  private final QuoteDetailUseCase orderingUseCase;
  private final GroupByClassUseCase accountUseCase;
  private final GetLatestUserUseCase tapeDataUseCase;
  public final EventBus bus;

  public TradePresenter2(
    final RoomHistoryRequest positionsUseCase,
    final NewsItemUseCase capitalAccountUseCase, final AlertListUseCase instructionsUseCase,
    final GetUserUseCase tradeStatisticsMapper,
    final QuoteDetailUseCase orderingUseCase,
    final GroupByClassUseCase accountUseCase, final GetLatestUserUseCase tapeDataUseCase,
    final EventBus bus) {

    this.positionsUseCase = positionsUseCase;
    this.capitalAccountUseCase = capitalAccountUseCase;
    this.instructionsUseCase = instructionsUseCase;
    this.tradeStatisticsMapper = tradeStatisticsMapper;
    this.orderingUseCase = orderingUseCase;
    this.accountUseCase = accountUseCase;
    this.tapeDataUseCase = tapeDataUseCase;
    this.bus = bus;
  }

   public void refreshPositions() {

    // The input is written just before execute so this run uses the current accountId; a null list
    // is dropped and the shown positions stay.
    instructionsUseCase.chainId = accountId;
    addSubscription(instructionsUseCase.execute(
      new ErrorSubscriber<List<Position>>() {
        @Override public void onNext(final List<Position> positions) {

          if (positions != null) {

            view.setPostions(positions);
          }
        }
      }));
  }

  /**
   * Loads the instruments and the capital account of accountId, for the view's instrument list and
   * capital figures.
   */
  public void loadInstrumentsAndCapital() {
    positionsUseCase.roomId = accountId;
    addSubscription(positionsUseCase.execute(new InstrumentsSubscriber()));
    capitalAccountUseCase.newsId = accountId;
    addSubscription(capitalAccountUseCase.execute(new CapitalAccountSubscriber()));
  }

  /**
   * Shows loading and then sends the order; whatever OrderResponse2 arrives, even null, is handed
   * to the view as is.
   */
  public void placeOrder(final Order request) {
    showLoading();

    orderingUseCase.request = request;
    addSubscription(orderingUseCase.execute(new ErrorSubscriber<OrderResponse2>() {

      @Override public void onNext(final OrderResponse2 orderResponse) {

        view.setOrderingResult(orderResponse);
      }
    }));
  }

  /**
   * The id is passed straight into the tape use case, whose previous feed is dropped, so only the
   * instrument shown is quoted. A null snapshot is ignored.
   */
  public void loadTapeData(final String userId) {
    tapeDataUseCase.subscription.unsubscribe();
    tapeDataUseCase.userId = userId;
    // These are raw Action1 callbacks, so the cast below throws ClassCastException if the use case
    // emits anything other than a TapeSnapshot.
    addSubscription(tapeDataUseCase.execute(new Action1() {

      @Override public void call(final Object response) {
        final TapeSnapshot response2 = (TapeSnapshot) response;
        if (response2 != null) {

          final TapeData tapeData = response2.tapeData;
          view.setTapeData(tapeData);
        }
      }
    }, new Action1() {

      @Override public void call(final Object err) {
        final Throwable e = (Throwable) err;
        // A failure becomes a localized message built with the view's context; the view's tape
        // data is left untouched.
        showMessage(ErrorMessages.getErrorMessage(view.getContext(), e));
      }
    }));
  }

  @Override public void onResume() {
    super.onResume();

    // Account updates refresh the capital account and, when positions change, the position list.
    accountUseCase.userId = accountId;
    // Each response is a Map keyed by class. For example, {CapitalAccount.class → a,
    // Position.class → p} calls setCapitalAccount(a) and then refreshPositions(); p itself is
    // never read, because the position list is fetched again.
    addSubscription(accountUseCase.execute(
      new Action1() {

        @Override public void call(final Object response) {
          final Map response2 = (Map) response;
          if (response2 != null) {

            if (response2.containsKey(CapitalAccount.class)) {

              view.setCapitalAccount(
                (CapitalAccount) response2.get(CapitalAccount.class));
            }

            if (response2.containsKey(Position.class)) {

              refreshPositions();
            }
          }
        }
      }, new Action1() {

        @Override public void call(final Object err) {
          final Throwable e = (Throwable) err;
          showMessage(ErrorMessages.getErrorMessage(view.getContext(), e));
        }
      }));

    // Runs after the account feed is set up, so a resumed screen also regains live tape for the
    // chosen instrument.
    if (selectedInstrument != null) {

      loadTapeData(selectedInstrument.iid);
    }
  }

  @Override public void onPause() {
    super.onPause();

    // Pairs with onResume, which adds new account and tape subscriptions every time it runs.
    unsubscribe();
  }


   /**
    * Pushes a non-null capital account to the view; null leaves the current figures in place.
    */
   public final class CapitalAccountSubscriber extends ErrorSubscriber<CapitalAccount> {

    @Override public void onNext(final CapitalAccount capitalAccount) {
      if (capitalAccount != null) {
        view.setCapitalAccount(capitalAccount);
      }
    }
  }

   /**
    * The list goes to the view unchecked, so null or empty lists reach it exactly as sent.
    */
   public final class InstrumentsSubscriber extends ErrorSubscriber<List<InstrumentInfo>> {

    @Override public void onNext(final List<InstrumentInfo> instruments) {

      view.setTradeInstruments(instruments);
    }
  }

   /**
    * Unlike loadTapeData's handler, this has no null check, so a null snapshot throws
    * NullPointerException.
    */
   public final class TapeSnapshotSubscriber extends ErrorSubscriber<TapeSnapshot> {

    @Override public void onNext(final TapeSnapshot tapeSnapshot) {

      view.setTapeData(tapeSnapshot.tapeData);
    }
  }
}

/*
 * Loads and holds the user's current trade room. refresh fetches user info and the account id,
 * resolves the account's room, then loads the room's statistics and capital and subscribes to live
 * account updates for it. pendingRoomId records that room so onResume can reload it and onDestroy
 * can leave it. The constructor listens on the EventBus: a successful login reruns refresh and a
 * logout tears the room down.
 */
package com.zlw.tradeking.trade.presenter;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.event.LoginEvent;
import com.zlw.tradeking.event.LogoutEvent;
import com.zlw.tradeking.domain.quote.usecase.AccountInfoUseCase;
import com.zlw.tradeking.domain.quote.usecase.GroupByClassUseCase;
import com.zlw.tradeking.domain.quote.usecase.NewsItemUseCase;
import com.zlw.tradeking.domain.quote.usecase.OrderExistsUseCase;
import com.zlw.tradeking.domain.quote.usecase.QuoteIdUseCase;
import com.zlw.tradeking.domain.quote.usecase.QuoteVolumeUseCase;
import com.zlw.tradeking.domain.quote.usecase.RoomPolicyRequest;
import com.zlw.tradeking.domain.social.request.GetUserDetailUseCase;
import com.zlw.tradeking.domain.room.model.UserInfo;
import com.zlw.tradeking.domain.trade.CapitalAccount;
import com.zlw.tradeking.domain.trade.Room;
import com.zlw.tradeking.domain.trade.RoomMember;
import com.zlw.tradeking.domain.trade.TradeStatisticsRecord;
import com.zlw.tradeking.error.ErrorMessages;
import com.zlw.tradeking.trade.support.TradeStatisticsMapper;
import com.zlw.tradeking.trade.model.TradeStatistics;
import com.zlw.tradeking.trade.view.TradeFacadeView;
import java.util.Map;
import rx.Subscriber;
import rx.functions.Action1;

public final class TradeRoomPresenter extends ViewPresenter<TradeFacadeView> {

  /**
   * -1 means no room. It is set when a room with a real rid arrives and reset to -1 after
   * onDestroy sends the leave request.
   */
  public long pendingRoomId = -1;

  private final QuoteIdUseCase accountIdUseCase;
  private final GetUserDetailUseCase userInfoUseCase;
  final QuoteVolumeUseCase roomUseCase;
  private final RoomPolicyRequest statisticsUseCase;
  private final NewsItemUseCase capitalAccountUseCase;
  final GroupByClassUseCase accountSummaryUseCase;
  public final AccountInfoUseCase roomRepository;
  private final OrderExistsUseCase tradeRoomUseCase;
  final TradeStatisticsMapper statisticsMapper;
  private final EventBus bus;

  public TradeRoomPresenter(
    final EventBus bus,
    final QuoteIdUseCase accountIdUseCase,
    final GetUserDetailUseCase userInfoUseCase,
    final QuoteVolumeUseCase roomUseCase,
    final RoomPolicyRequest statisticsUseCase,
    final NewsItemUseCase capitalAccountUseCase,
    final GroupByClassUseCase accountSummaryUseCase,
    final OrderExistsUseCase tradeRoomUseCase,
    final TradeStatisticsMapper statisticsMapper,
    final AccountInfoUseCase roomRepository) {

    this.bus = bus;
    this.accountIdUseCase = accountIdUseCase;
    this.userInfoUseCase = userInfoUseCase;
    this.roomUseCase = roomUseCase;
    this.statisticsUseCase = statisticsUseCase;
    this.capitalAccountUseCase = capitalAccountUseCase;
    this.accountSummaryUseCase = accountSummaryUseCase;
    this.tradeRoomUseCase = tradeRoomUseCase;
    this.statisticsMapper = statisticsMapper;
    this.roomRepository = roomRepository;

    // Reload on login, leave the room on logout.
    addSubscription(this.bus.subject
      .subscribe(new Action1<Object>() {
        @Override
        public void call(final Object o) {
          // A LoginEvent with loggedIn false is ignored; only a successful login reloads.
          if (o instanceof LoginEvent) {
            if (((LoginEvent) o).loggedIn) {

              refresh();
            }
          } else if (o instanceof LogoutEvent) {
            // Reuses the teardown path, which sends the request for the pending room and clears
            // pendingRoomId.
            onDestroy();
          }
        }
      }));
  }

   public void refresh() {
    // Stays true until loadTradeRoom's capital-account callback clears it, which happens even when
    // that account is null.
    showErrorView = true;
    showLoading();

    addSubscription(userInfoUseCase.execute(new ErrorSubscriber<UserInfo>() {

      @Override public void onNext(final UserInfo userInfo) {
        if (userInfo != null) {

          view.setUserInfo(userInfo);
        }
      }
    }));

    showLoading();
    // Runs alongside the user-info request; its result drives the room, statistics and capital
    // loads.
    addSubscription(accountIdUseCase.execute(new ErrorSubscriber<Long>() {

      @Override public void onNext(final Long accountId) {
        // An account id of -1 means there is no room, so the view is given null. The Long is
        // unboxed here, so a null emission would throw NullPointerException.
        if (accountId != -1) {

          final TradeRoomPresenter presenter = TradeRoomPresenter.this;
          presenter.showLoading();
          presenter.roomUseCase.symbolId = accountId;
          presenter.addSubscription(presenter.roomUseCase.execute(
            new ErrorSubscriber<Room>() {

            @Override public void onNext(final Room room) {
              // A null room or a rid of -1 skips the loads and the update feed, but setTradeRoom
              // below still receives that room.
              if (room != null && room.rid !=
                                  -1) {
                pendingRoomId = room.rid;
                loadTradeRoom(room.rid);

                // Listen for account updates of this room.
                final TradeRoomPresenter p = TradeRoomPresenter.this;
                // Here the room id, not an account id, is written into userId.
                p.accountSummaryUseCase.userId = room.rid;
                p.addSubscription(p.accountSummaryUseCase.execute(
                  new Action1() {

                    @Override public void call(final Object response) {
                      final Map response2 = (Map) response;
                      if (response2 != null && response2.containsKey(
                        CapitalAccount.class)) {

                        view.setCapitalAccount((CapitalAccount)
                          response2.get(CapitalAccount.class));
                      }
                    }
                  }, new Action1() {

                  @Override public void call(final Object err) {
                    final Throwable e = (Throwable) err;
                    showMessage(ErrorMessages.getErrorMessage(view.getContext(), e));
                  }
                }));
              }

              view.setTradeRoom(room);
            }
          }));
        } else {
          view.setTradeRoom(null);
        }
      }
    }));
  }

   /**
    * Loads statistics and capital for one room. refresh calls it and so does every onResume, so
    * both requests rerun each time the screen returns.
    */
   void loadTradeRoom(long rid) {
    statisticsUseCase.roomId = rid;
    addSubscription(statisticsUseCase.execute(
      new ErrorSubscriber<TradeStatisticsRecord>() {

        @Override public void onNext(final TradeStatisticsRecord record) {
          if (record != null) {

            // The raw record is converted before it reaches the view; a null record sends nothing.
            final TradeStatistics statistics =
              statisticsMapper.convert(record);
            view.setTradeStatistics(statistics);
          }
        }
      }));

    capitalAccountUseCase.newsId = rid;
    addSubscription(capitalAccountUseCase.execute(new ErrorSubscriber<CapitalAccount>() {

      @Override public void onNext(final CapitalAccount capitalAccount) {
        showErrorView = false;

        if (capitalAccount != null) {

          view.setCapitalAccount(capitalAccount);
        }
      }
    }));
  }

  @Override public void onResume() {
    super.onResume();

    // Reloads only after refresh has found a room; before that pendingRoomId is -1.
    if (pendingRoomId != -1) {

      loadTradeRoom(pendingRoomId);
    }
  }

  @Override public void onDestroy() {
    // super runs first, and then the request for the pending room is sent.
    super.onDestroy();

    if (pendingRoomId != -1) {

      tradeRoomUseCase.orderId = pendingRoomId;
      // The result and any error are discarded, and this call is not passed to addSubscription.
      tradeRoomUseCase.execute(new Subscriber<Boolean>() {

        @Override public void onError(final Throwable throwable) {
        }

        @Override public void onCompleted() {
        }

        @Override public void onNext(final Boolean response) {
        }
      });

      // Cleared so that a second onDestroy, for example after a logout followed by the lifecycle
      // call, sends no second request.
      pendingRoomId = -1;
    }
  }

   /**
    * Forwards each RoomMember to the view without a null check.
    */
   public final class AccountSummarySubscriber extends ErrorSubscriber<RoomMember> {
    public AccountSummarySubscriber() {
    }

    @Override public void onNext(final RoomMember roomMember) {

      view.setAccountSummary(roomMember);
    }
  }
}

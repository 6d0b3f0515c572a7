/*
 * Connects the main screen's view to sign-in state through paths that share the view and the
 * session. The constructor subscribes to the event bus at once, so sign-in and sign-out events are
 * followed even before a view is attached. loadUserData chains the stored-account read into a
 * server record check, and separately stores the trade digits on the app. Each confirmed sign-in,
 * from either path, runs keepAlive, which in turn starts watchNews, whose callback reads and
 * advances lastNewsTime. Every subscription goes through addSubscription.
 */
package com.zlw.tradeking;

import com.zlw.tradeking.base.ViewPresenter;
import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.data.account.AccountStore;
import com.zlw.tradeking.data.service.ServiceManager;
import com.zlw.tradeking.domain.account.model.UserAccount;
import com.zlw.tradeking.domain.account.model.UserInfo;
import com.zlw.tradeking.domain.api.TradeApi;
import com.zlw.tradeking.domain.marketdata.request.LatencyRequest;
import com.zlw.tradeking.domain.quote.usecase.MarketStatusUseCase;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.social.request.ProfileUseCase;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.usecase.BindQqUseCase;
import com.zlw.tradeking.domain.usecase.BindSinaUseCase;
import com.zlw.tradeking.domain.usecase.GetRecordUseCase;
import com.zlw.tradeking.domain.usecase.GetSettingsUseCase;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.event.LoginEvent;
import com.zlw.tradeking.event.LogoutEvent;

import java.util.HashMap;

import rx.functions.Action1;

/**
 * Presenter of the main screen: restores the stored sign-in at start, follows sign-in and sign-out
 * on the event bus, keeps the session alive, loads the trade digits, and tells the view when newer
 * news items arrive.
 */
public class LoginPresenter extends ViewPresenter<MainView> {
    final TradeKingApp app;
    /**
     * Read by loadUserData through its user field, and closed on a logout event.
     */
    public final UserState session;
    final ServiceManager serviceManager;
    final RoomService roomService;
    final TradeApi tradeApi;
    final EventBus eventBus;
    final GetSettingsUseCase getSettingsUseCase;
    final GetRecordUseCase getRecordUseCase;
    final ProfileUseCase keepAliveUseCase;
    final LatencyRequest newsTimeRequest;
    final BindQqUseCase bindQqUseCase;
    final BindSinaUseCase bindSinaUseCase;
    final MarketStatusUseCase configUseCase;

    /** Time of the newest news item seen; -1 until the first window arrives. */
    long lastNewsTime = -1L;

    public LoginPresenter(TradeKingApp app, UserState session, ServiceManager serviceManager,
                          ThreadExecutor threadExecutor, SchedulerProvider postExecutionThread,
                          RoomService roomService, TradeApi tradeApi, EventBus eventBus,
                          GetSettingsUseCase getSettingsUseCase, GetRecordUseCase getRecordUseCase,
                          ProfileUseCase keepAliveUseCase, LatencyRequest newsTimeRequest,
                          BindQqUseCase bindQqUseCase, BindSinaUseCase bindSinaUseCase,
                          MarketStatusUseCase configUseCase) {
        this.app = app;
        this.session = session;
        this.serviceManager = serviceManager;
        this.roomService = roomService;
        this.tradeApi = tradeApi;
        this.eventBus = eventBus;
        this.getSettingsUseCase = getSettingsUseCase;
        this.getRecordUseCase = getRecordUseCase;
        this.keepAliveUseCase = keepAliveUseCase;
        this.newsTimeRequest = newsTimeRequest;
        this.bindQqUseCase = bindQqUseCase;
        this.bindSinaUseCase = bindSinaUseCase;
        this.configUseCase = configUseCase;
        addSubscription(eventBus.subject.subscribe(new Action1<Object>() {
            @Override
            public void call(Object event) {
                // With no view attached the event is dropped whole, so a logout then neither
                // closes the session nor clears the stored account.
                if (view == null) {
                    return;
                }
                if (event instanceof LoginEvent) {
                    boolean loggedIn = ((LoginEvent) event).loggedIn;
                    view.onLoginStateChanged(loggedIn);
                    if (loggedIn) {
                        keepAlive();
                    }
                } else if (event instanceof LogoutEvent) {
                    // The session is closed and the stored account cleared before onLogout runs,
                    // so both are done by the time the view hears of it.
                    session.close();
                    new AccountStore(app).clear();
                    view.onLogout();
                }
            }
        }));
    }

    /**
     * Reads the stored account; with one, its user record is checked with the server and the view
     * learns whether the user is signed in. Also starts the trade digits check.
     */
    public void loadUserData() {
        // The record check is nested inside the account read because it needs the account as its
        // request; a null account ends the chain with a signed-out view.
        addSubscription(getSettingsUseCase.execute(new ErrorSubscriber<UserAccount>() {
            @Override
            public void onNext(UserAccount account) {
                if (account == null) {
                    view.onLoginStateChanged(false);
                    return;
                }
                // The account is handed over through the use case's request field, which is set
                // before execute is called.
                getRecordUseCase.request = account;
                addSubscription(getRecordUseCase.execute(new ErrorSubscriber<UserInfo>() {
                    @Override
                    public void onNext(UserInfo user) {
                        // Both the returned user and session.user must be non-null: a record that
                        // comes back while session.user is still null counts as signed out and
                        // ends with hideProgress instead of keepAlive.
                        boolean loggedIn = user != null && session.user != null;
                        view.onLoginStateChanged(loggedIn);
                        if (loggedIn) {
                            keepAlive();
                        } else {
                            view.hideProgress();
                        }
                    }
                }));
            }
        }));
        // Runs alongside the account read, not after it, so the trade digits reach the app whether
        // or not anyone is signed in; on failure the error action does nothing and setTradeDigits
        // is not called.
        addSubscription(configUseCase.execute(new Action1<HashMap<String, Object>>() {
            @Override
            public void call(HashMap<String, Object> digits) {
                app.setTradeDigits(digits);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        }));
    }

    /** The news check listens on the signed-in user's own topic, so it starts with the session. */
    final void watchNews() {
        addSubscription(newsTimeRequest.execute(new Action1<Long>() {
            @Override
            public void call(Long time) {
                // The first window only sets the mark; a later, newer item shows the notice.
                if (time > lastNewsTime && lastNewsTime != -1L && view != null) {
                    view.showNewsNotice();
                }
                // Worked through: with the mark at -1, a first time of 1000 only sets the mark;
                // 1200 then shows the notice and moves the mark to 1200; a later 1100 does
                // nothing. If the view is null when a newer time arrives, the mark still advances,
                // so that item never gives a notice.
                if (time > lastNewsTime) {
                    lastNewsTime = time;
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        }));
    }

    /**
     * Reached from a login event and from a confirmed stored sign-in; the keep-alive call's
     * results and errors are dropped, and the news check starts right after the call is issued,
     * without waiting for it.
     */
    final void keepAlive() {
        addSubscription(keepAliveUseCase.execute(new Action1<Object>() {
            @Override
            public void call(Object o) {
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        }));
        watchNews();
    }
}

/*
 * Drives the news home screen: a carousel, a recommended-user list and, for a signed-in user, a
 * feed of recent trade records that a background watcher marks as stale. loadAll is the entry
 * point: it listens for login and logout events on the shared bus, loads the carousel once, loads
 * recommendations and, when loggedIn is set, runs the refresh request whose success loads the feed
 * and starts the watcher. A change in login state calls release, which unsubscribes and runs
 * loadAll again. The watcher sets needsRefresh, and onResume reloads the feed while that flag is
 * set.
 */
package com.zlw.tradeking.news.presenter;

import com.zlw.tradeking.TradeKingApp;
import com.zlw.tradeking.domain.dto.AdListResponse;
import com.zlw.tradeking.domain.dto.OrderRecord;
import com.zlw.tradeking.domain.dto.UserInfo;
import com.zlw.tradeking.domain.marketdata.request.LatencyRequest;
import com.zlw.tradeking.domain.marketdata.request.PositionsRequest;
import com.zlw.tradeking.domain.marketdata.request.RefreshRequest;
import com.zlw.tradeking.domain.marketdata.request.SummaryRequest;
import com.zlw.tradeking.domain.marketdata.request.WatchlistRequest;
import com.zlw.tradeking.error.ErrorMessages;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.event.LoginEvent;
import com.zlw.tradeking.event.LogoutEvent;
import com.zlw.tradeking.news.NewsView;
import com.zlw.tradeking.news.mapper.TradeItemHolder;
import com.zlw.tradeking.news.mapper.TradeListMapper;
import com.zlw.tradeking.news.model.DynamicItemModel;
import com.zlw.tradeking.news.model.NearbyDynamicItem;
import com.zlw.tradeking.user.presenter.EventBindingPresenter;
import com.zlw.tradeking.common.util.TimeFormatter;

import java.util.ArrayList;
import java.util.List;

public final class NewsHomePresenter extends EventBindingPresenter<NewsView> {

    /**
     * Login state as last reported on the bus; it starts false, so the first loadAll skips the
     * feed until a LoginEvent carrying true arrives.
     */
    boolean loggedIn = false;
    /**
     * Set by the first carousel result and never cleared here, so later loadAll calls do not fetch
     * the carousel again.
     */
    boolean carouselLoaded = false;
    /**
     * Set when the watcher sees a different id, cleared when a feed result arrives, and read by
     * onResume to decide whether to reload.
     */
    public boolean needsRefresh = false;
    /**
     * Starts at -1; the watcher compares each emitted id against it.
     */
    int lastUserId = -1;
    final TradeKingApp app;
    private final PositionsRequest recommendUsersUseCase;
    private final RefreshRequest dynamicUseCase;
    private final WatchlistRequest innerdataDynamicUseCase;
    final LatencyRequest autoRefreshUseCase;
    private final SummaryRequest carouselUseCase;
    final TradeItemHolder recommendUserMapper;
    final TradeListMapper dynamicMapper;
    private final EventBus eventBus;

    public NewsHomePresenter(TradeKingApp app, PositionsRequest recommendUsersUseCase,
            RefreshRequest dynamicUseCase, WatchlistRequest innerdataDynamicUseCase,
            LatencyRequest autoRefreshUseCase, SummaryRequest carouselUseCase,
            TradeItemHolder recommendUserMapper, TradeListMapper dynamicMapper,
            EventBus eventBus) {
        super(eventBus);
        this.app = app;
        this.recommendUsersUseCase = recommendUsersUseCase;
        this.dynamicUseCase = dynamicUseCase;
        this.innerdataDynamicUseCase = innerdataDynamicUseCase;
        this.autoRefreshUseCase = autoRefreshUseCase;
        this.carouselUseCase = carouselUseCase;
        this.recommendUserMapper = recommendUserMapper;
        this.dynamicMapper = dynamicMapper;
        this.eventBus = eventBus;
    }

    public final void loadAll() {
        // This listener is added through addSubscription, and release runs unsubscribe before
        // calling loadAll again, so a login change rebuilds the listener together with the
        // requests below.
        addSubscription(eventBus.subject.subscribe(
                new rx.functions.Action1<Object>() {
                    @Override
                    public void call(Object e) {
                        if (e instanceof LoginEvent) {
                            final boolean logined = ((LoginEvent) e).loggedIn;
                            // Only a real change of state reloads; a repeated LoginEvent with the
                            // same value just updates the login display below. Example: loggedIn
                            // false and LoginEvent true sets the flag, release reruns loadAll,
                            // which now includes the feed request, and then startAutoRefresh runs.
                            if (loggedIn != logined) {
                                loggedIn = logined;
                                release();
                                if (logined) {
                                    startAutoRefresh();
                                }
                            }
                        } else if (e instanceof LogoutEvent) {
                            // Logout clears the flag and calls unsubscribe without loadAll, unlike
                            // the login path, which reloads.
                            loggedIn = false;
                            unsubscribe();
                        }
                        // 登入登出的时候ui状态显示
                        view.setLogined(loggedIn);
                    }
                }));
        // showErrorView is switched on for a fresh load and switched off by a successful refresh,
        // or by recommendations arriving while logged in.
        showErrorView = true;
        if (!carouselLoaded) {
            showLoading();
            addSubscription(carouselUseCase.execute(new ErrorSubscriber<AdListResponse>() {
                @Override
                public void onNext(AdListResponse carousel) {
                    // Checked again inside onNext because loadAll can run more than once before
                    // the first carousel arrives; only the first result reaches the view.
                    if (!carouselLoaded) {
                        carouselLoaded = true;
                        view.setCarousel(carousel);
                    }
                }
            }));
        }
        loadRecommendUsers();
        // The flag is read at call time; on the login path above it is set before release, so the
        // reload takes this branch.
        if (loggedIn) {
            showLoading();
            addSubscription(dynamicUseCase.execute(new ErrorSubscriber<Object>() {
                @Override
                public void onNext(Object o) {
                    // The refresh result itself is ignored; its success only triggers the feed
                    // load and the watcher.
                    showErrorView = false;
                    loadDynamics();
                    startAutoRefresh();
                }
            }));
        }
    }

    public final void loadDynamics() {
        addSubscription(innerdataDynamicUseCase.execute(
                new ErrorSubscriber<List<OrderRecord>>() {
                    @Override
                    public void onNext(List<OrderRecord> dtos) {
                        // The flag is cleared even for a null list, so onResume stops reloading
                        // after any answered request.
                        needsRefresh = false;
                        if (dtos != null) {
                            // The instruments' price digits are passed so the mapper can format each
                            // price.
                            List<DynamicItemModel> dynamics = dynamicMapper.toNewsItems(dtos, app.tradeDigits);
                            view.setLastDynamic(dynamics);
                        }
                    }
                }));
    }

    /**
     * Each UserInfo becomes one NearbyDynamicItem whose fields are reused for ranking rows:
     * distance holds the ranking title, time holds the value label and uid holds the formatted
     * value.
     */
    public final void loadRecommendUsers() {
        showLoading();
        addSubscription(recommendUsersUseCase.execute(new ErrorSubscriber<List<UserInfo>>() {
            @Override
            public void onNext(List<UserInfo> dtos) {
                if (dtos != null) {
                    // Recommendations clear the error view only when logged in; when logged out,
                    // showErrorView stays as loadAll set it.
                    if (loggedIn) {
                        showErrorView = false;
                    }
                    // index (the value type) is a shared field on the injected mapper, so each branch below
                    // changes state that later rows and other users of the mapper can see.
                    TradeItemHolder mapper = recommendUserMapper;
                    List<NearbyDynamicItem> items = new ArrayList<>();
                    for (UserInfo dto : dtos) {
                        NearbyDynamicItem item = new NearbyDynamicItem();
                        item.id = dto.uid;
                        item.appId = dto.appid;
                        item.avatar = dto.avatar;
                        String name = dto.name;
                        // A key outside the listed set leaves both title and label null, and that
                        // row is still added.
                        String title = null;
                        String label = null;
                        // The ranking key picks the title, the value label and how the value is formatted;
                        // an unknown key keeps the previous format type.
                        if (name.equals("winrate")) {
                            title = "\u5e38\u80dc\u725b\u4eba";
                            label = "\u80dc\u7b97\u7387";
                            mapper.index = 1;
                        } else if (name.equals("yieldrate")) {
                            title = "\u6536\u76ca\u725b\u4eba";
                            label = "\u603b\u6536\u76ca\u7387";
                            mapper.index = 1;
                        } else if (name.equals("monthrate")) {
                            title = "\u6708\u76c8\u5229\u725b\u4eba";
                            label = "\u5f53\u6708\u76c8\u5229";
                            mapper.index = 1;
                        } else if (name.equals("fansnum")) {
                            title = "\u4eba\u6c14\u725b\u4eba";
                            label = "\u7c89\u4e1d\u6700\u591a";
                            mapper.index = 5;
                        } else if (name.equals("IFtimes")) {
                            title = "\u80a1\u6307\u738b";
                            label = "\u80a1\u6307\u6b21\u6570";
                            mapper.index = 5;
                        } else if (name.equals("totalearn")) {
                            title = "\u671f\u8d27\u5bcc\u8c6a\u699c";
                            label = "\u603b\u76c8\u5229";
                            mapper.index = 4;
                        } else if (name.equals("weekprofit")) {
                            title = "\u4e03\u65e5\u76c8\u4e8f\u699c";
                            label = "\u5f53\u5468\u76c8\u4e8f";
                            mapper.index = 4;
                        } else if (name.equals("todayprofit")) {
                            title = "\u4e00\u65e5\u76c8\u4e8f\u699c";
                            label = "\u5f53\u65e5\u76c8\u4e8f";
                            mapper.index = 4;
                        } else if (name.equals("monthprofit")) {
                            title = "\u6708\u76c8\u5229\u725b\u4eba";
                            label = "\u5f53\u6708\u76c8\u5229";
                            mapper.index = 4;
                        } else if (name.equals("overnighttimes")) {
                            title = "\u6709\u94b1\u4efb\u6027";
                            label = "\u9694\u591c\u6b21\u6570";
                            mapper.index = 5;
                        } else if (name.equals("maxlossrate")) {
                            title = "\u7a33\u5065\u725b\u4eba";
                            label = "\u6700\u5927\u56de\u64a4\u7387";
                            mapper.index = 1;
                        } else if (name.equals("indayrate")) {
                            title = "\u65e5\u5185\u725b\u4eba";
                            label = "\u65e5\u5185\u5360\u6bd4";
                            mapper.index = 1;
                        } else if (name.equals("shorttime")) {
                            title = "\u77ed\u7ebf\u725b\u4eba";
                            label = "\u6301\u4ed3<7\u5929";
                            mapper.index = 6;
                        } else if (name.equals("longtime")) {
                            title = "\u957f\u7ebf\u725b\u4eba";
                            label = "\u6301\u4ed3>=7\u5929";
                            mapper.index = 6;
                        } else if (name.equals("unIFtade")) {
                            title = "\u5546\u54c1\u725b\u4eba";
                            label = "\u5546\u54c1\u6536\u76ca\u5360\u6bd4";
                            mapper.index = 1;
                        } else if (name.equals("IFtade")) {
                            title = "\u80a1\u6307\u725b\u4eba";
                            label = "\u80a1\u6307\u6536\u76ca\u5360\u6bd4";
                            mapper.index = 1;
                        } else if (name.equals("besttime")) {
                            title = "\u9ad8\u9891\u4ea4\u6613\u725b\u4eba";
                            label = "\u5e73\u5747\u6301\u4ed3\u65f6\u95f4";
                            mapper.index = 6;
                        }
                        item.distance = title;
                        item.time = label;
                        // indival is read as a float, so formatting works from float precision.
                        float value = dto.indival;
                        String formatted;
                        // Format by index: 1 gives a rate, 5 a plain number, 6 a duration, 4
                        // money, and any other value a plain number. Example: a fansnum row sets 5
                        // and goes through formatNumber; if the next row has an unknown key, it is
                        // still formatted as a number because index is still 5.
                        if (mapper.index == 1) {
                            formatted = mapper.formatter.formatRate(value);
                        } else if (mapper.index == 5) {
                            formatted = mapper.formatter.formatNumber(value);
                        } else if (mapper.index == 6) {
                            formatted = TimeFormatter.formatDuration(value);
                        } else if (mapper.index == 4) {
                            formatted = mapper.formatter.formatMoney(value);
                        } else {
                            formatted = mapper.formatter.formatNumber(value);
                        }
                        // The formatted value goes into uid, while id holds the user's numeric
                        // uid.
                        item.uid = formatted;
                        item.nickName = dto.nname;
                        item.status = dto.role;
                        item.gender = dto.sex;
                        item.rtype = dto.rtype;
                        items.add(item);
                    }
                    // An empty input list still reaches the view as an empty list; only a null
                    // list skips the update.
                    view.setRecommendUsers(items);
                }
            }
        }));
    }

    @Override
    public final void release() {
        // unsubscribe runs before loadAll, so release both stops and restarts every load; the
        // login listener calls it on each change of state.
        unsubscribe();
        loadAll();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The feed reloads only when the watcher has flagged a change since the last feed result;
        // otherwise the shown feed is kept.
        if (needsRefresh) {
            loadDynamics();
        }
    }

    // Watches the latest id and marks the dynamics as stale when it changes
    private void startAutoRefresh() {
        // This execute takes separate next and error actions instead of an ErrorSubscriber, so
        // watcher errors are handled by the second action below.
        addSubscription(autoRefreshUseCase.execute(new rx.functions.Action1() {
            @Override
            public void call(Object t) {
                // Each emitted item is cast to Long, so an item of another type throws
                // ClassCastException inside this action.
                Long newLastUserId = (Long) t;
                // lastUserId is widened to long for the comparison; with it at -1, any emitted id
                // other than -1 marks the feed stale.
                if (lastUserId != newLastUserId.longValue()) {
                    needsRefresh = true;
                    // The view is told of each change as soon as it is seen, while the reload
                    // waits for onResume or a direct loadDynamics call.
                    view.onDynamicsChanged();
                }
            }
        }, new rx.functions.Action1() {
            @Override
            public void call(Object t1) {
                Throwable e = (Throwable) t1;
                // Watcher errors are turned into text through ErrorMessages with the view's
                // context and shown as a message.
                showMessage(ErrorMessages.getErrorMessage(view.getContext(), e));
            }
        }));
    }
}

/*
 * Connects four news screens (three fragments and a capture activity) to their presenters and
 * helper objects, drawing shared services from an AppComponent. The builder collects an
 * ActivityModule and an AppComponent, and build() rejects a missing one. The constructor then runs
 * init once, creating every provider and members injector, and each inject call only hands its
 * target to the matching injector. Providers come in three kinds: anonymous Factory classes that
 * call an AppComponent getter on every get(); request and use-case factories given no-op member
 * injectors; and ScopedProvider wrappers that keep the first instance for the life of this
 * component. init must assign each provider before any later provider that receives it.
 */
package com.zlw.tradeking.component;

import android.app.Activity;

import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;
import com.squareup.picasso.Picasso;
import com.zlw.tradeking.TradeKingApp;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.di2.ActivityFactory;
import com.zlw.tradeking.di2.ActivityModule;
import com.zlw.tradeking.domain.api.TradeApi;
import com.zlw.tradeking.domain.marketdata.MarketDataApi;
import com.zlw.tradeking.domain.marketdata.request.BalanceRequest;
import com.zlw.tradeking.domain.marketdata.request.BalanceRequestFactory;
import com.zlw.tradeking.domain.marketdata.request.HistoryRequest;
import com.zlw.tradeking.domain.marketdata.request.HistoryRequestFactory;
import com.zlw.tradeking.domain.marketdata.request.QuoteRequest;
import com.zlw.tradeking.domain.marketdata.request.QuoteRequestFactory;
import com.zlw.tradeking.domain.marketdata.request.RangeRequest;
import com.zlw.tradeking.domain.marketdata.request.RangeRequestFactory;
import com.zlw.tradeking.domain.social.request.RoomInfoUseCase;
import com.zlw.tradeking.domain.social.request.RoomInfoUseCaseProvider;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.navigation.Navigator;
import com.zlw.tradeking.news.mapper.PriceFormatHolder;
import com.zlw.tradeking.news.mapper.PriceFormatHolderFactory;
import com.zlw.tradeking.news.mapper.TradeListMapper;
import com.zlw.tradeking.news.mapper.TradeListMapperFactory;
import com.zlw.tradeking.news.presenter.NearbyDynamicPresenter;
import com.zlw.tradeking.news.presenter.NearbyDynamicPresenterFactory;
import com.zlw.tradeking.news.presenter.NewsFollowPresenter;
import com.zlw.tradeking.news.presenter.NewsFollowPresenterFactory;
import com.zlw.tradeking.news.presenter.NewsFollowPresenterMembersInjector;
import com.zlw.tradeking.news.presenter.TradeListPresenter;
import com.zlw.tradeking.news.presenter.TradeListPresenterFactory;
import com.zlw.tradeking.news.presenter.TradeNewsPresenter;
import com.zlw.tradeking.news.presenter.TradeNewsPresenterFactory;
import com.zlw.tradeking.news.ui.activity.CaptureActivity;
import com.zlw.tradeking.news.ui.activity.CaptureActivityMembersInjector;
import com.zlw.tradeking.news.ui.fragment.NewsDynamicFragment;
import com.zlw.tradeking.news.ui.fragment.NewsDynamicFragmentMembersInjector;
import com.zlw.tradeking.news.ui.fragment.NewsNearbyFragment;
import com.zlw.tradeking.news.ui.fragment.NewsNearbyFragmentMembersInjector;
import com.zlw.tradeking.news.ui.fragment.NewsUpdateFollowFriendsFragment;
import com.zlw.tradeking.news.ui.fragment.NewsUpdateFollowFriendsFragmentMembersInjector;

public final class NewsComponent implements NewsComponent2 {
    /**
     * MarketDataApi source taken from the AppComponent. It is shared by the quote, history, range
     * and balance requests.
     */
    private Provider<MarketDataApi> userRepositoryProvider;
    /**
     * Despite its name, holds a ThreadExecutor supplied by AppComponent.getUserDomain(). Every
     * request and use case in this component takes it as its second dependency.
     */
    private Provider<ThreadExecutor> authRepositoryProvider;
    /**
     * Holds the SchedulerProvider from AppComponent.getAccountDomain(). Every request and use case
     * built here takes it as its third dependency.
     */
    private Provider<SchedulerProvider> sessionStoreProvider;
    private Provider<QuoteRequest> newsServiceProvider;
    private Provider<PriceFormatHolder> newsCacheProvider;
    private Provider<EventBus> settingsProvider;
    /**
     * Scoped, so all NewsNearbyFragment instances injected by one component receive the same
     * NearbyDynamicPresenter.
     */
    private Provider<NearbyDynamicPresenter> newsPresenterProvider;
    private MembersInjector<NewsNearbyFragment> newsNearbyFragmentInjector;
    private Provider<TradeKingApp> tradeKingAppProvider;
    private Provider<HistoryRequest> userApiProvider;
    private Provider<RangeRequest> followApiProvider;
    private Provider<TradeListMapper> newsRequestProvider;
    private Provider<TradeListPresenter> dynamicPresenterProvider;
    private MembersInjector<NewsDynamicFragment> newsDynamicFragmentInjector;
    /**
     * Despite its name, a members injector for NewsFollowPresenter built from the EventBus
     * provider. It is passed to NewsFollowPresenterFactory where the other presenters get a no-op
     * injector.
     */
    private MembersInjector<NewsFollowPresenter> presenterFactory;
    private Provider<Activity> activityProvider;
    private Provider<TradeApi> feedServiceProvider;
    private Provider<RoomInfoUseCase> feedRepositoryProvider;
    private Provider<BalanceRequest> userSessionProvider;
    private Provider<NewsFollowPresenter> updateFollowPresenterProvider;
    private Provider<Picasso> picassoProvider;
    private MembersInjector<NewsUpdateFollowFriendsFragment> updateFollowFriendsFragmentInjector;
    private Provider<Navigator> networkClientProvider;
    private Provider<UserState> dataStoreProvider;
    /**
     * Holds the scoped TradeNewsPresenter used by CaptureActivity. It has no link to any
     * repository.
     */
    private Provider<TradeNewsPresenter> newsRepositoryProvider;
    private MembersInjector<CaptureActivity> captureActivityInjector;

    /**
     * Only build() calls this, after both inputs have been checked. The assert runs only when JVM
     * assertions are enabled; without them a null builder fails inside init when builder.appModule
     * is read.
     */
    private NewsComponent(NewsComponentBuilder builder) {
        assert builder != null;
        this.init(builder);
    }

    public static NewsComponentBuilder builder() {
        return new NewsComponentBuilder();
    }

    @SuppressWarnings("unchecked")
    private void init(final NewsComponentBuilder builder) {
        // builder.appModule holds the ActivityModule (see the builder), and ScopedProvider makes
        // the Activity a single instance per component.
        this.activityProvider = ScopedProvider.create(ActivityFactory.create(builder.appModule));
        // Each get() asks the AppComponent again rather than caching. If the getter returns null,
        // checkNotNull throws a NullPointerException with this message, so the failure shows up at
        // injection time, not at build().
        this.userRepositoryProvider =
                new Factory<MarketDataApi>() {
                    // Captured when the Factory object is created during init. Replacing the
                    // builder's AppComponent afterwards does not affect this provider.
                    private final AppComponent appComponent = builder.activityModule;

                    @Override
                    public MarketDataApi get() {
                        return Preconditions.checkNotNull(
                                appComponent.getMarketDataApi(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.authRepositoryProvider =
                new Factory<ThreadExecutor>() {
                    private final AppComponent appComponent = builder.activityModule;

                    @Override
                    public ThreadExecutor get() {
                        return Preconditions.checkNotNull(
                                appComponent.getUserDomain(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.sessionStoreProvider =
                new Factory<SchedulerProvider>() {
                    private final AppComponent appComponent = builder.activityModule;

                    @Override
                    public SchedulerProvider get() {
                        return Preconditions.checkNotNull(
                                appComponent.getAccountDomain(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Built from the three providers assigned just above. create receives the fields' current
        // values, so moving this line earlier would pass null providers.
        this.newsServiceProvider =
                QuoteRequestFactory.create(
                        MembersInjectors.<QuoteRequest>noOp(),
                        userRepositoryProvider,
                        authRepositoryProvider,
                        sessionStoreProvider);
        // PriceFormatHolderFactory's shared instance is wrapped in a ScopedProvider, so each
        // component keeps one PriceFormatHolder. The nearby presenter then always sees that same
        // holder.
        this.newsCacheProvider = ScopedProvider.create(PriceFormatHolderFactory.getInstance());
        this.settingsProvider =
                new Factory<EventBus>() {
                    private final AppComponent appComponent = builder.activityModule;

                    @Override
                    public EventBus get() {
                        return Preconditions.checkNotNull(
                                appComponent.getEventBus(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Needs the quote request, price-format holder and EventBus providers, so it must come
        // after all three assignments.
        this.newsPresenterProvider =
                ScopedProvider.create(
                        NearbyDynamicPresenterFactory.create(
                                MembersInjectors.<NearbyDynamicPresenter>noOp(),
                                newsServiceProvider,
                                newsCacheProvider,
                                settingsProvider));
        // Reuses the scoped nearby presenter. Injecting the same or another nearby fragment again
        // supplies the cached presenter, not a new one.
        this.newsNearbyFragmentInjector = NewsNearbyFragmentMembersInjector.create(newsPresenterProvider);
        this.tradeKingAppProvider =
                new Factory<TradeKingApp>() {
                    private final AppComponent appComponent = builder.activityModule;

                    @Override
                    public TradeKingApp get() {
                        return Preconditions.checkNotNull(
                                appComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Same three dependencies as the quote request; only the request type differs.
        this.userApiProvider =
                HistoryRequestFactory.create(
                        MembersInjectors.<HistoryRequest>noOp(),
                        userRepositoryProvider,
                        authRepositoryProvider,
                        sessionStoreProvider);
        this.followApiProvider =
                RangeRequestFactory.create(
                        MembersInjectors.<RangeRequest>noOp(),
                        userRepositoryProvider,
                        authRepositoryProvider,
                        sessionStoreProvider);
        // Scoped like the price-format holder, so the trade-list presenter always gets the same
        // mapper within one component.
        this.newsRequestProvider =
                ScopedProvider.create(TradeListMapperFactory.getInstance());
        // Combines the application object, the history and range requests and the mapper. The
        // result is scoped, so one TradeListPresenter serves every dynamic fragment injected by
        // this component.
        this.dynamicPresenterProvider =
                ScopedProvider.create(
                        TradeListPresenterFactory.create(
                                MembersInjectors.<TradeListPresenter>noOp(),
                                tradeKingAppProvider,
                                userApiProvider,
                                followApiProvider,
                                newsRequestProvider));
        this.newsDynamicFragmentInjector = NewsDynamicFragmentMembersInjector.create(dynamicPresenterProvider);
        // Must precede updateFollowPresenterProvider, which takes this injector as its first
        // argument.
        this.presenterFactory = NewsFollowPresenterMembersInjector.create(settingsProvider);
        this.feedServiceProvider =
                new Factory<TradeApi>() {
                    private final AppComponent appComponent = builder.activityModule;

                    @Override
                    public TradeApi get() {
                        return Preconditions.checkNotNull(
                                appComponent.getTradeApi(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Unlike the market-data requests, this use case is built on TradeApi, reached through
        // feedServiceProvider.
        this.feedRepositoryProvider =
                RoomInfoUseCaseProvider.create(
                        MembersInjectors.<RoomInfoUseCase>noOp(),
                        feedServiceProvider,
                        authRepositoryProvider,
                        sessionStoreProvider);
        this.userSessionProvider =
                BalanceRequestFactory.create(
                        MembersInjectors.<BalanceRequest>noOp(),
                        userRepositoryProvider,
                        authRepositoryProvider,
                        sessionStoreProvider);
        // The EventBus provider reaches the factory twice: once inside presenterFactory and once
        // as a direct argument. The presenter also gets the room-info use case and the balance
        // request.
        this.updateFollowPresenterProvider =
                ScopedProvider.create(
                        NewsFollowPresenterFactory.create(
                                presenterFactory, settingsProvider, feedRepositoryProvider, userSessionProvider));
        // The Picasso instance comes from AppComponent.getGson(). The fragment injector below
        // relies on this getter's result being non-null.
        this.picassoProvider =
                new Factory<Picasso>() {
                    private final AppComponent appComponent = builder.activityModule;

                    @Override
                    public Picasso get() {
                        return Preconditions.checkNotNull(
                                appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Needs both the scoped presenter and the per-call Picasso provider, so it must come after both
        // assignments.
        this.updateFollowFriendsFragmentInjector =
                NewsUpdateFollowFriendsFragmentMembersInjector.create(updateFollowPresenterProvider, picassoProvider);
        // The Navigator comes from AppComponent.getPreferences(), and a new lookup is made on
        // every get().
        this.networkClientProvider =
                new Factory<Navigator>() {
                    private final AppComponent appComponent = builder.activityModule;

                    @Override
                    public Navigator get() {
                        return Preconditions.checkNotNull(
                                appComponent.getPreferences(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.dataStoreProvider =
                new Factory<UserState>() {
                    private final AppComponent appComponent = builder.activityModule;

                    @Override
                    public UserState get() {
                        return Preconditions.checkNotNull(
                                appComponent.getUserState(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        // TradeNewsPresenter depends only on UserState. Scoping means CaptureActivity instances
        // injected by one component share it.
        this.newsRepositoryProvider =
                ScopedProvider.create(
                        TradeNewsPresenterFactory.create(
                                MembersInjectors.<TradeNewsPresenter>noOp(), dataStoreProvider));
        // Combines the EventBus, Navigator and scoped TradeNewsPresenter providers for
        // CaptureActivity.
        this.captureActivityInjector =
                CaptureActivityMembersInjector.create(settingsProvider, networkClientProvider, newsRepositoryProvider);
    }

    /**
     * Delegates entirely to the injector built in init. Calling it twice on one fragment injects
     * again from the same providers.
     */
    @Override
    public void inject(NewsNearbyFragment newsNearbyFragment) {
        newsNearbyFragmentInjector.injectMembers(newsNearbyFragment);
    }

    @Override
    public void inject(NewsDynamicFragment newsDynamicFragment) {
        newsDynamicFragmentInjector.injectMembers(newsDynamicFragment);
    }

    @Override
    public void inject(NewsUpdateFollowFriendsFragment updateFollowFriendsFragment) {
        updateFollowFriendsFragmentInjector.injectMembers(updateFollowFriendsFragment);
    }

    @Override
    public void inject(CaptureActivity captureActivity) {
        captureActivityInjector.injectMembers(captureActivity);
    }

    /**
     * Collects the two required inputs: the ActivityModule goes into appModule and the AppComponent
     * into activityModule.
     */
    public static final class NewsComponentBuilder {
        /**
         * Receives the ActivityModule via the activityModule(...) setter and feeds ActivityFactory
         * in init.
         */
        private ActivityModule appModule;

        /**
         * Receives the AppComponent via the appComponent(...) setter. Every anonymous Factory in
         * init captures it.
         */
        private AppComponent activityModule;

        private NewsComponentBuilder() {
        }

        /**
         * Each setter already rejects null with checkNotNull, so these IllegalStateExceptions
         * arise only when a setter was never called.
         */
        public NewsComponent2 build() {
            if (appModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (activityModule == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new NewsComponent(this);
        }

        /**
         * The setter's name does not match the field it fills; passing null throws a
         * NullPointerException right away.
         */
        public NewsComponentBuilder activityModule(ActivityModule module) {
            this.appModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Fills the field named activityModule. Calling it twice keeps only the last component.
         */
        public NewsComponentBuilder appComponent(AppComponent component) {
            this.activityModule = Preconditions.checkNotNull(component);
            return this;
        }
    }
}

/*
 * Assembles the object graph behind MainComponent: a Builder collects an ActivityModule, a
 * DependencyModule and a parent AppComponent, and build() creates the component, which wires every
 * provider once in initialize(). Small anonymous factories bridge to the parent AppComponent's
 * getters. Use-case factories combine one of those repositories with the same two threading
 * providers, and presenter factories combine use cases, some of them wrapped in ScopedProvider so
 * that one instance is kept per component. MembersInjectors built from those providers are stored
 * in fields, and each inject(...) overload simply hands its target to the matching injector.
 * Wiring order matters, because each create(...) call receives the current value of the provider
 * fields it is given.
 */
package com.zlw.tradeking.component;

import android.app.Activity;

import com.squareup.picasso.Picasso;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zlw.tradeking.LoginPresenter;
import com.zlw.tradeking.LoginPresenter_Factory;
import com.zlw.tradeking.MainActivity;
import com.zlw.tradeking.MainActivity_MembersInjector;
import com.zlw.tradeking.TradeKingApp;
import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.data.service.ServiceManager;
import com.zlw.tradeking.di2.ActivityFactory;
import com.zlw.tradeking.di2.ActivityModule;
import com.zlw.tradeking.di2.DependencyModule;
import com.zlw.tradeking.di2.CheckSessionUseCaseFactory;
import com.zlw.tradeking.di2.GetRecordUseCaseFactory;
import com.zlw.tradeking.domain.repository.AccountRepository;
import com.zlw.tradeking.domain.usecase.BindQqUseCase;
import com.zlw.tradeking.domain.usecase.BindQqUseCaseFactory;
import com.zlw.tradeking.domain.usecase.BindSinaUseCase;
import com.zlw.tradeking.domain.usecase.BindSinaUseCaseFactory;
import com.zlw.tradeking.domain.usecase.CheckSessionUseCase;
import com.zlw.tradeking.domain.usecase.GetRecordUseCase;
import com.zlw.tradeking.domain.usecase.GetSettingsUseCase;
import com.zlw.tradeking.domain.usecase.GetSettingsUseCaseFactory;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.marketdata.MarketDataApi;
import com.zlw.tradeking.domain.marketdata.request.LatencyRequest;
import com.zlw.tradeking.domain.marketdata.request.LatencyRequestFactory;
import com.zlw.tradeking.domain.marketdata.request.PositionsRequest;
import com.zlw.tradeking.domain.marketdata.request.PositionsRequestFactory;
import com.zlw.tradeking.domain.marketdata.request.RefreshRequest;
import com.zlw.tradeking.domain.marketdata.request.RefreshRequestFactory;
import com.zlw.tradeking.domain.marketdata.request.SummaryRequest;
import com.zlw.tradeking.domain.marketdata.request.SummaryRequestFactory;
import com.zlw.tradeking.domain.marketdata.request.WatchlistRequest;
import com.zlw.tradeking.domain.marketdata.request.WatchlistRequestFactory;
import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.quote.usecase.AccountInfoUseCase;
import com.zlw.tradeking.domain.quote.usecase.AccountInfoUseCaseFactory;
import com.zlw.tradeking.domain.quote.usecase.GroupByClassUseCase;
import com.zlw.tradeking.domain.quote.usecase.GroupByClassUseCaseFactory;
import com.zlw.tradeking.domain.quote.usecase.MarketStatusFactory;
import com.zlw.tradeking.domain.quote.usecase.MarketStatusUseCase;
import com.zlw.tradeking.domain.quote.usecase.NewsItemFactory;
import com.zlw.tradeking.domain.quote.usecase.NewsItemUseCase;
import com.zlw.tradeking.domain.quote.usecase.OrderExistsUseCase;
import com.zlw.tradeking.domain.quote.usecase.OrderExistsUseCaseFactory;
import com.zlw.tradeking.domain.quote.usecase.QuoteIdFactory;
import com.zlw.tradeking.domain.quote.usecase.QuoteIdUseCase;
import com.zlw.tradeking.domain.quote.usecase.QuoteVolumeFactory;
import com.zlw.tradeking.domain.quote.usecase.QuoteVolumeUseCase;
import com.zlw.tradeking.domain.quote.usecase.RoomPolicyRequest;
import com.zlw.tradeking.domain.quote.usecase.RoomPolicyRequestFactory;
import com.zlw.tradeking.domain.item.ItemRepository;
import com.zlw.tradeking.domain.item.usecase.ItemLoadUseCase;
import com.zlw.tradeking.domain.item.usecase.ItemLoadUseCaseFactory;
import com.zlw.tradeking.domain.item.usecase.ItemPageUseCase;
import com.zlw.tradeking.domain.item.usecase.ItemPageUseCaseFactory;
import com.zlw.tradeking.domain.item.usecase.ItemRefreshUseCase;
import com.zlw.tradeking.domain.item.usecase.ItemRefreshUseCaseFactory;
import com.zlw.tradeking.domain.item.usecase.ItemSaveUseCase;
import com.zlw.tradeking.domain.item.usecase.ItemSaveUseCaseFactory;
import com.zlw.tradeking.domain.api.TradeApi;
import com.zlw.tradeking.domain.social.request.GetMessageUseCase;
import com.zlw.tradeking.domain.social.request.GetMessageUseCaseFactory;
import com.zlw.tradeking.domain.social.request.GetUserDetailUseCase;
import com.zlw.tradeking.domain.social.request.GetUserDetailUseCaseFactory;
import com.zlw.tradeking.domain.social.request.ProfileUseCase;
import com.zlw.tradeking.domain.social.request.ProfileUseCaseProvider2;
import com.zlw.tradeking.domain.user.UserRepository;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.explore.presenter.LoginRequiredCheck;
import com.zlw.tradeking.explore.presenter.LoginRequiredCheckFactory;
import com.zlw.tradeking.explore.view.ExploreFragment;
import com.zlw.tradeking.explore.view.ExploreFragmentMembersInjector;
import com.zlw.tradeking.navigation.Navigator;
import com.zlw.tradeking.news.NewsFragment;
import com.zlw.tradeking.news.NewsFragmentMembersInjector;
import com.zlw.tradeking.news.mapper.TradeItemHolder;
import com.zlw.tradeking.news.mapper.TradeItemHolderFactory;
import com.zlw.tradeking.news.mapper.TradeListMapper;
import com.zlw.tradeking.news.mapper.TradeListMapperFactory;
import com.zlw.tradeking.news.presenter.NewsHomePresenter;
import com.zlw.tradeking.news.presenter.NewsHomePresenterFactory;
import com.zlw.tradeking.profile.MyProfileFragment;
import com.zlw.tradeking.profile.MyProfileFragmentMembersInjector;
import com.zlw.tradeking.profile.MyProfilePresenter;
import com.zlw.tradeking.profile.MyProfilePresenter_Factory;
import com.zlw.tradeking.ranking.RankingFragment;
import com.zlw.tradeking.ranking.RankingFragment_MembersInjector;
import com.zlw.tradeking.ranking.presenter.RankingCategoryPresenter;
import com.zlw.tradeking.ranking.presenter.RankingCategoryPresenterFactory;
import com.zlw.tradeking.ranking.presenter.RankingUserListPresenter;
import com.zlw.tradeking.ranking.presenter.RankingUserListPresenterFactory;
import com.zlw.tradeking.ranking.view.RankingCategoryFragment;
import com.zlw.tradeking.ranking.view.RankingCategoryFragmentMembersInjector;
import com.zlw.tradeking.ranking.view.RankingUserListFragment;
import com.zlw.tradeking.ranking.view.RankingUserListFragmentMembersInjector;
import com.zlw.tradeking.trade.support.TradeStatisticsMapper;
import com.zlw.tradeking.trade.support.StatMapperFactory;
import com.zlw.tradeking.trade.presenter.TradeRoomPresenter;
import com.zlw.tradeking.trade.presenter.TradeRoomPresenterFactory;
import com.zlw.tradeking.trade.view.TradeFacadeFragment;
import com.zlw.tradeking.trade.view.TradeFacadeFragmentInjector;

import dagger.MembersInjector;
import dagger.internal.ScopedProvider;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerAppComponent2 implements MainComponent {
  /**
   * Each injector field is assigned once in initialize() and only read by the matching inject(...)
   * overload, so no injector is built per injection.
   */
  private MembersInjector<MainActivity> mainActivityInjector;

  private MembersInjector<RankingUserListFragment> rankingUserListInjector;

  private MembersInjector<MyProfileFragment> myProfileFragmentInjector;

  private MembersInjector<TradeFacadeFragment> tradeFacadeFragmentInjector;

  private MembersInjector<NewsFragment> newsFragmentInjector;

  private MembersInjector<RankingFragment> rankingInjector;

  private MembersInjector<RankingCategoryFragment> rankingCategoryInjector;

  private MembersInjector<ExploreFragment> exploreFragmentInjector;

  // Entry point for callers that fill the builder's fields themselves.
  public DaggerAppComponent2(Builder builder, byte unused) {
    // Delegates to the private constructor, so both entry paths run initialize() on the same
    // builder.
    this(builder);
  }

  private DaggerAppComponent2(Builder builder) {
    // The assert runs only when the JVM has assertions enabled. Otherwise a null builder fails
    // with a NullPointerException at the first builder field read in initialize().
    assert builder != null;
    // Runs once per component instance. Every provider and injector field is assigned before the
    // constructor returns, so inject(...) can be called right away.
    initialize(builder);
  }

  /**
   * The returned Builder has all three module fields null. Only dataModule gets a default in
   * build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned strictly in dependency order. A create(...) call receives the value a
   * provider field holds at that moment, so moving an assignment below its first use would pass
   * null into the factory instead of the provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // ScopedProvider memoizes, so the first get() builds the Activity and every later call returns
    // that same instance for the life of this component.
    this.activityProvider =
        ScopedProvider.create(ActivityFactory.create(builder.appModule));

    // Bridges to the parent AppComponent's getEventBus(). A plain Factory caches nothing, so it
    // calls the getter on every get(), and whether repeated calls return one object is up to
    // AppComponent. Preconditions.checkNotNull turns a null return into a NullPointerException
    // with the message below.
    this.settingsProvider =
        new Factory<EventBus>() {
          // The parent component is read from the builder once, when this factory is constructed.
          // Changing builder.componentModule afterwards does not affect this factory, and the same
          // holds for every bridging factory below.
          private final AppComponent component = builder.componentModule;

          @Override
          public EventBus get() {
            return Preconditions.checkNotNull(component.getEventBus(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Supplies the Navigator returned by AppComponent.getPreferences(). It goes to the
    // MainActivity, News, MyProfile and RankingUserList injectors.
    this.networkProvider =
        new Factory<Navigator>() {
          private final AppComponent component = builder.componentModule;

          @Override
          public Navigator get() {
            return Preconditions.checkNotNull(component.getPreferences(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.applicationProvider =
        new Factory<TradeKingApp>() {
          private final AppComponent component = builder.componentModule;

          @Override
          public TradeKingApp get() {
            return Preconditions.checkNotNull(component.getApplication(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Supplies UserState. Besides LoginPresenter, its only consumer is the LoginRequiredCheck
    // behind the Explore screen.
    this.dataProvider =
        new Factory<UserState>() {
          private final AppComponent component = builder.componentModule;

          @Override
          public UserState get() {
            return Preconditions.checkNotNull(component.getUserState(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.serviceProvider =
        new Factory<ServiceManager>() {
          private final AppComponent component = builder.componentModule;

          @Override
          public ServiceManager get() {
            return Preconditions.checkNotNull(component.getServiceManager(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Supplies the ThreadExecutor from getUserDomain(). Every use-case factory in this method, and
    // LoginPresenter directly, receives this provider together with postExecutionThreadProvider.
    this.threadExecutorProvider =
        new Factory<ThreadExecutor>() {
          private final AppComponent component = builder.componentModule;

          @Override
          public ThreadExecutor get() {
            return Preconditions.checkNotNull(component.getUserDomain(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The SchedulerProvider comes from getAccountDomain(). It is the second threading argument
    // passed next to threadExecutorProvider throughout.
    this.postExecutionThreadProvider =
        new Factory<SchedulerProvider>() {
          private final AppComponent component = builder.componentModule;

          @Override
          public SchedulerProvider get() {
            return Preconditions.checkNotNull(component.getAccountDomain(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Supplies the RoomService from getLoginDomain(). It feeds LoginPresenter and the seven use
    // cases behind TradeRoomPresenter.
    this.accountRepositoryProvider =
        new Factory<RoomService>() {
          private final AppComponent component = builder.componentModule;

          @Override
          public RoomService get() {
            return Preconditions.checkNotNull(component.getLoginDomain(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Supplies the TradeApi. It feeds LoginPresenter and the ProfileUseCase, GetUserDetail,
    // GetMessage and ItemPage use cases.
    this.marketRepositoryProvider =
        new Factory<TradeApi>() {
          private final AppComponent component = builder.componentModule;

          @Override
          public TradeApi get() {
            return Preconditions.checkNotNull(component.getTradeApi(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Supplies the AccountRepository from getAuthDomain(). It backs GetSettings, GetRecord,
    // BindQq, BindSina and CheckSession.
    this.tradeRepositoryProvider =
        new Factory<AccountRepository>() {
          private final AppComponent component = builder.componentModule;

          @Override
          public AccountRepository get() {
            return Preconditions.checkNotNull(component.getAuthDomain(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Plain factories, like this one, build a new use case on every get(). Two consumers never
    // share an instance unless the factory is wrapped in ScopedProvider.
    this.quoteUseCaseProvider =
        GetSettingsUseCaseFactory.create(
            MembersInjectors.<GetSettingsUseCase>noOp(),
            tradeRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Takes builder.dataModule as it stands. build() guarantees it is non-null, but the public
    // constructor passes whatever the field holds. Being scoped, one GetRecordUseCase is shared
    // for the component's lifetime.
    this.orderUseCaseProvider =
        ScopedProvider.create(
            GetRecordUseCaseFactory.create(
                builder.dataModule,
                tradeRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    this.marketUseCaseProvider =
        ProfileUseCaseProvider2.create(
            MembersInjectors.<ProfileUseCase>noOp(),
            marketRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Supplies the MarketDataApi that backs the five request factories: Latency, Positions,
    // Refresh, Watchlist and Summary.
    this.authRepositoryProvider =
        new Factory<MarketDataApi>() {
          private final AppComponent component = builder.componentModule;

          @Override
          public MarketDataApi get() {
            return Preconditions.checkNotNull(component.getMarketDataApi(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Both LoginPresenter and NewsHomePresenter receive this provider. Because it is unscoped,
    // each presenter gets its own LatencyRequest instance.
    this.loginUseCaseProvider =
        LatencyRequestFactory.create(
            MembersInjectors.<LatencyRequest>noOp(),
            authRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.accountUseCaseProvider =
        BindQqUseCaseFactory.create(
            MembersInjectors.<BindQqUseCase>noOp(),
            tradeRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.positionUseCaseProvider =
        BindSinaUseCaseFactory.create(
            MembersInjectors.<BindSinaUseCase>noOp(),
            tradeRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Supplies the UserRepository. Its only consumer is the MarketStatus use case just below.
    this.newsRepositoryProvider =
        new Factory<UserRepository>() {
          private final AppComponent component = builder.componentModule;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(component.getUserRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.newsUseCaseProvider =
        MarketStatusFactory.create(
            MembersInjectors.<MarketStatusUseCase>noOp(),
            newsRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // This provider depends on fifteen providers, and all of them must already be assigned.
    // ScopedProvider makes the LoginPresenter a single instance per component, so every MainActivity
    // injected by this component receives the same presenter.
    this.apiProvider =
        ScopedProvider.create(
            LoginPresenter_Factory.create(
                MembersInjectors.<LoginPresenter>noOp(),
                applicationProvider,
                dataProvider,
                serviceProvider,
                threadExecutorProvider,
                postExecutionThreadProvider,
                accountRepositoryProvider,
                marketRepositoryProvider,
                settingsProvider,
                quoteUseCaseProvider,
                orderUseCaseProvider,
                marketUseCaseProvider,
                loginUseCaseProvider,
                accountUseCaseProvider,
                positionUseCaseProvider,
                newsUseCaseProvider));

    // MainActivity's members come from three providers: EventBus, Navigator and the memoized
    // LoginPresenter. For that reason apiProvider must be assigned before this line.
    this.mainActivityInjector =
        MainActivity_MembersInjector.create(settingsProvider, networkProvider, apiProvider);

    // These four request factories share authRepositoryProvider and feed only NewsHomePresenter.
    // Each is unscoped, but the presenter that uses them is memoized, so in practice they are
    // built once.
    this.orderUseCaseFactoryProvider =
        PositionsRequestFactory.create(
            MembersInjectors.<PositionsRequest>noOp(),
            authRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.watchlistUseCaseProvider =
        RefreshRequestFactory.create(
            MembersInjectors.<RefreshRequest>noOp(),
            authRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.alertUseCaseProvider =
        WatchlistRequestFactory.create(
            MembersInjectors.<WatchlistRequest>noOp(),
            authRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.newsAlertUseCaseProvider =
        SummaryRequestFactory.create(
            MembersInjectors.<SummaryRequest>noOp(),
            authRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // TradeItemHolderFactory.getInstance() is wrapped in ScopedProvider, so every consumer in this
    // component sees the same TradeItemHolder. The same holds for TradeListMapper below.
    this.newsMapperProvider =
        ScopedProvider.create(TradeItemHolderFactory.getInstance());

    this.newsCacheProvider =
        ScopedProvider.create(TradeListMapperFactory.getInstance());

    // ScopedProvider keeps one NewsHomePresenter per component. Later NewsFragment instances reuse
    // it, along with any state it holds.
    this.newsPresenterProvider =
        ScopedProvider.create(
            NewsHomePresenterFactory.create(
                MembersInjectors.<NewsHomePresenter>noOp(),
                applicationProvider,
                orderUseCaseFactoryProvider,
                watchlistUseCaseProvider,
                alertUseCaseProvider,
                loginUseCaseProvider,
                newsAlertUseCaseProvider,
                newsMapperProvider,
                newsCacheProvider,
                settingsProvider));

    // Supplies RxPermissions from the parent component. Only the NewsFragment injector uses it.
    this.permissionsProvider =
        new Factory<RxPermissions>() {
          private final AppComponent component = builder.componentModule;

          @Override
          public RxPermissions get() {
            return Preconditions.checkNotNull(component.getPermissions(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // The type t is the one supplied by component.getGson(). Its provider is passed to the
    // News, TradeFacade, MyProfile and RankingUserList fragment injectors.
    this.rxBusProvider =
        new Factory<Picasso>() {
          private final AppComponent component = builder.componentModule;

          @Override
          public Picasso get() {
            return Preconditions.checkNotNull(component.getGson(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // NewsFragment receives the shared NewsHomePresenter plus the Navigator, RxPermissions and
    // Picasso providers. All four must already be assigned here.
    this.newsFragmentInjector =
        NewsFragmentMembersInjector.create(
            newsPresenterProvider, networkProvider, permissionsProvider, rxBusProvider);

    // This use case and the next six are built on accountRepositoryProvider, and all seven exist
    // only to feed TradeRoomPresenter. GetUserDetail is the exception, built on
    // marketRepositoryProvider.
    this.tradeUseCaseProvider =
        QuoteIdFactory.create(
            MembersInjectors.<QuoteIdUseCase>noOp(),
            accountRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // quoteMapperProvider is passed to both TradeRoomPresenter and MyProfilePresenter. Because it
    // is unscoped, each presenter gets its own GetUserDetailUseCase.
    this.quoteMapperProvider =
        GetUserDetailUseCaseFactory.create(
            MembersInjectors.<GetUserDetailUseCase>noOp(),
            marketRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.orderStatusUseCaseProvider =
        QuoteVolumeFactory.create(
            MembersInjectors.<QuoteVolumeUseCase>noOp(),
            accountRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.orderUpdateUseCaseProvider =
        RoomPolicyRequestFactory.create(
            MembersInjectors.<RoomPolicyRequest>noOp(),
            accountRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.cancelOrderUseCaseProvider =
        NewsItemFactory.create(
            MembersInjectors.<NewsItemUseCase>noOp(),
            accountRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.orderHistoryUseCaseProvider =
        GroupByClassUseCaseFactory.create(
            MembersInjectors.<GroupByClassUseCase>noOp(),
            accountRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.accountSummaryUseCaseProvider =
        OrderExistsUseCaseFactory.create(
            MembersInjectors.<OrderExistsUseCase>noOp(),
            accountRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Despite the field name, this holds the TradeStatisticsMapper from StatMapperFactory. It is
    // scoped, so every TradeRoomPresenter built here shares one mapper.
    this.tradePresenterProvider =
        ScopedProvider.create(StatMapperFactory.getInstance());

    this.positionsUseCaseProvider =
        AccountInfoUseCaseFactory.create(
            MembersInjectors.<AccountInfoUseCase>noOp(),
            accountRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Ten providers feed this presenter, and positionsUseCaseProvider, the last one, is assigned
    // just above. ScopedProvider makes every TradeFacadeFragment injected by this component share
    // one TradeRoomPresenter.
    this.tradePresenterFactoryProvider =
        ScopedProvider.create(
            TradeRoomPresenterFactory.create(
                MembersInjectors.<TradeRoomPresenter>noOp(),
                settingsProvider,
                tradeUseCaseProvider,
                quoteMapperProvider,
                orderStatusUseCaseProvider,
                orderUpdateUseCaseProvider,
                cancelOrderUseCaseProvider,
                orderHistoryUseCaseProvider,
                accountSummaryUseCaseProvider,
                tradePresenterProvider,
                positionsUseCaseProvider));

    // TradeFacadeFragment needs only the shared TradeRoomPresenter and the Picasso provider.
    this.tradeFacadeFragmentInjector =
        TradeFacadeFragmentInjector.create(tradePresenterFactoryProvider, rxBusProvider);

    // LoginRequiredCheck depends only on UserState and is scoped. ExploreFragment instances
    // therefore share one checker.
    this.explorePresenterProvider =
        ScopedProvider.create(
            LoginRequiredCheckFactory.create(
                MembersInjectors.<LoginRequiredCheck>noOp(), dataProvider));

    this.exploreFragmentInjector =
        ExploreFragmentMembersInjector.create(explorePresenterProvider);

    // Like GetRecordUseCase, this takes builder.dataModule directly and is scoped. One
    // CheckSessionUseCase is reused by the memoized MyProfilePresenter.
    this.profileUseCaseProvider =
        ScopedProvider.create(
            CheckSessionUseCaseFactory.create(
                builder.dataModule,
                tradeRepositoryProvider,
                threadExecutorProvider,
                postExecutionThreadProvider));

    // Built without ScopedProvider, so each MyProfilePresenter creation gets its own
    // GetMessageUseCase. In practice that happens only once, because the presenter itself is
    // memoized.
    this.statusUseCaseProvider =
        GetMessageUseCaseFactory.create(
            MembersInjectors.<GetMessageUseCase>noOp(),
            marketRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Supplies the ProfileRepository. It is consumed only by MyProfilePresenter.
    this.profileRepositoryProvider =
        new Factory<ProfileRepository>() {
          private final AppComponent component = builder.componentModule;

          @Override
          public ProfileRepository get() {
            return Preconditions.checkNotNull(component.getProfileRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    // Five providers feed MyProfilePresenter: CheckSession, GetUserDetail, GetMessage,
    // ProfileRepository and EventBus. The presenter is kept once per component.
    this.profilePresenterProvider =
        ScopedProvider.create(
            MyProfilePresenter_Factory.create(
                MembersInjectors.<MyProfilePresenter>noOp(),
                profileUseCaseProvider,
                quoteMapperProvider,
                statusUseCaseProvider,
                profileRepositoryProvider,
                settingsProvider));

    // MyProfileFragment receives the shared presenter, Navigator and Picasso.
    this.myProfileFragmentInjector =
        MyProfileFragmentMembersInjector.create(
            profilePresenterProvider, networkProvider, rxBusProvider);

    // Supplies the ItemRepository behind the ItemLoad, ItemRefresh and ItemSave use cases that
    // feed RankingCategoryPresenter.
    this.rankingRepositoryProvider =
        new Factory<ItemRepository>() {
          private final AppComponent component = builder.componentModule;

          @Override
          public ItemRepository get() {
            return Preconditions.checkNotNull(component.getItemRepository(), "Cannot return null from a non-@Nullable component method");
          }
        };

    this.rankingUseCaseProvider =
        ItemLoadUseCaseFactory.create(
            MembersInjectors.<ItemLoadUseCase>noOp(),
            rankingRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.rankingCategoryUseCaseProvider =
        ItemRefreshUseCaseFactory.create(
            MembersInjectors.<ItemRefreshUseCase>noOp(),
            rankingRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    this.rankingUserUseCaseProvider =
        ItemSaveUseCaseFactory.create(
            MembersInjectors.<ItemSaveUseCase>noOp(),
            rankingRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // Unlike the news, trade and profile presenters, this one is not wrapped in ScopedProvider. Each
    // RankingCategoryFragment injection creates a new presenter with new use cases.
    this.rankingPresenterProvider =
        RankingCategoryPresenterFactory.create(
            MembersInjectors.<RankingCategoryPresenter>noOp(),
            settingsProvider,
            rankingUseCaseProvider,
            rankingCategoryUseCaseProvider,
            rankingUserUseCaseProvider);

    this.rankingCategoryInjector =
        RankingCategoryFragmentMembersInjector.create(rankingPresenterProvider);

    // ItemPageUseCase is built on marketRepositoryProvider (TradeApi), not on the ItemRepository
    // that backs the three use cases above.
    this.rankingListUseCaseProvider =
        ItemPageUseCaseFactory.create(
            MembersInjectors.<ItemPageUseCase>noOp(),
            marketRepositoryProvider,
            threadExecutorProvider,
            postExecutionThreadProvider);

    // This factory is unscoped. For example, three RankingUserListFragment injections yield three
    // separate RankingUserListPresenter objects.
    this.rankingUserListPresenterProvider =
        RankingUserListPresenterFactory.create(
            MembersInjectors.<RankingUserListPresenter>noOp(),
            settingsProvider,
            rankingListUseCaseProvider);

    // RankingUserListFragment receives its presenter plus the Navigator and Picasso providers.
    this.rankingUserListInjector =
        RankingUserListFragmentMembersInjector.create(
            rankingUserListPresenterProvider, networkProvider, rxBusProvider);

    // RankingFragment gets only the EventBus provider and no presenter.
    this.rankingInjector =
        RankingFragment_MembersInjector.create(settingsProvider);
  }

  /**
   * Every inject overload only forwards to the injector built in initialize(). Which providers are
   * resolved, and whether scoped instances are reused, was fixed at wiring time.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityInjector.injectMembers(mainActivity);
  }

  @Override
  public void inject(NewsFragment newsFragment) {
    newsFragmentInjector.injectMembers(newsFragment);
  }

  @Override
  public void inject(TradeFacadeFragment fragment) {
    tradeFacadeFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ExploreFragment exploreFragment) {
    exploreFragmentInjector.injectMembers(exploreFragment);
  }

  @Override
  public void inject(MyProfileFragment myProfileFragment) {
    myProfileFragmentInjector.injectMembers(myProfileFragment);
  }

  @Override
  public void inject(RankingCategoryFragment rankingCategoryFragment) {
    rankingCategoryInjector.injectMembers(rankingCategoryFragment);
  }

  @Override
  public void inject(RankingUserListFragment fragment) {
    rankingUserListInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RankingFragment rankingFragment) {
    rankingInjector.injectMembers(rankingFragment);
  }

  /**
   * Holds the memoized Activity created from builder.appModule. It is built at the very start of
   * initialize().
   */
  private Provider<Activity> activityProvider;

  /**
   * Supplies EventBus and is the most widely shared provider. It reaches LoginPresenter,
   * MainActivity, NewsHomePresenter, TradeRoomPresenter, MyProfilePresenter, both ranking
   * presenters and RankingFragment.
   */
  private Provider<EventBus> settingsProvider;

  private Provider<Navigator> networkProvider;

  private Provider<TradeKingApp> applicationProvider;

  private Provider<UserState> dataProvider;

  private Provider<ServiceManager> serviceProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<SchedulerProvider> postExecutionThreadProvider;

  private Provider<RoomService> accountRepositoryProvider;

  private Provider<TradeApi> marketRepositoryProvider;

  private Provider<AccountRepository> tradeRepositoryProvider;

  private Provider<GetSettingsUseCase> quoteUseCaseProvider;

  private Provider<GetRecordUseCase> orderUseCaseProvider;

  private Provider<ProfileUseCase> marketUseCaseProvider;

  private Provider<MarketDataApi> authRepositoryProvider;

  private Provider<LatencyRequest> loginUseCaseProvider;

  private Provider<BindQqUseCase> accountUseCaseProvider;

  private Provider<BindSinaUseCase> positionUseCaseProvider;

  private Provider<UserRepository> newsRepositoryProvider;

  private Provider<MarketStatusUseCase> newsUseCaseProvider;

  /**
   * Holds the scoped LoginPresenter. Repeated get() calls return one instance per component.
   */
  private Provider<LoginPresenter> apiProvider;

  private Provider<PositionsRequest> orderUseCaseFactoryProvider;

  private Provider<RefreshRequest> watchlistUseCaseProvider;

  private Provider<WatchlistRequest> alertUseCaseProvider;

  private Provider<SummaryRequest> newsAlertUseCaseProvider;

  private Provider<TradeItemHolder> newsMapperProvider;

  private Provider<TradeListMapper> newsCacheProvider;

  /**
   * Holds the scoped NewsHomePresenter that every NewsFragment injected here receives.
   */
  private Provider<NewsHomePresenter> newsPresenterProvider;

  private Provider<RxPermissions> permissionsProvider;

  /**
   * Despite the field name, this provider yields the Picasso instance that AppComponent.getGson()
   * returns.
   */
  private Provider<Picasso> rxBusProvider;

  private Provider<QuoteIdUseCase> tradeUseCaseProvider;

  private Provider<GetUserDetailUseCase> quoteMapperProvider;

  private Provider<QuoteVolumeUseCase> orderStatusUseCaseProvider;

  private Provider<RoomPolicyRequest> orderUpdateUseCaseProvider;

  private Provider<NewsItemUseCase> cancelOrderUseCaseProvider;

  private Provider<GroupByClassUseCase> orderHistoryUseCaseProvider;

  private Provider<OrderExistsUseCase> accountSummaryUseCaseProvider;

  private Provider<TradeStatisticsMapper> tradePresenterProvider;

  private Provider<AccountInfoUseCase> positionsUseCaseProvider;

  /**
   * Despite the field name, this is the scoped TradeRoomPresenter, not a factory.
   */
  private Provider<TradeRoomPresenter> tradePresenterFactoryProvider;

  private Provider<LoginRequiredCheck> explorePresenterProvider;

  private Provider<CheckSessionUseCase> profileUseCaseProvider;

  private Provider<GetMessageUseCase> statusUseCaseProvider;

  private Provider<ProfileRepository> profileRepositoryProvider;

  private Provider<MyProfilePresenter> profilePresenterProvider;

  private Provider<ItemRepository> rankingRepositoryProvider;

  private Provider<ItemLoadUseCase> rankingUseCaseProvider;

  private Provider<ItemRefreshUseCase> rankingCategoryUseCaseProvider;

  private Provider<ItemSaveUseCase> rankingUserUseCaseProvider;

  /**
   * Unscoped, so it yields a fresh RankingCategoryPresenter per get().
   */
  private Provider<RankingCategoryPresenter> rankingPresenterProvider;

  private Provider<ItemPageUseCase> rankingListUseCaseProvider;

  private Provider<RankingUserListPresenter> rankingUserListPresenterProvider;

  /**
   * Gathers the three inputs the component needs. The fields are public, so callers may assign
   * them directly; dataModule can only be set that way, or left for build() to default.
   */
  public static final class Builder {
    public ActivityModule appModule;
    public DependencyModule dataModule;

    public AppComponent componentModule;

    private Builder() {}

    /**
     * Stores the module without a null check and returns the builder for chaining. A null module
     * stays null until initialize() passes it to ActivityFactory.create.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.appModule = activityModule;
      return this;
    }

    /**
     * Every bridging factory in initialize() copies this reference, so it must be set before
     * build() for any of their get() calls to work.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.componentModule = appComponent;
      return this;
    }

    /**
     * Only dataModule receives a default here. The default is written into the builder itself, so
     * calling build() twice on the same builder gives both components the same DependencyModule,
     * while appModule and componentModule pass through exactly as set.
     */
    public MainComponent build() {
      if (dataModule == null) {
        this.dataModule = new DependencyModule();
      }
      // Passes a zero byte only to select the public constructor, which ignores it and delegates
      // to the private one.
      return new DaggerAppComponent2(this, (byte) 0);
    }
  }
}

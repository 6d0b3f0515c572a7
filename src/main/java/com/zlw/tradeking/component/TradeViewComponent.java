/*
 * Builds and holds the object graph for a set of trade and market fragments, using Dagger's
 * Provider, Factory, ScopedProvider and MembersInjector types. A caller gets a Builder, supplies
 * an ActivityModule and a parent AppComponent, and build() creates the component, whose
 * constructor runs initialize once to wire every provider. Objects owned by the parent (room
 * service, thread executor, scheduler provider, trade API, user state, user repository, event bus,
 * application and Picasso) are reached through small adapter factories that ask the AppComponent
 * on each get. Use cases, mappers and presenters are layered on top of those, and each inject
 * method passes a fragment to its prepared members injector, which fills that fragment's injected
 * fields from these providers.
 */
package com.zlw.tradeking.component;

import android.app.Activity;
import com.squareup.picasso.Picasso;
import com.zlw.tradeking.TradeKingApp;
import com.zlw.tradeking.di2.ActivityFactory;
import com.zlw.tradeking.di2.ActivityModule;
import com.zlw.tradeking.domain.api.TradeApi;
import com.zlw.tradeking.domain.lookup.request.CheckAccountUseCase;
import com.zlw.tradeking.domain.lookup.request.CheckAccountUseCaseFactory;
import com.zlw.tradeking.domain.lookup.request.GetDetailUseCase;
import com.zlw.tradeking.domain.lookup.request.GetDetailUseCaseFactory;
import com.zlw.tradeking.domain.lookup.request.GetItemListUseCase;
import com.zlw.tradeking.domain.lookup.request.GetItemListUseCaseFactory;
import com.zlw.tradeking.domain.lookup.request.GetLatestUserUseCase;
import com.zlw.tradeking.domain.lookup.request.GetLatestUserUseCaseFactory;
import com.zlw.tradeking.domain.lookup.request.GetUserListUseCase;
import com.zlw.tradeking.domain.lookup.request.GetUserListUseCaseFactory;
import com.zlw.tradeking.domain.lookup.request.GetUserUseCase;
import com.zlw.tradeking.domain.lookup.request.GetUserUseCaseFactory;
import com.zlw.tradeking.domain.lookup.request.QueryRecordsUseCase;
import com.zlw.tradeking.domain.lookup.request.QueryRecordsUseCaseFactory;
import com.zlw.tradeking.domain.lookup.request.SessionUseCase;
import com.zlw.tradeking.domain.lookup.request.SessionUseCaseFactory;
import com.zlw.tradeking.domain.lookup.request.SymbolLookupRequest;
import com.zlw.tradeking.domain.lookup.request.SymbolLookupRequestFactory;
import com.zlw.tradeking.domain.lookup.request.UpdateSettingUseCase;
import com.zlw.tradeking.domain.lookup.request.UpdateSettingUseCaseFactory;
import com.zlw.tradeking.domain.quote.usecase.AccountSummaryFactory;
import com.zlw.tradeking.domain.quote.usecase.AccountSummaryListUseCase;
import com.zlw.tradeking.domain.quote.usecase.AccountSummaryListUseCaseFactory;
import com.zlw.tradeking.domain.quote.usecase.AlertListFactory;
import com.zlw.tradeking.domain.quote.usecase.AlertListUseCase;
import com.zlw.tradeking.domain.quote.usecase.DetailUseCase;
import com.zlw.tradeking.domain.quote.usecase.DetailUseCaseFactory;
import com.zlw.tradeking.domain.quote.usecase.GroupByClassUseCase;
import com.zlw.tradeking.domain.quote.usecase.GroupByClassUseCaseFactory;
import com.zlw.tradeking.domain.quote.usecase.ItemUseCase;
import com.zlw.tradeking.domain.quote.usecase.ItemUseCaseFactory;
import com.zlw.tradeking.domain.quote.usecase.MarketMoversFactory;
import com.zlw.tradeking.domain.quote.usecase.MarketMoversUseCase;
import com.zlw.tradeking.domain.quote.usecase.NewsItemFactory;
import com.zlw.tradeking.domain.quote.usecase.NewsItemUseCase;
import com.zlw.tradeking.domain.quote.usecase.OptionChainFactory;
import com.zlw.tradeking.domain.quote.usecase.OptionChainUseCase;
import com.zlw.tradeking.domain.quote.usecase.OrderExistsUseCase;
import com.zlw.tradeking.domain.quote.usecase.OrderExistsUseCaseFactory;
import com.zlw.tradeking.domain.quote.usecase.OrderListUseCase;
import com.zlw.tradeking.domain.quote.usecase.OrderListUseCaseFactory;
import com.zlw.tradeking.domain.quote.usecase.PrimaryUseCaseFactory;
import com.zlw.tradeking.domain.quote.usecase.QuoteDetailFactory;
import com.zlw.tradeking.domain.quote.usecase.QuoteDetailUseCase;
import com.zlw.tradeking.domain.quote.usecase.QuoteHistoryFactory;
import com.zlw.tradeking.domain.quote.usecase.QuoteHistoryUseCase;
import com.zlw.tradeking.domain.quote.usecase.QuoteIdFactory;
import com.zlw.tradeking.domain.quote.usecase.QuoteIdUseCase;
import com.zlw.tradeking.domain.quote.usecase.QuoteUseCase;
import com.zlw.tradeking.domain.quote.usecase.QuoteUseCaseFactory;
import com.zlw.tradeking.domain.quote.usecase.QuoteVolumeFactory;
import com.zlw.tradeking.domain.quote.usecase.QuoteVolumeUseCase;
import com.zlw.tradeking.domain.quote.usecase.RoomHistoryRequest;
import com.zlw.tradeking.domain.quote.usecase.RoomHistoryRequestFactory;
import com.zlw.tradeking.domain.quote.usecase.RoomPolicyRequest;
import com.zlw.tradeking.domain.quote.usecase.RoomPolicyRequestFactory;
import com.zlw.tradeking.domain.quote.usecase.RoomReportRequest;
import com.zlw.tradeking.domain.quote.usecase.RoomReportRequestFactory;
import com.zlw.tradeking.domain.quote.usecase.RoomSettingRequest;
import com.zlw.tradeking.domain.quote.usecase.RoomSettingRequestFactory;
import com.zlw.tradeking.domain.quote.usecase.RoomSnapshotRequest;
import com.zlw.tradeking.domain.quote.usecase.RoomSnapshotRequestFactory;
import com.zlw.tradeking.domain.quote.usecase.RoomStatsRequest;
import com.zlw.tradeking.domain.quote.usecase.RoomStatsRequestFactory;
import com.zlw.tradeking.domain.quote.usecase.TradeListRequest;
import com.zlw.tradeking.domain.quote.usecase.TradeListRequestFactory;
import com.zlw.tradeking.domain.quote.usecase.UserStatusRequest;
import com.zlw.tradeking.domain.quote.usecase.VerifyCodeRequest;
import com.zlw.tradeking.domain.quote.usecase.WatchlistFactory;
import com.zlw.tradeking.domain.quote.usecase.WatchlistUseCase;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.social.request.GetMessageUseCase;
import com.zlw.tradeking.domain.social.request.GetMessageUseCaseFactory;
import com.zlw.tradeking.domain.social.request.GetUserDetailUseCase;
import com.zlw.tradeking.domain.social.request.GetUserDetailUseCaseFactory;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.user.UserRepository;
import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.market.mapper.TapeMapper;
import com.zlw.tradeking.market.mapper.TapeMapperFactory;
import com.zlw.tradeking.market.presenter.MarketInstrumentPresenter;
import com.zlw.tradeking.market.presenter.MarketInstrumentPresenterFactory;
import com.zlw.tradeking.market.presenter.TapePresenter;
import com.zlw.tradeking.market.presenter.TapePresenterFactory;
import com.zlw.tradeking.market.presenter.TimeTrendPresenter;
import com.zlw.tradeking.market.presenter.TimeTrendPresenterFactory;
import com.zlw.tradeking.market.presenter.TradeInfoPresenter;
import com.zlw.tradeking.market.presenter.TradeInfoPresenterFactory;
import com.zlw.tradeking.market.presenter.TradeInstrumentPresenter;
import com.zlw.tradeking.market.presenter.TradeInstrumentPresenterFactory;
import com.zlw.tradeking.market.view.KlineFragment;
import com.zlw.tradeking.market.view.KlineFragmentMembersInjector;
import com.zlw.tradeking.market.view.TapeFragment;
import com.zlw.tradeking.market.view.TapeFragmentMembersInjector;
import com.zlw.tradeking.market.view.TimeTrendFragment;
import com.zlw.tradeking.market.view.TimeTrendFragmentMembersInjector;
import com.zlw.tradeking.market.view.TradeInstrumentMarketFragment;
import com.zlw.tradeking.market.view.TradeInstrumentMarketFragmentMembersInjector;
import com.zlw.tradeking.market.view.TradeMarketFragment;
import com.zlw.tradeking.market.view.TradeMarketFragmentMembersInjector;
import com.zlw.tradeking.trade.support.CapitalAccountMapper;
import com.zlw.tradeking.trade.support.AccountInfoMapperFactory;
import com.zlw.tradeking.trade.support.ConditionOrderSorter;
import com.zlw.tradeking.trade.support.CtimeSortHolderFactory;
import com.zlw.tradeking.trade.support.OrderListMapper;
import com.zlw.tradeking.trade.support.OrderListMapperFactory;
import com.zlw.tradeking.trade.support.OrderSorter;
import com.zlw.tradeking.trade.support.DtimeFormatHolderFactory;
import com.zlw.tradeking.trade.support.PendingOrderSorter;
import com.zlw.tradeking.trade.support.DtimeSortHolderFactory;
import com.zlw.tradeking.trade.support.TradeDynamicsMapper;
import com.zlw.tradeking.trade.support.OtimeSortHolderFactory;
import com.zlw.tradeking.trade.support.TradeGeneralMapper;
import com.zlw.tradeking.trade.support.TwoDigitFormatterFactory;
import com.zlw.tradeking.trade.support.TradeRoomMapper;
import com.zlw.tradeking.trade.support.TwoDigitFormatterHolderFactory;
import com.zlw.tradeking.trade.support.TradeStatisticsMapper;
import com.zlw.tradeking.trade.support.StatMapperFactory;
import com.zlw.tradeking.trade.presenter.AccountPresenter;
import com.zlw.tradeking.trade.presenter.AccountPresenter2;
import com.zlw.tradeking.trade.presenter.AccountPresenterFactory;
import com.zlw.tradeking.trade.presenter.AccountPresenterFactory2;
import com.zlw.tradeking.trade.presenter.ConditionOrdersPresenter;
import com.zlw.tradeking.trade.presenter.ConditionOrdersPresenterFactory;
import com.zlw.tradeking.trade.presenter.InstrumentPresenter;
import com.zlw.tradeking.trade.presenter.InstrumentPresenterFactory;
import com.zlw.tradeking.trade.presenter.JoinRoomPresenter;
import com.zlw.tradeking.trade.presenter.OrdersPresenter;
import com.zlw.tradeking.trade.presenter.OrdersPresenter2;
import com.zlw.tradeking.trade.presenter.OrdersPresenterFactory;
import com.zlw.tradeking.trade.presenter.OrdersPresenterFactory2;
import com.zlw.tradeking.trade.presenter.OrdersStateFactory;
import com.zlw.tradeking.trade.presenter.PendingOrdersPresenter;
import com.zlw.tradeking.trade.presenter.TradePresenter;
import com.zlw.tradeking.trade.presenter.TradePresenter2;
import com.zlw.tradeking.trade.presenter.TradePresenterFactory;
import com.zlw.tradeking.trade.presenter.TradePresenterFactory2;
import com.zlw.tradeking.trade.presenter.TradeRoomPresenter2;
import com.zlw.tradeking.trade.presenter.TradeRoomPresenterFactory2;
import com.zlw.tradeking.trade.presenter.TradeStatusPresenterFactory;
import com.zlw.tradeking.trade.view.AddInstrumentFragment;
import com.zlw.tradeking.trade.view.AddInstrumentFragmentInjector;
import com.zlw.tradeking.trade.view.AllOrderFragment;
import com.zlw.tradeking.trade.view.AllOrderFragmentInjector;
import com.zlw.tradeking.trade.view.ConditionOrderFragment;
import com.zlw.tradeking.trade.view.ConditionOrderFragmentInjector;
import com.zlw.tradeking.trade.view.PendingOrderFragment;
import com.zlw.tradeking.trade.view.PendingOrderFragmentInjector;
import com.zlw.tradeking.trade.view.TradeAccountFragment;
import com.zlw.tradeking.trade.view.TradeAccountFragmentInjector;
import com.zlw.tradeking.trade.view.TradeDynamicFragment;
import com.zlw.tradeking.trade.view.TradeDynamicFragmentInjector;
import com.zlw.tradeking.trade.view.TradeOrderingFragment;
import com.zlw.tradeking.trade.view.TradeOrderingFragmentInjector;
import com.zlw.tradeking.trade.view.TradePositionFragment;
import com.zlw.tradeking.trade.view.TradePositionFragmentMembersInjector;
import com.zlw.tradeking.trade.view.TradeRoomFragment;
import com.zlw.tradeking.trade.view.TradeRoomFragmentMembersInjector;
import com.zlw.tradeking.trade.view.TradeRoomWelcomeFragment;
import com.zlw.tradeking.trade.view.TradeRoomWelcomeFragmentMembersInjector;
import com.zlw.tradeking.trade.view.TradedOrderFragment;
import com.zlw.tradeking.trade.view.TradedOrderFragmentInjector;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;
import javax.inject.Provider;

/**
 * Implements TradeComponent with one inject overload for each of the sixteen fragment types. Every
 * field below is assigned only inside initialize and only read afterwards by the inject methods,
 * so the graph is fully wired by the time the constructor returns and any inject call can be made.
 */
public final class TradeViewComponent implements TradeComponent {
    /**
     * Wrapped in a ScopedProvider, so at most one Activity is produced from the module's factory,
     * and that same instance is returned on every later get for the life of this component.
     */
    private Provider<Activity> activityProvider;

    /**
     * Delivers the parent's RoomService, read from getLoginDomain. It is the data source for the
     * room, quote, order and alert use cases below, which is the larger group; the user and lookup
     * use cases read from userRepositoryProvider instead.
     */
    private Provider<RoomService> repositoryProvider;

    /**
     * Delivers the ThreadExecutor obtained from the parent's getUserDomain method. Every use-case
     * factory in initialize receives this provider, so all use cases built here share whatever
     * executor the parent returns.
     */
    private Provider<ThreadExecutor> executorProvider;

    /**
     * Delivers the SchedulerProvider obtained from the parent's getAccountDomain method; like the
     * executor, it is passed to every use-case factory as the second threading dependency.
     */
    private Provider<SchedulerProvider> threadProvider;

    /**
     * Unscoped, like every use-case provider in this class: each get builds a new
     * QuoteHistoryUseCase, so two presenters that depend on it never share an instance.
     */
    private Provider<QuoteHistoryUseCase> quoteHistoryUseCaseProvider;

    private Provider<WatchlistUseCase> watchlistUseCaseProvider;

    private Provider<TradeApi> tradeApiProvider;

    private Provider<GetUserDetailUseCase> userDetailUseCaseProvider;

    private Provider<QuoteVolumeUseCase> quoteVolumeUseCaseProvider;

    private Provider<QuoteIdUseCase> quoteIdUseCaseProvider;

    /**
     * Scoped, so a single JoinRoomPresenter serves every TradeRoomWelcomeFragment injected through
     * this component, and any state the presenter keeps is seen by all of them.
     */
    private Provider<JoinRoomPresenter> joinRoomPresenterProvider;

    /**
     * A members injector holds providers rather than values, so no presenter is created until
     * inject is called with a fragment.
     */
    private MembersInjector<TradeRoomWelcomeFragment> tradeRoomWelcomeFragmentInjector;

    /**
     * Reads getUserState from the parent on every get rather than caching, so each consumer
     * receives whatever the parent returns at the moment it is built.
     */
    private Provider<UserState> userStateProvider;

    private Provider<GetMessageUseCase> messageUseCaseProvider;

    private Provider<RoomSettingRequest> roomSettingRequestProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<CheckAccountUseCase> checkAccountUseCaseProvider;

    private Provider<OrderExistsUseCase> orderExistsUseCaseProvider;

    private Provider<SessionUseCase> sessionUseCaseProvider;

    private Provider<GroupByClassUseCase> groupByClassUseCaseProvider;

    private Provider<NewsItemUseCase> newsItemUseCaseProvider;

    /**
     * The EventBus reaches several presenters built here (trade room, market instrument,
     * instrument, trade instrument, time trend, trade info and the second trade presenter), each
     * fetched through the same parent method.
     */
    private Provider<EventBus> eventBusProvider;

    /**
     * Scoped, so all TradeRoomFragments injected by one component share a single
     * TradeRoomPresenter2 together with the use cases it was built with.
     */
    private Provider<TradeRoomPresenter2> tradeRoomPresenterProvider;

    private MembersInjector<TradeRoomFragment> tradeRoomFragmentInjector;

    /**
     * The TradeKingApp instance, read from the parent's getApplication method and passed to
     * presenters that take the application as their first dependency.
     */
    private Provider<TradeKingApp> appProvider;

    private Provider<RoomHistoryRequest> roomHistoryRequestProvider;

    private Provider<AccountSummaryListUseCase> accountSummaryListUseCaseProvider;

    private Provider<QuoteUseCase> quoteUseCaseProvider;

    private Provider<GetUserUseCase> getUserUseCaseProvider;

    private Provider<AlertListUseCase> alertListUseCaseProvider;

    private Provider<GetLatestUserUseCase> latestUserUseCaseProvider;

    /**
     * Scoped presenter behind TradeMarketFragment; one instance per component.
     */
    private Provider<MarketInstrumentPresenter> marketInstrumentPresenterProvider;

    private MembersInjector<TradeMarketFragment> tradeMarketFragmentInjector;

    private Provider<MarketMoversUseCase> marketMoversUseCaseProvider;

    private Provider<VerifyCodeRequest> verifyCodeRequestProvider;

    private Provider<InstrumentPresenter> instrumentPresenterProvider;

    private MembersInjector<AddInstrumentFragment> addInstrumentFragmentInjector;

    private Provider<RoomReportRequest> roomReportRequestProvider;

    private Provider<TradeInstrumentPresenter> tradeInstrumentPresenterProvider;

    private MembersInjector<TradeInstrumentMarketFragment> tradeInstrumentMarketFragmentInjector;

    private Provider<GetItemListUseCase> itemListUseCaseProvider;

    private Provider<GetUserListUseCase> userListUseCaseProvider;

    private Provider<SymbolLookupRequest> symbolLookupRequestProvider;

    private Provider<TimeTrendPresenter> timeTrendPresenterProvider;

    private MembersInjector<TimeTrendFragment> timeTrendFragmentInjector;

    /**
     * Scoped even though TapePresenter is not, so every new TapePresenter receives the same
     * TapeMapper.
     */
    private Provider<TapeMapper> tapeMapperProvider;

    private Provider<GetDetailUseCase> getDetailUseCaseProvider;

    private Provider<TapePresenter> tapePresenterProvider;

    private MembersInjector<TapeFragment> tapeFragmentInjector;

    private Provider<QueryRecordsUseCase> queryRecordsUseCaseProvider;

    private Provider<TradeListRequest> tradeListRequestProvider;

    private Provider<UpdateSettingUseCase> updateSettingUseCaseProvider;

    private Provider<TradeInfoPresenter> tradeInfoPresenterProvider;

    private MembersInjector<KlineFragment> klineFragmentInjector;

    /**
     * Scoped and passed both to AccountPresenter2 and to TradePresenter, so those two presenters
     * hold the same CapitalAccountMapper object.
     */
    private Provider<CapitalAccountMapper> capitalAccountMapperProvider;

    private Provider<AccountPresenter2> accountPresenter2Provider;

    private MembersInjector<TradePositionFragment> tradePositionFragmentInjector;

    private Provider<OptionChainUseCase> optionChainUseCaseProvider;

    private Provider<ItemUseCase> itemUseCaseProvider;

    /**
     * Typed as PendingOrderSorter but filled from DtimeSortHolderFactory; scoped, so one sorter
     * serves the pending-orders presenter.
     */
    private Provider<PendingOrderSorter> pendingOrderSorterProvider;

    private Provider<PendingOrdersPresenter> pendingOrdersPresenterProvider;

    private MembersInjector<PendingOrderFragment> pendingOrderFragmentInjector;

    private Provider<OrderListUseCase> orderListUseCaseProvider;

    private Provider<OrderListMapper> orderMapperProvider;

    private Provider<OrdersPresenter2> ordersPresenter2Provider;

    private MembersInjector<TradedOrderFragment> tradedOrderFragmentInjector;

    /**
     * Typed as OrderSorter and filled from DtimeFormatHolderFactory; the single scoped instance
     * goes to OrdersPresenter.
     */
    private Provider<OrderSorter> orderSorterProvider;

    private Provider<OrdersPresenter> ordersPresenterProvider;

    private MembersInjector<AllOrderFragment> allOrderFragmentInjector;

    private Provider<UserStatusRequest> userStatusRequestProvider;

    private Provider<DetailUseCase> detailUseCaseProvider;

    /**
     * Typed as ConditionOrderSorter and filled from CtimeSortHolderFactory; the single scoped
     * instance goes to ConditionOrdersPresenter.
     */
    private Provider<ConditionOrderSorter> conditionOrderSorterProvider;

    private Provider<ConditionOrdersPresenter> conditionOrdersPresenterProvider;

    private MembersInjector<ConditionOrderFragment> conditionOrderFragmentInjector;

    /**
     * Typed as TradeDynamicsMapper and filled from OtimeSortHolderFactory; one scoped instance
     * feeds AccountPresenter.
     */
    private Provider<TradeDynamicsMapper> tradeDynamicsMapperProvider;

    private Provider<AccountPresenter> accountPresenterProvider;

    /**
     * Typed as Picasso; its value comes from the parent's getGson method, checked non-null on
     * every get.
     */
    private Provider<Picasso> imageLoaderProvider;

    private MembersInjector<TradeDynamicFragment> tradeDynamicFragmentInjector;

    private Provider<QuoteDetailUseCase> quoteDetailUseCaseProvider;

    private Provider<TradePresenter2> tradePresenter2Provider;

    private MembersInjector<TradeOrderingFragment> tradeOrderingFragmentInjector;

    private Provider<RoomPolicyRequest> roomPolicyRequestProvider;

    private Provider<RoomSnapshotRequest> roomSnapshotRequestProvider;

    private Provider<RoomStatsRequest> roomStatsRequestProvider;

    /**
     * The general, statistics and room mappers below are scoped singletons consumed only by
     * TradePresenter.
     */
    private Provider<TradeGeneralMapper> tradeGeneralMapperProvider;

    private Provider<TradeStatisticsMapper> tradeStatisticsMapperProvider;

    private Provider<TradeRoomMapper> tradeRoomMapperProvider;

    private Provider<TradePresenter> tradePresenterProvider;

    /**
     * Last injector wired in initialize; it depends on tradePresenterProvider, which must already
     * be assigned.
     */
    private MembersInjector<TradeAccountFragment> tradeAccountFragmentInjector;

    /**
     * Private, so instances exist only through Builder.build, which has already rejected a missing
     * module or parent component.
     */
    private TradeViewComponent(Builder builder) {
        // This check runs only when the JVM has assertions enabled; otherwise a null builder would
        // first fail inside initialize when its fields are read.
        assert builder != null;
        // All wiring happens here, so the fields are set before the object escapes to any caller
        // that could invoke inject.
        initialize(builder);
    }

    /**
     * Each call returns a new, empty Builder; both activityModule and appComponent must be set on
     * it before build succeeds.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters throughout: each create call receives the current value of the provider fields
     * passed to it, so a provider must be assigned before any line that uses it. Moving the
     * tradeApiProvider assignment below userDetailUseCaseProvider, for example, would hand null
     * into GetUserDetailUseCaseFactory.create. Scoped presenters build their dependencies only on
     * first get, so no use case is created during initialize itself.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // ScopedProvider calls the wrapped factory at most once; the first get stores the result
        // and later calls return it.
        this.activityProvider = ScopedProvider
                .create(ActivityFactory.create(builder.activityModule));
        // Adapter pattern repeated for each parent-owned object: an anonymous Factory whose get
        // forwards to one AppComponent method.
        this.repositoryProvider =
                new Factory<RoomService>() {
                    // Copies the parent reference when the adapter is created, so the adapter
                    // keeps the component given to the builder even if the builder is changed or
                    // discarded later.
                    private final AppComponent component = builder.componentDependency;

                    @Override
                    public RoomService get() {
                        // Preconditions.checkNotNull throws a NullPointerException carrying this
                        // message if the parent returns null; the check runs on every get, not
                        // once at setup.
                        return Preconditions.checkNotNull(
                                component.getLoginDomain(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Same adapter shape, forwarding to getUserDomain to supply the ThreadExecutor.
        this.executorProvider =
                new Factory<ThreadExecutor>() {
                    private final AppComponent component = builder.componentDependency;

                    @Override
                    public ThreadExecutor get() {
                        return Preconditions.checkNotNull(
                                component.getUserDomain(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Same adapter shape, forwarding to getAccountDomain to supply the SchedulerProvider.
        this.threadProvider =
                new Factory<SchedulerProvider>() {
                    private final AppComponent component = builder.componentDependency;

                    @Override
                    public SchedulerProvider get() {
                        return Preconditions.checkNotNull(
                                component.getAccountDomain(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Use-case wiring pattern: a no-op members injector, because the use case has nothing to
        // fill after construction, then its data source, executor and scheduler providers. The
        // result is unscoped, so each get builds a new use case.
        this.quoteHistoryUseCaseProvider =
                QuoteHistoryFactory.create(
                        MembersInjectors.<QuoteHistoryUseCase>noOp(),
                        repositoryProvider,
                        executorProvider,
                        threadProvider);
        this.watchlistUseCaseProvider =
                WatchlistFactory.create(
                        MembersInjectors.<WatchlistUseCase>noOp(),
                        repositoryProvider,
                        executorProvider,
                        threadProvider);
        // Adapter for the TradeApi; only the user-detail and message use cases read from it.
        this.tradeApiProvider =
                new Factory<TradeApi>() {
                    private final AppComponent component = builder.componentDependency;

                    @Override
                    public TradeApi get() {
                        return Preconditions.checkNotNull(
                                component.getTradeApi(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Takes tradeApiProvider as its data source instead of the room service, otherwise wired
        // like the other use cases.
        this.userDetailUseCaseProvider =
                GetUserDetailUseCaseFactory.create(
                        MembersInjectors.<GetUserDetailUseCase>noOp(),
                        tradeApiProvider,
                        executorProvider,
                        threadProvider);
        this.quoteVolumeUseCaseProvider =
                QuoteVolumeFactory.create(
                        MembersInjectors.<QuoteVolumeUseCase>noOp(),
                        repositoryProvider,
                        executorProvider,
                        threadProvider);
        this.quoteIdUseCaseProvider =
                QuoteIdFactory.create(
                        MembersInjectors.<QuoteIdUseCase>noOp(),
                        repositoryProvider,
                        executorProvider,
                        threadProvider);
        // OrdersStateFactory produces the JoinRoomPresenter from five use-case providers. Because
        // of the ScopedProvider, injecting two TradeRoomWelcomeFragments builds the presenter and
        // its five use cases once, on the first inject, and the second inject receives that same
        // presenter.
        this.joinRoomPresenterProvider =
                ScopedProvider.create(
                        OrdersStateFactory.create(
                                MembersInjectors.<JoinRoomPresenter>noOp(),
                                quoteHistoryUseCaseProvider,
                                watchlistUseCaseProvider,
                                userDetailUseCaseProvider,
                                quoteVolumeUseCaseProvider,
                                quoteIdUseCaseProvider));
        // The welcome fragment's injector receives only the join-room presenter provider.
        this.tradeRoomWelcomeFragmentInjector =
                TradeRoomWelcomeFragmentMembersInjector.create(joinRoomPresenterProvider);
        // Adapter for UserState; the trade room presenter and AccountPresenter both read it.
        this.userStateProvider =
                new Factory<UserState>() {
                    private final AppComponent component = builder.componentDependency;

                    @Override
                    public UserState get() {
                        return Preconditions.checkNotNull(
                                component.getUserState(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Another use case backed by the TradeApi rather than the room service.
        this.messageUseCaseProvider =
                GetMessageUseCaseFactory.create(
                        MembersInjectors.<GetMessageUseCase>noOp(),
                        tradeApiProvider,
                        executorProvider,
                        threadProvider);
        this.roomSettingRequestProvider =
                RoomSettingRequestFactory.create(
                        MembersInjectors.<RoomSettingRequest>noOp(),
                        repositoryProvider,
                        executorProvider,
                        threadProvider);
        // Adapter for UserRepository, the data source for the account, session, user, lookup and
        // settings use cases.
        this.userRepositoryProvider =
                new Factory<UserRepository>() {
                    private final AppComponent component = builder.componentDependency;

                    @Override
                    public UserRepository get() {
                        return Preconditions.checkNotNull(
                                component.getUserRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.checkAccountUseCaseProvider =
                CheckAccountUseCaseFactory.create(
                        MembersInjectors.<CheckAccountUseCase>noOp(),
                        userRepositoryProvider,
                        executorProvider,
                        threadProvider);
        this.orderExistsUseCaseProvider =
                OrderExistsUseCaseFactory.create(
                        MembersInjectors.<OrderExistsUseCase>noOp(),
                        repositoryProvider,
                        executorProvider,
                        threadProvider);
        this.sessionUseCaseProvider =
                SessionUseCaseFactory.create(
                        MembersInjectors.<SessionUseCase>noOp(),
                        userRepositoryProvider,
                        executorProvider,
                        threadProvider);
        this.groupByClassUseCaseProvider =
                GroupByClassUseCaseFactory.create(
                        MembersInjectors.<GroupByClassUseCase>noOp(),
                        repositoryProvider,
                        executorProvider,
                        threadProvider);
        this.newsItemUseCaseProvider =
                NewsItemFactory.create(
                        MembersInjectors.<NewsItemUseCase>noOp(),
                        repositoryProvider,
                        executorProvider,
                        threadProvider);
        // Adapter for the EventBus; the same parent method answers for every presenter that takes
        // it.
        this.eventBusProvider =
                new Factory<EventBus>() {
                    private final AppComponent component = builder.componentDependency;

                    @Override
                    public EventBus get() {
                        return Preconditions.checkNotNull(
                                component.getEventBus(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Eleven dependencies, all captured as providers; since the presenter is scoped, the
        // factory asks each of them for a value only on the first get.
        this.tradeRoomPresenterProvider =
                ScopedProvider.create(
                        TradeRoomPresenterFactory2.create(
                                MembersInjectors.<TradeRoomPresenter2>noOp(),
                                userStateProvider,
                                userDetailUseCaseProvider,
                                messageUseCaseProvider,
                                quoteVolumeUseCaseProvider,
                                roomSettingRequestProvider,
                                checkAccountUseCaseProvider,
                                orderExistsUseCaseProvider,
                                sessionUseCaseProvider,
                                groupByClassUseCaseProvider,
                                newsItemUseCaseProvider,
                                eventBusProvider));
        // Injector for TradeRoomFragment; it receives the scoped trade room presenter.
        this.tradeRoomFragmentInjector =
                TradeRoomFragmentMembersInjector.create(tradeRoomPresenterProvider);
        // Adapter for the application object, read through getApplication.
        this.appProvider =
                new Factory<TradeKingApp>() {
                    private final AppComponent component = builder.componentDependency;

                    @Override
                    public TradeKingApp get() {
                        return Preconditions.checkNotNull(
                                component.getApplication(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.roomHistoryRequestProvider =
                RoomHistoryRequestFactory.create(
                        MembersInjectors.<RoomHistoryRequest>noOp(),
                        repositoryProvider,
                        executorProvider,
                        threadProvider);
        this.accountSummaryListUseCaseProvider =
                AccountSummaryListUseCaseFactory.create(
                        MembersInjectors.<AccountSummaryListUseCase>noOp(),
                        repositoryProvider,
                        executorProvider,
                        threadProvider);
        this.quoteUseCaseProvider =
                QuoteUseCaseFactory.create(
                        MembersInjectors.<QuoteUseCase>noOp(),
                        repositoryProvider,
                        executorProvider,
                        threadProvider);
        this.getUserUseCaseProvider =
                GetUserUseCaseFactory.create(
                        MembersInjectors.<GetUserUseCase>noOp(),
                        userRepositoryProvider,
                        executorProvider,
                        threadProvider);
        this.alertListUseCaseProvider =
                AlertListFactory.create(
                        MembersInjectors.<AlertListUseCase>noOp(),
                        repositoryProvider,
                        executorProvider,
                        threadProvider);
        this.latestUserUseCaseProvider =
                GetLatestUserUseCaseFactory.create(
                        MembersInjectors.<GetLatestUserUseCase>noOp(),
                        userRepositoryProvider,
                        executorProvider,
                        threadProvider);
        // Scoped presenter with ten dependencies; the room-setting and group-by-class providers it
        // shares with the trade room presenter are unscoped, so each presenter gets its own
        // use-case instances.
        this.marketInstrumentPresenterProvider =
                ScopedProvider.create(
                        MarketInstrumentPresenterFactory.create(
                                MembersInjectors.<MarketInstrumentPresenter>noOp(),
                                appProvider,
                                roomHistoryRequestProvider,
                                accountSummaryListUseCaseProvider,
                                quoteUseCaseProvider,
                                getUserUseCaseProvider,
                                alertListUseCaseProvider,
                                roomSettingRequestProvider,
                                groupByClassUseCaseProvider,
                                latestUserUseCaseProvider,
                                eventBusProvider));
        // Injector for TradeMarketFragment.
        this.tradeMarketFragmentInjector =
                TradeMarketFragmentMembersInjector.create(marketInstrumentPresenterProvider);
        this.marketMoversUseCaseProvider =
                MarketMoversFactory.create(
                        MembersInjectors.<MarketMoversUseCase>noOp(),
                        userRepositoryProvider,
                        executorProvider,
                        threadProvider);
        // PrimaryUseCaseFactory builds the VerifyCodeRequest, wired with the usual source,
        // executor and scheduler.
        this.verifyCodeRequestProvider =
                PrimaryUseCaseFactory.create(
                        MembersInjectors.<VerifyCodeRequest>noOp(),
                        repositoryProvider,
                        executorProvider,
                        threadProvider);
        // Scoped presenter for AddInstrumentFragment, built from the event bus, market movers and
        // verify-code providers.
        this.instrumentPresenterProvider =
                ScopedProvider.create(
                        InstrumentPresenterFactory.create(
                                MembersInjectors.<InstrumentPresenter>noOp(),
                                eventBusProvider,
                                marketMoversUseCaseProvider,
                                verifyCodeRequestProvider));
        this.addInstrumentFragmentInjector =
                AddInstrumentFragmentInjector.create(instrumentPresenterProvider);
        this.roomReportRequestProvider =
                RoomReportRequestFactory.create(
                        MembersInjectors.<RoomReportRequest>noOp(),
                        repositoryProvider,
                        executorProvider,
                        threadProvider);
        // Scoped presenter for TradeInstrumentMarketFragment with four dependencies.
        this.tradeInstrumentPresenterProvider =
                ScopedProvider.create(
                        TradeInstrumentPresenterFactory.create(
                                MembersInjectors.<TradeInstrumentPresenter>noOp(),
                                roomReportRequestProvider,
                                getUserUseCaseProvider,
                                latestUserUseCaseProvider,
                                eventBusProvider));
        this.tradeInstrumentMarketFragmentInjector =
                TradeInstrumentMarketFragmentMembersInjector.create(
                        tradeInstrumentPresenterProvider);
        this.itemListUseCaseProvider =
                GetItemListUseCaseFactory.create(
                        MembersInjectors.<GetItemListUseCase>noOp(),
                        userRepositoryProvider,
                        executorProvider,
                        threadProvider);
        this.userListUseCaseProvider =
                GetUserListUseCaseFactory.create(
                        MembersInjectors.<GetUserListUseCase>noOp(),
                        userRepositoryProvider,
                        executorProvider,
                        threadProvider);
        this.symbolLookupRequestProvider =
                SymbolLookupRequestFactory.create(
                        MembersInjectors.<SymbolLookupRequest>noOp(),
                        userRepositoryProvider,
                        executorProvider,
                        threadProvider);
        // Unscoped: injecting two TimeTrendFragments yields two TimeTrendPresenters, each with its
        // own item-list, user-list, symbol-lookup and session use cases, while the event bus comes
        // from the parent each time.
        this.timeTrendPresenterProvider =
                TimeTrendPresenterFactory.create(
                        MembersInjectors.<TimeTrendPresenter>noOp(),
                        appProvider,
                        itemListUseCaseProvider,
                        userListUseCaseProvider,
                        symbolLookupRequestProvider,
                        sessionUseCaseProvider,
                        eventBusProvider);
        // Injector for TimeTrendFragment.
        this.timeTrendFragmentInjector =
                TimeTrendFragmentMembersInjector.create(timeTrendPresenterProvider);
        // The mapper factory takes no dependencies and is obtained through getInstance; the
        // ScopedProvider turns its output into one shared mapper.
        this.tapeMapperProvider = ScopedProvider.create(TapeMapperFactory.getInstance());
        this.getDetailUseCaseProvider =
                GetDetailUseCaseFactory.create(
                        MembersInjectors.<GetDetailUseCase>noOp(),
                        userRepositoryProvider,
                        executorProvider,
                        threadProvider);
        // Unscoped presenter combining unscoped use cases with the scoped tape mapper, so a new
        // TapePresenter still shares the existing mapper.
        this.tapePresenterProvider =
                TapePresenterFactory.create(
                        MembersInjectors.<TapePresenter>noOp(),
                        getUserUseCaseProvider,
                        latestUserUseCaseProvider,
                        tapeMapperProvider,
                        getDetailUseCaseProvider);
        // Injector for TapeFragment.
        this.tapeFragmentInjector = TapeFragmentMembersInjector.create(tapePresenterProvider);
        this.queryRecordsUseCaseProvider =
                QueryRecordsUseCaseFactory.create(
                        MembersInjectors.<QueryRecordsUseCase>noOp(),
                        userRepositoryProvider,
                        executorProvider,
                        threadProvider);
        this.tradeListRequestProvider =
                TradeListRequestFactory.create(
                        MembersInjectors.<TradeListRequest>noOp(),
                        repositoryProvider,
                        executorProvider,
                        threadProvider);
        this.updateSettingUseCaseProvider =
                UpdateSettingUseCaseFactory.create(
                        MembersInjectors.<UpdateSettingUseCase>noOp(),
                        userRepositoryProvider,
                        executorProvider,
                        threadProvider);
        // Unscoped presenter for KlineFragment; each inject creates a fresh TradeInfoPresenter and
        // fresh use cases.
        this.tradeInfoPresenterProvider =
                TradeInfoPresenterFactory.create(
                        MembersInjectors.<TradeInfoPresenter>noOp(),
                        appProvider,
                        queryRecordsUseCaseProvider,
                        tradeListRequestProvider,
                        updateSettingUseCaseProvider,
                        groupByClassUseCaseProvider,
                        eventBusProvider);
        // The Kline fragment's injector is given the trade info presenter provider.
        this.klineFragmentInjector = KlineFragmentMembersInjector.create(tradeInfoPresenterProvider);
        // Scoped account mapper, shared by AccountPresenter2 and TradePresenter.
        this.capitalAccountMapperProvider =
                ScopedProvider.create(AccountInfoMapperFactory.getInstance());
        // Scoped presenter for TradePositionFragment, including the shared account mapper.
        this.accountPresenter2Provider =
                ScopedProvider.create(
                        AccountPresenterFactory2.create(
                                MembersInjectors.<AccountPresenter2>noOp(),
                                appProvider,
                                newsItemUseCaseProvider,
                                alertListUseCaseProvider,
                                groupByClassUseCaseProvider,
                                capitalAccountMapperProvider));
        this.tradePositionFragmentInjector =
                TradePositionFragmentMembersInjector.create(accountPresenter2Provider);
        this.optionChainUseCaseProvider =
                OptionChainFactory.create(
                        MembersInjectors.<OptionChainUseCase>noOp(),
                        repositoryProvider,
                        executorProvider,
                        threadProvider);
        this.itemUseCaseProvider =
                ItemUseCaseFactory.create(
                        MembersInjectors.<ItemUseCase>noOp(),
                        repositoryProvider,
                        executorProvider,
                        threadProvider);
        // Scoped sorter for the pending-orders presenter.
        this.pendingOrderSorterProvider =
                ScopedProvider.create(DtimeSortHolderFactory.getInstance());
        // TradeStatusPresenterFactory produces the PendingOrdersPresenter; scoped, so one per
        // component.
        this.pendingOrdersPresenterProvider =
                ScopedProvider.create(
                        TradeStatusPresenterFactory.create(
                                MembersInjectors.<PendingOrdersPresenter>noOp(),
                                appProvider,
                                optionChainUseCaseProvider,
                                itemUseCaseProvider,
                                groupByClassUseCaseProvider,
                                pendingOrderSorterProvider));
        // Injector for PendingOrderFragment.
        this.pendingOrderFragmentInjector =
                PendingOrderFragmentInjector.create(pendingOrdersPresenterProvider);
        this.orderListUseCaseProvider =
                OrderListUseCaseFactory.create(
                        MembersInjectors.<OrderListUseCase>noOp(),
                        repositoryProvider,
                        executorProvider,
                        threadProvider);
        // Scoped order-list mapper consumed by OrdersPresenter2.
        this.orderMapperProvider = ScopedProvider.create(OrderListMapperFactory.getInstance());
        // Unscoped: each TradedOrderFragment injection creates a new OrdersPresenter2, though
        // every one receives the same scoped order mapper.
        this.ordersPresenter2Provider =
                OrdersPresenterFactory2.create(
                        MembersInjectors.<OrdersPresenter2>noOp(),
                        appProvider,
                        optionChainUseCaseProvider,
                        orderListUseCaseProvider,
                        groupByClassUseCaseProvider,
                        orderMapperProvider);
        // Injector for TradedOrderFragment.
        this.tradedOrderFragmentInjector =
                TradedOrderFragmentInjector.create(ordersPresenter2Provider);
        // Scoped sorter for the all-orders presenter.
        this.orderSorterProvider = ScopedProvider.create(DtimeFormatHolderFactory.getInstance());
        // Scoped presenter for AllOrderFragment built from the application, option chain,
        // group-by-class and sorter providers.
        this.ordersPresenterProvider =
                ScopedProvider.create(
                        OrdersPresenterFactory.create(
                                MembersInjectors.<OrdersPresenter>noOp(),
                                appProvider,
                                optionChainUseCaseProvider,
                                groupByClassUseCaseProvider,
                                orderSorterProvider));
        this.allOrderFragmentInjector = AllOrderFragmentInjector.create(ordersPresenterProvider);
        // AccountSummaryFactory builds the UserStatusRequest used by the condition-orders
        // presenter.
        this.userStatusRequestProvider =
                AccountSummaryFactory.create(
                        MembersInjectors.<UserStatusRequest>noOp(),
                        repositoryProvider,
                        executorProvider,
                        threadProvider);
        // Arguments here come in a different order from the other use-case factories: executor,
        // scheduler, then repository. They must match DetailUseCaseFactory.create's parameter
        // order.
        this.detailUseCaseProvider =
                DetailUseCaseFactory.create(
                        MembersInjectors.<DetailUseCase>noOp(),
                        executorProvider,
                        threadProvider,
                        repositoryProvider);
        // Scoped sorter for the condition-orders presenter.
        this.conditionOrderSorterProvider =
                ScopedProvider.create(CtimeSortHolderFactory.getInstance());
        // Scoped presenter for ConditionOrderFragment with six dependencies.
        this.conditionOrdersPresenterProvider =
                ScopedProvider.create(
                        ConditionOrdersPresenterFactory.create(
                                MembersInjectors.<ConditionOrdersPresenter>noOp(),
                                appProvider,
                                optionChainUseCaseProvider,
                                userStatusRequestProvider,
                                detailUseCaseProvider,
                                groupByClassUseCaseProvider,
                                conditionOrderSorterProvider));
        this.conditionOrderFragmentInjector =
                ConditionOrderFragmentInjector.create(conditionOrdersPresenterProvider);
        // Scoped mapper passed to AccountPresenter.
        this.tradeDynamicsMapperProvider =
                ScopedProvider.create(OtimeSortHolderFactory.getInstance());
        // Unscoped: each TradeDynamicFragment injection creates a new AccountPresenter, though all
        // share the same scoped dynamics mapper.
        this.accountPresenterProvider =
                AccountPresenterFactory.create(
                        MembersInjectors.<AccountPresenter>noOp(),
                        appProvider,
                        userStateProvider,
                        userDetailUseCaseProvider,
                        optionChainUseCaseProvider,
                        groupByClassUseCaseProvider,
                        tradeDynamicsMapperProvider);
        // Adapter whose get returns the parent's getGson result as the Picasso instance, with the
        // usual non-null check.
        this.imageLoaderProvider =
                new Factory<Picasso>() {
                    private final AppComponent component = builder.componentDependency;

                    @Override
                    public Picasso get() {
                        return Preconditions.checkNotNull(
                                component.getGson(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // The only injector here that takes two providers: the presenter and the Picasso instance.
        this.tradeDynamicFragmentInjector =
                TradeDynamicFragmentInjector.create(accountPresenterProvider, imageLoaderProvider);
        this.quoteDetailUseCaseProvider =
                QuoteDetailFactory.create(
                        MembersInjectors.<QuoteDetailUseCase>noOp(),
                        repositoryProvider,
                        executorProvider,
                        threadProvider);
        // Scoped presenter for TradeOrderingFragment with eight dependencies.
        this.tradePresenter2Provider =
                ScopedProvider.create(
                        TradePresenterFactory2.create(
                                MembersInjectors.<TradePresenter2>noOp(),
                                roomHistoryRequestProvider,
                                newsItemUseCaseProvider,
                                alertListUseCaseProvider,
                                getUserUseCaseProvider,
                                quoteDetailUseCaseProvider,
                                groupByClassUseCaseProvider,
                                latestUserUseCaseProvider,
                                eventBusProvider));
        // Injector for TradeOrderingFragment.
        this.tradeOrderingFragmentInjector =
                TradeOrderingFragmentInjector.create(tradePresenter2Provider);
        this.roomPolicyRequestProvider =
                RoomPolicyRequestFactory.create(
                        MembersInjectors.<RoomPolicyRequest>noOp(),
                        repositoryProvider,
                        executorProvider,
                        threadProvider);
        this.roomSnapshotRequestProvider =
                RoomSnapshotRequestFactory.create(
                        MembersInjectors.<RoomSnapshotRequest>noOp(),
                        repositoryProvider,
                        executorProvider,
                        threadProvider);
        this.roomStatsRequestProvider =
                RoomStatsRequestFactory.create(
                        MembersInjectors.<RoomStatsRequest>noOp(),
                        repositoryProvider,
                        executorProvider,
                        threadProvider);
        // Three scoped mapper singletons created for TradePresenter; they must be assigned before
        // it.
        this.tradeGeneralMapperProvider =
                ScopedProvider.create(TwoDigitFormatterFactory.getInstance());
        this.tradeStatisticsMapperProvider =
                ScopedProvider.create(StatMapperFactory.getInstance());
        this.tradeRoomMapperProvider =
                ScopedProvider.create(TwoDigitFormatterHolderFactory.getInstance());
        // Scoped presenter with ten dependencies, including the capital account mapper it shares
        // with AccountPresenter2.
        this.tradePresenterProvider =
                ScopedProvider.create(
                        TradePresenterFactory.create(
                                MembersInjectors.<TradePresenter>noOp(),
                                newsItemUseCaseProvider,
                                roomPolicyRequestProvider,
                                groupByClassUseCaseProvider,
                                roomSnapshotRequestProvider,
                                quoteVolumeUseCaseProvider,
                                roomStatsRequestProvider,
                                capitalAccountMapperProvider,
                                tradeGeneralMapperProvider,
                                tradeStatisticsMapperProvider,
                                tradeRoomMapperProvider));
        // Last assignment: it needs tradePresenterProvider, which is set on the line before.
        this.tradeAccountFragmentInjector =
                TradeAccountFragmentInjector.create(tradePresenterProvider);
    }

    /**
     * Each inject overload is chosen by the fragment's static type and forwards to its matching
     * injector, which pulls values from the stored providers at that moment.
     */
    @Override
    public void inject(TradeRoomWelcomeFragment fragment) {
        tradeRoomWelcomeFragmentInjector.injectMembers(fragment);
    }

    /**
     * Fills TradeRoomFragment from the scoped trade room presenter; repeated calls hand out the
     * same presenter.
     */
    @Override
    public void inject(TradeRoomFragment fragment) {
        tradeRoomFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(TradeMarketFragment fragment) {
        tradeMarketFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(AddInstrumentFragment fragment) {
        addInstrumentFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(TradeInstrumentMarketFragment fragment) {
        tradeInstrumentMarketFragmentInjector.injectMembers(fragment);
    }

    /**
     * Every call creates a new TimeTrendPresenter, since its provider is unscoped.
     */
    @Override
    public void inject(TimeTrendFragment fragment) {
        timeTrendFragmentInjector.injectMembers(fragment);
    }

    /**
     * Every call creates a new TapePresenter sharing the scoped tape mapper.
     */
    @Override
    public void inject(TapeFragment fragment) {
        tapeFragmentInjector.injectMembers(fragment);
    }

    /**
     * Fills KlineFragment with a fresh TradeInfoPresenter on each call.
     */
    @Override
    public void inject(KlineFragment fragment) {
        klineFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(TradePositionFragment fragment) {
        tradePositionFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PendingOrderFragment fragment) {
        pendingOrderFragmentInjector.injectMembers(fragment);
    }

    /**
     * Fills TradedOrderFragment with a fresh OrdersPresenter2 on each call.
     */
    @Override
    public void inject(TradedOrderFragment fragment) {
        tradedOrderFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(AllOrderFragment fragment) {
        allOrderFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ConditionOrderFragment fragment) {
        conditionOrderFragmentInjector.injectMembers(fragment);
    }

    /**
     * Fills TradeDynamicFragment with a fresh AccountPresenter and the parent's image loader.
     */
    @Override
    public void inject(TradeDynamicFragment fragment) {
        tradeDynamicFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(TradeOrderingFragment fragment) {
        tradeOrderingFragmentInjector.injectMembers(fragment);
    }

    /**
     * Fills TradeAccountFragment with the single scoped TradePresenter.
     */
    @Override
    public void inject(TradeAccountFragment fragment) {
        tradeAccountFragmentInjector.injectMembers(fragment);
    }

    /**
     * Collects the two required inputs; its fields are package-private so initialize can read them
     * directly.
     */
    public static final class Builder {
        /**
         * Source of the activity factory; must be non-null before build.
         */
        ActivityModule activityModule;

        /**
         * Parent component queried by every adapter factory in initialize; must be non-null before
         * build.
         */
        AppComponent componentDependency;

        /**
         * Private, so builder() is the only way to get one.
         */
        private Builder() {}

        /**
         * Fails fast if either input is missing, before any wiring starts.
         */
        public TradeComponent build() {
            // Reached when activityModule was never called, because the setter itself refuses
            // null.
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            // Reached when appComponent was never called.
            if (componentDependency == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Wiring runs inside this constructor, so an error from a factory surfaces here.
            return new TradeViewComponent(this);
        }

        /**
         * Rejects null with a NullPointerException and returns this for chaining; a second call
         * replaces the earlier module.
         */
        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * Rejects null and returns this for chaining; the last component set is the one every
         * adapter captures.
         */
        public Builder appComponent(AppComponent componentDependency) {
            this.componentDependency = Preconditions.checkNotNull(componentDependency);
            return this;
        }
    }
}

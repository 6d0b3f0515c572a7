/*
 * Builds the application object graph once, in initialize, as a chain of javax.inject Providers,
 * and answers each AppComponent call by calling get() on one of them. Almost every provider is
 * wrapped in Dagger's ScopedProvider, which creates its value on the first get() and returns that
 * same value afterwards. As a result, userState, serviceManager, context and the thread pools are
 * shared by every factory that receives them. Construction runs Builder, then the private
 * constructor, then initialize; after that the fields are only read.
 */
package com.zlw.tradeking.component;

import android.content.Context;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.picasso.Picasso;
import com.zlw.tradeking.TradeKingApp;
import com.zlw.tradeking.TradeKingAppMembersInjector;
import com.zlw.tradeking.AndroidScheduler;
import com.zlw.tradeking.UiThreadFactory;
import com.zlw.tradeking.base.BaseActivity;
import com.zlw.tradeking.base.BaseActivityMembersInjector;
import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.data.account.AccountRepositoryFactory;
import com.zlw.tradeking.data.account.AccountRepositoryImpl;
import com.zlw.tradeking.data.account.AccountStore;
import com.zlw.tradeking.data.account.AccountStoreFactory;
import com.zlw.tradeking.data.account.ApiSigner;
import com.zlw.tradeking.data.account.ApiSignerFactory;
import com.zlw.tradeking.data.activity.ActivityDeps;
import com.zlw.tradeking.data.activity.ActivityDepsFactory;
import com.zlw.tradeking.data.activity.ActivityRepositoryFactory;
import com.zlw.tradeking.data.activity.ActivityRepositoryImpl;
import com.zlw.tradeking.data.cache.AndroidExecutorFactory;
import com.zlw.tradeking.data.cache.AndroidThreadPool;
import com.zlw.tradeking.data.cache.MqttExecutorFactory;
import com.zlw.tradeking.data.cache.MqttThreadPool;
import com.zlw.tradeking.data.feed.DetailEmptyFactory;
import com.zlw.tradeking.data.feed.DetailEmptyState;
import com.zlw.tradeking.data.feed.DetailHolder;
import com.zlw.tradeking.data.feed.DetailHolderFactory;
import com.zlw.tradeking.data.feed.DynamicRepositoryFactory;
import com.zlw.tradeking.data.feed.DynamicRepositoryImpl;
import com.zlw.tradeking.data.quote.ExchangeRepositoryFactory;
import com.zlw.tradeking.data.quote.MarketDataRepository;
import com.zlw.tradeking.data.quote.ReferenceCache;
import com.zlw.tradeking.data.quote.ReferenceCacheFactory;
import com.zlw.tradeking.data.quote.TradeTimeRepository;
import com.zlw.tradeking.data.quote.TradeTimeRepositoryFactory;
import com.zlw.tradeking.data.ranking.RankingCache;
import com.zlw.tradeking.data.ranking.RankingCacheFactory;
import com.zlw.tradeking.data.ranking.RankingLocalStore;
import com.zlw.tradeking.data.ranking.RankingLocalStoreFactory;
import com.zlw.tradeking.data.ranking.RankingRepository;
import com.zlw.tradeking.data.ranking.RankingRepositoryFactory;
import com.zlw.tradeking.data.ranking.RankingSource;
import com.zlw.tradeking.data.ranking.RankingSourceFactory;
import com.zlw.tradeking.data.room.OrderListLoader;
import com.zlw.tradeking.data.room.OrderListLoader_Factory;
import com.zlw.tradeking.data.room.RoomRepository;
import com.zlw.tradeking.data.room.StoreFactory;
import com.zlw.tradeking.data.room.TradeDataCache;
import com.zlw.tradeking.data.room.CacheFactory;
import com.zlw.tradeking.data.mapper.AccountMapper;
import com.zlw.tradeking.data.mapper.AccountMapperFactory;
import com.zlw.tradeking.data.mapper.MiscMapper;
import com.zlw.tradeking.data.mapper.MiscMapperFactory;
import com.zlw.tradeking.data.mapper.OrderListMapper;
import com.zlw.tradeking.data.mapper.OrderListMapperFactory;
import com.zlw.tradeking.data.mapper.OrderMapper;
import com.zlw.tradeking.data.mapper.OrderMapperFactory;
import com.zlw.tradeking.data.mapper.PendingOrderMapper;
import com.zlw.tradeking.data.mapper.PendingOrderMapperFactory;
import com.zlw.tradeking.data.mapper.RecordMapper;
import com.zlw.tradeking.data.mapper.RecordMapperFactory;
import com.zlw.tradeking.data.mapper.TransferMapper;
import com.zlw.tradeking.data.mapper.TransferMapperFactory;
import com.zlw.tradeking.data.roomfee.ProfileCache;
import com.zlw.tradeking.data.roomfee.ProfileCacheFactory;
import com.zlw.tradeking.data.roomfee.RoomFeeConfig;
import com.zlw.tradeking.data.roomfee.RoomFeeConfigFactory;
import com.zlw.tradeking.data.roomfee.RoomFeeRepositoryFactory;
import com.zlw.tradeking.data.roomfee.RoomFeeRepositoryImpl;
import com.zlw.tradeking.data.provider.ProviderFactory;
import com.zlw.tradeking.data.provider.ProviderHolder;
import com.zlw.tradeking.data.service.ServiceManager;
import com.zlw.tradeking.data.cache2.DataCache;


import com.zlw.tradeking.data.cache2.UserRepository2;
import com.zlw.tradeking.data.cache2.UserRepositoryFactory;
import com.zlw.tradeking.data.cache2.UserRepositoryFactory2;
import com.zlw.tradeking.data.cache.placeholder.Placeholder;
import com.zlw.tradeking.data.cache.placeholder.PlaceholderFactory;
import com.zlw.tradeking.di2.AppDataFactory;
import com.zlw.tradeking.di2.AppModule;
import com.zlw.tradeking.di2.ApplicationFactory;
import com.zlw.tradeking.di2.ApplicationInstanceFactory;
import com.zlw.tradeking.di2.ClientFactory;
import com.zlw.tradeking.di2.ConfigFactory;
import com.zlw.tradeking.di2.ContextFactory;
import com.zlw.tradeking.di2.ThreadExecutorFactory;
import com.zlw.tradeking.di2.SchedulerProviderFactory;
import com.zlw.tradeking.di2.MarketDataApiFactory;
import com.zlw.tradeking.di2.ItemRepositoryFactory;
import com.zlw.tradeking.di2.RoomServiceFactory;
import com.zlw.tradeking.di2.TradeApiFactory;
import com.zlw.tradeking.di2.DomainRepositoryFactory;
import com.zlw.tradeking.di2.FallbackClientFactory;
import com.zlw.tradeking.di2.ModelFactory;
import com.zlw.tradeking.di2.PermissionsFactory;
import com.zlw.tradeking.di2.ProfileRepositoryFactory;
import com.zlw.tradeking.di2.ProfileUseCaseFactory;
import com.zlw.tradeking.di2.ServiceFactory;
import com.zlw.tradeking.domain.repository.AccountRepository;
import com.zlw.tradeking.domain.activity.ActivityRepository;
import com.zlw.tradeking.domain.api.TradeApi;
import com.zlw.tradeking.domain.item.ItemRepository;
import com.zlw.tradeking.domain.marketdata.MarketDataApi;
import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.user.UserRepository;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.navigation.Navigator;

public final class DaggerAppComponent implements AppComponent {

  /**
   * Collects the AppModule before the component is built. Each build() call makes a new component
   * with its own new ScopedProviders, so two built components do not share their singletons.
   */
  public static final class Builder {
    /**
     * Read only during initialize, where it goes to each factory that takes a module. build()
     * passes it on as it is, including null if applicationModule was never called.
     */
    public AppModule appModule;

    private Builder() {
    }

    /**
     * Returns this so calls can be chained; calling it again replaces the earlier module.
     */
    public Builder applicationModule(AppModule appModule) {
      this.appModule = appModule;
      return this;
    }

    /**
     * The byte 0 only selects the public two-argument constructor, which delegates to the private
     * one.
     */
    public AppComponent build() {
      return new DaggerAppComponent(this, (byte) 0);
    }
  }

  /**
   * Usual use is builder().applicationModule(module).build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each field below is assigned exactly once, in initialize. It must be assigned before any later
   * factory that is handed it, because a field passed before its assignment is still null.
   */
  private javax.inject.Provider<AndroidThreadPool> androidThreadPool;

  private javax.inject.Provider<ThreadExecutor> threadExecutor;

  private javax.inject.Provider<AndroidScheduler> appHelper;

  private javax.inject.Provider<SchedulerProvider> schedulerProvider;

  private javax.inject.Provider<Context> context;

  private javax.inject.Provider<MqttThreadPool> mqttThreadPool;

  /**
   * Two separate OkHttpClient providers, both taken from the AppModule. ServiceFactory receives
   * both, fallbackClient first.
   */
  private javax.inject.Provider<OkHttpClient> fallbackClient;

  private javax.inject.Provider<OkHttpClient> client;

  private javax.inject.Provider<ServiceManager> serviceManager;

  private javax.inject.Provider<UserState> userState;

  private javax.inject.Provider<OrderListLoader> orderListLoader;

  private javax.inject.Provider<TradeDataCache> tradeDataCache;

  private javax.inject.Provider<RecordMapper> recordMapper;

  private javax.inject.Provider<TransferMapper> transferMapper;

  private javax.inject.Provider<AccountMapper> accountMapper;

  private javax.inject.Provider<PendingOrderMapper> pendingOrderMapper;

  private javax.inject.Provider<OrderListMapper> orderListMapper;

  private javax.inject.Provider<OrderMapper> orderMapper;

  private javax.inject.Provider<RoomRepository> roomRepository;

  private javax.inject.Provider<RoomService> roomService;

  /**
   * This is not a provider but a MembersInjector. It fills a TradeKingApp from threadExecutor,
   * schedulerProvider, serviceManager and roomService.
   */
  private dagger.MembersInjector<TradeKingApp> appInjector;

  private javax.inject.Provider<EventBus> eventBus;

  private javax.inject.Provider<Navigator> navigator;

  /**
   * Fills BaseActivity from eventBus and navigator; inject(BaseActivity) uses it.
   */
  private dagger.MembersInjector<BaseActivity> activityInjector;

  private javax.inject.Provider<TradeKingApp> application;

  private javax.inject.Provider<ApiSigner> apiSigner;

  private javax.inject.Provider<AccountStore> accountStore;

  private javax.inject.Provider<AccountRepositoryImpl> accountRepositoryImpl;

  private javax.inject.Provider<AccountRepository> accountRepository;

  /**
   * Unlike its neighbours, this one is not wrapped in ScopedProvider in initialize.
   */
  private javax.inject.Provider<ActivityDeps> activityDeps;

  private javax.inject.Provider<ActivityRepositoryImpl> activityRepositoryImpl;

  private javax.inject.Provider<ActivityRepository> activityRepository;

  private javax.inject.Provider<RankingCache> rankingCache;

  private javax.inject.Provider<RankingLocalStore> rankingLocalStore;

  private javax.inject.Provider<RankingSource> rankingSource;

  private javax.inject.Provider<RankingRepository> rankingRepository;

  private javax.inject.Provider<ItemRepository> itemRepository;

  private javax.inject.Provider<TradeTimeRepository> tradeTimeRepository;

  private javax.inject.Provider<MiscMapper> miscMapper;

  private javax.inject.Provider<ReferenceCache> referenceCache;

  private javax.inject.Provider<MarketDataRepository> marketDataRepository;

  private javax.inject.Provider<UserRepository> userRepository;

  /**
   * A Picasso provider built from application. It is not wrapped in ScopedProvider, so nothing in
   * this class caches its value.
   */
  private javax.inject.Provider<Picasso> imageLoader;

  /**
   * Written fully qualified because the imported UserRepository is the domain type held by
   * userRepository; this field holds the data.cache2 type.
   */
  private javax.inject.Provider<com.zlw.tradeking.data.cache2.UserRepository> userRepositoryImpl;

  private javax.inject.Provider<DataCache> dataCache;

  private javax.inject.Provider<ProviderHolder> providerHolder;

  private javax.inject.Provider<Placeholder> placeholder;

  private javax.inject.Provider<UserRepository2> userRepository2;

  private javax.inject.Provider<TradeApi> tradeApi;

  private javax.inject.Provider<RoomFeeConfig> roomFeeConfig;

  private javax.inject.Provider<ProfileCache> profileCache;

  private javax.inject.Provider<RoomFeeRepositoryImpl> roomFeeRepositoryImpl;

  private javax.inject.Provider<ProfileRepository> profileRepository;

  private javax.inject.Provider<DetailHolder> detailHolder;

  private javax.inject.Provider<DetailEmptyState> detailEmptyState;

  private javax.inject.Provider<DynamicRepositoryImpl> dynamicRepositoryImpl;

  private javax.inject.Provider<MarketDataApi> marketDataApi;

  private javax.inject.Provider<com.tbruyelle.rxpermissions.RxPermissions> permissions;

  // The byte argument only tells this public constructor apart from the private one.
  public DaggerAppComponent(Builder builder, byte marker) {
    // Delegates so that all setup runs through the private constructor and initialize.
    this(builder);
  }

  private DaggerAppComponent(Builder builder) {  
    // Java asserts run only with assertions enabled. Without them, a null builder fails instead at
    // the first builder.appModule read in initialize.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Wires every provider in dependency order, so each provider is created only after all the
   * providers it takes as arguments. For example, serviceManager comes after context,
   * mqttThreadPool, fallbackClient and client. Reordering these statements can pass a still-null
   * field into a factory. ScopedProvider defers each value until its first get(), so the order
   * here fixes wiring, not creation time.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // androidThreadPool is consumed only by threadExecutor and has no getter of its own.
    this.androidThreadPool =
        dagger.internal.ScopedProvider.create(AndroidExecutorFactory.getInstance());
    this.threadExecutor =
        dagger.internal.ScopedProvider.create(
            ThreadExecutorFactory.create(builder.appModule, androidThreadPool));
    // appHelper, an AndroidScheduler, is consumed only by schedulerProvider, which AppComponent
    // exposes as getAccountDomain.
    this.appHelper =
        dagger.internal.ScopedProvider.create(UiThreadFactory.create());
    this.schedulerProvider =
        dagger.internal.ScopedProvider.create(
            SchedulerProviderFactory.create(builder.appModule, appHelper));
    // context is a shared input. serviceManager, accountStore, rankingLocalStore,
    // userRepositoryImpl, userRepository2, roomFeeRepositoryImpl and permissions all receive this
    // one provider.
    this.context =
        dagger.internal.ScopedProvider.create(
            ContextFactory.create(builder.appModule));
    // mqttThreadPool goes to serviceManager, roomRepository, marketDataRepository and
    // dynamicRepositoryImpl, so all four share one pool once it is first created.
    this.mqttThreadPool =
        dagger.internal.ScopedProvider.create(MqttExecutorFactory.getInstance());
    this.fallbackClient =
        dagger.internal.ScopedProvider.create(
            FallbackClientFactory.create(builder.appModule));
    this.client = dagger.internal.ScopedProvider.create(ClientFactory.create(builder.appModule));
    // serviceManager depends on the four providers above, so it must follow them. It is in turn
    // passed to many data-layer factories below.
    this.serviceManager =
        dagger.internal.ScopedProvider.create(
            ServiceFactory.create(
                builder.appModule, context, mqttThreadPool, fallbackClient, client));
    // userState comes from the module alone. Like serviceManager, it feeds many factories below,
    // navigator among them.
    this.userState =
        dagger.internal.ScopedProvider.create(AppDataFactory.create(builder.appModule));
    this.orderListLoader =
        dagger.internal.ScopedProvider.create(OrderListLoader_Factory.create(userState, serviceManager));
    this.tradeDataCache =
        dagger.internal.ScopedProvider.create(CacheFactory.create());
    this.recordMapper =
        dagger.internal.ScopedProvider.create(RecordMapperFactory.getInstance());
    this.transferMapper =
        dagger.internal.ScopedProvider.create(TransferMapperFactory.getInstance());
    this.accountMapper =
        dagger.internal.ScopedProvider.create(AccountMapperFactory.getInstance());
    this.pendingOrderMapper =
        dagger.internal.ScopedProvider.create(PendingOrderMapperFactory.getInstance());
    this.orderListMapper =
        dagger.internal.ScopedProvider.create(OrderListMapperFactory.getInstance());
    this.orderMapper =
        dagger.internal.ScopedProvider.create(OrderMapperFactory.getInstance());
    // roomRepository takes eleven providers, including all six mappers, so every mapper and
    // tradeDataCache is assigned above it.
    this.roomRepository =
        dagger.internal.ScopedProvider.create(
            StoreFactory.create(
                userState,
                serviceManager,
                orderListLoader,
                tradeDataCache,
                recordMapper,
                transferMapper,
                accountMapper,
                pendingOrderMapper,
                orderListMapper,
                orderMapper,
                mqttThreadPool));
    // roomService wraps roomRepository through the module. It is exposed as getLoginDomain and
    // also handed to appInjector.
    this.roomService =
        dagger.internal.ScopedProvider.create(
            RoomServiceFactory.create(builder.appModule, roomRepository));
    // appInjector must follow roomService, the last of its four inputs to be assigned. It is not a
    // provider, and inject(TradeKingApp) reuses this one injector on every call.
    this.appInjector =
        TradeKingAppMembersInjector.create(
            threadExecutor,
            schedulerProvider,
            serviceManager,
            roomService);
    // eventBus and navigator are assigned here because activityInjector, right after, needs both.
    this.eventBus =
        dagger.internal.ScopedProvider.create(ConfigFactory.create(builder.appModule));
    this.navigator =
        dagger.internal.ScopedProvider.create(
            ModelFactory.create(builder.appModule, userState));
    this.activityInjector =
        BaseActivityMembersInjector.create(eventBus, navigator);
    // application feeds imageLoader below and is returned by getApplication.
    this.application =
        dagger.internal.ScopedProvider.create(ApplicationInstanceFactory.create(builder.appModule));
    this.apiSigner =
        dagger.internal.ScopedProvider.create(ApiSignerFactory.create(userState, serviceManager));
    this.accountStore =
        dagger.internal.ScopedProvider.create(AccountStoreFactory.create(context));
    // dataCache must exist before accountRepositoryImpl. It is later also given to
    // userRepository2, so both receive the same scoped cache.
    this.dataCache =
        dagger.internal.ScopedProvider.create(com.zlw.tradeking.data.cache2.CacheFactory.create());
    this.accountRepositoryImpl =
        dagger.internal.ScopedProvider.create(
            AccountRepositoryFactory.create(userState, apiSigner, accountStore, dataCache));
    // accountRepository, exposed as getAuthDomain, is what the module builds from
    // accountRepositoryImpl. No getter returns the impl itself.
    this.accountRepository =
        dagger.internal.ScopedProvider.create(
            DomainRepositoryFactory.create(builder.appModule, accountRepositoryImpl));
    // activityDeps is left unscoped and is only handed to activityRepositoryImpl, which is scoped.
    this.activityDeps =
        ActivityDepsFactory.create(userState, serviceManager);
    this.activityRepositoryImpl =
        dagger.internal.ScopedProvider.create(ActivityRepositoryFactory.create(activityDeps));
    // This field's value comes from ProfileRepositoryFactory, while profileRepository further down
    // comes from ProfileUseCaseFactory. The factory names do not line up with the field names, so
    // trace each one by its argument.
    this.activityRepository =
        dagger.internal.ScopedProvider.create(
            ProfileRepositoryFactory.create(builder.appModule, activityRepositoryImpl));
    this.rankingCache =
        dagger.internal.ScopedProvider.create(RankingCacheFactory.instance());
    this.rankingLocalStore =
        dagger.internal.ScopedProvider.create(RankingLocalStoreFactory.create(context));
    this.rankingSource =
        dagger.internal.ScopedProvider.create(RankingSourceFactory.create(userState, serviceManager));
    // Takes the three ranking providers above in the order cache, local store, source.
    // itemRepository then wraps it through the module.
    this.rankingRepository =
        dagger.internal.ScopedProvider.create(
            RankingRepositoryFactory.create(
                rankingCache, rankingLocalStore, rankingSource));
    this.itemRepository =
        dagger.internal.ScopedProvider.create(
            ItemRepositoryFactory.create(builder.appModule, rankingRepository));
    this.tradeTimeRepository =
        dagger.internal.ScopedProvider.create(TradeTimeRepositoryFactory.create(userState, serviceManager));
    this.miscMapper =
        dagger.internal.ScopedProvider.create(MiscMapperFactory.getInstance());
    this.referenceCache =
        dagger.internal.ScopedProvider.create(ReferenceCacheFactory.create(miscMapper));
    // miscMapper is passed both to referenceCache and directly here, so both receive the same
    // scoped mapper. tradeTimeRepository and referenceCache must already be assigned.
    this.marketDataRepository =
        dagger.internal.ScopedProvider.create(
            ExchangeRepositoryFactory.create(
                serviceManager, tradeTimeRepository, referenceCache, miscMapper, mqttThreadPool));
    // Exposed by getUserRepository as the module's wrap of marketDataRepository. The di2 factory
    // is fully qualified because the imported UserRepositoryFactory is the data.cache2 one used
    // just below.
    this.userRepository =
        dagger.internal.ScopedProvider.create(
            com.zlw.tradeking.di2.UserRepositoryFactory.create(builder.appModule, marketDataRepository));
    // imageLoader is not wrapped in ScopedProvider. Each get() on it, from getGson or from any
    // factory that holds it, goes to ApplicationFactory without caching in this class.
    this.imageLoader =
        ApplicationFactory.create(builder.appModule, application);
    this.userRepositoryImpl =
        dagger.internal.ScopedProvider.create(
            UserRepositoryFactory.create(context, userState, serviceManager, imageLoader));
    this.providerHolder =
        dagger.internal.ScopedProvider.create(ProviderFactory.instance());
    this.placeholder =
        dagger.internal.ScopedProvider.create(PlaceholderFactory.create());
    // userRepository2 takes seven providers, userRepositoryImpl among them, so it must follow
    // every one. tradeApi then wraps it through the module.
    this.userRepository2 =
        dagger.internal.ScopedProvider.create(
            UserRepositoryFactory2.create(
                context,
                userState,
                userRepositoryImpl,
                dataCache,
                providerHolder,
                placeholder,
                imageLoader));
    this.tradeApi =
        dagger.internal.ScopedProvider.create(
            TradeApiFactory.create(builder.appModule, userRepository2));
    this.roomFeeConfig =
        dagger.internal.ScopedProvider.create(RoomFeeConfigFactory.create(userState, serviceManager));
    this.profileCache =
        dagger.internal.ScopedProvider.create(ProfileCacheFactory.getInstance());
    // roomFeeRepositoryImpl needs roomFeeConfig and profileCache from just above.
    // profileRepository then wraps it through ProfileUseCaseFactory.
    this.roomFeeRepositoryImpl =
        dagger.internal.ScopedProvider.create(
            RoomFeeRepositoryFactory.create(
                context, userState, roomFeeConfig, profileCache));
    this.profileRepository =
        dagger.internal.ScopedProvider.create(
            ProfileUseCaseFactory.create(builder.appModule, roomFeeRepositoryImpl));
    this.detailHolder =
        dagger.internal.ScopedProvider.create(DetailHolderFactory.create(userState, serviceManager));
    this.detailEmptyState =
        dagger.internal.ScopedProvider.create(DetailEmptyFactory.getFactory());
    // dynamicRepositoryImpl needs detailHolder and detailEmptyState from just above. marketDataApi
    // wraps it for getMarketDataApi.
    this.dynamicRepositoryImpl =
        dagger.internal.ScopedProvider.create(
            DynamicRepositoryFactory.create(
                userState, serviceManager, detailHolder, detailEmptyState, mqttThreadPool));
    this.marketDataApi =
        dagger.internal.ScopedProvider.create(
            MarketDataApiFactory.create(builder.appModule, dynamicRepositoryImpl));
    // permissions comes last; nothing else in initialize takes it.
    this.permissions =
        dagger.internal.ScopedProvider.create(
            PermissionsFactory.create(builder.appModule, context));
  }

  @Override
  public void inject(TradeKingApp app) {
    // Uses the single appInjector built in initialize for every app passed in.
    appInjector.injectMembers(app);
  }

  @Override
  public void inject(BaseActivity activity) {
    activityInjector.injectMembers(activity);
  }

  @Override
  public TradeKingApp getApplication() {
    // These getters create nothing themselves: each returns a provider's get(), so repeated calls
    // on a scoped provider return the same object.
    return application.get();
  }

  public ThreadExecutor getUserDomain() {
    return threadExecutor.get();
  }

  public SchedulerProvider getAccountDomain() {
    return schedulerProvider.get();
  }

  public AccountRepository getAuthDomain() {
    return accountRepository.get();
  }

  public RoomService getLoginDomain() {
    return roomService.get();
  }

  @Override
  public ActivityRepository getActivityRepository() {
    return activityRepository.get();
  }

  @Override
  public ItemRepository getItemRepository() {
    return itemRepository.get();
  }

  @Override
  public UserRepository getUserRepository() {
    return userRepository.get();
  }

  @Override
  public TradeApi getTradeApi() {
    return tradeApi.get();
  }

  @Override
  public ProfileRepository getProfileRepository() {
    return profileRepository.get();
  }

  @Override
  public MarketDataApi getMarketDataApi() {
    return marketDataApi.get();
  }

  @Override
  public UserState getUserState() {
    return userState.get();
  }

  @Override
  public ServiceManager getServiceManager() {
    return serviceManager.get();
  }

  @Override
  public Navigator getPreferences() {
    return navigator.get();
  }

  @Override
  public EventBus getEventBus() {
    return eventBus.get();
  }

  /**
   * Backed by the unscoped imageLoader, so this class does not cache the Picasso returned here.
   */
  @Override
  public Picasso getGson() {
    return imageLoader.get();
  }

  @Override
  public com.tbruyelle.rxpermissions.RxPermissions getPermissions() {
    return permissions.get();
  }
}

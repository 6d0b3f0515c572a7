package com.zlw.tradeking.component;

import android.content.Context;

import com.d.a.w;
import com.d.b.t;
import com.zlw.tradeking.TradeKingApp;
import com.zlw.tradeking.TradeKingAppMembersInjector;
import com.zlw.tradeking.UiThread;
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
import com.zlw.tradeking.data.room.TradeDataCacheFactory;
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
import com.zlw.tradeking.data.user.DataCacheFactory;
import com.zlw.tradeking.data.user.UserDataSource;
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
import com.zlw.tradeking.di2.DomainBBFactory;
import com.zlw.tradeking.di2.DomainBFactory;
import com.zlw.tradeking.di2.DomainDFactory;
import com.zlw.tradeking.di2.DomainEFactory;
import com.zlw.tradeking.di2.DomainFFactory;
import com.zlw.tradeking.di2.DomainGFactory;
import com.zlw.tradeking.di2.DomainHFactory;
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

  public static final class Builder {
    public AppModule appModule;

    private Builder() {
    }
  }

  public static Builder builder() {
    return new Builder();
  }

  private b.a.a_2<AndroidThreadPool> androidThreadPool;

  private b.a.a_2<ThreadExecutor> threadExecutor;

  private b.a.a_2<UiThread> appHelper;

  private b.a.a_2<SchedulerProvider> schedulerProvider;

  private b.a.a_2<Context> context;

  private b.a.a_2<MqttThreadPool> mqttThreadPool;

  private b.a.a_2<w> fallbackClient;

  private b.a.a_2<w> client;

  private b.a.a_2<ServiceManager> serviceManager;

  private b.a.a_2<UserState> userState;

  private b.a.a_2<OrderListLoader> orderListLoader;

  private b.a.a_2<TradeDataCache> tradeDataCache;

  private b.a.a_2<RecordMapper> recordMapper;

  private b.a.a_2<TransferMapper> transferMapper;

  private b.a.a_2<AccountMapper> accountMapper;

  private b.a.a_2<PendingOrderMapper> pendingOrderMapper;

  private b.a.a_2<OrderListMapper> orderListMapper;

  private b.a.a_2<OrderMapper> orderMapper;

  private b.a.a_2<RoomRepository> roomRepository;

  private b.a.a_2<RoomService> roomService;

  private a.a_2<TradeKingApp> appInjector;

  private b.a.a_2<EventBus> eventBus;

  private b.a.a_2<Navigator> navigator;

  private a.a_2<BaseActivity> activityInjector;

  private b.a.a_2<TradeKingApp> application;

  private b.a.a_2<ApiSigner> apiSigner;

  private b.a.a_2<AccountStore> accountStore;

  private b.a.a_2<AccountRepositoryImpl> accountRepositoryImpl;

  private b.a.a_2<AccountRepository> accountRepository;

  private b.a.a_2<ActivityDeps> activityDeps;

  private b.a.a_2<ActivityRepositoryImpl> activityRepositoryImpl;

  private b.a.a_2<ActivityRepository> activityRepository;

  private b.a.a_2<RankingCache> rankingCache;

  private b.a.a_2<RankingLocalStore> rankingLocalStore;

  private b.a.a_2<RankingSource> rankingSource;

  private b.a.a_2<RankingRepository> rankingRepository;

  private b.a.a_2<ItemRepository> itemRepository;

  private b.a.a_2<TradeTimeRepository> tradeTimeRepository;

  private b.a.a_2<MiscMapper> miscMapper;

  private b.a.a_2<ReferenceCache> referenceCache;

  private b.a.a_2<MarketDataRepository> marketDataRepository;

  private b.a.a_2<UserRepository> userRepository;

  private b.a.a_2<t> imageLoader;

  private b.a.a_2<UserDataSource> userRepositoryImpl;

  private b.a.a_2<DataCache> dataCache;

  private b.a.a_2<ProviderHolder> providerHolder;

  private b.a.a_2<Placeholder> placeholder;

  private b.a.a_2<UserRepository2> userRepository2;

  private b.a.a_2<TradeApi> tradeApi;

  private b.a.a_2<RoomFeeConfig> roomFeeConfig;

  private b.a.a_2<ProfileCache> profileCache;

  private b.a.a_2<RoomFeeRepositoryImpl> roomFeeRepositoryImpl;

  private b.a.a_2<ProfileRepository> profileRepository;

  private b.a.a_2<DetailHolder> detailHolder;

  private b.a.a_2<DetailEmptyState> detailEmptyState;

  private b.a.a_2<DynamicRepositoryImpl> dynamicRepositoryImpl;

  private b.a.a_2<MarketDataApi> marketDataApi;

  private b.a.a_2<com.tbruyelle.rxpermissions.b_2> permissions;

  // The byte argument only tells this public constructor apart from the private one.
  public DaggerAppComponent(Builder builder, byte marker) {
    this(builder);
  }

  private DaggerAppComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.androidThreadPool =
        a.a.d_2.a(AndroidExecutorFactory.getInstance());
    this.threadExecutor =
        a.a.d_2.a(
            DomainBBFactory.create(builder.appModule, androidThreadPool));
    this.appHelper =
        a.a.d_2.a(UiThreadFactory.create());
    this.schedulerProvider =
        a.a.d_2.a(
            DomainBFactory.create(builder.appModule, appHelper));
    this.context =
        a.a.d_2.a(
            ContextFactory.create(builder.appModule));
    this.mqttThreadPool =
        a.a.d_2.a(MqttExecutorFactory.getInstance());
    this.fallbackClient =
        a.a.d_2.a(
            FallbackClientFactory.create(builder.appModule));
    this.client = a.a.d_2.a(ClientFactory.create(builder.appModule));
    this.serviceManager =
        a.a.d_2.a(
            ServiceFactory.create(
                builder.appModule, context, mqttThreadPool, fallbackClient, client));
    this.userState =
        a.a.d_2.a(AppDataFactory.create(builder.appModule));
    this.orderListLoader =
        a.a.d_2.a(OrderListLoader_Factory.create(userState, serviceManager));
    this.tradeDataCache =
        a.a.d_2.a(TradeDataCacheFactory.get());
    this.recordMapper =
        a.a.d_2.a(RecordMapperFactory.getInstance());
    this.transferMapper =
        a.a.d_2.a(TransferMapperFactory.getInstance());
    this.accountMapper =
        a.a.d_2.a(AccountMapperFactory.getInstance());
    this.pendingOrderMapper =
        a.a.d_2.a(PendingOrderMapperFactory.getInstance());
    this.orderListMapper =
        a.a.d_2.a(OrderListMapperFactory.getInstance());
    this.orderMapper =
        a.a.d_2.a(OrderMapperFactory.getInstance());
    this.roomRepository =
        a.a.d_2.a(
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
    this.roomService =
        a.a.d_2.a(
            DomainGFactory.create(builder.appModule, roomRepository));
    this.appInjector =
        TradeKingAppMembersInjector.create(
            threadExecutor,
            schedulerProvider,
            serviceManager,
            roomService);
    this.eventBus =
        a.a.d_2.a(ConfigFactory.create(builder.appModule));
    this.navigator =
        a.a.d_2.a(
            ModelFactory.create(builder.appModule, userState));
    this.activityInjector =
        BaseActivityMembersInjector.create(eventBus, navigator);
    this.application =
        a.a.d_2.a(ApplicationInstanceFactory.create(builder.appModule));
    this.apiSigner =
        a.a.d_2.a(ApiSignerFactory.create(userState, serviceManager));
    this.accountStore =
        a.a.d_2.a(AccountStoreFactory.create(context));
    this.accountRepositoryImpl =
        a.a.d_2.a(
            AccountRepositoryFactory.create(userState, apiSigner, accountStore));
    this.accountRepository =
        a.a.d_2.a(
            DomainRepositoryFactory.create(builder.appModule, accountRepositoryImpl));
    this.activityDeps =
        ActivityDepsFactory.create(userState, serviceManager);
    this.activityRepositoryImpl =
        a.a.d_2.a(ActivityRepositoryFactory.create(activityDeps));
    this.activityRepository =
        a.a.d_2.a(
            ProfileRepositoryFactory.create(builder.appModule, activityRepositoryImpl));
    this.rankingCache =
        a.a.d_2.a(RankingCacheFactory.instance());
    this.rankingLocalStore =
        a.a.d_2.a(RankingLocalStoreFactory.create(context));
    this.rankingSource =
        a.a.d_2.a(RankingSourceFactory.create(userState, serviceManager));
    this.rankingRepository =
        a.a.d_2.a(
            RankingRepositoryFactory.create(
                rankingCache, rankingLocalStore, rankingSource));
    this.itemRepository =
        a.a.d_2.a(
            DomainFFactory.create(builder.appModule, rankingRepository));
    this.tradeTimeRepository =
        a.a.d_2.a(TradeTimeRepositoryFactory.create(userState, serviceManager));
    this.miscMapper =
        a.a.d_2.a(MiscMapperFactory.getInstance());
    this.referenceCache =
        a.a.d_2.a(ReferenceCacheFactory.create(miscMapper));
    this.marketDataRepository =
        a.a.d_2.a(
            ExchangeRepositoryFactory.create(
                serviceManager, tradeTimeRepository, referenceCache, miscMapper, mqttThreadPool));
    this.userRepository =
        a.a.d_2.a(
            DomainDFactory.create(builder.appModule, marketDataRepository));
    this.imageLoader =
        ApplicationFactory.create(builder.appModule, application);
    this.userRepositoryImpl =
        a.a.d_2.a(
            UserRepositoryFactory.create(context, userState, serviceManager, imageLoader));
    this.dataCache =
        a.a.d_2.a(DataCacheFactory.get());
    this.providerHolder =
        a.a.d_2.a(ProviderFactory.instance());
    this.placeholder =
        a.a.d_2.a(PlaceholderFactory.get());
    this.userRepository2 =
        a.a.d_2.a(
            UserRepositoryFactory2.create(
                context,
                userState,
                userRepositoryImpl,
                dataCache,
                providerHolder,
                placeholder,
                imageLoader));
    this.tradeApi =
        a.a.d_2.a(
            DomainHFactory.create(builder.appModule, userRepository2));
    this.roomFeeConfig =
        a.a.d_2.a(RoomFeeConfigFactory.create(userState, serviceManager));
    this.profileCache =
        a.a.d_2.a(ProfileCacheFactory.getInstance());
    this.roomFeeRepositoryImpl =
        a.a.d_2.a(
            RoomFeeRepositoryFactory.create(
                context, userState, roomFeeConfig, profileCache));
    this.profileRepository =
        a.a.d_2.a(
            ProfileUseCaseFactory.create(builder.appModule, roomFeeRepositoryImpl));
    this.detailHolder =
        a.a.d_2.a(DetailHolderFactory.create(userState, serviceManager));
    this.detailEmptyState =
        a.a.d_2.a(DetailEmptyFactory.get());
    this.dynamicRepositoryImpl =
        a.a.d_2.a(
            DynamicRepositoryFactory.create(
                userState, serviceManager, detailHolder, detailEmptyState, mqttThreadPool));
    this.marketDataApi =
        a.a.d_2.a(
            DomainEFactory.create(builder.appModule, dynamicRepositoryImpl));
    this.permissions =
        a.a.d_2.a(
            PermissionsFactory.create(builder.appModule, context));
  }

  @Override
  public void inject(TradeKingApp app) {
    appInjector.a(app);
  }

  @Override
  public void inject(BaseActivity activity) {
    activityInjector.a(activity);
  }

  @Override
  public TradeKingApp getApplication() {
    return application.a();
  }

  public ThreadExecutor getUserDomain() {
    return threadExecutor.a();
  }

  public SchedulerProvider getAccountDomain() {
    return schedulerProvider.a();
  }

  public AccountRepository getAuthDomain() {
    return accountRepository.a();
  }

  public RoomService getLoginDomain() {
    return roomService.a();
  }

  @Override
  public ActivityRepository getActivityRepository() {
    return activityRepository.a();
  }

  @Override
  public ItemRepository getItemRepository() {
    return itemRepository.a();
  }

  @Override
  public UserRepository getUserRepository() {
    return userRepository.a();
  }

  @Override
  public TradeApi getTradeApi() {
    return tradeApi.a();
  }

  @Override
  public ProfileRepository getProfileRepository() {
    return profileRepository.a();
  }

  @Override
  public MarketDataApi getMarketDataApi() {
    return marketDataApi.a();
  }

  @Override
  public UserState getUserState() {
    return userState.a();
  }

  @Override
  public ServiceManager getServiceManager() {
    return serviceManager.a();
  }

  @Override
  public Navigator getPreferences() {
    return navigator.a();
  }

  @Override
  public EventBus getEventBus() {
    return eventBus.a();
  }

  @Override
  public t getGson() {
    return imageLoader.a();
  }

  @Override
  public com.tbruyelle.rxpermissions.b_2 getPermissions() {
    return permissions.a();
  }
}

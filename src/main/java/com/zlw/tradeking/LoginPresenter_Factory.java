/*
 * Builds LoginPresenter instances for Dagger from providers. The static create stores a members
 * injector and one provider per constructor parameter; get then asks every provider for a value,
 * passes the values to the constructor, and hands the new presenter to the members injector before
 * returning it. Nothing is cached, so each get can see new values from providers that build new
 * objects.
 */
package com.zlw.tradeking;

import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.data.service.ServiceManager;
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

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Dagger factory. Each get builds a new LoginPresenter and then runs member injection on it.
 */
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Runs on each presenter only after its constructor has returned, so any injected fields are set
   * after the constructor's event-bus subscription already exists.
   */
  private final MembersInjector<LoginPresenter> membersInjector;
  /**
   * One provider per LoginPresenter constructor parameter, declared in the same order as that
   * constructor's parameters.
   */
  private final Provider<TradeKingApp> appProvider;
  private final Provider<UserState> sessionProvider;
  private final Provider<ServiceManager> serviceManagerProvider;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<SchedulerProvider> postExecutionThreadProvider;
  private final Provider<RoomService> roomServiceProvider;
  private final Provider<TradeApi> tradeApiProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<GetSettingsUseCase> getSettingsUseCaseProvider;
  private final Provider<GetRecordUseCase> getRecordUseCaseProvider;
  private final Provider<ProfileUseCase> keepAliveUseCaseProvider;
  private final Provider<LatencyRequest> newsTimeRequestProvider;
  private final Provider<BindQqUseCase> bindQqUseCaseProvider;
  private final Provider<BindSinaUseCase> bindSinaUseCaseProvider;
  private final Provider<MarketStatusUseCase> configUseCaseProvider;

  /**
   * Private, so create is the only way to build the factory; the providers are stored without null
   * checks, so a null provider shows up only as a NullPointerException when get calls it.
   */
  private LoginPresenter_Factory(MembersInjector<LoginPresenter> membersInjector, Provider<TradeKingApp> appProvider,
      Provider<UserState> sessionProvider, Provider<ServiceManager> serviceManagerProvider,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<SchedulerProvider> postExecutionThreadProvider,
      Provider<RoomService> roomServiceProvider, Provider<TradeApi> tradeApiProvider, Provider<EventBus> eventBusProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider, Provider<GetRecordUseCase> getRecordUseCaseProvider,
      Provider<ProfileUseCase> keepAliveUseCaseProvider, Provider<LatencyRequest> newsTimeRequestProvider,
      Provider<BindQqUseCase> bindQqUseCaseProvider, Provider<BindSinaUseCase> bindSinaUseCaseProvider,
      Provider<MarketStatusUseCase> configUseCaseProvider) {
    this.membersInjector = membersInjector;
    this.appProvider = appProvider;
    this.sessionProvider = sessionProvider;
    this.serviceManagerProvider = serviceManagerProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.roomServiceProvider = roomServiceProvider;
    this.tradeApiProvider = tradeApiProvider;
    this.eventBusProvider = eventBusProvider;
    this.getSettingsUseCaseProvider = getSettingsUseCaseProvider;
    this.getRecordUseCaseProvider = getRecordUseCaseProvider;
    this.keepAliveUseCaseProvider = keepAliveUseCaseProvider;
    this.newsTimeRequestProvider = newsTimeRequestProvider;
    this.bindQqUseCaseProvider = bindQqUseCaseProvider;
    this.bindSinaUseCaseProvider = bindSinaUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
  }

  /**
   * Keeps no mutable state, so concurrent calls each build their own presenter.
   */
  @Override
  public LoginPresenter get() {
    // Each provider is called once per get, left to right in the constructor's parameter order, so
    // a provider with side effects sees the same order on every call.
    return MembersInjectors.injectMembers(membersInjector, new LoginPresenter(appProvider.get(), sessionProvider.get(),
        serviceManagerProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(),
        roomServiceProvider.get(), tradeApiProvider.get(), eventBusProvider.get(), getSettingsUseCaseProvider.get(),
        getRecordUseCaseProvider.get(), keepAliveUseCaseProvider.get(), newsTimeRequestProvider.get(),
        bindQqUseCaseProvider.get(), bindSinaUseCaseProvider.get(), configUseCaseProvider.get()));
  }

  /**
   * Forwards its arguments unchanged to the private constructor; a new factory is made on every
   * call.
   */
  public static Factory<LoginPresenter> create(MembersInjector<LoginPresenter> membersInjector,
      Provider<TradeKingApp> appProvider, Provider<UserState> sessionProvider,
      Provider<ServiceManager> serviceManagerProvider, Provider<ThreadExecutor> threadExecutorProvider,
      Provider<SchedulerProvider> postExecutionThreadProvider, Provider<RoomService> roomServiceProvider,
      Provider<TradeApi> tradeApiProvider, Provider<EventBus> eventBusProvider,
      Provider<GetSettingsUseCase> getSettingsUseCaseProvider, Provider<GetRecordUseCase> getRecordUseCaseProvider,
      Provider<ProfileUseCase> keepAliveUseCaseProvider, Provider<LatencyRequest> newsTimeRequestProvider,
      Provider<BindQqUseCase> bindQqUseCaseProvider, Provider<BindSinaUseCase> bindSinaUseCaseProvider,
      Provider<MarketStatusUseCase> configUseCaseProvider) {
    return new LoginPresenter_Factory(membersInjector, appProvider, sessionProvider, serviceManagerProvider,
        threadExecutorProvider, postExecutionThreadProvider, roomServiceProvider, tradeApiProvider, eventBusProvider,
        getSettingsUseCaseProvider, getRecordUseCaseProvider, keepAliveUseCaseProvider, newsTimeRequestProvider,
        bindQqUseCaseProvider, bindSinaUseCaseProvider, configUseCaseProvider);
  }
}

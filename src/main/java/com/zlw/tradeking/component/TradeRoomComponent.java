/*
 * Provides the dependencies for a trade-room registration flow: one activity and three fragments
 * that all share one BindTelPresenter. Unlike the other components here, it is built by filling
 * the builder's public fields and passing the builder to the public two-argument constructor, and
 * nothing checks those fields for null. init first creates the AppComponent-backed providers, then
 * four scoped use cases built from the DependencyModule, an unscoped account-info use case, and
 * finally the scoped presenter that every members injector uses. init must assign each provider
 * before the next provider that receives it.
 */
package com.zlw.tradeking.component;

import android.app.Activity;

import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;
import com.zlw.tradeking.auth.presenter.BindTelPresenter;
import com.zlw.tradeking.auth.presenter.BindTelPresenter_Factory;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.di2.ActivityFactory;
import com.zlw.tradeking.di2.ActivityModule;
import com.zlw.tradeking.di2.DependencyModule;
import com.zlw.tradeking.di2.GetPlatformsUseCaseFactory;
import com.zlw.tradeking.di2.GetTelUseCaseFactory;
import com.zlw.tradeking.di2.LoginUseCaseFactory;
import com.zlw.tradeking.di2.UpdateTelUseCaseFactory;
import com.zlw.tradeking.domain.quote.usecase.AccountInfoUseCase;
import com.zlw.tradeking.domain.quote.usecase.AccountInfoUseCaseFactory;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.repository.AccountRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.usecase.GetPlatformsUseCase;
import com.zlw.tradeking.domain.usecase.GetTelUseCase;
import com.zlw.tradeking.domain.usecase.LoginUseCase;
import com.zlw.tradeking.domain.usecase.UpdateTelUseCase;
import com.zlw.tradeking.navigation.Navigator;
import com.zlw.tradeking.trade.view.RegisterTradeRoomActivity;
import com.zlw.tradeking.trade.view.RegisterTradeRoomActivityInjector;
import com.zlw.tradeking.trade.view.RegisterTradeRoomNumberFragment;
import com.zlw.tradeking.trade.view.RegisterTradeRoomNumberFragmentInjector;
import com.zlw.tradeking.trade.view.RegisterTradeRoomProfileFragment;
import com.zlw.tradeking.trade.view.RegisterTradeRoomProfileFragmentInjector;
import com.zlw.tradeking.trade.view.RegisterTradeRoomVerifyFragmentInjector;
import com.zlw.tradeking.trade.view.RegisterTradeRoomVerifyFrament;

public final class TradeRoomComponent implements RegisterTradeRoomComponent {
    private Provider<Activity> activityProvider;
    private Provider<EventBus> settingsProvider;
    private Provider<Navigator> networkClientProvider;
    /**
     * Holds the AccountRepository from AppComponent.getAuthDomain(). The four DependencyModule use
     * cases all take it.
     */
    private Provider<AccountRepository> authTokenProvider;
    /**
     * Holds the ThreadExecutor from getUserDomain(). It is passed as the second dependency to all
     * five use cases.
     */
    private Provider<ThreadExecutor> preferencesStoreProvider;
    private Provider<SchedulerProvider> sessionStoreProvider;
    private Provider<GetPlatformsUseCase> tradeRoomUseCaseProvider;
    private Provider<GetTelUseCase> openAccountUseCaseProvider;
    private Provider<LoginUseCase> verifyUseCaseProvider;
    private Provider<UpdateTelUseCase> profileUseCaseProvider;
    /**
     * Holds the RoomService from getLoginDomain(). Only the account-info use case uses it.
     */
    private Provider<RoomService> accountRepositoryProvider;
    private Provider<AccountInfoUseCase> accountUseCaseProvider;
    /**
     * Holds the single BindTelPresenter. Because it is scoped, the activity and the verify,
     * profile and number fragments all receive the same instance, so state kept by the presenter
     * carries across those screens.
     */
    private Provider<BindTelPresenter> registrationProvider;
    private MembersInjector<RegisterTradeRoomActivity> registerActivityInjector;
    private MembersInjector<RegisterTradeRoomVerifyFrament> verifyFragmentInjector;
    private MembersInjector<RegisterTradeRoomProfileFragment> profileFragmentInjector;
    private MembersInjector<RegisterTradeRoomNumberFragment> numberFragmentInjector;

    // The builder has no build method; callers fill its fields and construct the component directly.
    public TradeRoomComponent(TradeRoomComponentBuilder builder, byte ignored) {
        this(builder);
    }

    /**
     * Reached only through the public constructor. The assert is skipped unless assertions are
     * enabled, in which case a null builder fails when init reads its fields.
     */
    private TradeRoomComponent(TradeRoomComponentBuilder builder) {
        assert builder != null;
        this.init(builder);
    }

    public static TradeRoomComponentBuilder builder() {
        return new TradeRoomComponentBuilder();
    }

    @SuppressWarnings("unchecked")
    private void init(final TradeRoomComponentBuilder builder) {
        // ActivityFactory receives builder.appModule, which holds the ActivityModule.
        this.activityProvider = ScopedProvider.create(ActivityFactory.create(builder.appModule));
        // Each get() calls getEventBus() again, and checkNotNull throws with this message if it
        // returns null.
        this.settingsProvider =
                new Factory<EventBus>() {
                    // The AppComponent sits in the builder field named activityModule, and is read
                    // once when this Factory is created.
                    private final AppComponent appComponent = builder.activityModule;

                    @Override
                    public EventBus get() {
                        return Preconditions.checkNotNull(
                                appComponent.getEventBus(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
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
        this.authTokenProvider =
                new Factory<AccountRepository>() {
                    private final AppComponent appComponent = builder.activityModule;

                    @Override
                    public AccountRepository get() {
                        return Preconditions.checkNotNull(
                                appComponent.getAuthDomain(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.preferencesStoreProvider =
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
        // Each of the four DependencyModule use cases receives the same module instance and the
        // same three providers. ScopedProvider keeps one instance of each per component.
        this.tradeRoomUseCaseProvider =
                ScopedProvider.create(
                        GetPlatformsUseCaseFactory.create(
                                builder.tradeRoomModule,
                                authTokenProvider,
                                preferencesStoreProvider,
                                sessionStoreProvider));
        this.openAccountUseCaseProvider =
                ScopedProvider.create(
                        GetTelUseCaseFactory.create(
                                builder.tradeRoomModule,
                                authTokenProvider,
                                preferencesStoreProvider,
                                sessionStoreProvider));
        this.verifyUseCaseProvider =
                ScopedProvider.create(
                        LoginUseCaseFactory.create(
                                builder.tradeRoomModule,
                                authTokenProvider,
                                preferencesStoreProvider,
                                sessionStoreProvider));
        this.profileUseCaseProvider =
                ScopedProvider.create(
                        UpdateTelUseCaseFactory.create(
                                builder.tradeRoomModule,
                                authTokenProvider,
                                preferencesStoreProvider,
                                sessionStoreProvider));
        this.accountRepositoryProvider =
                new Factory<RoomService>() {
                    private final AppComponent appComponent = builder.activityModule;

                    @Override
                    public RoomService get() {
                        return Preconditions.checkNotNull(
                                appComponent.getLoginDomain(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Unlike the four use cases above, this one is not wrapped in a ScopedProvider. It is
        // built from RoomService rather than AccountRepository.
        this.accountUseCaseProvider =
                AccountInfoUseCaseFactory.create(
                        MembersInjectors.<AccountInfoUseCase>noOp(),
                        accountRepositoryProvider,
                        preferencesStoreProvider,
                        sessionStoreProvider);
        // The five use-case providers are passed in this order; all of them must be assigned
        // before this call.
        this.registrationProvider =
                ScopedProvider.create(
                        BindTelPresenter_Factory.create(
                                MembersInjectors.<BindTelPresenter>noOp(),
                                tradeRoomUseCaseProvider,
                                openAccountUseCaseProvider,
                                verifyUseCaseProvider,
                                profileUseCaseProvider,
                                accountUseCaseProvider));
        // The activity additionally gets the EventBus and Navigator providers alongside the shared
        // presenter.
        this.registerActivityInjector =
                RegisterTradeRoomActivityInjector.create(
                        settingsProvider, networkClientProvider, registrationProvider);
        // The three fragment injectors each take only the shared presenter provider, so their
        // relative order does not matter.
        this.verifyFragmentInjector = RegisterTradeRoomVerifyFragmentInjector.create(registrationProvider);
        this.profileFragmentInjector = RegisterTradeRoomProfileFragmentInjector.create(registrationProvider);
        this.numberFragmentInjector = RegisterTradeRoomNumberFragmentInjector.create(registrationProvider);
    }

    /**
     * Delegates to the injector prepared in init, and the presenter it supplies is the one the
     * fragments also get.
     */
    @Override
    public void inject(RegisterTradeRoomActivity registerTradeRoomActivity) {
        registerActivityInjector.injectMembers(registerTradeRoomActivity);
    }

    @Override
    public void inject(RegisterTradeRoomVerifyFrament registerTradeRoomVerifyFragment) {
        verifyFragmentInjector.injectMembers(registerTradeRoomVerifyFragment);
    }

    @Override
    public void inject(RegisterTradeRoomProfileFragment registerTradeRoomProfileFragment) {
        profileFragmentInjector.injectMembers(registerTradeRoomProfileFragment);
    }

    @Override
    public void inject(RegisterTradeRoomNumberFragment registerTradeRoomNumberFragment) {
        numberFragmentInjector.injectMembers(registerTradeRoomNumberFragment);
    }

    /**
     * Plain holder with public fields and no setters or checks. init reads all three fields, so
     * they must be set before the component is constructed.
     */
    public static final class TradeRoomComponentBuilder {
        /**
         * Holds the ActivityModule and feeds ActivityFactory.
         */
        public ActivityModule appModule;

        /**
         * Handed to all four use-case factories as their module.
         */
        public DependencyModule tradeRoomModule;

        /**
         * Holds the AppComponent, which backs every anonymous Factory in init.
         */
        public AppComponent activityModule;

        private TradeRoomComponentBuilder() {
        }
    }
}

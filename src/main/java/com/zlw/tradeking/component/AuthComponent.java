/*
 * Wires the registration, login and password-reset screens to their presenters and use cases. The
 * private constructor builds providers in layers. Anonymous factories come first and read shared
 * objects from the parent AppComponent on every call. Use-case providers are built on those, then
 * presenter providers, and last one member injector per screen. Each inject method hands a screen
 * to its injector. Presenters are wrapped in dagger.internal.ScopedProvider, so screens of one
 * flow share one presenter per component. A component comes only from AuthComponentBuilder, which
 * requires an ActivityModule and an AppComponent.
 */
package com.zlw.tradeking.component;

import android.app.Activity;

import com.zlw.tradeking.auth.presenter.PhoneVerifyPresenter;
import com.zlw.tradeking.auth.presenter.PhoneVerifyPresenter_Factory;
import com.zlw.tradeking.auth.presenter.TelPresenter;
import com.zlw.tradeking.auth.presenter.TelPresenter_Factory;
import com.zlw.tradeking.auth.presenter.ThirdLoginPresenter;
import com.zlw.tradeking.auth.presenter.ThirdLoginPresenter_Factory;
import com.zlw.tradeking.auth.presenter.UserInfoPresenter;
import com.zlw.tradeking.auth.presenter.UserInfoPresenter_Factory;
import com.zlw.tradeking.auth.view.ForgetPwdActivity;
import com.zlw.tradeking.auth.view.ForgetPwdActivityMembersInjector;
import com.zlw.tradeking.auth.view.ForgetPwdFragment;
import com.zlw.tradeking.auth.view.ForgetPwdFragmentMembersInjector;
import com.zlw.tradeking.auth.view.ForgetPwdVerifyFragment;
import com.zlw.tradeking.auth.view.ForgetPwdVerifyFragmentMembersInjector;
import com.zlw.tradeking.auth.view.LoginActivity;
import com.zlw.tradeking.auth.view.LoginActivityInjector;
import com.zlw.tradeking.auth.view.LoginFragment;
import com.zlw.tradeking.auth.view.LoginFragmentInjector;
import com.zlw.tradeking.auth.view.RegisterActivity;
import com.zlw.tradeking.auth.view.RegisterActivityInjector;
import com.zlw.tradeking.auth.view.RegisterFragment;
import com.zlw.tradeking.auth.view.RegisterFragmentInjector;
import com.zlw.tradeking.auth.view.RegisterProfileFragment;
import com.zlw.tradeking.auth.view.RegisterProfileFragmentInjector;
import com.zlw.tradeking.auth.view.RegisterVerifyFragment;
import com.zlw.tradeking.auth.view.RegisterVerifyFragmentInjector;
import com.zlw.tradeking.auth.view.UpdatePwdSuccessFragment;
import com.zlw.tradeking.auth.view.UpdateUserPasswordFragment;
import com.zlw.tradeking.auth.view.UpdateUserPasswordFragmentInjector;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.di2.ActivityFactory;
import com.zlw.tradeking.di2.ActivityModule;
import com.zlw.tradeking.di2.DependencyModule;
import com.zlw.tradeking.di2.GetHoldingsUseCaseFactory;
import com.zlw.tradeking.di2.GetRecordUseCaseFactory;
import com.zlw.tradeking.di2.GetTelUseCaseFactory;
import com.zlw.tradeking.di2.LoginUseCaseFactory;
import com.zlw.tradeking.domain.repository.AccountRepository;
import com.zlw.tradeking.domain.usecase.BindQqUseCase;
import com.zlw.tradeking.domain.usecase.BindQqUseCaseFactory;
import com.zlw.tradeking.domain.usecase.BindSinaUseCase;
import com.zlw.tradeking.domain.usecase.BindSinaUseCaseFactory;
import com.zlw.tradeking.domain.usecase.CheckStatusUseCase;
import com.zlw.tradeking.domain.usecase.CheckStatusUseCaseFactory;
import com.zlw.tradeking.domain.usecase.GetBalanceUseCase;
import com.zlw.tradeking.domain.usecase.GetBalanceUseCaseFactory;
import com.zlw.tradeking.domain.usecase.GetHoldingsUseCase;
import com.zlw.tradeking.domain.usecase.GetRecordUseCase;
import com.zlw.tradeking.domain.usecase.GetSettingsUseCase;
import com.zlw.tradeking.domain.usecase.GetSettingsUseCaseFactory;
import com.zlw.tradeking.domain.usecase.GetTelUseCase;
import com.zlw.tradeking.domain.usecase.LoginUseCase;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.api.TradeApi;
import com.zlw.tradeking.domain.social.request.UpdateUserInfoUseCase;
import com.zlw.tradeking.domain.social.request.UpdateUserInfoUseCaseFactory;
import com.zlw.tradeking.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Every field below is assigned exactly once, in the constructor, and afterwards only read by the
 * inject methods.
 */
public final class AuthComponent implements ViewInjector {
  private Provider<Activity> activityProvider;

  /**
   * Delegates to AppComponent.getEventBus() on each get(); handed to the register, login and
   * forgot-password activity injectors, never to a fragment injector.
   */
  private Provider<EventBus> sessionProvider;

  private Provider<Navigator> prefsProvider;

  private Provider<AccountRepository> accountRepoProvider;

  /**
   * Holds the ThreadExecutor returned by AppComponent.getUserDomain(). Every use-case factory in
   * this component takes userRepoProvider and then tradeRepoProvider as its last two arguments.
   */
  private Provider<ThreadExecutor> userRepoProvider;

  private Provider<SchedulerProvider> tradeRepoProvider;

  private Provider<GetTelUseCase> loginUseCaseProvider;

  private Provider<LoginUseCase> registerUseCaseProvider;

  private Provider<GetHoldingsUseCase> verifyUseCaseProvider;

  /**
   * Single PhoneVerifyPresenter source shared by the three register-flow injectors (activity,
   * fragment, verify fragment).
   */
  private Provider<PhoneVerifyPresenter> authPresenterProvider;

  private MembersInjector<RegisterActivity> registerActivityInjector;

  private MembersInjector<RegisterFragment> registerFragmentInjector;

  private MembersInjector<RegisterVerifyFragment> registerVerifyInjector;

  private Provider<TradeApi> marketRepoProvider;

  private Provider<UpdateUserInfoUseCase> profileRepoProvider;

  private Provider<UserInfoPresenter> registerPresenterProvider;

  private MembersInjector<RegisterProfileFragment> registerProfileInjector;

  private MembersInjector<LoginActivity> loginActivityInjector;

  private Provider<GetSettingsUseCase> loginUserUseCaseProvider;

  private Provider<GetRecordUseCase> sessionUseCaseProvider;

  private Provider<BindSinaUseCase> passwordUseCaseProvider;

  private Provider<BindQqUseCase> verifyCodeUseCaseProvider;

  private Provider<ThirdLoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginFragment> loginFragmentInjector;

  private Provider<GetBalanceUseCase> forgetPwdUseCaseProvider;

  private Provider<CheckStatusUseCase> resetUseCaseProvider;

  private Provider<TelPresenter> forgetPwdPresenterProvider;

  private MembersInjector<ForgetPwdActivity> forgetPwdActivityInjector;

  private MembersInjector<ForgetPwdFragment> forgetPwdFragmentInjector;

  private MembersInjector<ForgetPwdVerifyFragment> forgetPwdVerifyInjector;

  private MembersInjector<UpdateUserPasswordFragment> updatePwdFragmentInjector;

  /**
   * Assignment order matters: each create call receives the current value of the fields it names,
   * so a provider must be assigned above every line that passes it on; moving one below its first
   * use would pass null instead.
   */
  private AuthComponent(AuthComponentBuilder builder) {
    // Only checked when assertions are enabled; the sole caller is build(), which passes its own
    // builder.
    assert builder != null;
    // Wrapping with dagger.internal.ScopedProvider.a marks a binding that is created once per component. Bindings built
    // straight from a factory, such as profileRepoProvider, give a new instance on each get().
    this.activityProvider = dagger.internal.ScopedProvider.create(ActivityFactory.create(builder.appModule));
    // Each anonymous factory copies builder.coreModule into its own field when constructed, then
    // calls the AppComponent on every get() with no caching; Preconditions.checkNotNull turns a
    // null return into a NullPointerException carrying the message shown.
    this.sessionProvider =
        new Factory<EventBus>() {
          private final AppComponent appComponent = builder.coreModule;

          @Override
          public EventBus get() {
            return Preconditions.checkNotNull(
                appComponent.getEventBus(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.prefsProvider =
        new Factory<Navigator>() {
          private final AppComponent appComponent = builder.coreModule;

          @Override
          public Navigator get() {
            return Preconditions.checkNotNull(
                appComponent.getPreferences(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.accountRepoProvider =
        new Factory<AccountRepository>() {
          private final AppComponent appComponent = builder.coreModule;

          @Override
          public AccountRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getAuthDomain(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.userRepoProvider =
        new Factory<ThreadExecutor>() {
          private final AppComponent appComponent = builder.coreModule;

          @Override
          public ThreadExecutor get() {
            return Preconditions.checkNotNull(
                appComponent.getUserDomain(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.tradeRepoProvider =
        new Factory<SchedulerProvider>() {
          private final AppComponent appComponent = builder.coreModule;

          @Override
          public SchedulerProvider get() {
            return Preconditions.checkNotNull(
                appComponent.getAccountDomain(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // These three use cases come from di2 factories that take builder.networkModule first, and
    // each is scoped, so authPresenterProvider receives the same three instances every time it is
    // built from this component.
    this.loginUseCaseProvider =
        dagger.internal.ScopedProvider.create(
            GetTelUseCaseFactory.create(
                builder.networkModule,
                accountRepoProvider,
                userRepoProvider,
                tradeRepoProvider));
    this.registerUseCaseProvider =
        dagger.internal.ScopedProvider.create(
            LoginUseCaseFactory.create(
                builder.networkModule,
                accountRepoProvider,
                userRepoProvider,
                tradeRepoProvider));
    this.verifyUseCaseProvider =
        dagger.internal.ScopedProvider.create(
            GetHoldingsUseCaseFactory.create(
                builder.networkModule,
                accountRepoProvider,
                userRepoProvider,
                tradeRepoProvider));
    // One PhoneVerifyPresenter per component: registerActivityInjector, registerFragmentInjector
    // and registerVerifyInjector all hold this scoped provider, so the three register screens
    // injected by one component draw on the same presenter.
    this.authPresenterProvider =
        dagger.internal.ScopedProvider.create(
            PhoneVerifyPresenter_Factory.create(
                (MembersInjector) MembersInjectors.noOp(),
                loginUseCaseProvider,
                registerUseCaseProvider,
                verifyUseCaseProvider));
    // RegisterActivity also gets the event bus and Navigator; the two register fragments below get
    // only the presenter.
    this.registerActivityInjector =
        RegisterActivityInjector.create(sessionProvider, prefsProvider, authPresenterProvider);
    this.registerFragmentInjector = RegisterFragmentInjector.create(authPresenterProvider);
    this.registerVerifyInjector = RegisterVerifyFragmentInjector.create(authPresenterProvider);
    this.marketRepoProvider =
        new Factory<TradeApi>() {
          private final AppComponent appComponent = builder.coreModule;

          @Override
          public TradeApi get() {
            return Preconditions.checkNotNull(
                appComponent.getTradeApi(), "Cannot return null from a non-@Nullable component method");
          }
        };
    // No dagger.internal.ScopedProvider.a wrapper here. Each get() builds a new use case, and the held
    // registerPresenterProvider is the only thing that keeps one.
    this.profileRepoProvider =
        UpdateUserInfoUseCaseFactory.create(
            (MembersInjector) MembersInjectors.noOp(),
            marketRepoProvider,
            userRepoProvider,
            tradeRepoProvider);
    // Only RegisterProfileFragment is injected with this UserInfoPresenter; the other register
    // screens use authPresenterProvider instead.
    this.registerPresenterProvider =
        dagger.internal.ScopedProvider.create(
            UserInfoPresenter_Factory.create(
                (MembersInjector) MembersInjectors.noOp(), profileRepoProvider));
    this.registerProfileInjector =
        RegisterProfileFragmentInjector.create(registerPresenterProvider);
    // LoginActivity receives only the event bus and Navigator; the login presenter reaches the
    // login flow through LoginFragment and loginPresenterProvider.
    this.loginActivityInjector = LoginActivityInjector.create(sessionProvider, prefsProvider);
    // Unlike the di2 use cases, this factory and the other noOp-based ones take a no-op
    // MembersInjector where the DependencyModule would go, and are left unscoped, so any reuse
    // depends on the scoped presenter they feed.
    this.loginUserUseCaseProvider =
        GetSettingsUseCaseFactory.create(
            (MembersInjector) MembersInjectors.noOp(),
            accountRepoProvider,
            userRepoProvider,
            tradeRepoProvider);
    // The only scoped use case behind ThirdLoginPresenter; like the register use cases it is built
    // from builder.networkModule.
    this.sessionUseCaseProvider =
        dagger.internal.ScopedProvider.create(
            GetRecordUseCaseFactory.create(
                builder.networkModule,
                accountRepoProvider,
                userRepoProvider,
                tradeRepoProvider));
    this.passwordUseCaseProvider =
        BindSinaUseCaseFactory.create(
            (MembersInjector) MembersInjectors.noOp(),
            accountRepoProvider,
            userRepoProvider,
            tradeRepoProvider);
    this.verifyCodeUseCaseProvider =
        BindQqUseCaseFactory.create(
            (MembersInjector) MembersInjectors.noOp(),
            accountRepoProvider,
            userRepoProvider,
            tradeRepoProvider);
    // Scoped, and read only by loginFragmentInjector, so one ThirdLoginPresenter serves every
    // LoginFragment injected by this component.
    this.loginPresenterProvider =
        dagger.internal.ScopedProvider.create(
            ThirdLoginPresenter_Factory.create(
                (MembersInjector) MembersInjectors.noOp(),
                loginUserUseCaseProvider,
                sessionUseCaseProvider,
                passwordUseCaseProvider,
                verifyCodeUseCaseProvider));
    this.loginFragmentInjector = LoginFragmentInjector.create(loginPresenterProvider);
    // GetBalanceUseCase and CheckStatusUseCase below are unscoped and feed only
    // forgetPwdPresenterProvider.
    this.forgetPwdUseCaseProvider =
        GetBalanceUseCaseFactory.create(
            (MembersInjector) MembersInjectors.noOp(),
            accountRepoProvider,
            userRepoProvider,
            tradeRepoProvider);
    this.resetUseCaseProvider =
        CheckStatusUseCaseFactory.create(
            (MembersInjector) MembersInjectors.noOp(),
            accountRepoProvider,
            userRepoProvider,
            tradeRepoProvider);
    // registerUseCaseProvider is also used by the register presenter. Because it is wrapped in
    // dagger.internal.ScopedProvider.a, the forgot-password presenter and the register presenter get the same use case
    // instance.
    this.forgetPwdPresenterProvider =
        dagger.internal.ScopedProvider.create(
            TelPresenter_Factory.create(
                (MembersInjector) MembersInjectors.noOp(),
                forgetPwdUseCaseProvider,
                registerUseCaseProvider,
                resetUseCaseProvider));
    // The forgot-password activity, both forgot-password fragments and UpdateUserPasswordFragment
    // all hold the scoped forgetPwdPresenterProvider, so these four screens receive one
    // TelPresenter per component.
    this.forgetPwdActivityInjector =
        ForgetPwdActivityMembersInjector.create(
            sessionProvider, prefsProvider, forgetPwdPresenterProvider);
    this.forgetPwdFragmentInjector =
        ForgetPwdFragmentMembersInjector.create(forgetPwdPresenterProvider);
    this.forgetPwdVerifyInjector =
        ForgetPwdVerifyFragmentMembersInjector.create(forgetPwdPresenterProvider);
    // UpdateUserPasswordFragment is grouped with the forgot-password screens here, not with the
    // register presenter.
    this.updatePwdFragmentInjector =
        UpdateUserPasswordFragmentInjector.create(forgetPwdPresenterProvider);
  }

  /**
   * The only way to obtain an AuthComponent, since the constructor is private; a typical chain is
   * builder().activityModule(m).appComponent(app).build().
   */
  public static AuthComponentBuilder builder() {
    return new AuthComponentBuilder();
  }

  /**
   * Forwards to the injector built for this screen; that injector holds the scoped
   * authPresenterProvider, so repeated injections through one component draw on one presenter.
   */
  @Override
  public void inject(RegisterActivity instance) {
    registerActivityInjector.injectMembers(instance);
  }

  @Override
  public void inject(RegisterFragment instance) {
    registerFragmentInjector.injectMembers(instance);
  }

  @Override
  public void inject(RegisterVerifyFragment instance) {
    registerVerifyInjector.injectMembers(instance);
  }

  @Override
  public void inject(RegisterProfileFragment instance) {
    registerProfileInjector.injectMembers(instance);
  }

  /**
   * Unlike the other activities, no presenter provider stands behind this injector.
   */
  @Override
  public void inject(LoginActivity instance) {
    loginActivityInjector.injectMembers(instance);
  }

  @Override
  public void inject(LoginFragment instance) {
    loginFragmentInjector.injectMembers(instance);
  }

  @Override
  public void inject(ForgetPwdActivity activity) {
    forgetPwdActivityInjector.injectMembers(activity);
  }

  @Override
  public void inject(ForgetPwdFragment fragment) {
    forgetPwdFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ForgetPwdVerifyFragment fragment) {
    forgetPwdVerifyInjector.injectMembers(fragment);
  }

  @Override
  public void inject(UpdateUserPasswordFragment fragment) {
    updatePwdFragmentInjector.injectMembers(fragment);
  }

  /**
   * No injector field exists for this screen; the no-op injector sets nothing, so the call
   * implements the ViewInjector method while leaving the fragment unchanged.
   */
  @Override
  public void inject(UpdatePwdSuccessFragment fragment) {
    MembersInjectors.noOp().injectMembers(fragment);
  }

  /**
   * Collects the modules for one component; build() may be called repeatedly, and each call yields
   * a separate AuthComponent with its own scoped instances.
   */
  public static final class AuthComponentBuilder {
    ActivityModule appModule;

    /**
     * This class has no setter method for it, so build() normally fills it with a new
     * DependencyModule; because that assignment stays on the builder, a second build() call reuses
     * the same DependencyModule.
     */
    DependencyModule networkModule;

    AppComponent coreModule;

    private AuthComponentBuilder() {}

    /**
     * Validates before constructing: calling build() after only appComponent(app) throws
     * IllegalStateException naming ActivityModule, while a missing DependencyModule is defaulted
     * rather than rejected.
     */
    public AuthComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (networkModule == null) {
        this.networkModule = new DependencyModule();
      }
      if (coreModule == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new AuthComponent(this);
    }

    /**
     * Preconditions.checkNotNull rejects null here with a NullPointerException, so build()'s null
     * check fires only when this setter was never called; returning this allows chaining.
     */
    public AuthComponentBuilder activityModule(ActivityModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same null rule as activityModule; the AppComponent given here is the source read by every
     * anonymous factory in the constructor.
     */
    public AuthComponentBuilder appComponent(AppComponent coreModule) {
      this.coreModule = Preconditions.checkNotNull(coreModule);
      return this;
    }
  }
}

/*
 * Wires the explore screens to their presenters and use cases: the week-and-month match activity,
 * the web view, user and filter fragments, and the user search fragment. The constructor first
 * builds anonymous factories that fetch shared objects from the parent AppComponent on each call.
 * It then builds use-case providers on them, then presenter providers, and last one member
 * injector per screen. Only activityProvider, matchPresenterProvider and filterPresenterProvider
 * are wrapped in dagger.internal.ScopedProvider; every other binding is left unscoped. The builder
 * requires an ActivityModule and an AppComponent and takes no DependencyModule.
 */
package com.zlw.tradeking.component;

import android.app.Activity;

import com.squareup.picasso.Picasso;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.di2.ActivityFactory;
import com.zlw.tradeking.di2.ActivityModule;
import com.zlw.tradeking.domain.usecase.GetSyncDataUseCase;
import com.zlw.tradeking.domain.usecase.GetSyncDataUseCaseFactory;
import com.zlw.tradeking.domain.activity.ActivityRepository;
import com.zlw.tradeking.domain.activity.usecase.ActivityListUseCase;
import com.zlw.tradeking.domain.activity.usecase.ActivityListUseCaseFactory;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.quote.usecase.MarketMoversFactory;
import com.zlw.tradeking.domain.quote.usecase.MarketMoversUseCase;
import com.zlw.tradeking.domain.api.TradeApi;
import com.zlw.tradeking.domain.social.request.GetUserDetailUseCase;
import com.zlw.tradeking.domain.social.request.GetUserDetailUseCaseFactory;
import com.zlw.tradeking.domain.social.request.QueryUseCase;
import com.zlw.tradeking.domain.social.request.QueryUseCaseFactory;
import com.zlw.tradeking.domain.user.UserRepository;
import com.zlw.tradeking.explore.presenter.ExploreHomePresenter;
import com.zlw.tradeking.explore.presenter.ExploreHomePresenterFactory;
import com.zlw.tradeking.explore.presenter.FilterPresenter;
import com.zlw.tradeking.explore.presenter.FilterPresenterFactory;
import com.zlw.tradeking.explore.presenter.InstrumentListPresenter;
import com.zlw.tradeking.explore.presenter.InstrumentListPresenterFactory;
import com.zlw.tradeking.explore.presenter.MatchInfoPresenter;
import com.zlw.tradeking.explore.presenter.MatchInfoPresenterFactory;
import com.zlw.tradeking.explore.presenter.SearchPresenter;
import com.zlw.tradeking.explore.presenter.SearchPresenterFactory;
import com.zlw.tradeking.explore.view.ExploreSearchUserFragment;
import com.zlw.tradeking.explore.view.ExploreSearchUserFragmentMembersInjector;
import com.zlw.tradeking.explore.view.ExploreUserFragment;
import com.zlw.tradeking.explore.view.ExploreUserFragmentMembersInjector;
import com.zlw.tradeking.explore.view.FilterUserFragment;
import com.zlw.tradeking.explore.view.FilterUserFragmentMembersInjector;
import com.zlw.tradeking.explore.view.WebViewFragment;
import com.zlw.tradeking.explore.view.WebViewFragmentMembersInjector;
import com.zlw.tradeking.explore.view.WeekAndMonthMatchActivity;
import com.zlw.tradeking.explore.view.WeekAndMonthMatchActivityMembersInjector;
import com.zlw.tradeking.navigation.Navigator;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Every field is assigned once in the constructor and then only read; the inject methods are the
 * sole readers of the injector fields.
 */
public final class ExploreComponent implements ExploreComponent2 {
  private Provider<Activity> activityProvider;

  private Provider<EventBus> sessionProvider;

  private Provider<Navigator> prefsProvider;

  /**
   * Read only by matchUseCaseProvider; no other use case here is built on the ActivityRepository.
   */
  private Provider<ActivityRepository> exploreRepoProvider;

  private Provider<ThreadExecutor> userRepoProvider;

  private Provider<SchedulerProvider> tradeRepoProvider;

  private Provider<ActivityListUseCase> matchUseCaseProvider;

  private Provider<MatchInfoPresenter> matchPresenterProvider;

  private MembersInjector<WeekAndMonthMatchActivity> weekMonthMatchInjector;

  private Provider<TradeApi> marketRepoProvider;

  /**
   * GetSyncDataUseCase built on marketRepoProvider; it feeds only exploreUserPresenterProvider.
   */
  private Provider<GetSyncDataUseCase> followUseCaseProvider;

  /**
   * Delegates to AppComponent.getUserState() per get(); its only consumer is the
   * ExploreHomePresenter factory.
   */
  private Provider<UserState> dataRepoProvider;

  private Provider<ExploreHomePresenter> exploreUserPresenterProvider;

  private MembersInjector<WebViewFragment> webViewInjector;

  private Provider<GetUserDetailUseCase> searchUseCaseProvider;

  private Provider<QueryUseCase> filterUseCaseProvider;

  private Provider<FilterPresenter> explorePresenterProvider;

  /**
   * Returns the Picasso obtained from appComponent.getGson(), null-checked; passed to
   * exploreUserInjector and searchUserInjector.
   */
  private Provider<Picasso> picassoProvider;

  private MembersInjector<ExploreUserFragment> exploreUserInjector;

  /**
   * Backs only followerUseCaseProvider; the other use cases here use marketRepoProvider or
   * exploreRepoProvider instead.
   */
  private Provider<UserRepository> profileRepoProvider;

  private Provider<MarketMoversUseCase> followerUseCaseProvider;

  private Provider<InstrumentListPresenter> filterPresenterProvider;

  private MembersInjector<FilterUserFragment> filterUserInjector;

  private Provider<SearchPresenter> searchPresenterProvider;

  private MembersInjector<ExploreSearchUserFragment> searchUserInjector;

  /**
   * Assignments must stay in dependency order: each create call receives the current field value,
   * so a provider used before its line would be passed as null.
   */
  private ExploreComponent(ExploreComponentBuilder builder) {
    // Only checked with assertions enabled; build() is the only caller and passes its own builder.
    assert builder != null;
    this.activityProvider = dagger.internal.ScopedProvider.create(ActivityFactory.create(builder.appModule));
    // Each anonymous factory captures builder.coreModule when constructed and calls the
    // AppComponent on every get() without caching; a null return becomes a NullPointerException
    // with the message shown.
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
    this.exploreRepoProvider =
        new Factory<ActivityRepository>() {
          private final AppComponent appComponent = builder.coreModule;

          @Override
          public ActivityRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getActivityRepository(),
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
    // Left unscoped; its only consumer is the scoped matchPresenterProvider, so reuse depends on
    // that presenter.
    this.matchUseCaseProvider =
        ActivityListUseCaseFactory.create(
            (MembersInjector) MembersInjectors.noOp(),
            exploreRepoProvider,
            userRepoProvider,
            tradeRepoProvider);
    this.matchPresenterProvider =
        dagger.internal.ScopedProvider.create(
            MatchInfoPresenterFactory.create(
                (MembersInjector) MembersInjectors.noOp(), matchUseCaseProvider));
    // WeekAndMonthMatchActivity receives the event bus, Navigator and the scoped
    // MatchInfoPresenter, so repeated injections through one component draw on one presenter.
    this.weekMonthMatchInjector =
        WeekAndMonthMatchActivityMembersInjector.create(
            sessionProvider, prefsProvider, matchPresenterProvider);
    this.marketRepoProvider =
        new Factory<TradeApi>() {
          private final AppComponent appComponent = builder.coreModule;

          @Override
          public TradeApi get() {
            return Preconditions.checkNotNull(
                appComponent.getTradeApi(), "Cannot return null from a non-@Nullable component method");
          }
        };
    this.followUseCaseProvider =
        GetSyncDataUseCaseFactory.create(
            (MembersInjector) MembersInjectors.noOp(),
            marketRepoProvider,
            userRepoProvider,
            tradeRepoProvider);
    this.dataRepoProvider =
        new Factory<UserState>() {
          private final AppComponent appComponent = builder.coreModule;

          @Override
          public UserState get() {
            return Preconditions.checkNotNull(
                appComponent.getUserState(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // Unlike matchPresenterProvider, this ExploreHomePresenter binding is not wrapped in a
    // ScopedProvider, so nothing in this component caches the presenter between get() calls; it
    // combines the sync-data use case, the event bus and UserState.
    this.exploreUserPresenterProvider =
        ExploreHomePresenterFactory.create(
            (MembersInjector) MembersInjectors.noOp(),
            followUseCaseProvider,
            sessionProvider,
            dataRepoProvider);
    // WebViewFragment gets the ExploreHomePresenter provider plus the Navigator.
    this.webViewInjector =
        WebViewFragmentMembersInjector.create(exploreUserPresenterProvider, prefsProvider);
    this.searchUseCaseProvider =
        GetUserDetailUseCaseFactory.create(
            (MembersInjector) MembersInjectors.noOp(),
            marketRepoProvider,
            userRepoProvider,
            tradeRepoProvider);
    // QueryUseCase provider shared by the FilterPresenter and SearchPresenter factories; being
    // unscoped, nothing here keeps one instance for both.
    this.filterUseCaseProvider =
        QueryUseCaseFactory.create(
            (MembersInjector) MembersInjectors.noOp(),
            marketRepoProvider,
            userRepoProvider,
            tradeRepoProvider);
    // FilterPresenter takes the event bus first, then the user-detail and query use cases; it is
    // unscoped and injected only into ExploreUserFragment.
    this.explorePresenterProvider =
        FilterPresenterFactory.create(
            (MembersInjector) MembersInjectors.noOp(),
            sessionProvider,
            searchUseCaseProvider,
            filterUseCaseProvider);
    this.picassoProvider =
        new Factory<Picasso>() {
          private final AppComponent appComponent = builder.coreModule;

          @Override
          public Picasso get() {
            return Preconditions.checkNotNull(
                appComponent.getGson(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    this.exploreUserInjector =
        ExploreUserFragmentMembersInjector.create(
            explorePresenterProvider, prefsProvider, picassoProvider);
    this.profileRepoProvider =
        new Factory<UserRepository>() {
          private final AppComponent appComponent = builder.coreModule;

          @Override
          public UserRepository get() {
            return Preconditions.checkNotNull(
                appComponent.getUserRepository(),
                "Cannot return null from a non-@Nullable component method");
          }
        };
    // MarketMoversUseCase is the only use case here built on UserRepository rather than TradeApi
    // or ActivityRepository.
    this.followerUseCaseProvider =
        MarketMoversFactory.create(
            (MembersInjector) MembersInjectors.noOp(),
            profileRepoProvider,
            userRepoProvider,
            tradeRepoProvider);
    // Scoped InstrumentListPresenter read only by filterUserInjector, so FilterUserFragment
    // instances injected by one component draw on one presenter.
    this.filterPresenterProvider =
        dagger.internal.ScopedProvider.create(
            InstrumentListPresenterFactory.create(
                (MembersInjector) MembersInjectors.noOp(), followerUseCaseProvider));
    this.filterUserInjector =
        FilterUserFragmentMembersInjector.create(filterPresenterProvider);
    // Unscoped; shares filterUseCaseProvider with explorePresenterProvider and the event bus with
    // the other presenters.
    this.searchPresenterProvider =
        SearchPresenterFactory.create(
            (MembersInjector) MembersInjectors.noOp(),
            sessionProvider,
            filterUseCaseProvider);
    // Same three-argument shape as exploreUserInjector: presenter, Navigator, Picasso.
    this.searchUserInjector =
        ExploreSearchUserFragmentMembersInjector.create(searchPresenterProvider, prefsProvider, picassoProvider);
  }

  /**
   * The private constructor leaves this as the only entry point; chain activityModule and
   * appComponent before build().
   */
  public static ExploreComponentBuilder builder() {
    return new ExploreComponentBuilder();
  }

  /**
   * Forwards to the injector built in the constructor; each screen type has exactly one injector
   * field.
   */
  @Override
  public void inject(final WeekAndMonthMatchActivity instance) {
    weekMonthMatchInjector.injectMembers(instance);
  }

  @Override
  public void inject(final WebViewFragment fragment) {
    webViewInjector.injectMembers(fragment);
  }

  @Override
  public void inject(final ExploreUserFragment fragment) {
    exploreUserInjector.injectMembers(fragment);
  }

  @Override
  public void inject(final FilterUserFragment fragment) {
    filterUserInjector.injectMembers(fragment);
  }

  @Override
  public void inject(final ExploreSearchUserFragment fragment) {
    searchUserInjector.injectMembers(fragment);
  }

  /**
   * Holds only two modules; unlike the auth builder there is no DependencyModule to default.
   */
  public static final class ExploreComponentBuilder {
    ActivityModule appModule;

    AppComponent coreModule;

    private ExploreComponentBuilder() {}

    /**
     * Returns the ExploreComponent2 interface, so callers see only its inject methods; a missing
     * ActivityModule or AppComponent throws IllegalStateException naming the class.
     */
    public ExploreComponent2 build() {
      if (appModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (coreModule == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ExploreComponent(this);
    }

    /**
     * A null argument fails here with a NullPointerException, so build()'s check catches only a
     * setter that was never called; returns this for chaining.
     */
    public ExploreComponentBuilder activityModule(ActivityModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same null rule; this AppComponent is what every anonymous factory in the constructor reads
     * from.
     */
    public ExploreComponentBuilder appComponent(AppComponent coreModule) {
      this.coreModule = Preconditions.checkNotNull(coreModule);
      return this;
    }
  }
}

/*
 * Wires two user screens, a profile fragment and a follow-list fragment, to scoped presenters
 * built from many small use cases. A builder requires an ActivityModule and an AppComponent before
 * build() constructs the component, and the constructor runs init once. init first wraps the
 * needed AppComponent getters in Factory objects, then builds use cases on either TradeApi or
 * RoomService. Every one of those use cases shares the same ThreadExecutor and SchedulerProvider
 * providers. The two scoped presenters come last, since they consume those use-case providers.
 * Each inject method then hands its fragment to the injector made for it.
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
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.di2.ActivityFactory;
import com.zlw.tradeking.di2.ActivityModule;
import com.zlw.tradeking.domain.api.TradeApi;
import com.zlw.tradeking.domain.quote.usecase.QuoteIdFactory;
import com.zlw.tradeking.domain.quote.usecase.QuoteIdUseCase;
import com.zlw.tradeking.domain.quote.usecase.QuoteVolumeFactory;
import com.zlw.tradeking.domain.quote.usecase.QuoteVolumeUseCase;
import com.zlw.tradeking.domain.quote.usecase.OrderExistsUseCase;
import com.zlw.tradeking.domain.quote.usecase.OrderExistsUseCaseFactory;
import com.zlw.tradeking.domain.quote.usecase.RoomDetailRequest;
import com.zlw.tradeking.domain.quote.usecase.RoomDetailRequestFactory;
import com.zlw.tradeking.domain.quote.usecase.RoomPolicyRequest;
import com.zlw.tradeking.domain.quote.usecase.RoomPolicyRequestFactory;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.social.request.FetchMembersUseCase;
import com.zlw.tradeking.domain.social.request.FetchMembersUseCaseFactory;
import com.zlw.tradeking.domain.social.request.GetCommentsUseCase;
import com.zlw.tradeking.domain.social.request.GetCommentsUseCaseFactory;
import com.zlw.tradeking.domain.social.request.GetMessageUseCase;
import com.zlw.tradeking.domain.social.request.GetMessageUseCaseFactory;
import com.zlw.tradeking.domain.social.request.GetUserDetailUseCase;
import com.zlw.tradeking.domain.social.request.GetUserDetailUseCaseFactory;
import com.zlw.tradeking.domain.social.request.RoomInfoUseCase;
import com.zlw.tradeking.domain.social.request.RoomInfoUseCaseProvider;
import com.zlw.tradeking.domain.social.request.RoomPidsUseCase;
import com.zlw.tradeking.domain.social.request.RoomPidsUseCaseProvider;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.trade.support.TradeStatisticsMapper;
import com.zlw.tradeking.trade.support.StatMapperFactory;
import com.zlw.tradeking.user.presenter.FollowUserPresenter;
import com.zlw.tradeking.user.presenter.FollowUserPresenterFactory;
import com.zlw.tradeking.user.presenter.UserProfilePresenter;
import com.zlw.tradeking.user.presenter.UserProfilePresenterFactory;
import com.zlw.tradeking.user.view.FollowUserFragment;
import com.zlw.tradeking.user.view.FollowUserFragmentMembersInjector;
import com.zlw.tradeking.user.view.UserFacadeFragment;
import com.zlw.tradeking.user.view.UserFacadeFragmentMembersInjector;

public final class UserComponent implements UserComponent2 {
    private Provider<Activity> activityProvider;
    private Provider<EventBus> settingsProvider;
    /**
     * Holds the TradeApi from AppComponent.getTradeApi(). The room-info, user-detail, message,
     * comments, room-pids and fetch-members use cases are built on it.
     */
    private Provider<TradeApi> feedApiProvider;
    private Provider<ThreadExecutor> preferencesStoreProvider;
    private Provider<SchedulerProvider> sessionStoreProvider;
    private Provider<RoomInfoUseCase> followUseCaseProvider;
    private Provider<GetUserDetailUseCase> profileUseCaseProvider;
    private Provider<GetMessageUseCase> followersUseCaseProvider;
    /**
     * Holds the GetCommentsUseCase, the one use case that both presenters receive.
     */
    private Provider<GetCommentsUseCase> friendsUseCaseProvider;
    /**
     * Holds the RoomService from getLoginDomain(). The quote-id, room-detail, room-policy,
     * order-exists and quote-volume use cases are built on it.
     */
    private Provider<RoomService> accountRepositoryProvider;
    private Provider<QuoteIdUseCase> unfollowUseCaseProvider;
    private Provider<RoomDetailRequest> blockUseCaseProvider;
    private Provider<RoomPolicyRequest> reportUseCaseProvider;
    private Provider<RoomPidsUseCase> userUseCaseProvider;
    private Provider<OrderExistsUseCase> settingsUseCaseProvider;
    private Provider<QuoteVolumeUseCase> userDataUseCaseProvider;
    /**
     * Despite its name, holds the scoped TradeStatisticsMapper, so the profile presenter always
     * sees the same mapper within one component.
     */
    private Provider<TradeStatisticsMapper> tradeRepositoryProvider;
    private Provider<UserProfilePresenter> userPresenterProvider;
    private Provider<Picasso> picassoProvider;
    private MembersInjector<UserFacadeFragment> userFacadeFragmentInjector;
    private Provider<FetchMembersUseCase> userApiProvider;
    private Provider<FollowUserPresenter> followPresenterProvider;
    private MembersInjector<FollowUserFragment> followUserFragmentInjector;

    /**
     * Reached only via build(), which has already checked both inputs. The assert only runs with
     * JVM assertions enabled.
     */
    private UserComponent(UserComponentBuilder builder) {
        assert builder != null;
        this.init(builder);
    }

    public static UserComponentBuilder builder() {
        return new UserComponentBuilder();
    }

    @SuppressWarnings("unchecked")
    private void init(final UserComponentBuilder builder) {
        // Here the builder fields are named after their types, so activityModule really holds the
        // ActivityModule.
        this.activityProvider = ScopedProvider.create(ActivityFactory.create(builder.activityModule));
        // Each get() repeats the getEventBus() call and throws a NullPointerException with this
        // message when the result is null.
        this.settingsProvider =
                new Factory<EventBus>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public EventBus get() {
                        return Preconditions.checkNotNull(
                                appComponent.getEventBus(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.feedApiProvider =
                new Factory<TradeApi>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public TradeApi get() {
                        return Preconditions.checkNotNull(
                                appComponent.getTradeApi(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.preferencesStoreProvider =
                new Factory<ThreadExecutor>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ThreadExecutor get() {
                        return Preconditions.checkNotNull(
                                appComponent.getUserDomain(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        this.sessionStoreProvider =
                new Factory<SchedulerProvider>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public SchedulerProvider get() {
                        return Preconditions.checkNotNull(
                                appComponent.getAccountDomain(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // These use cases are not scoped. Each must come after the three providers it receives,
        // because create takes their current values.
        this.followUseCaseProvider =
                RoomInfoUseCaseProvider.create(
                        MembersInjectors.<RoomInfoUseCase>noOp(),
                        feedApiProvider,
                        preferencesStoreProvider,
                        sessionStoreProvider);
        this.profileUseCaseProvider =
                GetUserDetailUseCaseFactory.create(
                        MembersInjectors.<GetUserDetailUseCase>noOp(),
                        feedApiProvider,
                        preferencesStoreProvider,
                        sessionStoreProvider);
        this.followersUseCaseProvider =
                GetMessageUseCaseFactory.create(
                        MembersInjectors.<GetMessageUseCase>noOp(),
                        feedApiProvider,
                        preferencesStoreProvider,
                        sessionStoreProvider);
        this.friendsUseCaseProvider =
                GetCommentsUseCaseFactory.create(
                        MembersInjectors.<GetCommentsUseCase>noOp(),
                        feedApiProvider,
                        preferencesStoreProvider,
                        sessionStoreProvider);
        this.accountRepositoryProvider =
                new Factory<RoomService>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public RoomService get() {
                        return Preconditions.checkNotNull(
                                appComponent.getLoginDomain(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };
        // This and the next four use cases swap TradeApi for RoomService but keep the same
        // executor and scheduler providers.
        this.unfollowUseCaseProvider =
                QuoteIdFactory.create(
                        MembersInjectors.<QuoteIdUseCase>noOp(),
                        accountRepositoryProvider,
                        preferencesStoreProvider,
                        sessionStoreProvider);
        this.blockUseCaseProvider =
                RoomDetailRequestFactory.create(
                        MembersInjectors.<RoomDetailRequest>noOp(),
                        accountRepositoryProvider,
                        preferencesStoreProvider,
                        sessionStoreProvider);
        this.reportUseCaseProvider =
                RoomPolicyRequestFactory.create(
                        MembersInjectors.<RoomPolicyRequest>noOp(),
                        accountRepositoryProvider,
                        preferencesStoreProvider,
                        sessionStoreProvider);
        this.userUseCaseProvider =
                RoomPidsUseCaseProvider.create(
                        MembersInjectors.<RoomPidsUseCase>noOp(),
                        feedApiProvider,
                        preferencesStoreProvider,
                        sessionStoreProvider);
        this.settingsUseCaseProvider =
                OrderExistsUseCaseFactory.create(
                        MembersInjectors.<OrderExistsUseCase>noOp(),
                        accountRepositoryProvider,
                        preferencesStoreProvider,
                        sessionStoreProvider);
        this.userDataUseCaseProvider =
                QuoteVolumeFactory.create(
                        MembersInjectors.<QuoteVolumeUseCase>noOp(),
                        accountRepositoryProvider,
                        preferencesStoreProvider,
                        sessionStoreProvider);
        // StatMapperFactory's shared instance wrapped in a ScopedProvider, giving one mapper per
        // component.
        this.tradeRepositoryProvider =
                ScopedProvider.create(StatMapperFactory.getInstance());
        // Takes the EventBus, ten use cases and the mapper, so every one of those providers must
        // already be assigned. Scoping means all profile fragments injected by this component
        // share one presenter.
        this.userPresenterProvider =
                ScopedProvider.create(
                        UserProfilePresenterFactory.create(
                                MembersInjectors.<UserProfilePresenter>noOp(),
                                settingsProvider,
                                followUseCaseProvider,
                                profileUseCaseProvider,
                                followersUseCaseProvider,
                                friendsUseCaseProvider,
                                unfollowUseCaseProvider,
                                blockUseCaseProvider,
                                reportUseCaseProvider,
                                userUseCaseProvider,
                                settingsUseCaseProvider,
                                userDataUseCaseProvider,
                                tradeRepositoryProvider));
        // The Picasso instance is taken from AppComponent.getGson(), looked up anew on each get().
        this.picassoProvider =
                new Factory<Picasso>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Picasso get() {
                        return Preconditions.checkNotNull(
                                appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Needs both the scoped profile presenter and the Picasso provider, so it comes after
        // both.
        this.userFacadeFragmentInjector =
                UserFacadeFragmentMembersInjector.create(userPresenterProvider, picassoProvider);
        // Only the follow presenter uses this use case, so it can be created this late in init.
        this.userApiProvider =
                FetchMembersUseCaseFactory.create(
                        MembersInjectors.<FetchMembersUseCase>noOp(),
                        feedApiProvider,
                        preferencesStoreProvider,
                        sessionStoreProvider);
        // Reuses the comments use case already given to the profile presenter and adds the
        // fetch-members use case.
        this.followPresenterProvider =
                ScopedProvider.create(
                        FollowUserPresenterFactory.create(
                                MembersInjectors.<FollowUserPresenter>noOp(),
                                settingsProvider,
                                friendsUseCaseProvider,
                                userApiProvider));
        this.followUserFragmentInjector = FollowUserFragmentMembersInjector.create(followPresenterProvider);
    }

    /**
     * Delegates to the injector built in init; repeated calls supply the same cached profile
     * presenter.
     */
    @Override
    public void inject(UserFacadeFragment userFacadeFragment) {
        userFacadeFragmentInjector.injectMembers(userFacadeFragment);
    }

    @Override
    public void inject(FollowUserFragment followUserFragment) {
        followUserFragmentInjector.injectMembers(followUserFragment);
    }

    /**
     * The ActivityModule is stored in activityModule and the AppComponent in appComponent.
     */
    public static final class UserComponentBuilder {
        private ActivityModule activityModule;

        private AppComponent appComponent;

        private UserComponentBuilder() {
        }

        /**
         * Inputs are checked in field order, so with both missing only the ActivityModule is
         * reported.
         */
        public UserComponent2 build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new UserComponent(this);
        }

        /**
         * checkNotNull rejects null here at once, so build() only fails when this setter was never
         * called.
         */
        public UserComponentBuilder activityModule(ActivityModule module) {
            this.activityModule = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * A second call replaces the stored AppComponent, and only the last one reaches init.
         */
        public UserComponentBuilder appComponent(AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }
    }
}

/*
 * Wires the profile and settings fragments to their presenters, use cases and app-wide services.
 * The Builder collects an ActivityModule and an AppComponent, and build() checks both before the
 * private constructor runs initialize(). initialize() assigns every provider in dependency order.
 * Services are fetched from the AppComponent on each request, and each use case combines one data
 * source with the shared thread executor and scheduler. Presenters are built from those use cases,
 * and per-fragment members injectors are built from the presenters and services. Each inject
 * method then hands a fragment to its matching injector, or to a no-op injector for the two
 * fragments that receive nothing.
 */
package com.zlw.tradeking.component;

import android.app.Activity;

import com.squareup.picasso.Picasso;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.data.UserState;
import com.zlw.tradeking.di2.ActivityFactory;
import com.zlw.tradeking.di2.ActivityModule;
import com.zlw.tradeking.domain.repository.AccountRepository;
import com.zlw.tradeking.domain.usecase.CheckStatusUseCase;
import com.zlw.tradeking.domain.usecase.CheckStatusUseCaseFactory;
import com.zlw.tradeking.domain.usecase.GetTelUseCase;
import com.zlw.tradeking.domain.usecase.GetTelUseCaseFactory;
import com.zlw.tradeking.domain.usecase.LoginUseCase;
import com.zlw.tradeking.domain.usecase.LoginUseCaseFactory;
import com.zlw.tradeking.domain.usecase.UpdateTelUseCase;
import com.zlw.tradeking.domain.usecase.UpdateTelUseCaseFactory;
import com.zlw.tradeking.domain.usecase.VerifyCodeUseCase;
import com.zlw.tradeking.domain.usecase.VerifyCodeUseCaseFactory;
import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.profile.action.AccountUseCase;
import com.zlw.tradeking.domain.profile.action.AccountUseCaseFactory;
import com.zlw.tradeking.domain.profile.action.AddRoomChangeUseCase;
import com.zlw.tradeking.domain.profile.action.ProfileTaskFactory;
import com.zlw.tradeking.domain.profile.action.AllLandingPhoneTask;
import com.zlw.tradeking.domain.profile.action.AllLandingPhoneTaskFactory;
import com.zlw.tradeking.domain.profile.action.AllNoLookHisHomeTask;
import com.zlw.tradeking.domain.profile.action.AllNoLookHisHomeTaskFactory;
import com.zlw.tradeking.domain.profile.action.AllNoLookMyHomeTask;
import com.zlw.tradeking.domain.profile.action.RoomFeeAllCollectFactory;
import com.zlw.tradeking.domain.profile.action.AllRoomScanUseCase;
import com.zlw.tradeking.domain.profile.action.AllRoomScanUseCaseFactory;
import com.zlw.tradeking.domain.profile.action.ApplyRealizeTask;
import com.zlw.tradeking.domain.profile.action.ApplyRealizeTaskFactory;
import com.zlw.tradeking.domain.profile.action.BankCardInfoTask;
import com.zlw.tradeking.domain.profile.action.BankCardInfoTaskFactory;
import com.zlw.tradeking.domain.profile.action.ChangeNoLookHisHomeTask;
import com.zlw.tradeking.domain.profile.action.ChangeNoLookHisHomeTaskFactory;
import com.zlw.tradeking.domain.profile.action.ChangeNoLookMyHomeTask;
import com.zlw.tradeking.domain.profile.action.ChangeNoLookMyHomeTaskFactory;
import com.zlw.tradeking.domain.profile.action.DelRoomChangeTask;
import com.zlw.tradeking.domain.profile.action.DelRoomChangeTaskFactory;
import com.zlw.tradeking.domain.profile.action.DeleteLandingPhoneTask;
import com.zlw.tradeking.domain.profile.action.DeleteLandingPhoneTaskFactory;
import com.zlw.tradeking.domain.profile.action.RoomFeeAllCollectTask;
import com.zlw.tradeking.domain.profile.action.RoomFeeAllCollectTaskFactory;
import com.zlw.tradeking.domain.profile.action.RoomFeeAllPayTask;
import com.zlw.tradeking.domain.profile.action.RoomFeeAllPayFactory;
import com.zlw.tradeking.domain.profile.action.RoomFeeAllRealizeTask;
import com.zlw.tradeking.domain.profile.action.RoomFeeAllRealizeFactory;
import com.zlw.tradeking.domain.profile.action.RoomFreeUseCase;
import com.zlw.tradeking.domain.profile.action.RoomFreeUseCaseFactory;
import com.zlw.tradeking.domain.profile.action.SearchRoomChangeUseCase;
import com.zlw.tradeking.domain.profile.action.SearchRoomChangeUseCaseFactory;
import com.zlw.tradeking.domain.profile.action.UpdatePropertiesByIdUseCase;
import com.zlw.tradeking.domain.profile.action.UpdatePropertiesByIdUseCaseFactory;
import com.zlw.tradeking.domain.profile.action.UpdatePropertiesByKeyUseCase;
import com.zlw.tradeking.domain.profile.action.UpdatePropertiesByKeyUseCaseFactory;
import com.zlw.tradeking.domain.profile.action.UpdatePropertiesBySelectionUseCase;
import com.zlw.tradeking.domain.profile.action.UpdatePropertiesBySelectionUseCaseFactory;
import com.zlw.tradeking.domain.profile.action.UpdatePropertiesUseCase;
import com.zlw.tradeking.domain.profile.action.UpdatePropertiesUseCaseFactory;
import com.zlw.tradeking.domain.profile.action.UserPropertiesInfoUseCase;
import com.zlw.tradeking.domain.profile.action.UserPropertiesInfoUseCaseFactory;
import com.zlw.tradeking.domain.profile.action.UserPropertiesUseCase;
import com.zlw.tradeking.domain.profile.action.UserPropertiesUseCaseFactory;
import com.zlw.tradeking.domain.profile.action.VerifyBankCardUseCase;
import com.zlw.tradeking.domain.profile.action.VerifyBankCardUseCaseFactory;
import com.zlw.tradeking.domain.profile.action.VerifyRealizeAccountTask;
import com.zlw.tradeking.domain.profile.action.VerifyRealizeAccountTaskFactory;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.quote.usecase.QuoteIdFactory;
import com.zlw.tradeking.domain.quote.usecase.QuoteIdUseCase;
import com.zlw.tradeking.domain.quote.usecase.RoomDetailRequest;
import com.zlw.tradeking.domain.quote.usecase.RoomDetailRequestFactory;
import com.zlw.tradeking.domain.quote.usecase.SettingsUseCase;
import com.zlw.tradeking.domain.quote.usecase.SettingsUseCaseFactory;
import com.zlw.tradeking.domain.quote.usecase.SymbolInfoUseCase;
import com.zlw.tradeking.domain.quote.usecase.SymbolInfoUseCaseFactory;
import com.zlw.tradeking.domain.api.TradeApi;
import com.zlw.tradeking.domain.social.request.FileExistsUseCase;
import com.zlw.tradeking.domain.social.request.FileExistsUseCaseFactory;
import com.zlw.tradeking.domain.social.request.GetCurrentUserIdUseCase;
import com.zlw.tradeking.domain.social.request.GetCurrentUserIdUseCaseFactory;
import com.zlw.tradeking.domain.social.request.GetFollowersUseCase;
import com.zlw.tradeking.domain.social.request.GetFollowersUseCaseFactory;
import com.zlw.tradeking.domain.social.request.GetFollowingUseCase;
import com.zlw.tradeking.domain.social.request.GetFollowingUseCaseFactory;
import com.zlw.tradeking.domain.social.request.GetUserDetailUseCase;
import com.zlw.tradeking.domain.social.request.GetUserDetailUseCaseFactory;
import com.zlw.tradeking.domain.social.request.SearchFollowersUseCase;
import com.zlw.tradeking.domain.social.request.ProfileUseCaseProvider;
import com.zlw.tradeking.domain.social.request.SearchFollowingUseCase;
import com.zlw.tradeking.domain.social.request.SearchFollowingUseCaseFactory;
import com.zlw.tradeking.domain.social.request.UpdateUserInfoUseCase;
import com.zlw.tradeking.domain.social.request.UpdateUserInfoUseCaseFactory;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.navigation.Navigator;
import com.zlw.tradeking.profile.mapper.AttentionMapperFactory;
import com.zlw.tradeking.profile.mapper.FollowerMapperFactory;
import com.zlw.tradeking.profile.mapper.RoomScanMapperFactory;
import com.zlw.tradeking.profile.presenter.AccountPresenter;
import com.zlw.tradeking.profile.presenter.AccountPresenterFactory;
import com.zlw.tradeking.profile.presenter.AllNoLookHisHomePresenter;
import com.zlw.tradeking.profile.presenter.AllNoLookHisHomePresenterFactory;
import com.zlw.tradeking.profile.presenter.AllNoLookMyHomePresenter;
import com.zlw.tradeking.profile.presenter.AllNoLookMyHomePresenterFactory;
import com.zlw.tradeking.profile.presenter.AttentionPresenter;
import com.zlw.tradeking.profile.presenter.AttentionPresenterFactory;
import com.zlw.tradeking.profile.presenter.BindPhonePresenter;
import com.zlw.tradeking.profile.presenter.BindPhonePresenterFactory;
import com.zlw.tradeking.profile.presenter.FollowPresenter;
import com.zlw.tradeking.profile.presenter.FollowPresenterFactory;
import com.zlw.tradeking.profile.presenter.FollowersPresenter;
import com.zlw.tradeking.profile.presenter.FollowersPresenterFactory;
import com.zlw.tradeking.profile.presenter.LandingPhonePresenter;
import com.zlw.tradeking.profile.presenter.ProfileDetailPresenterFactory;
import com.zlw.tradeking.profile.presenter.ProfileListPresenter;
import com.zlw.tradeking.profile.presenter.ProfileListPresenterFactory;
import com.zlw.tradeking.profile.presenter.ProfilePresenter;
import com.zlw.tradeking.profile.presenter.ProfilePresenterFactory;
import com.zlw.tradeking.profile.presenter.RoomChangePresenter;
import com.zlw.tradeking.profile.presenter.ProfileMainPresenterFactory;
import com.zlw.tradeking.profile.presenter.RoomFeeAllPayPresenter;
import com.zlw.tradeking.profile.presenter.RoomFeeAllPayPresenterFactory;
import com.zlw.tradeking.profile.presenter.RoomFeeAllRealizePresenter;
import com.zlw.tradeking.profile.presenter.RoomFeeAllRealizePresenterFactory;
import com.zlw.tradeking.profile.presenter.RoomFeePresenter;
import com.zlw.tradeking.profile.presenter.RoomFeePresenterFactory;
import com.zlw.tradeking.profile.presenter.RoomScanPresenter;
import com.zlw.tradeking.profile.presenter.RoomFeeInfoPresenterFactory;
import com.zlw.tradeking.profile.presenter.UpdateUserPropertiesPresenter;
import com.zlw.tradeking.profile.presenter.UpdateUserPropertiesPresenterFactory;
import com.zlw.tradeking.profile.presenter.UserInfoPresenter;
import com.zlw.tradeking.profile.presenter.UserInfoPresenterFactory;
import com.zlw.tradeking.profile.presenter.UserPropertiesPresenter;
import com.zlw.tradeking.profile.presenter.UserPropertiesPresenterFactory;
import com.zlw.tradeking.profile.presenter.WithdrawPresenter;
import com.zlw.tradeking.profile.presenter.WithdrawPresenterFactory;
import com.zlw.tradeking.profile.ui.fragment.ProfileAccountFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfileAccountFragmentInjector;
import com.zlw.tradeking.profile.ui.fragment.ProfileBindTelFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfileBindTelFragmentInjector;
import com.zlw.tradeking.profile.ui.fragment.ProfileCollectFeeFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfileCollectFeeFragmentInjector;
import com.zlw.tradeking.profile.ui.fragment.ProfileCollectMessageFeeFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfileCollectMessageFeeFragmentInjector;
import com.zlw.tradeking.profile.ui.fragment.ProfileDatumFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfileDatumFragmentInjector;
import com.zlw.tradeking.profile.ui.fragment.ProfileDoRealizFeeFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfileDoRealizFeeFragmentInjector;
import com.zlw.tradeking.profile.ui.fragment.ProfileFeeRealizeFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfileFeeRealizeFragmentInjector;
import com.zlw.tradeking.profile.ui.fragment.ProfileFollowerFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfileFollowerFragmentInjector;
import com.zlw.tradeking.profile.ui.fragment.ProfileFollowingFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfileFollowingFragmentInjector;
import com.zlw.tradeking.profile.ui.fragment.ProfileFollowingGroupFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfileFollowingGroupFragmentInjector;
import com.zlw.tradeking.profile.ui.fragment.ProfileFootmarkFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfileFootmarkFragmentInjector;
import com.zlw.tradeking.profile.ui.fragment.ProfilePayFeeFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfilePayFeeFragmentInjector;
import com.zlw.tradeking.profile.ui.fragment.ProfilePayFeeMessageFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfilePayFeeMessageFragmentInjector;
import com.zlw.tradeking.profile.ui.fragment.ProfileSearchFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfileSearchFragmentInjector;
import com.zlw.tradeking.profile.ui.fragment.ProfileSettingAboutFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfileSettingConcealFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfileSettingConcealFragmentInjector;
import com.zlw.tradeking.profile.ui.fragment.ProfileSettingFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfileSettingNotifyFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfileSettingNotifyFragmentInjector;
import com.zlw.tradeking.profile.ui.fragment.ProfileUpdateFeeDialogFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfileUpdateFeeDialogFragmentInjector;
import com.zlw.tradeking.profile.ui.fragment.ProfileUpdatePassWordFragment;
import com.zlw.tradeking.profile.ui.fragment.ProfileUpdatePassWordFragmentInjector;
import com.zlw.tradeking.profile.ui.fragment.SettingAccSecurityFragment;
import com.zlw.tradeking.profile.ui.fragment.SettingAccSecurityFragmentInjector;
import com.zlw.tradeking.profile.ui.fragment.SettingNoLookHisHomeFragment;
import com.zlw.tradeking.profile.ui.fragment.SettingNoLookHisHomeFragmentInjector;
import com.zlw.tradeking.profile.ui.fragment.SettingNoLookMyHomeFragment;
import com.zlw.tradeking.profile.ui.fragment.SettingNoLookMyHomeFragmentInjector;
import com.zlw.tradeking.profile.ui.fragment.SettingSearchFragment;
import com.zlw.tradeking.profile.ui.fragment.SettingSearchFragmentInjector;
import com.zlw.tradeking.profile.ui.fragment.UpdateUserInfoFragment;
import com.zlw.tradeking.profile.ui.fragment.UpdateUserInfoFragmentInjector;
import dagger.MembersInjector;
import dagger.internal.ScopedProvider;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component that injects the profile screens' fragments. Every binding is built once in
 * initialize, and each inject method hands its fragment to the matching members injector.
 * Presenters wrapped in ScopedProvider are shared by every fragment this component injects.
 * Presenters that are not wrapped are created fresh on every injection, so two fragments never
 * share one of those.
 */
public final class DaggerProfileComponent implements ProfileComponent {
	/**
	 * Activity that comes from the builder's ActivityModule; initialize() memoizes it for the life
	 * of this component.
	 */
	private Provider<Activity> activityProvider;
	/**
	 * TradeApi fetched from the app component. It is the data source for every social use case:
	 * file exists, current user id, user detail, followers, following, the two searches and user
	 * info update.
	 */
	private Provider<TradeApi> socialRepositoryProvider;
	/**
	 * Executor that initialize() passes as the third argument to every use case factory, next to
	 * the scheduler.
	 */
	private Provider<ThreadExecutor> threadExecutorProvider;
	/**
	 * Scheduler source that initialize() passes as the last argument to every use case factory.
	 */
	private Provider<SchedulerProvider> schedulerProvider;
	private Provider<FileExistsUseCase> fileExistsUseCaseProvider;
	private Provider<GetCurrentUserIdUseCase> getCurrentUserIdUseCaseProvider;
	private Provider<GetUserDetailUseCase> getUserDetailUseCaseProvider;
	/**
	 * Event bus from the app component. It reaches many presenters and fragments, so they all
	 * receive whatever object the app component returns for it.
	 */
	private Provider<EventBus> eventBusProvider;
	/**
	 * Scoped: the first datum fragment injection builds the presenter, and every later datum
	 * injection on this component gets that same object back.
	 */
	private Provider<ProfilePresenter> profilePresenterProvider;
	private Provider<RxPermissions> rxPermissionsProvider;
	private Provider<UserState> userStateProvider;
	/**
	 * Picasso instance that the datum, footmark, follower, following-group and search fragments
	 * receive.
	 */
	private Provider<Picasso> imageLoaderProvider;
	/**
	 * Members injectors like this one copy values from their providers into a fragment's injected
	 * fields each time injectMembers runs.
	 */
	private MembersInjector<ProfileDatumFragment> profileDatumFragmentMembersInjector;
	private Provider<RoomService> roomServiceProvider;
	private Provider<SettingsUseCase> settingsUseCaseProvider;
	private Provider<RoomDetailRequest> roomDetailRequestProvider;
	private Provider<SymbolInfoUseCase> symbolInfoUseCaseProvider;
	/**
	 * Repository from the app component. Most profile action tasks use it as their data source.
	 */
	private Provider<ProfileRepository> profileRepositoryProvider;
	private Provider<VerifyRealizeAccountTask> verifyRealizeAccountTaskProvider;
	private Provider<VerifyBankCardUseCase> verifyBankCardUseCaseProvider;
	private Provider<AccountUseCase> accountUseCaseProvider;
	private Provider<QuoteIdUseCase> quoteIdUseCaseProvider;
	private Provider<SearchRoomChangeUseCase> searchRoomChangeUseCaseProvider;
	private Provider<AddRoomChangeUseCase> addRoomChangeUseCaseProvider;
	private Provider<DelRoomChangeTask> delRoomChangeTaskProvider;
	private Provider<RoomFreeUseCase> roomFreeUseCaseProvider;
	/**
	 * Scoped presenter for the account fragment. It is built from twelve providers, so all twelve
	 * are read only once, on the first injection.
	 */
	private Provider<RoomChangePresenter> roomChangePresenterProvider;
	/**
	 * Navigator that the account, follower and search fragments receive.
	 */
	private Provider<Navigator> navigatorProvider;
	private MembersInjector<ProfileAccountFragment> profileAccountFragmentMembersInjector;
	private MembersInjector<ProfileFollowingFragment> profileFollowingFragmentMembersInjector;
	private Provider<AllRoomScanUseCase> allRoomScanUseCaseProvider;
	private Provider<RoomScanPresenter> roomScanPresenterProvider;
	private MembersInjector<ProfileFootmarkFragment> profileFootmarkFragmentMembersInjector;
	private Provider<GetFollowersUseCase> getFollowersUseCaseProvider;
	private Provider<FollowersPresenter> followersPresenterProvider;
	private MembersInjector<ProfileFollowerFragment> profileFollowerFragmentMembersInjector;
	private Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider;
	private Provider<UserInfoPresenter> userInfoPresenterProvider;
	private MembersInjector<UpdateUserInfoFragment> updateUserInfoFragmentMembersInjector;
	private Provider<AccountRepository> accountRepositoryProvider;
	private Provider<VerifyCodeUseCase> verifyCodeUseCaseProvider;
	private Provider<CheckStatusUseCase> checkStatusUseCaseProvider;
	private Provider<AccountPresenter> accountPresenterProvider;
	private MembersInjector<ProfileUpdatePassWordFragment> profileUpdatePassWordFragmentMembersInjector;
	private MembersInjector<ProfileCollectFeeFragment> profileCollectFeeFragmentMembersInjector;
	private MembersInjector<ProfilePayFeeFragment> profilePayFeeFragmentMembersInjector;
	private Provider<RoomFeeAllRealizeTask> roomFeeAllRealizeTaskProvider;
	private Provider<RoomFeeAllRealizePresenter> roomFeeAllRealizePresenterProvider;
	private MembersInjector<ProfileFeeRealizeFragment> profileFeeRealizeFragmentMembersInjector;
	private Provider<RoomFeeAllCollectTask> roomFeeAllCollectTaskProvider;
	private Provider<RoomFeePresenter> roomFeePresenterProvider;
	private MembersInjector<ProfileCollectMessageFeeFragment> profileCollectMessageFeeFragmentMembersInjector;
	private Provider<RoomFeeAllPayTask> roomFeeAllPayTaskProvider;
	private Provider<RoomFeeAllPayPresenter> roomFeeAllPayPresenterProvider;
	private MembersInjector<ProfilePayFeeMessageFragment> profilePayFeeMessageFragmentMembersInjector;
	private Provider<ApplyRealizeTask> applyRealizeTaskProvider;
	private Provider<BankCardInfoTask> bankCardInfoTaskProvider;
	private Provider<WithdrawPresenter> withdrawPresenterProvider;
	private MembersInjector<ProfileDoRealizFeeFragment> profileDoRealizFeeFragmentMembersInjector;
	private Provider<GetFollowingUseCase> getFollowingUseCaseProvider;
	private Provider<AttentionPresenter> attentionPresenterProvider;
	private MembersInjector<ProfileFollowingGroupFragment> profileFollowingGroupFragmentMembersInjector;
	private Provider<GetTelUseCase> getTelUseCaseProvider;
	private Provider<LoginUseCase> loginUseCaseProvider;
	private Provider<UpdateTelUseCase> updateTelUseCaseProvider;
	private Provider<BindPhonePresenter> bindPhonePresenterProvider;
	private MembersInjector<ProfileBindTelFragment> profileBindTelFragmentMembersInjector;
	private Provider<UpdatePropertiesByKeyUseCase> updatePropertiesByKeyUseCaseProvider;
	private Provider<UserPropertiesUseCase> userPropertiesUseCaseProvider;
	private Provider<UserPropertiesInfoUseCase> userPropertiesInfoUseCaseProvider;
	private Provider<UserPropertiesPresenter> userPropertiesPresenterProvider;
	private MembersInjector<ProfileSettingNotifyFragment> profileSettingNotifyFragmentMembersInjector;
	private Provider<UpdatePropertiesUseCase> updatePropertiesUseCaseProvider;
	private Provider<UpdatePropertiesBySelectionUseCase> updatePropertiesBySelectionUseCaseProvider;
	private Provider<UpdatePropertiesByIdUseCase> updatePropertiesByIdUseCaseProvider;
	private Provider<UpdateUserPropertiesPresenter> updateUserPropertiesPresenterProvider;
	private MembersInjector<ProfileSettingConcealFragment> profileSettingConcealFragmentMembersInjector;
	private Provider<AllLandingPhoneTask> allLandingPhoneTaskProvider;
	private Provider<DeleteLandingPhoneTask> deleteLandingPhoneTaskProvider;
	private Provider<LandingPhonePresenter> landingPhonePresenterProvider;
	private MembersInjector<SettingAccSecurityFragment> settingAccSecurityFragmentMembersInjector;
	private Provider<AllNoLookHisHomeTask> allNoLookHisHomeTaskProvider;
	private Provider<ChangeNoLookHisHomeTask> changeNoLookHisHomeTaskProvider;
	private Provider<AllNoLookHisHomePresenter> allNoLookHisHomePresenterProvider;
	private MembersInjector<SettingNoLookHisHomeFragment> settingNoLookHisHomeFragmentMembersInjector;
	private Provider<AllNoLookMyHomeTask> allNoLookMyHomeTaskProvider;
	private Provider<ChangeNoLookMyHomeTask> changeNoLookMyHomeTaskProvider;
	private Provider<AllNoLookMyHomePresenter> allNoLookMyHomePresenterProvider;
	private MembersInjector<SettingNoLookMyHomeFragment> settingNoLookMyHomeFragmentMembersInjector;
	private Provider<SearchFollowingUseCase> searchFollowingUseCaseProvider;
	private Provider<SearchFollowersUseCase> searchFollowersUseCaseProvider;
	private Provider<FollowPresenter> followPresenterProvider;
	private MembersInjector<ProfileSearchFragment> profileSearchFragmentMembersInjector;
	/**
	 * Not scoped, so each setting search fragment injection gets a new presenter.
	 */
	private Provider<ProfileListPresenter> profileListPresenterProvider;
	private MembersInjector<SettingSearchFragment> settingSearchFragmentMembersInjector;
	/**
	 * Injector for the fee dialog fragment, which receives only the event bus.
	 */
	private MembersInjector<ProfileUpdateFeeDialogFragment> profileUpdateFeeDialogFragmentMembersInjector;

	/**
	 * Private: instances come only from Builder.build(), which has already rejected a missing
	 * module or app component. The assert runs only when assertions are enabled.
	 */
	private DaggerProfileComponent(Builder builder) {
		assert builder != null;
		initialize(builder);
	}

	/**
	 * Entry point for creating the component. Set both activityModule and appComponent, then call
	 * build(); otherwise build() throws IllegalStateException.
	 */
	public static Builder builder() {
		return new Builder();
	}

	/**
	 * Each create call takes the current value of the provider fields it is given. A field must
	 * therefore be assigned above its first use. For example, if eventBusProvider were moved below
	 * the ProfilePresenterFactory call, that factory would be given null.
	 */
	@SuppressWarnings("unchecked")
	private void initialize(final Builder builder) {
		// ScopedProvider memoizes the first value, so each component instance holds exactly one
		// Activity from the module. A second component built for another screen gets its own.
		this.activityProvider = ScopedProvider.create(ActivityFactory.create(builder.activityModule));
		// Each of these anonymous Factory objects keeps the app component in its own field. get()
		// calls the app component's getter on every request and does no caching here. A null
		// result makes Preconditions.checkNotNull throw a NullPointerException with the quoted
		// message.
		this.socialRepositoryProvider = new Factory<TradeApi>() {
			private final AppComponent appComponent = builder.appComponent;

			@Override
			public TradeApi get() {
				return Preconditions.checkNotNull(appComponent.getTradeApi(), "Cannot return null from a non-@Nullable component method");
			}
		};
		// The ThreadExecutor comes from the app component's getUserDomain() getter.
		this.threadExecutorProvider = new Factory<ThreadExecutor>() {
			private final AppComponent appComponent = builder.appComponent;

			@Override
			public ThreadExecutor get() {
				return Preconditions.checkNotNull(appComponent.getUserDomain(), "Cannot return null from a non-@Nullable component method");
			}
		};
		// The SchedulerProvider comes from the app component's getAccountDomain() getter.
		this.schedulerProvider = new Factory<SchedulerProvider>() {
			private final AppComponent appComponent = builder.appComponent;

			@Override
			public SchedulerProvider get() {
				return Preconditions.checkNotNull(appComponent.getAccountDomain(), "Cannot return null from a non-@Nullable component method");
			}
		};
		// The noOp members injector means the factory sets no fields after construction. Each use
		// case receives everything through the three providers that follow it.
		this.fileExistsUseCaseProvider = FileExistsUseCaseFactory.create(MembersInjectors.<FileExistsUseCase>noOp(), socialRepositoryProvider, threadExecutorProvider, schedulerProvider);
		this.getCurrentUserIdUseCaseProvider = GetCurrentUserIdUseCaseFactory.create(MembersInjectors.<GetCurrentUserIdUseCase>noOp(), socialRepositoryProvider, threadExecutorProvider, schedulerProvider);
		this.getUserDetailUseCaseProvider = GetUserDetailUseCaseFactory.create(MembersInjectors.<GetUserDetailUseCase>noOp(), socialRepositoryProvider, threadExecutorProvider, schedulerProvider);
		// Event bus lookup. Like the other app-component factories, it asks again on each get().
		this.eventBusProvider = new Factory<EventBus>() {
			private final AppComponent appComponent = builder.appComponent;

			@Override
			public EventBus get() {
				return Preconditions.checkNotNull(appComponent.getEventBus(), "Cannot return null from a non-@Nullable component method");
			}
		};
		// The three social use cases and the event bus are read when this presenter is first
		// built. Later datum injections reuse that presenter, so they never ask for those use
		// cases again.
		this.profilePresenterProvider = ScopedProvider.create(ProfilePresenterFactory.create(MembersInjectors.<ProfilePresenter>noOp(), fileExistsUseCaseProvider, getCurrentUserIdUseCaseProvider, getUserDetailUseCaseProvider, eventBusProvider));
		// RxPermissions is fetched on each injection. Only the datum fragment receives it.
		this.rxPermissionsProvider = new Factory<RxPermissions>() {
			private final AppComponent appComponent = builder.appComponent;

			@Override
			public RxPermissions get() {
				return Preconditions.checkNotNull(appComponent.getPermissions(), "Cannot return null from a non-@Nullable component method");
			}
		};
		// UserState from the app component. Only the datum fragment receives it.
		this.userStateProvider = new Factory<UserState>() {
			private final AppComponent appComponent = builder.appComponent;

			@Override
			public UserState get() {
				return Preconditions.checkNotNull(appComponent.getUserState(), "Cannot return null from a non-@Nullable component method");
			}
		};
		// The Picasso instance comes from the app component's getGson() getter. As with the other
		// lookups, a null result throws.
		this.imageLoaderProvider = new Factory<Picasso>() {
			private final AppComponent appComponent = builder.appComponent;

			@Override
			public Picasso get() {
				return Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method");
			}
		};
		// Every call to inject(ProfileDatumFragment) reads all four providers. The presenter is
		// memoized; the other three go back to the app component each time.
		this.profileDatumFragmentMembersInjector = ProfileDatumFragmentInjector.create(profilePresenterProvider, rxPermissionsProvider, userStateProvider, imageLoaderProvider);
		// RoomService from the app component's getLoginDomain() getter. It is the data source for
		// the settings, room detail, symbol info, account and quote id use cases.
		this.roomServiceProvider = new Factory<RoomService>() {
			private final AppComponent appComponent = builder.appComponent;

			@Override
			public RoomService get() {
				return Preconditions.checkNotNull(appComponent.getLoginDomain(), "Cannot return null from a non-@Nullable component method");
			}
		};
		// These three use cases read from RoomService, not from the profile repository.
		this.settingsUseCaseProvider = SettingsUseCaseFactory.create(MembersInjectors.<SettingsUseCase>noOp(), roomServiceProvider, threadExecutorProvider, schedulerProvider);
		this.roomDetailRequestProvider = RoomDetailRequestFactory.create(MembersInjectors.<RoomDetailRequest>noOp(), roomServiceProvider, threadExecutorProvider, schedulerProvider);
		this.symbolInfoUseCaseProvider = SymbolInfoUseCaseFactory.create(MembersInjectors.<SymbolInfoUseCase>noOp(), roomServiceProvider, threadExecutorProvider, schedulerProvider);
		// Profile repository lookup. Like every app-component factory here, it is repeated on each
		// get().
		this.profileRepositoryProvider = new Factory<ProfileRepository>() {
			private final AppComponent appComponent = builder.appComponent;

			@Override
			public ProfileRepository get() {
				return Preconditions.checkNotNull(appComponent.getProfileRepository(), "Cannot return null from a non-@Nullable component method");
			}
		};
		// The room change presenter mixes sources: these verify tasks read from the profile
		// repository, while the account and quote id use cases below read from RoomService.
		this.verifyRealizeAccountTaskProvider = VerifyRealizeAccountTaskFactory.create(MembersInjectors.<VerifyRealizeAccountTask>noOp(), profileRepositoryProvider, threadExecutorProvider, schedulerProvider);
		this.verifyBankCardUseCaseProvider = VerifyBankCardUseCaseFactory.create(MembersInjectors.<VerifyBankCardUseCase>noOp(), profileRepositoryProvider, threadExecutorProvider, schedulerProvider);
		this.accountUseCaseProvider = AccountUseCaseFactory.create(MembersInjectors.<AccountUseCase>noOp(), roomServiceProvider, threadExecutorProvider, schedulerProvider);
		this.quoteIdUseCaseProvider = QuoteIdFactory.create(MembersInjectors.<QuoteIdUseCase>noOp(), roomServiceProvider, threadExecutorProvider, schedulerProvider);
		this.searchRoomChangeUseCaseProvider = SearchRoomChangeUseCaseFactory.create(MembersInjectors.<SearchRoomChangeUseCase>noOp(), profileRepositoryProvider, threadExecutorProvider, schedulerProvider);
		// The AddRoomChangeUseCase provider comes from ProfileTaskFactory; the factory name is not
		// derived from the type it produces.
		this.addRoomChangeUseCaseProvider = ProfileTaskFactory.create(MembersInjectors.<AddRoomChangeUseCase>noOp(), profileRepositoryProvider, threadExecutorProvider, schedulerProvider);
		this.delRoomChangeTaskProvider = DelRoomChangeTaskFactory.create(MembersInjectors.<DelRoomChangeTask>noOp(), profileRepositoryProvider, threadExecutorProvider, schedulerProvider);
		this.roomFreeUseCaseProvider = RoomFreeUseCaseFactory.create(MembersInjectors.<RoomFreeUseCase>noOp(), profileRepositoryProvider, threadExecutorProvider, schedulerProvider);
		// The presenter is scoped, but the twelve providers it reads are not. The account fragment
		// is the only consumer.
		this.roomChangePresenterProvider = ScopedProvider.create(ProfileMainPresenterFactory.create(MembersInjectors.<RoomChangePresenter>noOp(), settingsUseCaseProvider, roomDetailRequestProvider, symbolInfoUseCaseProvider, verifyRealizeAccountTaskProvider, verifyBankCardUseCaseProvider, accountUseCaseProvider, quoteIdUseCaseProvider, searchRoomChangeUseCaseProvider, addRoomChangeUseCaseProvider, delRoomChangeTaskProvider, roomFreeUseCaseProvider, eventBusProvider));
		// The Navigator comes from the app component's getPreferences() getter.
		this.navigatorProvider = new Factory<Navigator>() {
			private final AppComponent appComponent = builder.appComponent;

			@Override
			public Navigator get() {
				return Preconditions.checkNotNull(appComponent.getPreferences(), "Cannot return null from a non-@Nullable component method");
			}
		};
		// Account fragment injection reads the scoped room change presenter plus two fresh
		// app-component lookups.
		this.profileAccountFragmentMembersInjector = ProfileAccountFragmentInjector.create(roomChangePresenterProvider, navigatorProvider, eventBusProvider);
		// The following fragment receives only the event bus.
		this.profileFollowingFragmentMembersInjector = ProfileFollowingFragmentInjector.create(eventBusProvider);
		this.allRoomScanUseCaseProvider = AllRoomScanUseCaseFactory.create(MembersInjectors.<AllRoomScanUseCase>noOp(), profileRepositoryProvider, threadExecutorProvider, schedulerProvider);
		// The scan mapper factory is created inline and never stored in a field. Because the
		// presenter is scoped, the mapper is requested only when the presenter is first built.
		this.roomScanPresenterProvider = ScopedProvider.create(RoomFeeInfoPresenterFactory.create(MembersInjectors.<RoomScanPresenter>noOp(), allRoomScanUseCaseProvider, RoomScanMapperFactory.create(), eventBusProvider));
		this.profileFootmarkFragmentMembersInjector = ProfileFootmarkFragmentInjector.create(roomScanPresenterProvider, imageLoaderProvider);
		this.getFollowersUseCaseProvider = GetFollowersUseCaseFactory.create(MembersInjectors.<GetFollowersUseCase>noOp(), socialRepositoryProvider, threadExecutorProvider, schedulerProvider);
		// Not scoped: each follower fragment injection builds a new presenter, which asks the
		// followers use case provider again.
		this.followersPresenterProvider = FollowersPresenterFactory.create(MembersInjectors.<FollowersPresenter>noOp(), getFollowersUseCaseProvider, FollowerMapperFactory.create(), eventBusProvider);
		this.profileFollowerFragmentMembersInjector = ProfileFollowerFragmentInjector.create(followersPresenterProvider, imageLoaderProvider, navigatorProvider);
		this.updateUserInfoUseCaseProvider = UpdateUserInfoUseCaseFactory.create(MembersInjectors.<UpdateUserInfoUseCase>noOp(), socialRepositoryProvider, threadExecutorProvider, schedulerProvider);
		// Shares getUserDetailUseCaseProvider with ProfilePresenter. That provider is not wrapped
		// in ScopedProvider, so nothing here makes the two presenters share one use case instance.
		this.userInfoPresenterProvider = ScopedProvider.create(UserInfoPresenterFactory.create(MembersInjectors.<UserInfoPresenter>noOp(), getUserDetailUseCaseProvider, updateUserInfoUseCaseProvider));
		this.updateUserInfoFragmentMembersInjector = UpdateUserInfoFragmentInjector.create(userInfoPresenterProvider, eventBusProvider);
		// AccountRepository from the app component's getAuthDomain() getter. It is the data source
		// for the verify code, check status, get tel, login and update tel use cases.
		this.accountRepositoryProvider = new Factory<AccountRepository>() {
			private final AppComponent appComponent = builder.appComponent;

			@Override
			public AccountRepository get() {
				return Preconditions.checkNotNull(appComponent.getAuthDomain(), "Cannot return null from a non-@Nullable component method");
			}
		};
		this.verifyCodeUseCaseProvider = VerifyCodeUseCaseFactory.create(MembersInjectors.<VerifyCodeUseCase>noOp(), accountRepositoryProvider, threadExecutorProvider, schedulerProvider);
		this.checkStatusUseCaseProvider = CheckStatusUseCaseFactory.create(MembersInjectors.<CheckStatusUseCase>noOp(), accountRepositoryProvider, threadExecutorProvider, schedulerProvider);
		// Scoped presenter. Only the update password fragment receives it.
		this.accountPresenterProvider = ScopedProvider.create(AccountPresenterFactory.create(MembersInjectors.<AccountPresenter>noOp(), verifyCodeUseCaseProvider, checkStatusUseCaseProvider));
		this.profileUpdatePassWordFragmentMembersInjector = ProfileUpdatePassWordFragmentInjector.create(accountPresenterProvider);
		// The collect fee and pay fee fragments receive only the event bus.
		this.profileCollectFeeFragmentMembersInjector = ProfileCollectFeeFragmentInjector.create(eventBusProvider);
		this.profilePayFeeFragmentMembersInjector = ProfilePayFeeFragmentInjector.create(eventBusProvider);
		this.roomFeeAllRealizeTaskProvider = RoomFeeAllRealizeFactory.create(MembersInjectors.<RoomFeeAllRealizeTask>noOp(), profileRepositoryProvider, threadExecutorProvider, schedulerProvider);
		// Not scoped: each fee realize fragment injection gets its own presenter built on the
		// realize task.
		this.roomFeeAllRealizePresenterProvider = RoomFeeAllRealizePresenterFactory.create(MembersInjectors.<RoomFeeAllRealizePresenter>noOp(), roomFeeAllRealizeTaskProvider);
		this.profileFeeRealizeFragmentMembersInjector = ProfileFeeRealizeFragmentInjector.create(roomFeeAllRealizePresenterProvider);
		this.roomFeeAllCollectTaskProvider = RoomFeeAllCollectTaskFactory.create(MembersInjectors.<RoomFeeAllCollectTask>noOp(), profileRepositoryProvider, threadExecutorProvider, schedulerProvider);
		// Not scoped. Each collect message fee fragment injection gets a presenter built on the
		// collect task.
		this.roomFeePresenterProvider = RoomFeePresenterFactory.create(MembersInjectors.<RoomFeePresenter>noOp(), roomFeeAllCollectTaskProvider);
		this.profileCollectMessageFeeFragmentMembersInjector = ProfileCollectMessageFeeFragmentInjector.create(roomFeePresenterProvider);
		this.roomFeeAllPayTaskProvider = RoomFeeAllPayFactory.create(MembersInjectors.<RoomFeeAllPayTask>noOp(), profileRepositoryProvider, threadExecutorProvider, schedulerProvider);
		// Not scoped. Each pay fee message fragment injection gets a presenter built on the pay
		// task.
		this.roomFeeAllPayPresenterProvider = RoomFeeAllPayPresenterFactory.create(MembersInjectors.<RoomFeeAllPayPresenter>noOp(), roomFeeAllPayTaskProvider);
		this.profilePayFeeMessageFragmentMembersInjector = ProfilePayFeeMessageFragmentInjector.create(roomFeeAllPayPresenterProvider);
		this.applyRealizeTaskProvider = ApplyRealizeTaskFactory.create(MembersInjectors.<ApplyRealizeTask>noOp(), profileRepositoryProvider, threadExecutorProvider, schedulerProvider);
		this.bankCardInfoTaskProvider = BankCardInfoTaskFactory.create(MembersInjectors.<BankCardInfoTask>noOp(), profileRepositoryProvider, threadExecutorProvider, schedulerProvider);
		// Scoped presenter that reuses settingsUseCaseProvider, which also feeds the room change
		// presenter. The withdraw presenter reads it on its own first build.
		this.withdrawPresenterProvider = ScopedProvider.create(WithdrawPresenterFactory.create(MembersInjectors.<WithdrawPresenter>noOp(), settingsUseCaseProvider, applyRealizeTaskProvider, bankCardInfoTaskProvider));
		// The realize fragment receives the memoized withdraw presenter and a fresh event bus
		// lookup on each injection.
		this.profileDoRealizFeeFragmentMembersInjector = ProfileDoRealizFeeFragmentInjector.create(withdrawPresenterProvider, eventBusProvider);
		this.getFollowingUseCaseProvider = GetFollowingUseCaseFactory.create(MembersInjectors.<GetFollowingUseCase>noOp(), socialRepositoryProvider, threadExecutorProvider, schedulerProvider);
		// Not scoped: each following-group injection gets a new presenter and asks a new
		// AttentionMapperFactory for its mapper.
		this.attentionPresenterProvider = AttentionPresenterFactory.create(MembersInjectors.<AttentionPresenter>noOp(), getFollowingUseCaseProvider, AttentionMapperFactory.create(), eventBusProvider);
		this.profileFollowingGroupFragmentMembersInjector = ProfileFollowingGroupFragmentInjector.create(attentionPresenterProvider, imageLoaderProvider);
		this.getTelUseCaseProvider = GetTelUseCaseFactory.create(MembersInjectors.<GetTelUseCase>noOp(), accountRepositoryProvider, threadExecutorProvider, schedulerProvider);
		this.loginUseCaseProvider = LoginUseCaseFactory.create(MembersInjectors.<LoginUseCase>noOp(), accountRepositoryProvider, threadExecutorProvider, schedulerProvider);
		this.updateTelUseCaseProvider = UpdateTelUseCaseFactory.create(MembersInjectors.<UpdateTelUseCase>noOp(), accountRepositoryProvider, threadExecutorProvider, schedulerProvider);
		// Not scoped. The bind phone presenter combines three use cases that all read from the
		// account repository.
		this.bindPhonePresenterProvider = BindPhonePresenterFactory.create(MembersInjectors.<BindPhonePresenter>noOp(), getTelUseCaseProvider, loginUseCaseProvider, updateTelUseCaseProvider);
		this.profileBindTelFragmentMembersInjector = ProfileBindTelFragmentInjector.create(bindPhonePresenterProvider);
		this.updatePropertiesByKeyUseCaseProvider = UpdatePropertiesByKeyUseCaseFactory.create(MembersInjectors.<UpdatePropertiesByKeyUseCase>noOp(), profileRepositoryProvider, threadExecutorProvider, schedulerProvider);
		this.userPropertiesUseCaseProvider = UserPropertiesUseCaseFactory.create(MembersInjectors.<UserPropertiesUseCase>noOp(), profileRepositoryProvider, threadExecutorProvider, schedulerProvider);
		this.userPropertiesInfoUseCaseProvider = UserPropertiesInfoUseCaseFactory.create(MembersInjectors.<UserPropertiesInfoUseCase>noOp(), profileRepositoryProvider, threadExecutorProvider, schedulerProvider);
		// The notify settings presenter reads properties by key, the full property list and
		// property info, all from the profile repository.
		this.userPropertiesPresenterProvider = UserPropertiesPresenterFactory.create(MembersInjectors.<UserPropertiesPresenter>noOp(), updatePropertiesByKeyUseCaseProvider, userPropertiesUseCaseProvider, userPropertiesInfoUseCaseProvider);
		this.profileSettingNotifyFragmentMembersInjector = ProfileSettingNotifyFragmentInjector.create(userPropertiesPresenterProvider);
		this.updatePropertiesUseCaseProvider = UpdatePropertiesUseCaseFactory.create(MembersInjectors.<UpdatePropertiesUseCase>noOp(), profileRepositoryProvider, threadExecutorProvider, schedulerProvider);
		this.updatePropertiesBySelectionUseCaseProvider = UpdatePropertiesBySelectionUseCaseFactory.create(MembersInjectors.<UpdatePropertiesBySelectionUseCase>noOp(), profileRepositoryProvider, threadExecutorProvider, schedulerProvider);
		this.updatePropertiesByIdUseCaseProvider = UpdatePropertiesByIdUseCaseFactory.create(MembersInjectors.<UpdatePropertiesByIdUseCase>noOp(), profileRepositoryProvider, threadExecutorProvider, schedulerProvider);
		// userPropertiesUseCaseProvider also feeds the notify presenter. Each presenter requests
		// from it separately.
		this.updateUserPropertiesPresenterProvider = UpdateUserPropertiesPresenterFactory.create(MembersInjectors.<UpdateUserPropertiesPresenter>noOp(), updatePropertiesUseCaseProvider, updatePropertiesBySelectionUseCaseProvider, updatePropertiesByIdUseCaseProvider, userPropertiesUseCaseProvider);
		this.profileSettingConcealFragmentMembersInjector = ProfileSettingConcealFragmentInjector.create(updateUserPropertiesPresenterProvider);
		this.allLandingPhoneTaskProvider = AllLandingPhoneTaskFactory.create(MembersInjectors.<AllLandingPhoneTask>noOp(), profileRepositoryProvider, threadExecutorProvider, schedulerProvider);
		this.deleteLandingPhoneTaskProvider = DeleteLandingPhoneTaskFactory.create(MembersInjectors.<DeleteLandingPhoneTask>noOp(), profileRepositoryProvider, threadExecutorProvider, schedulerProvider);
		// The LandingPhonePresenter provider comes from ProfileDetailPresenterFactory and is not
		// scoped, so every account security injection gets a new one.
		this.landingPhonePresenterProvider = ProfileDetailPresenterFactory.create(MembersInjectors.<LandingPhonePresenter>noOp(), allLandingPhoneTaskProvider, deleteLandingPhoneTaskProvider);
		this.settingAccSecurityFragmentMembersInjector = SettingAccSecurityFragmentInjector.create(landingPhonePresenterProvider);
		this.allNoLookHisHomeTaskProvider = AllNoLookHisHomeTaskFactory.create(MembersInjectors.<AllNoLookHisHomeTask>noOp(), profileRepositoryProvider, threadExecutorProvider, schedulerProvider);
		this.changeNoLookHisHomeTaskProvider = ChangeNoLookHisHomeTaskFactory.create(MembersInjectors.<ChangeNoLookHisHomeTask>noOp(), profileRepositoryProvider, threadExecutorProvider, schedulerProvider);
		// Scoped presenter. Its two task providers are also handed to ProfileListPresenter further
		// down.
		this.allNoLookHisHomePresenterProvider = ScopedProvider.create(AllNoLookHisHomePresenterFactory.create(MembersInjectors.<AllNoLookHisHomePresenter>noOp(), allNoLookHisHomeTaskProvider, changeNoLookHisHomeTaskProvider));
		this.settingNoLookHisHomeFragmentMembersInjector = SettingNoLookHisHomeFragmentInjector.create(allNoLookHisHomePresenterProvider);
		// The AllNoLookMyHomeTask provider comes from RoomFeeAllCollectFactory, with the same
		// argument pattern as the other tasks.
		this.allNoLookMyHomeTaskProvider = RoomFeeAllCollectFactory.create(MembersInjectors.<AllNoLookMyHomeTask>noOp(), profileRepositoryProvider, threadExecutorProvider, schedulerProvider);
		this.changeNoLookMyHomeTaskProvider = ChangeNoLookMyHomeTaskFactory.create(MembersInjectors.<ChangeNoLookMyHomeTask>noOp(), profileRepositoryProvider, threadExecutorProvider, schedulerProvider);
		// Scoped presenter. Like the his-home pair, its task providers are reused by
		// ProfileListPresenter.
		this.allNoLookMyHomePresenterProvider = ScopedProvider.create(AllNoLookMyHomePresenterFactory.create(MembersInjectors.<AllNoLookMyHomePresenter>noOp(), allNoLookMyHomeTaskProvider, changeNoLookMyHomeTaskProvider));
		this.settingNoLookMyHomeFragmentMembersInjector = SettingNoLookMyHomeFragmentInjector.create(allNoLookMyHomePresenterProvider);
		this.searchFollowingUseCaseProvider = SearchFollowingUseCaseFactory.create(MembersInjectors.<SearchFollowingUseCase>noOp(), socialRepositoryProvider, threadExecutorProvider, schedulerProvider);
		// The SearchFollowersUseCase provider is created through ProfileUseCaseProvider.create.
		this.searchFollowersUseCaseProvider = ProfileUseCaseProvider.create(MembersInjectors.<SearchFollowersUseCase>noOp(), socialRepositoryProvider, threadExecutorProvider, schedulerProvider);
		// Scoped presenter that needs both search use cases and both mappers; each mapper factory
		// is created inline for this call.
		this.followPresenterProvider = ScopedProvider.create(FollowPresenterFactory.create(MembersInjectors.<FollowPresenter>noOp(), searchFollowingUseCaseProvider, searchFollowersUseCaseProvider, AttentionMapperFactory.create(), FollowerMapperFactory.create(), eventBusProvider));
		this.profileSearchFragmentMembersInjector = ProfileSearchFragmentInjector.create(followPresenterProvider, imageLoaderProvider, navigatorProvider);
		// Not scoped. It takes the same six providers used by FollowPresenter and the two NoLook
		// presenters, but it asks them for its own objects and does not receive those presenters'
		// instances.
		this.profileListPresenterProvider = ProfileListPresenterFactory.create(MembersInjectors.<ProfileListPresenter>noOp(), searchFollowingUseCaseProvider, searchFollowersUseCaseProvider, allNoLookMyHomeTaskProvider, allNoLookHisHomeTaskProvider, changeNoLookHisHomeTaskProvider, changeNoLookMyHomeTaskProvider);
		this.settingSearchFragmentMembersInjector = SettingSearchFragmentInjector.create(profileListPresenterProvider);
		// The fee dialog receives only the event bus.
		this.profileUpdateFeeDialogFragmentMembersInjector = ProfileUpdateFeeDialogFragmentInjector.create(eventBusProvider);
	}

	/**
	 * Every inject method delegates to the members injector stored for that fragment type in
	 * initialize(), so these methods rely on initialize() having completed.
	 */
	@Override
	public void inject(ProfileDatumFragment profileDatumFragment) {
		profileDatumFragmentMembersInjector.injectMembers(profileDatumFragment);
	}

	@Override
	public void inject(ProfileAccountFragment profileAccountFragment) {
		profileAccountFragmentMembersInjector.injectMembers(profileAccountFragment);
	}

	@Override
	public void inject(ProfileFollowingFragment profileFollowingFragment) {
		profileFollowingFragmentMembersInjector.injectMembers(profileFollowingFragment);
	}

	/**
	 * A no-op injector is used, so the settings fragment receives no value from this component.
	 */
	@Override
	public void inject(ProfileSettingFragment profileSettingFragment) {
		MembersInjectors.<ProfileSettingFragment>noOp().injectMembers(profileSettingFragment);
	}

	@Override
	public void inject(ProfileFootmarkFragment profileFootmarkFragment) {
		profileFootmarkFragmentMembersInjector.injectMembers(profileFootmarkFragment);
	}

	@Override
	public void inject(ProfileFollowerFragment profileFollowerFragment) {
		profileFollowerFragmentMembersInjector.injectMembers(profileFollowerFragment);
	}

	@Override
	public void inject(UpdateUserInfoFragment updateUserInfoFragment) {
		updateUserInfoFragmentMembersInjector.injectMembers(updateUserInfoFragment);
	}

	@Override
	public void inject(ProfileUpdatePassWordFragment profileUpdatePassWordFragment) {
		profileUpdatePassWordFragmentMembersInjector.injectMembers(profileUpdatePassWordFragment);
	}

	@Override
	public void inject(ProfileCollectFeeFragment profileCollectFeeFragment) {
		profileCollectFeeFragmentMembersInjector.injectMembers(profileCollectFeeFragment);
	}

	@Override
	public void inject(ProfilePayFeeFragment profilePayFeeFragment) {
		profilePayFeeFragmentMembersInjector.injectMembers(profilePayFeeFragment);
	}

	@Override
	public void inject(ProfileFeeRealizeFragment profileFeeRealizeFragment) {
		profileFeeRealizeFragmentMembersInjector.injectMembers(profileFeeRealizeFragment);
	}

	@Override
	public void inject(ProfileCollectMessageFeeFragment profileCollectMessageFeeFragment) {
		profileCollectMessageFeeFragmentMembersInjector.injectMembers(profileCollectMessageFeeFragment);
	}

	@Override
	public void inject(ProfilePayFeeMessageFragment profilePayFeeMessageFragment) {
		profilePayFeeMessageFragmentMembersInjector.injectMembers(profilePayFeeMessageFragment);
	}

	@Override
	public void inject(ProfileDoRealizFeeFragment profileDoRealizFeeFragment) {
		profileDoRealizFeeFragmentMembersInjector.injectMembers(profileDoRealizFeeFragment);
	}

	@Override
	public void inject(ProfileFollowingGroupFragment profileFollowingGroupFragment) {
		profileFollowingGroupFragmentMembersInjector.injectMembers(profileFollowingGroupFragment);
	}

	@Override
	public void inject(ProfileBindTelFragment profileBindTelFragment) {
		profileBindTelFragmentMembersInjector.injectMembers(profileBindTelFragment);
	}

	@Override
	public void inject(ProfileSettingNotifyFragment profileSettingNotifyFragment) {
		profileSettingNotifyFragmentMembersInjector.injectMembers(profileSettingNotifyFragment);
	}

	@Override
	public void inject(ProfileSettingConcealFragment profileSettingConcealFragment) {
		profileSettingConcealFragmentMembersInjector.injectMembers(profileSettingConcealFragment);
	}

	@Override
	public void inject(ProfileSettingAboutFragment profileSettingAboutFragment) {
		// Like the settings fragment, the about fragment gets a no-op injector, and none of its
		// fields are set here.
		MembersInjectors.<ProfileSettingAboutFragment>noOp().injectMembers(profileSettingAboutFragment);
	}

	@Override
	public void inject(SettingAccSecurityFragment settingAccSecurityFragment) {
		settingAccSecurityFragmentMembersInjector.injectMembers(settingAccSecurityFragment);
	}

	@Override
	public void inject(SettingNoLookHisHomeFragment settingNoLookHisHomeFragment) {
		settingNoLookHisHomeFragmentMembersInjector.injectMembers(settingNoLookHisHomeFragment);
	}

	@Override
	public void inject(SettingNoLookMyHomeFragment settingNoLookMyHomeFragment) {
		settingNoLookMyHomeFragmentMembersInjector.injectMembers(settingNoLookMyHomeFragment);
	}

	@Override
	public void inject(ProfileSearchFragment profileSearchFragment) {
		profileSearchFragmentMembersInjector.injectMembers(profileSearchFragment);
	}

	@Override
	public void inject(SettingSearchFragment settingSearchFragment) {
		settingSearchFragmentMembersInjector.injectMembers(settingSearchFragment);
	}

	/**
	 * Each call reads the event bus provider again, so each dialog instance gets whatever the app
	 * component returns at that moment.
	 */
	@Override
	public void inject(ProfileUpdateFeeDialogFragment profileUpdateFeeDialogFragment) {
		profileUpdateFeeDialogFragmentMembersInjector.injectMembers(profileUpdateFeeDialogFragment);
	}

	/**
	 * Collects the two required inputs. Each setter returns the builder, so the calls can be
	 * chained before build().
	 */
	public static final class Builder {
		private ActivityModule activityModule;
		private AppComponent appComponent;

		private Builder() {
		}

		/**
		 * Both checks run before construction. If either input is missing, no component is created
		 * and the exception names the missing class.
		 */
		public ProfileComponent build() {
			if (activityModule == null) {
				throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
			}
			if (appComponent == null) {
				throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
			}
			return new DaggerProfileComponent(this);
		}

		/**
		 * Passing null fails at once with a NullPointerException, not later at build().
		 */
		public Builder activityModule(ActivityModule activityModule) {
			this.activityModule = Preconditions.checkNotNull(activityModule);
			return this;
		}

		/**
		 * Null is rejected here as well. The reference is kept until build(), and the anonymous
		 * factories in initialize() then copy it into their own fields.
		 */
		public Builder appComponent(AppComponent appComponent) {
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
	}
}

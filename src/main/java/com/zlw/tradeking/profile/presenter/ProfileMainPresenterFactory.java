/*
 * Builds RoomChangePresenter objects for Dagger from twelve providers and a members injector.
 * get() draws one value from each provider and passes them to the constructor in a fixed
 * positional order: SettingsUseCase, RoomDetailRequest, SymbolInfoUseCase,
 * VerifyRealizeAccountTask, VerifyBankCardUseCase, AccountUseCase, QuoteIdUseCase,
 * SearchRoomChangeUseCase, AddRoomChangeUseCase, DelRoomChangeTask, RoomFreeUseCase, EventBus. It
 * then runs member injection on the presenter before returning it. The static create method is the
 * only way to build the factory, and the providers stay fixed for its lifetime. Adding a
 * dependency means changing create, the private constructor, a new field and get() together, all
 * in the same position.
 */
package com.zlw.tradeking.profile.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import com.zlw.tradeking.event.EventBus;
import com.zlw.tradeking.domain.profile.action.AccountUseCase;
import com.zlw.tradeking.domain.profile.action.AddRoomChangeUseCase;
import com.zlw.tradeking.domain.profile.action.DelRoomChangeTask;
import com.zlw.tradeking.domain.profile.action.RoomFreeUseCase;
import com.zlw.tradeking.domain.profile.action.SearchRoomChangeUseCase;
import com.zlw.tradeking.domain.profile.action.VerifyBankCardUseCase;
import com.zlw.tradeking.domain.profile.action.VerifyRealizeAccountTask;
import com.zlw.tradeking.domain.quote.usecase.QuoteIdUseCase;
import com.zlw.tradeking.domain.quote.usecase.RoomDetailRequest;
import com.zlw.tradeking.domain.quote.usecase.SettingsUseCase;
import com.zlw.tradeking.domain.quote.usecase.SymbolInfoUseCase;

public final  class ProfileMainPresenterFactory implements Factory<RoomChangePresenter> {
  /**
   * Runs member injection on each RoomChangePresenter after its constructor has run.
   */
  private final MembersInjector<RoomChangePresenter> presenterProvider;

  /**
   * Its value is the first constructor argument.
   */
  private final Provider<SettingsUseCase> settingsUseCaseProvider;

  private final Provider<RoomDetailRequest> profileRepoProvider;

  private final Provider<SymbolInfoUseCase> profileDataProvider;

  private final Provider<VerifyRealizeAccountTask> blockUseCaseProvider;

  private final Provider<VerifyBankCardUseCase> reportUseCaseProvider;

  private final Provider<AccountUseCase> shareUseCaseProvider;

  private final Provider<QuoteIdUseCase> pushUseCaseProvider;

  private final Provider<SearchRoomChangeUseCase> likeUseCaseProvider;

  private final Provider<AddRoomChangeUseCase> commentUseCaseProvider;

  private final Provider<DelRoomChangeTask> sessionUseCaseProvider;

  private final Provider<RoomFreeUseCase> messageUseCaseProvider;

  /**
   * Its value, the EventBus, is the twelfth and last constructor argument.
   */
  private final Provider<EventBus> resourceProvider;

  @Override
  public final RoomChangePresenter get() {
    // Java evaluates these twelve provider calls left to right, so any work the providers do
    // happens in this order. Member injection runs only after the constructor has received all
    // twelve values, and injectMembers returns that same presenter.
    return
        MembersInjectors.injectMembers(
            presenterProvider,
            new RoomChangePresenter(
                settingsUseCaseProvider.get(),
                profileRepoProvider.get(),
                profileDataProvider.get(),
                blockUseCaseProvider.get(),
                reportUseCaseProvider.get(),
                shareUseCaseProvider.get(),
                pushUseCaseProvider.get(),
                likeUseCaseProvider.get(),
                commentUseCaseProvider.get(),
                sessionUseCaseProvider.get(),
                messageUseCaseProvider.get(),
                resourceProvider.get()));
  }

  /**
   * Provider is invariant in its type argument and every provider here carries a different type. A
   * misordered argument in create or here is therefore a compile error rather than a silent swap.
   */
  private ProfileMainPresenterFactory(
      MembersInjector<RoomChangePresenter> presenterProvider,
      Provider<SettingsUseCase> settingsUseCaseProvider,
      Provider<RoomDetailRequest> profileRepoProvider,
      Provider<SymbolInfoUseCase> profileDataProvider,
      Provider<VerifyRealizeAccountTask> blockUseCaseProvider,
      Provider<VerifyBankCardUseCase> reportUseCaseProvider,
      Provider<AccountUseCase> shareUseCaseProvider,
      Provider<QuoteIdUseCase> pushUseCaseProvider,
      Provider<SearchRoomChangeUseCase> likeUseCaseProvider,
      Provider<AddRoomChangeUseCase> commentUseCaseProvider,
      Provider<DelRoomChangeTask> sessionUseCaseProvider,
      Provider<RoomFreeUseCase> messageUseCaseProvider,
      Provider<EventBus> resourceProvider) {
    // Checked only when Java assertions are enabled. Without them a null provider is stored as is,
    // and get() throws NullPointerException when it calls that provider.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert settingsUseCaseProvider != null;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    assert profileRepoProvider != null;
    this.profileRepoProvider = profileRepoProvider;
    assert profileDataProvider != null;
    this.profileDataProvider = profileDataProvider;
    assert blockUseCaseProvider != null;
    this.blockUseCaseProvider = blockUseCaseProvider;
    assert reportUseCaseProvider != null;
    this.reportUseCaseProvider = reportUseCaseProvider;
    assert shareUseCaseProvider != null;
    this.shareUseCaseProvider = shareUseCaseProvider;
    assert pushUseCaseProvider != null;
    this.pushUseCaseProvider = pushUseCaseProvider;
    assert likeUseCaseProvider != null;
    this.likeUseCaseProvider = likeUseCaseProvider;
    assert commentUseCaseProvider != null;
    this.commentUseCaseProvider = commentUseCaseProvider;
    assert sessionUseCaseProvider != null;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
    assert messageUseCaseProvider != null;
    this.messageUseCaseProvider = messageUseCaseProvider;
    assert resourceProvider != null;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Forwards all thirteen arguments to the private constructor in the same order, which must match
   * the order of the fields that get() reads.
   */
  public static Factory<RoomChangePresenter> create(
      MembersInjector<RoomChangePresenter> presenterProvider,
      Provider<SettingsUseCase> settingsUseCaseProvider,
      Provider<RoomDetailRequest> profileRepoProvider,
      Provider<SymbolInfoUseCase> profileDataProvider,
      Provider<VerifyRealizeAccountTask> blockUseCaseProvider,
      Provider<VerifyBankCardUseCase> reportUseCaseProvider,
      Provider<AccountUseCase> shareUseCaseProvider,
      Provider<QuoteIdUseCase> pushUseCaseProvider,
      Provider<SearchRoomChangeUseCase> likeUseCaseProvider,
      Provider<AddRoomChangeUseCase> commentUseCaseProvider,
      Provider<DelRoomChangeTask> sessionUseCaseProvider,
      Provider<RoomFreeUseCase> messageUseCaseProvider,
      Provider<EventBus> resourceProvider) {
    return new ProfileMainPresenterFactory(
        presenterProvider,
        settingsUseCaseProvider,
        profileRepoProvider,
        profileDataProvider,
        blockUseCaseProvider,
        reportUseCaseProvider,
        shareUseCaseProvider,
        pushUseCaseProvider,
        likeUseCaseProvider,
        commentUseCaseProvider,
        sessionUseCaseProvider,
        messageUseCaseProvider,
        resourceProvider);
  }
}

/*
 * Builds AllNoLookMyHomePresenter objects for Dagger. get() asks the two providers for an
 * AllNoLookMyHomeTask and a ChangeNoLookMyHomeTask, constructs the presenter with them, and runs
 * the members injector on it before returning it. Instances of the factory are made only through
 * create, which stores the providers.
 */
package com.zlw.tradeking.profile.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import com.zlw.tradeking.domain.profile.action.AllNoLookMyHomeTask;
import com.zlw.tradeking.domain.profile.action.ChangeNoLookMyHomeTask;

public final  class AllNoLookMyHomePresenterFactory implements Factory<AllNoLookMyHomePresenter> {
  /**
   * Runs member injection on each presenter that get() constructs.
   */
  private final MembersInjector<AllNoLookMyHomePresenter> presenterProvider;

  private final Provider<AllNoLookMyHomeTask> allNoLookMyHomeUseCaseProvider;

  private final Provider<ChangeNoLookMyHomeTask> changeNoLookMyHomeUseCaseProvider;

  @Override
  public final AllNoLookMyHomePresenter get() {
    // The load task's provider is called before the change task's, following Java's left-to-right
    // argument order; injectMembers returns the presenter it received.
    return
        MembersInjectors.injectMembers(
            presenterProvider,
            new AllNoLookMyHomePresenter(
                allNoLookMyHomeUseCaseProvider.get(),
                changeNoLookMyHomeUseCaseProvider.get()));
  }

  private AllNoLookMyHomePresenterFactory(
      MembersInjector<AllNoLookMyHomePresenter> presenterProvider,
      Provider<AllNoLookMyHomeTask> allNoLookMyHomeUseCaseProvider,
      Provider<ChangeNoLookMyHomeTask> changeNoLookMyHomeUseCaseProvider) {
    // Only checked with assertions enabled; without them a null provider is kept and get() throws
    // NullPointerException when it reaches it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert allNoLookMyHomeUseCaseProvider != null;
    this.allNoLookMyHomeUseCaseProvider = allNoLookMyHomeUseCaseProvider;
    assert changeNoLookMyHomeUseCaseProvider != null;
    this.changeNoLookMyHomeUseCaseProvider = changeNoLookMyHomeUseCaseProvider;
  }

  /**
   * Because Provider is invariant, the compiler rejects the two task providers if they are given
   * in the wrong order.
   */
  public static Factory<AllNoLookMyHomePresenter> create(
      MembersInjector<AllNoLookMyHomePresenter> presenterProvider,
      Provider<AllNoLookMyHomeTask> allNoLookMyHomeUseCaseProvider,
      Provider<ChangeNoLookMyHomeTask> changeNoLookMyHomeUseCaseProvider) {
    return new AllNoLookMyHomePresenterFactory(
        presenterProvider, allNoLookMyHomeUseCaseProvider, changeNoLookMyHomeUseCaseProvider);
  }
}

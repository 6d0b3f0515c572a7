/*
 * Builds AllNoLookHisHomePresenter objects for Dagger. get() takes one AllNoLookHisHomeTask and
 * one ChangeNoLookHisHomeTask from their providers and passes them to the presenter's constructor.
 * It then runs the members injector on the new presenter before returning it. The only way to
 * obtain the factory is the static create method, which stores the three providers.
 */
package com.zlw.tradeking.profile.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import com.zlw.tradeking.domain.profile.action.AllNoLookHisHomeTask;
import com.zlw.tradeking.domain.profile.action.ChangeNoLookHisHomeTask;

public final  class AllNoLookHisHomePresenterFactory implements Factory<AllNoLookHisHomePresenter> {
  /**
   * Applied to each presenter after construction to fill its injected members.
   */
  private final MembersInjector<AllNoLookHisHomePresenter> presenterProvider;

  private final Provider<AllNoLookHisHomeTask> allNoLookHisHomeUseCaseProvider;

  private final Provider<ChangeNoLookHisHomeTask> changeNoLookHisHomeUseCaseProvider;

  @Override
  public final AllNoLookHisHomePresenter get() {
    // Java evaluates arguments left to right, so the load task is fetched before the change task;
    // injectMembers hands back the same presenter it was given.
    return
        MembersInjectors.injectMembers(
            presenterProvider,
            new AllNoLookHisHomePresenter(
                allNoLookHisHomeUseCaseProvider.get(),
                changeNoLookHisHomeUseCaseProvider.get()));
  }

  private AllNoLookHisHomePresenterFactory(
      MembersInjector<AllNoLookHisHomePresenter> presenterProvider,
      Provider<AllNoLookHisHomeTask> allNoLookHisHomeUseCaseProvider,
      Provider<ChangeNoLookHisHomeTask> changeNoLookHisHomeUseCaseProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider is stored
    // here and fails with a NullPointerException the first time get() uses it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert allNoLookHisHomeUseCaseProvider != null;
    this.allNoLookHisHomeUseCaseProvider = allNoLookHisHomeUseCaseProvider;
    assert changeNoLookHisHomeUseCaseProvider != null;
    this.changeNoLookHisHomeUseCaseProvider = changeNoLookHisHomeUseCaseProvider;
  }

  /**
   * Provider is invariant in its type argument, so passing the two task providers in swapped order
   * does not compile.
   */
  public static Factory<AllNoLookHisHomePresenter> create(
      MembersInjector<AllNoLookHisHomePresenter> presenterProvider,
      Provider<AllNoLookHisHomeTask> allNoLookHisHomeUseCaseProvider,
      Provider<ChangeNoLookHisHomeTask> changeNoLookHisHomeUseCaseProvider) {
    return new AllNoLookHisHomePresenterFactory(
        presenterProvider, allNoLookHisHomeUseCaseProvider, changeNoLookHisHomeUseCaseProvider);
  }
}

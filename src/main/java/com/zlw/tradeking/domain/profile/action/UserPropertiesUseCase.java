/*
 * Wraps the profile repository's getUserProperties call as an argument-free UseCase that emits a
 * UserPropertiesInfoResult. It shares that result type with UserPropertiesInfoUseCase but reaches
 * a different repository method.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.profile.model.UserPropertiesInfoResult;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import rx.Observable;

public final class UserPropertiesUseCase extends UseCase<UserPropertiesInfoResult> {

  private final ProfileRepository profileRepository;

  public UserPropertiesUseCase(final ProfileRepository profileRepository,
      final ThreadExecutor threadExecutor, final SchedulerProvider postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.profileRepository = profileRepository;
  }

  @Override protected final Observable<UserPropertiesInfoResult> buildUseCaseObservable() {
    // The repository's Observable is returned directly.
    return profileRepository.getUserProperties();
  }
}

/*
 * Exposes the profile repository's getUserPropertiesInfo query as an argument-free UseCase that
 * emits a UserPropertiesInfoResult. It has the same result type as UserPropertiesUseCase but calls
 * a different repository method.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.profile.model.UserPropertiesInfoResult;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import rx.Observable;

public final class UserPropertiesInfoUseCase extends UseCase<UserPropertiesInfoResult> {

  private final ProfileRepository profileRepository;

  public UserPropertiesInfoUseCase(final ProfileRepository profileRepository,
      final ThreadExecutor threadExecutor, final SchedulerProvider postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.profileRepository = profileRepository;
  }

  @Override protected final Observable<UserPropertiesInfoResult> buildUseCaseObservable() {
    // Returns the repository's Observable without change.
    return profileRepository.getUserPropertiesInfo();
  }
}

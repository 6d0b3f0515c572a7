/*
 * Wraps the profile repository's updateUserPropertiesPair call as a UseCase that sends one key and
 * value pair. Both are public fields that the caller sets, and they are read only when the
 * observable is built.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.profile.model.UpdateUserPropertiesInfoResult;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import rx.Observable;

public final class UpdatePropertiesByKeyUseCase extends UseCase<UpdateUserPropertiesInfoResult> {

  /**
   * Must be assigned before the observable is built; null is not checked here and reaches the
   * repository as is.
   */
  public String key;

  /**
   * Paired with key in the same repository call; it has the same timing and null behaviour.
   */
  public String value;

  private final ProfileRepository profileRepository;

  public UpdatePropertiesByKeyUseCase(final ProfileRepository profileRepository,
      final ThreadExecutor threadExecutor, final SchedulerProvider postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.profileRepository = profileRepository;
  }

  @Override protected final Observable<UpdateUserPropertiesInfoResult> buildUseCaseObservable() {
    return profileRepository.updateUserPropertiesPair(key, value);
  }
}

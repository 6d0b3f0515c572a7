/*
 * Wraps the profile repository's updateUserProperties call as a UseCase that emits an
 * UpdateUserPropertiesInfoResult, passing along the propertyId that the caller sets before the
 * observable is built.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.profile.model.UpdateUserPropertiesInfoResult;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import rx.Observable;

public final class UpdatePropertiesUseCase extends UseCase<UpdateUserPropertiesInfoResult> {

  /**
   * Public, and read only when the observable is built; it holds 0 unless assigned beforehand.
   */
  public int propertyId;

  private final ProfileRepository profileRepository;

  public UpdatePropertiesUseCase(final ProfileRepository profileRepository,
      final ThreadExecutor threadExecutor, final SchedulerProvider postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.profileRepository = profileRepository;
  }

  @Override protected final Observable<UpdateUserPropertiesInfoResult> buildUseCaseObservable() {
    return profileRepository.updateUserProperties(propertyId);
  }
}

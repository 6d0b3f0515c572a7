/*
 * Wraps the profile repository's updateUserPropertiesByFlag call as a UseCase that emits an
 * UpdateUserPropertiesInfoResult; the caller sets propertyId before the observable is built.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.profile.model.UpdateUserPropertiesInfoResult;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import rx.Observable;

public final class UpdatePropertiesBySelectionUseCase extends UseCase<UpdateUserPropertiesInfoResult> {

  /**
   * Public and read only at build time; if it is never assigned, the int default of 0 is what
   * reaches the repository.
   */
  public int propertyId;

  private final ProfileRepository profileRepository;

  public UpdatePropertiesBySelectionUseCase(final ProfileRepository profileRepository,
      final ThreadExecutor threadExecutor, final SchedulerProvider postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.profileRepository = profileRepository;
  }

  @Override protected final Observable<UpdateUserPropertiesInfoResult> buildUseCaseObservable() {
    return profileRepository.updateUserPropertiesByFlag(propertyId);
  }
}

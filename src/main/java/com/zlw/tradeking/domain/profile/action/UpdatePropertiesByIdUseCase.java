/*
 * Wraps the profile repository's updateUserPropertiesInfo call as a UseCase, passing it the
 * propertyId field when the observable is built; the executor and scheduler go only to the UseCase
 * base.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.profile.model.UpdateUserPropertiesInfoResult;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import rx.Observable;

public final class UpdatePropertiesByIdUseCase extends UseCase<UpdateUserPropertiesInfoResult> {

  /**
   * Read at build time rather than at construction; as an int it can never be null and holds 0
   * until it is assigned.
   */
  private int propertyId;

  private final ProfileRepository profileRepository;

  public UpdatePropertiesByIdUseCase(final ProfileRepository profileRepository,
      final ThreadExecutor threadExecutor, final SchedulerProvider postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.profileRepository = profileRepository;
  }

  @Override protected final Observable<UpdateUserPropertiesInfoResult> buildUseCaseObservable() {
    return profileRepository.updateUserPropertiesInfo(propertyId);
  }
}

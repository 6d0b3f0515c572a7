/*
 * Turns the profile repository's getRoomFree query into a UseCase that takes no arguments and
 * emits a RoomFreeResult; the executor and scheduler given to the constructor are only forwarded
 * to the UseCase base.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.profile.model.RoomFreeResult;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import rx.Observable;

public final class RoomFreeUseCase extends UseCase<RoomFreeResult> {

  private final ProfileRepository profileRepository;

  public RoomFreeUseCase(final ProfileRepository profileRepository,
      final ThreadExecutor threadExecutor, final SchedulerProvider postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.profileRepository = profileRepository;
  }

  @Override protected final Observable<RoomFreeResult> buildUseCaseObservable() {
    // Passed through untouched, so errors and emissions are exactly the repository's.
    return profileRepository.getRoomFree();
  }
}

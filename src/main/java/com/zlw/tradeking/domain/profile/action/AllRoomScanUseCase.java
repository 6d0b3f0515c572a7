/*
 * Exposes the profile repository's getAllRoomScans query as a UseCase that takes no inputs and
 * emits an AllRoomScanResult; the executor and scheduler go only to the UseCase base.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.profile.model.AllRoomScanResult;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import rx.Observable;

public final class AllRoomScanUseCase extends UseCase<AllRoomScanResult> {

  private final ProfileRepository profileRepository;

  public AllRoomScanUseCase(final ProfileRepository profileRepository,
      final ThreadExecutor threadExecutor,
      final SchedulerProvider postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.profileRepository = profileRepository;
  }

  /**
   * Returns the repository's Observable directly, with no mapping or error handling added here.
   */
  @Override protected final Observable<AllRoomScanResult> buildUseCaseObservable() {
    return profileRepository.getAllRoomScans();
  }
}

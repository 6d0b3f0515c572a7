/*
 * Wraps the profile repository's addRoomChanges call as a UseCase. The caller fills the public
 * requestInfos list, and the observable built from it is the repository's own, returned unchanged.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.profile.model.AddRoomChangeRequestInfo;
import com.zlw.tradeking.domain.profile.model.AddRoomChangeResult;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import java.util.List;

import rx.Observable;

public final class AddRoomChangeUseCase extends UseCase<AddRoomChangeResult> {

  /**
   * Read only when the observable is built, so it must be assigned before then; the same list
   * reference is handed to the repository, and null is passed through unchecked.
   */
  public List<AddRoomChangeRequestInfo> requestInfos;

  private final ProfileRepository profileRepository;

  public AddRoomChangeUseCase(final ProfileRepository profileRepository,
      final ThreadExecutor threadExecutor, final SchedulerProvider postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.profileRepository = profileRepository;
  }

  @Override protected final Observable<AddRoomChangeResult> buildUseCaseObservable() {
    return profileRepository.addRoomChanges(requestInfos);
  }
}

/*
 * Presents the profile repository's searchRoomChanges query as an argument-free UseCase that emits
 * a SearchRoomChangeResult; the constructor forwards the executor and scheduler to the UseCase
 * base.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.profile.model.SearchRoomChangeResult;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import rx.Observable;

public final class SearchRoomChangeUseCase extends UseCase<SearchRoomChangeResult> {

  private final ProfileRepository profileRepository;

  public SearchRoomChangeUseCase(final ProfileRepository profileRepository,
      final ThreadExecutor threadExecutor, final SchedulerProvider postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.profileRepository = profileRepository;
  }

  @Override protected final Observable<SearchRoomChangeResult> buildUseCaseObservable() {
    // Nothing is added around the repository's Observable; it is returned as is.
    return profileRepository.searchRoomChanges();
  }
}

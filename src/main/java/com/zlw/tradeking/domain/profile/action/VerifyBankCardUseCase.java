/*
 * Wraps the profile repository's verifyBankCard call as a UseCase that takes no inputs and emits a
 * VerifyBankCardResult; the executor and scheduler are only forwarded to the UseCase base.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.profile.model.VerifyBankCardResult;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import rx.Observable;

public final class VerifyBankCardUseCase extends UseCase<VerifyBankCardResult> {

  private final ProfileRepository profileRepository;

  public VerifyBankCardUseCase(final ProfileRepository profileRepository,
      final ThreadExecutor threadExecutor, final SchedulerProvider postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.profileRepository = profileRepository;
  }

  @Override protected final Observable<VerifyBankCardResult> buildUseCaseObservable() {
    // Nothing wraps the repository's Observable, so its errors reach subscribers unchanged.
    return profileRepository.verifyBankCard();
  }
}

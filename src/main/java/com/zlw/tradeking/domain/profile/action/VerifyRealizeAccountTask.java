/*
 * Runs ProfileRepository.verifyRealizeAccount() as a UseCase whose result type is
 * VerifyRealizAccountResult. The constructor passes the executor and scheduler to UseCase and
 * keeps the repository, which is the only state buildUseCaseObservable reads.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.profile.model.VerifyRealizAccountResult;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import rx.Observable;

public final class VerifyRealizeAccountTask extends UseCase<VerifyRealizAccountResult> {
	private final ProfileRepository repository;

	public VerifyRealizeAccountTask(
			ProfileRepository profileRepository,
			ThreadExecutor threadExecutor,
			SchedulerProvider postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		this.repository = profileRepository;
	}

	/**
	 * Takes no parameters; the Observable comes back from the repository unmodified.
	 */
	@Override
	protected Observable<VerifyRealizAccountResult> buildUseCaseObservable() {
		return repository.verifyRealizeAccount();
	}
}

/*
 * Turns ProfileRepository.applyRealize() into a UseCase. The constructor passes the executor and
 * scheduler to UseCase, and buildUseCaseObservable calls applyRealize() afresh each time it runs,
 * with no arguments.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.profile.model.ApplyRealizeResult;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import rx.Observable;

public final class ApplyRealizeTask extends UseCase<ApplyRealizeResult> {
	private final ProfileRepository repository;

	public ApplyRealizeTask(
			ProfileRepository profileRepository,
			ThreadExecutor threadExecutor,
			SchedulerProvider postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		this.repository = profileRepository;
	}

	/**
	 * Nothing needs to be set before execution; the result comes straight from the repository.
	 */
	@Override
	protected Observable<ApplyRealizeResult> buildUseCaseObservable() {
		return repository.applyRealize();
	}
}

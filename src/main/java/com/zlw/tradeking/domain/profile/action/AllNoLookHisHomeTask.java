/*
 * Exposes ProfileRepository.getAllNoLookHisHome() as a UseCase. The constructor forwards the
 * ThreadExecutor and SchedulerProvider to UseCase and keeps the repository for
 * buildUseCaseObservable.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.profile.model.AllNoLookHisHomeResult;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import rx.Observable;

public final class AllNoLookHisHomeTask extends UseCase<AllNoLookHisHomeResult> {
	private final ProfileRepository repository;

	public AllNoLookHisHomeTask(
			ProfileRepository profileRepository,
			ThreadExecutor threadExecutor,
			SchedulerProvider postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		this.repository = profileRepository;
	}

	/**
	 * This task takes no input of its own, so each execution makes the same repository call, and
	 * the Observable is returned without added operators.
	 */
	@Override
	protected Observable<AllNoLookHisHomeResult> buildUseCaseObservable() {
		return repository.getAllNoLookHisHome();
	}
}

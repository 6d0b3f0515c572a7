/*
 * Runs ProfileRepository.getAllNoLookMyHome() as a UseCase with no parameters. The threading
 * objects go to the UseCase constructor, and the kept repository is the only thing
 * buildUseCaseObservable uses, returning its Observable as is.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.profile.model.AllNoLookMyHomeResult;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import rx.Observable;

public final class AllNoLookMyHomeTask extends UseCase<AllNoLookMyHomeResult> {
	private final ProfileRepository repository;

	public AllNoLookMyHomeTask(
			ProfileRepository profileRepository,
			ThreadExecutor threadExecutor,
			SchedulerProvider postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		this.repository = profileRepository;
	}

	@Override
	protected Observable<AllNoLookMyHomeResult> buildUseCaseObservable() {
		return repository.getAllNoLookMyHome();
	}
}

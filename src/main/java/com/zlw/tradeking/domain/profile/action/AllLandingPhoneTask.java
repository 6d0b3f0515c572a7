/*
 * Wraps the repository's landing-phone listing as a UseCase. The constructor hands the
 * ThreadExecutor and SchedulerProvider to UseCase and keeps the repository, and
 * buildUseCaseObservable returns ProfileRepository.getAllLandingPhones() unchanged.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.profile.model.AllLandingPhoneResult;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import rx.Observable;

public final class AllLandingPhoneTask extends UseCase<AllLandingPhoneResult> {
	/**
	 * Set once in the constructor; it is the only object buildUseCaseObservable reads to build its
	 * Observable.
	 */
	private final ProfileRepository repository;
	private final int pageSize = 20;

	public AllLandingPhoneTask(
			ProfileRepository profileRepository,
			ThreadExecutor threadExecutor,
			SchedulerProvider postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		this.repository = profileRepository;
	}

	@Override
	protected Observable<AllLandingPhoneResult> buildUseCaseObservable() {
		return repository.getAllLandingPhones();
	}
}

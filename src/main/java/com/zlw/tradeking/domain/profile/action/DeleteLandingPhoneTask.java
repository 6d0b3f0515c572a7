/*
 * Deletes a landing phone through ProfileRepository.deleteLandingPhone(phone) as a UseCase. The
 * caller sets the public phone field, and buildUseCaseObservable passes on its value at the moment
 * it runs.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.profile.model.DeleteLandingPhoneResult;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import rx.Observable;

public final class DeleteLandingPhoneTask extends UseCase<DeleteLandingPhoneResult> {
	private final ProfileRepository repository;
	/**
	 * The field is passed on unchecked, so the repository receives null if execution starts before
	 * it is assigned.
	 */
	public String phone;

	public DeleteLandingPhoneTask(
			ProfileRepository profileRepository,
			ThreadExecutor threadExecutor,
			SchedulerProvider postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		this.repository = profileRepository;
	}

	@Override
	protected Observable<DeleteLandingPhoneResult> buildUseCaseObservable() {
		return repository.deleteLandingPhone(phone);
	}
}

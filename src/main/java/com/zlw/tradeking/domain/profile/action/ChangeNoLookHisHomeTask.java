/*
 * Sends pageIndex and homeIds to ProfileRepository.changeNoLookHisHome() as a UseCase. Callers
 * assign the two public fields before execution, and buildUseCaseObservable reads them at the
 * moment it runs.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.profile.model.ChangeNoLookHisHomeResult;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import java.util.List;

import rx.Observable;

public final class ChangeNoLookHisHomeTask extends UseCase<ChangeNoLookHisHomeResult> {
	private final ProfileRepository repository;
	/**
	 * If unset, pageIndex stays 0 and homeIds stays null, and both reach the repository that way.
	 * Reassigning a field affects only observables built after the change.
	 */
	public int pageIndex;
	public List<Long> homeIds;
	
	public ChangeNoLookHisHomeTask(
			ProfileRepository profileRepository,
			ThreadExecutor threadExecutor,
			SchedulerProvider postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		this.repository = profileRepository;
	}

	@Override
	protected Observable<ChangeNoLookHisHomeResult> buildUseCaseObservable() {
		return repository.changeNoLookHisHome(pageIndex, homeIds);
	}
}

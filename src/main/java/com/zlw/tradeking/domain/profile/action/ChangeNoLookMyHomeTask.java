/*
 * Calls ProfileRepository.changeNoLookMyHome() with a page index and a list of home ids as a
 * UseCase. The values are private and arrive through setArgs, which must come before execution
 * because buildUseCaseObservable reads them when it runs.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.profile.model.ChangeNoLookMyHomeResult;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import java.util.List;

import rx.Observable;

public final class ChangeNoLookMyHomeTask extends UseCase<ChangeNoLookMyHomeResult> {
	private final ProfileRepository repository;
	private int pageIndex;
	private List<Long> homeIds;

	public ChangeNoLookMyHomeTask(
			ProfileRepository profileRepository,
			ThreadExecutor threadExecutor,
			SchedulerProvider postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		this.repository = profileRepository;
	}
	
	/**
	 * Overwrites both values on each call; without it, pageIndex is 0 and homeIds is null when the
	 * observable is built. The caller's list reference is stored, not copied.
	 */
	public final void setArgs(int pageIndex, List<Long> homeIds) {
		this.pageIndex = pageIndex;
		this.homeIds = homeIds;
	}

	@Override
	protected Observable<ChangeNoLookMyHomeResult> buildUseCaseObservable() {
		return repository.changeNoLookMyHome(pageIndex, homeIds);
	}
}

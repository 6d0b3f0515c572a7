/*
 * Wraps ProfileRepository.deleteRoomChange() as a UseCase with no inputs. The constructor hands
 * threading to UseCase and stores the repository, received here under the parameter name
 * roomRepository, and buildUseCaseObservable returns the repository's Observable.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.profile.model.DelRoomChangeResult;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import rx.Observable;

public final class DelRoomChangeTask extends UseCase<DelRoomChangeResult> {
	private final ProfileRepository repository;

	public DelRoomChangeTask(
			ProfileRepository roomRepository,
			ThreadExecutor threadExecutor,
			SchedulerProvider postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		this.repository = roomRepository;
	}

	/**
	 * With no arguments, repeated executions issue the same repository call.
	 */
	@Override
	protected Observable<DelRoomChangeResult> buildUseCaseObservable() {
		return repository.deleteRoomChange();
	}

}

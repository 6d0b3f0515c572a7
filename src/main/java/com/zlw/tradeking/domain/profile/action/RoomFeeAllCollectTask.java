package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.profile.model.RoomFeeAllCollectResult;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import rx.Observable;

/**
 * Use case that collects room fees; callers assign the four public fields before running it.
 */
public final class RoomFeeAllCollectTask extends UseCase<RoomFeeAllCollectResult> {
	private final ProfileRepository repository;
	/**
	 * All four ints default to 0 when unset and reach the repository unvalidated, so a zero
	 * payType goes through as is.
	 */
	public int status;
	public int mode;
	public int roomId;
	public int payType;

	public RoomFeeAllCollectTask(
			ProfileRepository profileRepository,
			ThreadExecutor threadExecutor,
			SchedulerProvider postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		this.repository = profileRepository;
	}

	/**
	 * Field values are read when the observable is built, not when the task is created.
	 */
	@Override
	protected Observable<RoomFeeAllCollectResult> buildUseCaseObservable() {
		return repository.collectAllRoomFees(status, mode, roomId, payType);
	}
}

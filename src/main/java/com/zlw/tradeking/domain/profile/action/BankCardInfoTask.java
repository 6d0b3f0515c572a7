/*
 * Fetches bank card information through ProfileRepository.getBankCardInfo() as a UseCase. The
 * constructor forwards threading to UseCase, and buildUseCaseObservable just returns the
 * repository's Observable.
 */
package com.zlw.tradeking.domain.profile.action;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.profile.ProfileRepository;
import com.zlw.tradeking.domain.profile.model.BankCardInfoResult;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import rx.Observable;

public final class BankCardInfoTask extends UseCase<BankCardInfoResult> {
	private final ProfileRepository repository;

	public BankCardInfoTask(
			ProfileRepository profileRepository,
			ThreadExecutor threadExecutor,
			SchedulerProvider postExecutionThread) {
		super(threadExecutor, postExecutionThread);
		this.repository = profileRepository;
	}

	/**
	 * The repository method is invoked each time this runs, so each execution works on a newly
	 * requested Observable.
	 */
	@Override
	protected Observable<BankCardInfoResult> buildUseCaseObservable() {
		return repository.getBankCardInfo();
	}
}

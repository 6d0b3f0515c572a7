/*
 * Use case that sends one name and value pair to UserRepository.updateSetting and emits whatever
 * Object the repository returns.
 */
package com.zlw.tradeking.domain.lookup.request;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.user.UserRepository;

import rx.Observable;

public final class UpdateSettingUseCase extends UseCase<Object> {

    private final UserRepository repository;

    /**
     * settingName is passed as the account argument and settingValue as the balance argument. Both
     * are read at build time, and settingValue defaults to 0.
     */
    public long settingValue;

    public String settingName;

    public UpdateSettingUseCase(final UserRepository r, final ThreadExecutor t, final SchedulerProvider s) {
        super(t, s);

        repository = r;
    }

    @Override
    public final Observable<Object> buildUseCaseObservable() {

        return repository.updateSetting(settingName, settingValue);
    }
}

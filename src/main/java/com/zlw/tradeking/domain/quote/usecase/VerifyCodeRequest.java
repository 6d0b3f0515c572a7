/*
 * Use case that sends the code field to RoomService.verifyCode and emits the Boolean result.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import rx.Observable;

public final class VerifyCodeRequest extends UseCase<Boolean> {

    private final RoomService service;

    /**
     * Null until assigned; the value is forwarded unchanged, with no check here, when the
     * observable is built.
     */
    public String code;

    protected VerifyCodeRequest(RoomService service,
                                ThreadExecutor threadExecutor,
                                SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.service = service;
    }

    @Override
    protected Observable<Boolean> buildUseCaseObservable() {
        return service.verifyCode(code);
    }
}

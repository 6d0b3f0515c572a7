/*
 * Wraps one UserRepository call as a UseCase: the caller sets the public symbol field, and
 * buildUseCaseObservable passes it to removeItem when the stream is built.
 */
package com.zlw.tradeking.domain.lookup.request;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.user.UserRepository;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

public final class SymbolLookupRequest extends UseCase<Object> {
    private final UserRepository api;

    /**
     * Null until assigned, and read only when the observable is built, so it must be set before
     * then.
     */
    public String symbol;

    public SymbolLookupRequest(UserRepository api, ThreadExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.api = api;
    }

    @Override public final rx.Observable<Object> buildUseCaseObservable() {
        return api.removeItem(symbol);
    }
}

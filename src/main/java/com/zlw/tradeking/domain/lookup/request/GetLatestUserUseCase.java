/*
 * Use case that reads UserRepository.fetchHistory for userId and reduces the stream to at most one
 * TapeSnapshot per second. Emissions are grouped into one-second windows, and each window maps to
 * its last element.
 */
package com.zlw.tradeking.domain.lookup.request;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import com.zlw.tradeking.domain.trade.TapeSnapshot;
import com.zlw.tradeking.domain.user.UserRepository;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

public final class GetLatestUserUseCase extends UseCase<TapeSnapshot> {

    private final UserRepository repository;

    public String userId;

    public GetLatestUserUseCase(final UserRepository r, final ThreadExecutor t, final SchedulerProvider s) {
        super(t, s);

        repository = r;
    }

    @Override
    public final Observable<TapeSnapshot> buildUseCaseObservable() {

        // 取返回列表中的最后一项，列表为空时结果为 null
        return repository.fetchHistory(userId).buffer(1L, TimeUnit.SECONDS).map(new Func1() {
            @Override
            public final Object call(final Object result) {

                // Raw types are used, so every buffered element must be a TapeSnapshot. Anything
                // else throws ClassCastException when it is picked as the last element.
                final List list = (List) result;
                return null == list || list.isEmpty() ? null : (TapeSnapshot) list.get(list.size() - 1);
            }
        });
    }
}

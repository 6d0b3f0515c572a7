/*
 * Turns the stream from RoomService.fetchRoomMeta for one user into one map per second, keyed by
 * each item's runtime class. Subscribers therefore get the latest object of each type seen in that
 * window.
 */
package com.zlw.tradeking.domain.quote.usecase;

import com.zlw.tradeking.domain.UseCase;
import com.zlw.tradeking.domain.repo.RoomService;
import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import rx.Observable;
import rx.functions.Func1;

public final class GroupByClassUseCase extends UseCase<Map<Class<?>, Object>> {

    private final RoomService repository;

    /**
     * Read at build time; if it is never set, 0 goes to fetchRoomMeta.
     */
    public long userId;

    public GroupByClassUseCase(RoomService repository,
                               ThreadExecutor threadExecutor,
                               SchedulerProvider postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.repository = repository;
    }

    @Override public Observable<Map<Class<?>, Object>> buildUseCaseObservable() {
        // buffer collects everything emitted within each one-second window into a list. In RxJava
        // 1 a window with no items still emits an empty list, which the mapper turns into a null
        // emission.
        return repository.fetchRoomMeta(userId)
                .buffer(1L, TimeUnit.SECONDS)
                .map(new Func1<List<Object>, Map<Class<?>, Object>>() {
                    // Index the items by their runtime class; no items yields null.
                    @Override public Map<Class<?>, Object> call(List<Object> itemList) {
                        if (itemList == null || itemList.isEmpty()) return null;

                        Map<Class<?>, Object> metaProps = new HashMap<>();
                        for (Object item : itemList) {
                            // Later items replace earlier ones of the same class. For example, a
                            // buffer [A1, B1, A2] gives {A=A2, B=B1}.
                            metaProps.put(item.getClass(), item);
                        }
                        return metaProps;
                    }
                });
    }
}

package com.zlw.tradeking.domain;

import com.zlw.tradeking.domain.threading.SchedulerProvider;
import com.zlw.tradeking.domain.threading.ThreadExecutor;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Base class for a use case.
 * Each implementation returns its result through an {@link Observable} that does its work
 * on the thread executor and delivers the result on the post-execution scheduler.
 */
public abstract class UseCase<T> {

    /**
     * Work runs on this executor, and results come back on the scheduler that postExecutionThread
     * provides.
     */
    private final ThreadExecutor threadExecutor;
    private final SchedulerProvider postExecutionThread;

    /**
     * Starts as an empty subscription, so it is never null before the first execute.
     */
    public Subscription subscription = Subscriptions.empty();

    public UseCase(ThreadExecutor threadExecutor, SchedulerProvider postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * Each execute call overwrites the stored subscription. An earlier one is not unsubscribed
     * here.
     */
    public final Subscription execute(Subscriber<T> retrofitCallback) {
        this.subscription = this.buildObservable().subscribe(retrofitCallback);
        return this.subscription;
    }

    public final Subscription execute(Action1<T> onNext, Action1<Throwable> onError) {
        this.subscription = buildObservable().subscribe(onNext, onError);
        return this.subscription;
    }

    /**
     * Builds an {@link Observable} which will be used when executing the current {@link UseCase}.
     */
    public final Observable<T> buildObservable() {
        // The upstream work is subscribed on threadExecutor and observed on the post-execution
        // scheduler. Keep that order so callbacks arrive on the post-execution thread.
        return buildUseCaseObservable().subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(postExecutionThread.getScheduler())
            .unsubscribeOn(Schedulers.io());
    }

    /**
     * Override this to set the code to be executed.
     */
    protected abstract Observable<T> buildUseCaseObservable();
}

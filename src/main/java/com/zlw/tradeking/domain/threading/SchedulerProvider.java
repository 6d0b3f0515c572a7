/*
 * Supplies an RxJava Scheduler through one getter. Use cases receive an instance of it through
 * their constructors.
 */
package com.zlw.tradeking.domain.threading;

import rx.Scheduler;

public interface SchedulerProvider {

    Scheduler getScheduler();

}

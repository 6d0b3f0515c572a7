package com.zlw.tradeking.domain.threading;

import rx.e_2;

/**
 * Source of the scheduler that use cases hand their results to; each use case receives one through
 * its constructor.
 */
public interface SchedulerProvider {

    e_2 getScheduler();

}

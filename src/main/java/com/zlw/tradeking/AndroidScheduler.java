package com.zlw.tradeking;

import com.zlw.tradeking.domain.threading.SchedulerProvider;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Hands use case results to the Android main thread.
 */
public final class AndroidScheduler implements SchedulerProvider {

    @Override
    public Scheduler getScheduler() {
        // Observers run on the UI thread here, so their work must stay short and not block.
        return AndroidSchedulers.mainThread();
    }
}

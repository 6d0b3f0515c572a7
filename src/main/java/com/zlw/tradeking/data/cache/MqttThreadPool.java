/*
 * Same wrapper as the Android pool but with its own executor, two core threads and mqtt_-named
 * threads, so MQTT work queues apart from other background tasks.
 */
package com.zlw.tradeking.data.cache;

import com.zlw.tradeking.domain.threading.ThreadExecutor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * <p>MQTT任务使用的线程池，结构与AndroidThreadPool相同，核心线程数为2。
 *
 */
public final class MqttThreadPool implements ThreadExecutor {

    private static final TimeUnit TIMEOUT_UNIT = TimeUnit.SECONDS;

    private final BlockingQueue<Runnable> workQueue;
    private final ThreadFactory threadFactory;
    private final ThreadPoolExecutor executor;

    public MqttThreadPool() {
        this.workQueue = new LinkedBlockingQueue<>();
        this.threadFactory = new MqttThreadFactory();
        // Core size 2 and maximum 10, with idle non-core threads released after 10 seconds; tasks
        // wait in an unbounded LinkedBlockingQueue.
        this.executor = new ThreadPoolExecutor(2, 10, 10, TIMEOUT_UNIT, workQueue, threadFactory);
    }

    @Override public final
    void execute(Runnable r) {
        // A null task fails here with IllegalArgumentException and never reaches the executor.
        if (r == null) {
            throw new IllegalArgumentException("Runnable to execute cannot be null");
        }

        executor.execute(r);
    }

    /**
     * Names the pool's threads with the mqtt_ prefix.
     */
    private static final class MqttThreadFactory implements ThreadFactory {

        private int threadNumber = 0;

        private MqttThreadFactory() {
        }

        @Override public final Thread newThread(Runnable r) {
            return new Thread(r, "mqtt_" + threadNumber);
        }
    }
}

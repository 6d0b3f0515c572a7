/*
 * Wraps a ThreadPoolExecutor behind the ThreadExecutor interface so callers can submit background
 * work without seeing the executor. execute rejects null runnables up front and forwards
 * everything else to the pool.
 */
package com.zlw.tradeking.data.cache;

import com.zlw.tradeking.domain.threading.ThreadExecutor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * <p>用于执行后台任务的线程池实现。
 *
 * <p>默认3个核心线程，10个最大线程，空闲线程超时10秒；任务在无界队列中排队，等待线程执行。
 */
public final class AndroidThreadPool implements ThreadExecutor {

    private static final TimeUnit TIMEOUT_UNIT = TimeUnit.SECONDS;

    private final BlockingQueue<Runnable> workQueue;
    private final ThreadFactory threadFactory;
    private final ThreadPoolExecutor executor;

    public AndroidThreadPool() {
        this.workQueue = new LinkedBlockingQueue<>();
        this.threadFactory = new AndroidThreadFactory();
        this.executor = new ThreadPoolExecutor(3, 10, 10, TIMEOUT_UNIT, workQueue, threadFactory);
    }

    @Override public final
    void execute(Runnable runnable) {
        // Checked here so a null fails with this descriptive IllegalArgumentException rather than
        // the NullPointerException the executor would throw.
        if (runnable == null) {
            throw new IllegalArgumentException("Runnable to execute cannot be null");
        }

        executor.execute(runnable);
    }

    /**
     * Gives each thread the pool creates a name starting with android_, which sets them apart from
     * the mqtt_ threads of the MQTT pool.
     */
    private static final class AndroidThreadFactory implements ThreadFactory {

        private int threadNumber = 0;

        private AndroidThreadFactory() {
        }

        @Override public final Thread newThread(Runnable runnable) {
            return new Thread(runnable, "android_" + threadNumber);
        }
    }
}

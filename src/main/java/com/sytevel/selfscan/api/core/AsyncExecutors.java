/*
 * Keeps one shared thread pool sized from the processor count, plus a private executor that runs
 * its queued tasks on that pool strictly one at a time. Each queued task is wrapped so that, when
 * it ends, normally or by throwing, the next task in the queue is handed to the pool. A null
 * active task marks the chain as idle.
 */
package com.sytevel.selfscan.api.core;

import android.os.Build;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AsyncExecutors {

    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * With 4 processors the pool keeps 5 core threads and may grow to 9.
     */
    private static final int corePoolSize = cpuCount + 1;
    private static final int maxPoolSize = 2 * cpuCount + 1;

    private static final ThreadFactory threadFactory = new ThreadFactory() {

        // Starts at 1, so threads are named "Task #1", "Task #2" and so on.
        private final AtomicInteger threadCount = new AtomicInteger(1);

        @Override
        public Thread newThread(@NonNull Runnable r) {
            return new Thread(r, "Task #" + threadCount.getAndIncrement());
        }
    };

    /**
     * Threads above the core count are only added once the 128-slot queue is full, and they end
     * after one idle second. With the queue full and every thread busy, execute rejects the task.
     */
    public static final Executor threadPoolExecutor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(128), threadFactory);

    static {
        new SerialExecutor();
    }

    public static void setPriority(final int priority) {
    }

    /**
     * Runs the submitted tasks one after another on the thread pool.
     */
    private static class SerialExecutor implements Executor {

        private final Queue<Runnable> taskQueue;
        private Runnable activeTask;

        SerialExecutor() {
            if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
                taskQueue = new LinkedList<>();
            } else {
                taskQueue = new ArrayDeque<>();
            }
        }

        private synchronized void scheduleNext() {
            // Stores the polled task even when it is null, because a null active task is what lets
            // execute restart the chain.
            if ((activeTask = taskQueue.poll()) != null) {
                AsyncExecutors.threadPoolExecutor.execute(activeTask);
            }
        }

        @Override
        public synchronized void execute(final Runnable task) {
            taskQueue.offer(new Runnable() {
                @Override
                public void run() {
                    try {
                        task.run();
                    } finally {
                        // Runs in finally, so a task that throws still hands control to the next
                        // one.
                        scheduleNext();
                    }
                }
            });
            // Only starts the chain when nothing is running; otherwise the running task's wrapper
            // picks this one up.
            if (activeTask == null) {
                scheduleNext();
            }
        }
    }
}

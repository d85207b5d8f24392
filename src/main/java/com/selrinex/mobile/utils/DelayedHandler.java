package com.selrinex.mobile.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Implementation of the {@link Handler} that can be used to delay (post) a runnable activity and get notified when the delay period finishes.
 *
 */
public class DelayedHandler extends Handler {

    /**
     * The delayed execution period.
     */
    private int delayMillis;

    /**
     * Flag indicating whether the handler is idle (in other words - no {@link DelayedTask} is pending).
     */
    private boolean idle = true;

    /**
     * Reference to a pending task held to allow its cancellation.
     */
    private DelayedTask pendingTask;

    /**
     * The implementation of the {@link Runnable} that can be cancelled.
     */
    private class DelayedTask implements Runnable {

        /**
         * Flag indicating that the task has been cancelled.
         */
        private boolean cancelled = false;

        /**
         * Cancels/stops the {@link DelayedTask} execution.
         */
        public void cancel() {
            // Only sets a flag. The runnable stays queued in the handler and does nothing when it
            // runs.
            cancelled = true;
        }

        /**
         * Marks the handler as idle unless the task was cancelled.
         */
        @Override
        public void run() {
            if (!cancelled) {
                // A cancelled task must not mark the handler idle, since a newer task may still be
                // pending.
                idle = true;
            }
        }
    }

    /**
     * Creates a handler on the main looper.
     *
     * @param delayMillis the delayed execution period in milliseconds.
     */
    public DelayedHandler(int delayMillis) {
        super(Looper.getMainLooper());
        this.delayMillis = delayMillis;
    }

    /**
     * Cancels a pending {@link DelayedTask}.
     */
    private void cancelPending() {
        if (pendingTask != null) {
            pendingTask.cancel();
            pendingTask = null;
        }
    }

    /**
     * Starts the delayed execution.
     */
    public void start() {
        // Cancel any older pending action
        cancelPending();
        // Initialize a new DelayedTask for the activity that we need to perform after the specified delay
        idle = false;

        pendingTask = new DelayedTask();
        postDelayed(pendingTask, delayMillis);
    }

    /**
     * Returns the state of this particular handler.
     *
     * @return this handler's state.
     */
    public boolean isIdle() {
        return idle;
    }

    /**
     * Cancels/stops the delayed execution.
     */
    public void cancel() {
        cancelPending();
        // Idle is set here directly because the cancelled task will not clear it.
        idle = true;
    }
}

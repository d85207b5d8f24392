package com.selrinex.mobile.selrinex.activity.checkout;

import android.os.CountDownTimer;

import androidx.compose.runtime.internal.StabilityInferred;

import org.threeten.bp.LocalTime;

/**
 * A helper class aiding in management of countdown timers specific for checkout.
 */
@StabilityInferred(parameters = 0)
public final class CheckoutTimer {
    /**
     * May be null; both timer callbacks check it before notifying.
     */
    private CountdownListener listener;
    /**
     * One tick per minute, so the five-minute check in onTick runs about once each minute.
     */
    private final long tickIntervalMillis = 60000L;
    private CountDownTimer countdownTimer;

    /**
     * Returns the listener of the given timer.
     */
    public static final CountdownListener getListener(CheckoutTimer timer) {
        // Static accessor that lets CountdownTimerTask read the listener, which is private.
        return timer.listener;
    }

    /**
     * Sets the listener notified of countdown events.
     */
    public final void setListener(CountdownListener listener) {
        this.listener = listener;
    }

    /**
     * Starts a countdown timer that ticks once a minute.
     *
     * @param endTimeMillis         The countdown duration in milliseconds.
     * @param timeZoneOffsetMinutes Minutes added to the current time before it is compared with the end time.
     * @param endTime               The end time for the countdown.
     */
    public final void startCountdown(
            long endTimeMillis,
            long timeZoneOffsetMinutes,
            LocalTime endTime)
    {
        // Replaces the reference without cancelling the earlier timer; call cancelTimer first, or
        // the old timer keeps ticking and notifying.
        countdownTimer = new CountdownTimerTask(
                timeZoneOffsetMinutes,
                endTime,
                this,
                endTimeMillis,
                tickIntervalMillis
        );
        // Starting the timer gives the countdown its first tick at once rather than after the
        // first interval.
        countdownTimer.start();
    }

    /**
     * Cancels the current countdown timer if it is running.
     */
    public final void cancelTimer() {
        // Does nothing if startCountdown has never been called.
        CountDownTimer timer = countdownTimer;
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Defines the callback interface for the countdown timer events.
     */
    public interface CountdownListener {
        /**
         * Called when the countdown timer finishes.
         */
        void onCountdownFinished();

        /**
         * Called when there are five minutes remaining on the countdown.
         */
        void onFiveMinutesRemaining();
    }
}

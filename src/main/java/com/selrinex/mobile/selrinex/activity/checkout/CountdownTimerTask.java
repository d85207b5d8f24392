/*
 * A CountDownTimer that runs for the duration and tick interval CheckoutTimer passes in, reading
 * the listener through CheckoutTimer.getListener at each event, so a listener set after the start
 * is still reached. Each tick compares the current time plus minutesOffset with endTime. When the
 * timer finishes, it notifies onCountdownFinished and then cancels itself.
 */
package com.selrinex.mobile.selrinex.activity.checkout;

import android.os.CountDownTimer;

import com.selrinex.mobile.utils.TimeParser;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

public final class CountdownTimerTask extends CountDownTimer {
    final long minutesOffset;
    final LocalTime endTime;
    final CheckoutTimer checkoutTimer;

    CountdownTimerTask(
            long minutesOffset,
            LocalTime endTime,
            CheckoutTimer checkoutTimer,
            long endTimeMillis,
            long tickIntervalMillis)
    {
        super(endTimeMillis, tickIntervalMillis);
        this.minutesOffset = minutesOffset;
        this.endTime = endTime;
        this.checkoutTimer = checkoutTimer;
    }

    @Override
    public void onFinish() {
        CheckoutTimer.CountdownListener listener = CheckoutTimer.getListener(checkoutTimer);
        if (listener != null) {
            listener.onCountdownFinished();
        }
        cancel();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        String timeString = LocalDateTime.now()
                .plusMinutes(minutesOffset)
                .toString();

        Duration timeDiff = Duration.between(
                TimeParser.INSTANCE.parseTime(timeString),
                endTime
        );

        // toMinutes truncates, so any gap from 5:00 up to 5:59 matches: if the parsed time is
        // 14:52:30 and the end is 14:58:00, the gap is 5 min 30 s and the listener fires. A time
        // past endTime gives a negative value and never matches.
        if (timeDiff.toMinutes() == 5L) {
            CheckoutTimer.CountdownListener listener = CheckoutTimer.getListener(checkoutTimer);
            if (listener != null) {
                listener.onFiveMinutesRemaining();
            }
        }
    }
}

/*
 * Schedules a wall-clock wake-up alarm that the system may deliver at any point in a one-minute
 * window. For a trigger time T, it fires between T and T + 60000 ms.
 */
package com.selrinex.mobile.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;

public class AlarmUtils {

    public static void scheduleAlarmWindow(@NonNull AlarmManager alarmManager, PendingIntent alarmIntent, long triggerTimeInMillis) {
        long windowLengthInMillis = DateUtils.MINUTE_IN_MILLIS;
        long windowStart = triggerTimeInMillis;
        alarmManager.setWindow(AlarmManager.RTC_WAKEUP, windowStart, windowLengthInMillis, alarmIntent);
    }
}

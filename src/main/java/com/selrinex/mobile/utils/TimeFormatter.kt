/*
 * Formats a nullable LocalTime as lowercase text, using a minute-free formatter for on-the-hour
 * times and returning an empty string for null.
 */
package com.selrinex.mobile.utils

import com.selrinex.mobile.core.util.dates.DateFormats
import org.threeten.bp.LocalTime
import java.util.Locale

fun formatTime(time: LocalTime?): String {
    if (time == null) return ""

    val format = if (time.minute == 0)
        DateFormats.noMinutesFormatter()
    else
        DateFormats.withMinutesFormatter()

    return time.format(format).lowercase(Locale.US)
}

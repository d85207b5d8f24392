package com.radiusnetworks.flybuy.sdk.util

import androidx.annotation.Keep
import androidx.annotation.RestrictTo
import org.threeten.bp.ZoneId
import java.util.Calendar

/**
 * Checking if a [Calendar] is from today.
 *
 * @return true if it's today, false otherwise.
 */
@Keep
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal fun Calendar.isToday(): Boolean {
    // Compares year and day-of-year against the current time in the device's default time zone.
    val today = Calendar.getInstance()
    return today.get(Calendar.YEAR) == get(Calendar.YEAR)
            && today.get(Calendar.DAY_OF_YEAR) == get(Calendar.DAY_OF_YEAR)
}

/**
 * Checking if a date-time, in the system default zone, is from today.
 *
 * @return true if it's today, false otherwise.
 */
@Keep
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal fun org.threeten.bp.Instant.isToday(): Boolean {
    // The day is taken in the system default zone on both sides, so values near midnight follow
    // the device zone.
    val today = Calendar.getInstance()
    val zonedDateTime = atZone(ZoneId.systemDefault())
    return today.get(Calendar.YEAR) == zonedDateTime.year
            && today.get(Calendar.DAY_OF_YEAR) == zonedDateTime.dayOfYear
}

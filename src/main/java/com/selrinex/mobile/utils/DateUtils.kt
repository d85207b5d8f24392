/*
 * Supplies the current moment as a Date, and resolves a server date string against the start of
 * today.
 */
package com.selrinex.mobile.utils

import com.selrinex.mobile.core.util.dates.DateFormats
import com.selrinex.mobile.core.util.dates.DateUtils.latestDate
import com.selrinex.mobile.core.util.dates.DateUtils.startOfDay
import org.threeten.bp.Clock
import org.threeten.bp.Instant
import java.util.Calendar
import java.util.Date

object DateUtils {
    @JvmStatic
    fun currentDate() = Date(Instant.now(Clock.systemUTC()).toEpochMilli())

    @JvmStatic
    fun resolveDate(date: String?): Date? {
        // This call is fully qualified because this object's own name shadows the core DateUtils.
        val serverDate = com.selrinex.mobile.core.util.dates.DateUtils.parseDate(DateFormats.serverDateFormat, date)
        // This is the start of today in the device's default zone.
        val startOfTheDay = startOfDay(Calendar.getInstance()).time

        return latestDate(serverDate, startOfTheDay)
    }
}

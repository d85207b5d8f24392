@file:JvmName("DateOperations")

package com.selrinex.mobile.core.util.dates

import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

fun isFuture(date: Date): Boolean = date.after(Date())

fun Date.isInPast(): Boolean {
    return this.isBefore(Date())
}

fun Date.isBefore(date: Date): Boolean {
    return daysUntil(date) > 0
}

/**
 * Same calendar day in the device's default zone.
 */
fun Date.isSameDay(other: Date): Boolean = compareFields(other, Calendar.YEAR, Calendar.DAY_OF_YEAR) == 0

/**
 * Formats [date] in the timezone [timeZone]. Returns [default] if date is null.
 */
@JvmOverloads
fun formatOrDefault(date: Date?, formatter: DateFormat, default: String, timeZone: TimeZone = TimeUnits.EASTERN_TIME_ZONE): String = if (date != null) date.formatted(formatter, timeZone) else default

/**
 * Formats [date] in the timezone [timeZone]. Returns null if date is null.
 */
@JvmOverloads
fun formatOrNull(date: Date?, formatter: DateFormat, timeZone: TimeZone = TimeUnits.EASTERN_TIME_ZONE): String? = if (date != null) date.formatted(formatter, timeZone) else null

/**
 * Both dates are split into fields in the device's default zone.
 */
fun Date.compareFields(otherDate: Date, vararg fields: Int): Int {
    val firstDate: Calendar = toCalendar()
    val secondDate: Calendar = otherDate.toCalendar()
    return firstDate.fieldDifference(secondDate, *fields)
}

/**
 * Calendars use the default zone, but days are counted in Eastern time.
 */
fun Date.daysUntil(endDate: Date): Long = toCalendar().daysBetween(endDate.toCalendar())

/** [formatted] and [formatOrDefault] in the Eastern zone, under the names their Kotlin callers use. */
fun Date.formatDateInZoneWithDefaults(formatter: DateFormat): String = formatted(formatter)

fun Date?.formatDateWithPatternInZone(formatter: DateFormat, default: String): String = formatOrDefault(this, formatter, default)

@JvmOverloads
fun Date.formatted(formatter: DateFormat, timeZone: TimeZone = TimeUnits.EASTERN_TIME_ZONE): String {
    // The formatter's own zone is put back afterwards so shared instances keep their setting.
    val timeZone = formatter.timeZone.also {
        formatter.timeZone = timeZone
    }
    return formatter.format(this).also {
        formatter.timeZone = timeZone
    }
}

/**
 * Reformat the string based on the provided date formats. Useful to display
 * API Date formats to the user.
 */
fun String?.reformat(originalFormat: DateFormat, newFormat: DateFormat, timeZone: TimeZone): String = originalFormat.parseOrThrow(
    this,
    timeZone,
).formatted(newFormat, timeZone)

/**
 * A null receiver yields other; on a tie the receiver is returned.
 */
fun Date?.maxDate(other: Date): Date = this?.takeIf { it >= other } ?: other

@JvmOverloads
fun Date.toCalendar(timeZone: TimeZone = TimeZone.getDefault()): Calendar = Calendar.getInstance(timeZone).also { it.time = this }

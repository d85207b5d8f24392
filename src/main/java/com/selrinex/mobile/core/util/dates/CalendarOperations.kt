/*
 * Calendar helpers that compare, measure and build dates without changing their inputs. copy
 * clones the receiver before a block edits it, and withTimeZone makes a new GregorianCalendar at
 * the same instant, so field reads follow the chosen zone. createCalendar and startOfDay build on
 * copy.
 */
@file:JvmName("CalendarOperations")

package com.selrinex.mobile.core.util.dates

import androidx.annotation.IntRange
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

@Suppress("unused")
internal fun Calendar.fieldDifference(other: Calendar, vararg fields: Int): Int {
    // Returns the first non-zero comparison in field order, or 0 if all fields match or none are
    // given. For example, with equal YEAR and DAY_OF_YEAR 40 against 45, the result is negative.
    return fields.asSequence().map { field ->
        get(field).compareTo(other.get(field))
    }.firstOrNull { it != 0 } ?: 0
}

@Suppress("unused")
internal fun Calendar.daysBetween(endDate: Calendar, timeZone: TimeZone = TimeUnits.EASTERN_TIME_ZONE): Long {
    val startCalendar = withTimeZone(timeZone)
    val endCalendar = endDate.withTimeZone(timeZone)
    // In the same year this is the day-of-year difference in timeZone, so Jan 1 to Mar 1, 2023
    // gives 59. Across years, each end's epoch millis plus its own zone's offset is truncated to
    // whole days, and the two are subtracted.
    return if (startCalendar[Calendar.YEAR] == endCalendar[Calendar.YEAR]) {
        (endCalendar[Calendar.DAY_OF_YEAR] - startCalendar[Calendar.DAY_OF_YEAR]).toLong()
    } else {
        val endTimezoneOffset = endDate.timeZone.getOffset(endDate.timeInMillis)
        val startTimezoneOffset = this.timeZone.getOffset(timeInMillis)
        TimeUnit.MILLISECONDS.toDays(endDate.timeInMillis + endTimezoneOffset) -
            TimeUnit.MILLISECONDS.toDays(timeInMillis + startTimezoneOffset)
    }
}

@Suppress("unused")
internal fun Calendar.minutesBetween(
    endDate: Calendar,
    timeZone: TimeZone
): Long {
    // Changing the zone keeps the instant, so this is the elapsed time truncated to whole minutes,
    // negative when endDate is earlier.
    return TimeUnit.MILLISECONDS.toMinutes(
        endDate.withTimeZone(timeZone).timeInMillis -
            withTimeZone(
                timeZone
            ).timeInMillis
    )
}

@Suppress("unused")
internal fun Calendar.startOfYear(): Calendar {
    // Moves to January 1 of the same year and keeps the time of day.
    return copy {
        set(Calendar.DAY_OF_YEAR, 1)
    }
}

/**
 * Midnight at the start of the receiver's day, in the receiver's zone.
 */
internal fun Calendar.startOfDay(): Calendar {
    return copy {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
}

internal fun createCalendar(
    year: Int,
    month: Int,
    @IntRange(from = 1, to = 31) dayOfMonth: Int = 1,
    @IntRange(from = 0, to = 23) hour: Int = 0,
    @IntRange(from = 0, to = 59) minute: Int = 0,
    @IntRange(from = 0, to = 59) second: Int = 0,
    @IntRange(from = 0, to = 999) millisecond: Int = 0,
    timeZone: TimeZone = TimeZone.getDefault()
): Calendar {
    // The new calendar starts at the current time before each field is set. Calendar.MONTH is
    // zero-based, so month 0 is January.
    return GregorianCalendar(timeZone).copy {
        set(Calendar.YEAR, year)
        set(Calendar.MONTH, month)
        set(Calendar.DAY_OF_MONTH, dayOfMonth)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, second)
        set(Calendar.MILLISECOND, millisecond)
    }
}

/**
 * 2012 is a leap year, so February yields 29 days.
 */
@Suppress("unused")
internal fun maxDaysInMonth(month: Int): Int {
    return daysInMonth(month, 2012)
}

@Suppress("unused")
internal fun daysInMonth(month: Int, year: Int): Int {
    // Builds midnight on the first of the month, then getActualMaximum gives 28 to 31; month 1 of
    // 2023 gives 28.
    return createCalendar(
        year,
        month,
        1,
        0,
        0,
        0,
        0,
        timeZone = TimeZone.getDefault()
    ).getActualMaximum(Calendar.DAY_OF_MONTH)
}

internal fun Calendar.copy(block: (Calendar.() -> Unit)?): Calendar {
    return (clone() as Calendar).also { block?.invoke(it) }
}

internal fun Calendar.withTimeZone(timeZone: TimeZone): Calendar {
    return GregorianCalendar(timeZone).apply {
        this.timeInMillis = this@withTimeZone.timeInMillis
    }
}

/**
 * Parse a ms date in the form Date(#)
 */
@Suppress("unused")
internal fun parseJsonDate(dateString: String?, timezone: TimeZone): Calendar? {
    // Reads the text between the first '(' and the last ')', so "/Date(1700000000000)/" gives
    // 1700000000000. A negative number, or extra text such as an offset, yields null.
    dateString
        ?.substringAfter('(')
        ?.substringBeforeLast(')')
        ?.toLongOrNull()
        ?.takeIf { it >= 0 }
        ?.let { millis -> return Date(millis).toCalendar(timezone) }

    return null
}

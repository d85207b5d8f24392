/*
 * Parses date strings through a java.text DateFormat or a threetenbp DateTimeFormatter, and
 * returns null on failure except in parseOrThrow. The DateFormat helpers switch the formatter's
 * timeZone to the requested zone, Eastern unless given, and put the previous zone back afterwards.
 * Failures are logged at verbose level through Timber.
 */
@file:JvmName("DateParsing")

package com.selrinex.mobile.core.util.dates

import java.text.DateFormat
import java.text.ParseException
import java.util.Date
import java.util.TimeZone
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.TemporalQuery
import timber.log.Timber

/**
 * Parses the given string using the specified formatters, returning the first successfully parsed
 * Date instance.
 * @return The parsed Date if it is successfully parsed using one of the formatters. Null otherwise.
 *
 * @see [parseOrNull]
 */
fun String?.parseFirst(vararg formats: DateFormat, timeZone: TimeZone = TimeUnits.EASTERN_TIME_ZONE): Date? = formats.asSequence().mapNotNull {
    // Tries the formats lazily in order and stops at the first success; with no formats the result
    // is null.
    it.parseOrNull(
        this,
        timeZone,
    )
}.firstOrNull()

@JvmOverloads
fun DateFormat.parseOrNull(dateString: String?, timeZone: TimeZone = TimeUnits.EASTERN_TIME_ZONE): Date? {
    var result: Date? = null
    // Inside also, timeZone still means the parameter, while the new val holds the formatter's
    // previous zone for restoring below.
    val timeZone = this.timeZone.also {
        this.timeZone = timeZone
    }

    if (dateString != null) {
        runCatching {
            parse(dateString)
        }.onFailure {
            Timber.v(it, "Error parsing $dateString with formatter $this")
        }.onSuccess {
            result = it
        }
    }

    this.timeZone = timeZone

    return result
}

@Throws(ParseException::class)
fun DateFormat.parseOrThrow(dateString: String?, timeZone: TimeZone): Date {
    val timeZone = this.timeZone.also {
        this.timeZone = timeZone
    }
    val result: Date = runCatching {
        // A null string becomes empty, which fails to parse, so the call throws.
        parse(dateString.orEmpty())
    }.onFailure {
        Timber.v(it, "Exception parsing date")
    }.also {
        // Restores the zone before getOrThrow, so it is reset even when parsing throws.
        this.timeZone = timeZone
    }.getOrThrow()

    return result
}

fun <T> String.parseWithFormatter(formatter: DateTimeFormatter, type: TemporalQuery<T>): T = formatter.parse(this, type)

fun <T> String.parseTemporalOrNull(
    formatter: DateTimeFormatter,
    type: TemporalQuery<T>,
): T? = runCatching {
    parseWithFormatter(formatter, type)
}.onFailure {
    Timber.v(
        it,
        "Error parsing $this to $type with formatter $formatter",
    )
}.getOrNull()

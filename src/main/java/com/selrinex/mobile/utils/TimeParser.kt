/*
 * Turns time strings into LocalTime. A null input returns null without parsing. Otherwise the text
 * is parsed as a LocalDateTime with the given formatter, and only the time of day is kept.
 */
package com.selrinex.mobile.utils

import com.selrinex.mobile.core.util.dates.DateFormats
import com.selrinex.mobile.core.util.dates.DateUtils
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

object TimeParser {

    fun parseTime(timeString: String?): LocalTime? {
        return timeString?.let {
            DateUtils.parseTemporalOrNull(
                it,
                DateFormats.getTimeFormatter(),
                org.threeten.bp.LocalDateTime.FROM
            )?.toLocalTime()
        }
    }

    /**
     * Keeps the clock time exactly as written in an RFC 1123 string. The zone offset is dropped
     * rather than applied.
     */
    fun parseRfc1123Time(dateString: String?): LocalTime? {
        return dateString?.let {
            DateUtils.parseTemporalOrNull(
                it,
                DateTimeFormatter.RFC_1123_DATE_TIME,
                org.threeten.bp.LocalDateTime.FROM
            )?.toLocalTime()
        }
    }
}

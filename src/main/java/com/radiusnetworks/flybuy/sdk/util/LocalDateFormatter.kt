/*
 * Formats a zoned date-time as a localized medium-style date with the year field removed, always
 * rendered in UTC.
 */
package com.radiusnetworks.flybuy.sdk.util

import java.util.Locale
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.chrono.IsoChronology
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import org.threeten.bp.format.FormatStyle

class LocalDateFormatter(locale: Locale) {

    private val formatter: DateTimeFormatter

    fun format(dateTime: ZonedDateTime): String = formatter.format(dateTime)

    init {
        var pattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(
            FormatStyle.MEDIUM,
            null,
            IsoChronology.INSTANCE,
            locale
        )
        try {
            // Removes each year field together with the non-month, non-day characters around it;
            // for "MMM d, y" the match is ", y", which leaves "MMM d". On any exception the
            // localized pattern is kept.
            pattern = dateFieldPattern.replace(pattern, "")
        } catch (e: Exception) {
            // Ignore exceptions and keep the unmodified pattern
        }
        formatter =
            DateTimeFormatter.ofPattern(pattern).withLocale(locale).withZone(ZoneId.of("UTC"))
    }

    companion object {

        private val dateFieldPattern = Regex(pattern = "([^Md]*[yu]+[^Md]*)")
    }
}

/*
 * Converts java.util.Date to and from JSON strings for Moshi, using DateFormats.dateFormat in both
 * directions.
 */
package com.selrinex.mobile.core.util.moshi

import com.selrinex.mobile.core.util.dates.DateFormats
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.ParseException
import java.util.Date
import timber.log.Timber

class DateAdapter {
    @FromJson
    internal fun fromJson(date: String): Date? {
        // Unparseable text is logged as a warning and decodes as null rather than aborting the
        // read.
        return try {
            DateFormats.dateFormat.parse(date)
        } catch (e: ParseException) {
            Timber.w("Exception parsing date: %s", e.message)
            null
        }
    }

    @ToJson
    internal fun toJson(date: Date): String {
        return DateFormats.dateFormat.format(date)
    }
}

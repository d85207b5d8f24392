/*
 * Converts ZonedDateTime to and from JSON strings for Moshi, using the formatter given at
 * construction or ISO_ZONED_DATE_TIME when none is given. Both directions share getFormatter, and
 * both log failures to Timber at verbose level and then rethrow them, so bad input still fails the
 * parse.
 */
package com.selrinex.mobile.core.util.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

class ZonedDateTimeJsonAdapter(
    private val customFormatter: DateTimeFormatter? = null
) : JsonAdapter<ZonedDateTime>() {

    fun getFormatter(): DateTimeFormatter = customFormatter ?: DEFAULT_FORMATTER

    @FromJson
    override fun fromJson(reader: JsonReader): ZonedDateTime? {
        // A JSON null is consumed and returns null without reaching the parser.
        return if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull<ZonedDateTime>()
        } else {
            val string = reader.nextString()
            // Failures are logged and then rethrown.
            runCatching { ZonedDateTime.parse(string, getFormatter()) }
                .onFailure { Timber.v(it, "Exception parsing date") }
                .getOrThrow()
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: ZonedDateTime?) {
        // A null value formats to null, so the writer emits a JSON null.
        writer.value(
            runCatching { value?.format(getFormatter()) }
                .onFailure { Timber.v(it, "Exception formatting date") }
                .getOrThrow()
        )
    }

    companion object {
        private val DEFAULT_FORMATTER: DateTimeFormatter = DateTimeFormatter.ISO_ZONED_DATE_TIME
    }
}

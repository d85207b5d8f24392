/*
 * Converts LocalTime to and from JSON strings using the pattern from DateTimeJsonFormat's factory,
 * or ISO_TIME when none is given. JSON null reads as null, a null value writes null, and failures
 * are logged at verbose level then rethrown.
 */
package com.selrinex.mobile.core.util.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

internal class LocalTimeJsonAdapter(
    private val customFormatter: DateTimeFormatter? = null
) : JsonAdapter<LocalTime>() {

    private val formatter: DateTimeFormatter
        get() = customFormatter ?: defaultFormatter

    @FromJson
    override fun fromJson(reader: JsonReader): LocalTime? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }

        return reader.nextString()
                .let { string ->
                    runCatching { LocalTime.parse(string, formatter) }
                            .onFailure { Timber.v(it, "Exception parsing date") }
                            .getOrThrow()
                }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: LocalTime?) {
        runCatching { value?.format(formatter) }
                .onFailure { Timber.v(it, "Exception formatting date") }
                .getOrThrow()
                .let(writer::value)
    }

    companion object {
        /**
         * With this default, seconds and fraction are optional on input, so 09:30 parses, but
         * formatting prints seconds and writes 09:30:00.
         */
        private val defaultFormatter = DateTimeFormatter.ISO_TIME
    }
}

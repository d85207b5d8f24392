/*
 * Converts LocalDateTime to and from JSON strings using the pattern from DateTimeJsonFormat's
 * factory, or ISO_DATE_TIME when none is given. Input is not trimmed, and parse or format failures
 * are logged at verbose level then rethrown.
 */
package com.selrinex.mobile.core.util.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

internal class LocalDateTimeJsonAdapter(
    private val customFormatter: DateTimeFormatter? = null
) : JsonAdapter<LocalDateTime>() {

    private val formatter: DateTimeFormatter
        get() = customFormatter ?: defaultFormatter

    @FromJson
    override fun fromJson(reader: JsonReader): LocalDateTime? {
        if (reader.peek() == JsonReader.Token.NULL) {
            // nextNull consumes the null token, and its type parameter is inferred from the return
            // type, so no cast is needed.
            return reader.nextNull()
        }

        return reader.nextString()
                .let { string ->
                    runCatching { LocalDateTime.parse(string, formatter) }
                            .onFailure { Timber.v(it, "Exception parsing date") }
                            .getOrThrow()
                }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: LocalDateTime?) {
        runCatching { value?.format(formatter) }
                .onFailure { Timber.v(it, "Exception formatting date") }
                .getOrThrow()
                .let(writer::value)
    }

    companion object {
        /**
         * This default also accepts an offset or zone after the time; it is parsed and then
         * dropped.
         */
        private val defaultFormatter = DateTimeFormatter.ISO_DATE_TIME
    }
}

/*
 * Converts LocalDate to and from JSON strings, and DateTimeJsonFormat's factory creates it with an
 * optional pattern. Both directions go through the formatter getter, and any failure is logged at
 * verbose level then rethrown.
 */
package com.selrinex.mobile.core.util.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

internal class LocalDateJsonAdapter(
    private val customFormatter: DateTimeFormatter? = null
) : JsonAdapter<LocalDate>() {

    private val formatter: DateTimeFormatter
        get() = customFormatter ?: defaultFormatter

    @FromJson
    override fun fromJson(reader: JsonReader): LocalDate? {
        if (reader.peek() == JsonReader.Token.NULL) {
            @Suppress("UNCHECKED_CAST")
            return reader.nextNull<Any>() as LocalDate?
        }

        // Trimming lets padded text, such as a value ending in a newline, still parse against the
        // formatter.
        return reader.nextString()
                .trim()
                .let { string ->
                    runCatching { LocalDate.parse(string, formatter) }
                            .onFailure { Timber.v(it, "Exception parsing date") }
                            .getOrThrow()
                }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: LocalDate?) {
        // A null value formats to null, and that null is passed straight to writer.value.
        runCatching { value?.format(formatter) }
                .onFailure { Timber.v(it, "Exception formatting date") }
                .getOrThrow()
                .let(writer::value)
    }

    companion object {
        private val defaultFormatter = DateTimeFormatter.ISO_DATE
    }
}

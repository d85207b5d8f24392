/*
 * Converts OffsetDateTime to and from JSON strings, and DateTimeJsonFormat's factory creates it
 * with an optional pattern. Reads and writes share the formatter getter, and JSON null reads as
 * null. Parse failures are logged at verbose level and rethrown, so a malformed value fails the
 * whole read.
 */
package com.selrinex.mobile.core.util.moshi

import com.selrinex.mobile.core.util.dates.DateFormats
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

/**
 * OffsetDateTime adapter. Its default formatter comes from DateFormats.isoOffsetDateTime.
 */
class OffsetDateTimeJsonAdapter(
    private val customFormatter: DateTimeFormatter? = null
) : JsonAdapter<OffsetDateTime>() {

    /**
     * This is public, unlike in the sibling adapters, so callers can see which formatter is in
     * effect.
     */
    val formatter: DateTimeFormatter
        get() = customFormatter ?: defaultFormatter

    @FromJson
    override fun fromJson(reader: JsonReader): OffsetDateTime? {
        if (reader.peek() == JsonReader.Token.NULL) {
            @Suppress("UNCHECKED_CAST")
            return reader.nextNull<Any>() as OffsetDateTime?
        }

        // The text is parsed as is, with no trimming, and it must carry an offset the formatter
        // can read.
        return reader.nextString()
                .let { string ->
                    runCatching { OffsetDateTime.parse(string, formatter) }
                            .onFailure { Timber.v(it, "Exception parsing date") }
                            .getOrThrow()
                }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: OffsetDateTime?) {
        // A null value is written as null; a formatting exception is logged and rethrown.
        runCatching { value?.let { formatter.format(it) } }
                .onFailure { Timber.v(it, "Exception formatting date") }
                .getOrThrow()
                .let(writer::value)
    }

    companion object {
        private val defaultFormatter = DateFormats.isoOffsetDateTime
    }
}

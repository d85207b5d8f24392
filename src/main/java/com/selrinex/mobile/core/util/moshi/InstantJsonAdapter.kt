/*
 * Reads and writes Instant values as JSON strings through one formatter, which is ISO_INSTANT
 * unless another is passed in. JSON null reads as null and a null value writes null. Parse and
 * format failures are logged at verbose level and then rethrown, so the error still reaches
 * Moshi's caller.
 */
package com.selrinex.mobile.core.util.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import org.threeten.bp.Instant
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

class InstantJsonAdapter(val formatter: DateTimeFormatter = DateTimeFormatter.ISO_INSTANT) :
    JsonAdapter<Instant>() {

    @FromJson
    override fun fromJson(reader: JsonReader): Instant? {
        if (reader.peek() == JsonReader.Token.NULL) {
            @Suppress("UNCHECKED_CAST")
            return reader.nextNull<Any>() as Instant?
        }

        // The text is not trimmed here, so any surrounding whitespace makes the parse fail.
        return reader.nextString()
                .let { string ->
                    runCatching { formatter.parse(string, Instant.FROM) }
                            .onFailure { Timber.v(it, "Exception parsing date") }
                            .getOrThrow()
                }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Instant?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        runCatching { formatter.format(value) }
                .onFailure { Timber.v(it, "Exception formatting date") }
                .getOrThrow()
                .let(writer::value)
    }
}

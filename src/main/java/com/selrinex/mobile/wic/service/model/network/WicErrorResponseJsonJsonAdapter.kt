/*
 * Converts WIC error JSON to and from WicErrorResponseJson, whose single error string is required.
 * fromJson keeps the value in a nullable local while scanning and ignores any other keys. It then
 * fails if the value was never set.
 */
package com.selrinex.mobile.wic.service.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

/**
 * Moshi generated adapter for [WicErrorResponseJson]: reads a required `error` JSON string (throwing a
 * `JsonDataException` when the key is absent or `null`), skips unknown keys, and writes the required `error` property.
 */
class WicErrorResponseJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WicErrorResponseJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("error")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "error")

    override fun fromJson(reader: JsonReader): WicErrorResponseJson {
        var error: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for error fails here at once; an absent key is caught only after the
                // object closes.
                0 -> error = stringAdapter.fromJson(reader) ?: throw unexpectedNull("error",
                        "error", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return WicErrorResponseJson(error = error ?: throw missingProperty("error", "error",
                reader))
    }

    /**
     * A null value is rejected before anything is written, so the writer is left untouched.
     */
    override fun toJson(writer: JsonWriter, value_: WicErrorResponseJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error")
        stringAdapter.toJson(writer, value_.error)
        writer.endObject()
    }

    /**
     * 42 is the exact length: 21 for the prefix, 20 for the type name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("WicErrorResponseJson")
        append(')')
    }
}

/*
 * Converts ClassificationFeatureValue to and from a one-key JSON object, {"value": ...}, reusing
 * Moshi's String adapter to parse and write that key's value.
 */
package com.selrinex.mobile.products.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClassificationFeatureValueJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClassificationFeatureValue>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "value")

    override fun toString(): String = "GeneratedJsonAdapter(ClassificationFeatureValue)"

    override fun fromJson(reader: JsonReader): ClassificationFeatureValue {
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for value is rejected with an error, while any other key is skipped
                // along with its whole value.
                0 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                    "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With no value key, as in {}, the result holds an empty string.
        return ClassificationFeatureValue(
            value = value_ ?: "",
        )
    }

    /**
     * Null input throws; the written object has exactly one key, e.g. {"value":"Red"}.
     */
    override fun toJson(writer: JsonWriter, value: ClassificationFeatureValue?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}

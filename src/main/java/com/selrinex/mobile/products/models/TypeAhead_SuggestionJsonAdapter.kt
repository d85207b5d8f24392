/*
 * Converts a TypeAhead.Suggestion to and from a JSON object with one required value string, and
 * hands the string itself to the String adapter from Moshi. fromJson collects the field while
 * scanning keys and builds the object only after endObject, while toJson writes the same single
 * key.
 */
package com.selrinex.mobile.products.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TypeAhead_SuggestionJsonAdapter(moshi: Moshi) : JsonAdapter<TypeAhead.Suggestion>() {
    /**
     * selectName returns 0 for value and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "value")

    override fun toString(): String = "GeneratedJsonAdapter(TypeAhead.Suggestion)"

    override fun fromJson(reader: JsonReader): TypeAhead.Suggestion {
        // Stays null until the key is seen, and if the key appears twice the last value wins.
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    // an explicit JSON null is rejected, the property is non-null
                    value = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    reader.skipName() // skip name
                    reader.skipValue() // skip value
                }
            }
        }
        reader.endObject()
        // A missing key fails only after the whole object is consumed: for {"other":1}, other is
        // skipped and then this throws.
        return TypeAhead.Suggestion(value = value ?: throw Util.missingProperty("value__", "value", reader))
    }

    /**
     * Null input throws instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, suggestion: TypeAhead.Suggestion?) {
        if (suggestion == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, suggestion.value)
        writer.endObject()
    }
}

/*
 * Reads and writes BatchEntryUpdateRequest as a JSON object with one key, "entries", whose list
 * goes through a list adapter built from the Moshi instance. The class has a single required
 * property, so fromJson needs no presence mask or reflective constructor. It throws when the key
 * is absent or its value is null.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [BatchEntryUpdateRequest].
 */
class BatchEntryUpdateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BatchEntryUpdateRequest>() {

    /**
     * Index 0 from selectName means "entries"; any other name yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("entries")

    private val listOfMultiEntryUpdateRequestAdapter: JsonAdapter<List<MultiEntryUpdateRequest>> =
        moshi.adapter(Types.newParameterizedType(
            List::class.java, MultiEntryUpdateRequest::class.java), emptySet(), "entries")

    override fun fromJson(reader: JsonReader): BatchEntryUpdateRequest {
        var entries: List<MultiEntryUpdateRequest>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated "entries" key replaces the earlier list, and an explicit null
                    // throws.
                    entries = listOfMultiEntryUpdateRequestAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("entries", "entries", reader)
                }
                -1 -> reader.apply {
                    skipName()
                    skipValue()
                }
            }
        }
        reader.endObject()
        // If the object ends without the key, a missing-property error is thrown and no object is
        // built.
        return BatchEntryUpdateRequest(
            entries = entries ?: throw Util.missingProperty("entries", "entries", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BatchEntryUpdateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entries")
        listOfMultiEntryUpdateRequestAdapter.toJson(writer, value_.entries)
        writer.endObject()
    }

    /**
     * Capacity 45 is exact: 21 for the prefix, 23 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("BatchEntryUpdateRequest").append(')')
    }
}

/*
 * Converts HybrisBatchEntryUpdateRequest to and from a JSON object with a single entries array,
 * passing each element to the adapter Moshi supplies for HybrisMultiEntryUpdateRequest. Because
 * entries has no default, fromJson fails in two cases: when the key is present with a null value,
 * and when the key never appears. toJson always writes the one key.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class HybrisBatchEntryUpdateRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HybrisBatchEntryUpdateRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("entries")
    private val listOfHybrisMultiEntryUpdateRequestAdapter: JsonAdapter<List<HybrisMultiEntryUpdateRequest>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, HybrisMultiEntryUpdateRequest::class.java), emptySet(), "entries"
        )

    override fun fromJson(reader: JsonReader): HybrisBatchEntryUpdateRequest {
        var entries: List<HybrisMultiEntryUpdateRequest>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    entries = listOfHybrisMultiEntryUpdateRequestAdapter.fromJson(reader)
                    // A present but null entries value throws here, naming the field, before any
                    // later key is read.
                    if (entries == null) {
                        throw Util.unexpectedNull("entries", "entries", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"other":1} skips the unknown key and leaves entries null, so this throws a
        // missing-property error rather than building an empty request.
        return HybrisBatchEntryUpdateRequest(entries = entries ?: throw Util.missingProperty("entries", "entries", reader))
    }

    override fun toJson(writer: JsonWriter, value: HybrisBatchEntryUpdateRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entries")
        listOfHybrisMultiEntryUpdateRequestAdapter.toJson(writer, value.entries)
        writer.endObject()
    }

    /**
     * 51 equals the length of the returned text: 21 plus 29 plus 1.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("HybrisBatchEntryUpdateRequest")
            .append(')')
    }
}

/*
 * Reads and writes the JSON object for one item document as EDaAItemDetailsResponse.ItemDocument.
 * Keys are matched by their position in options and routed to a shared Int or String delegate. The
 * values are collected into locals, and the object is built only after the whole JSON object is
 * consumed. Absent keys leave their property null and unknown keys are skipped. toJson writes the
 * three keys back in the same order.
 */
package com.selrinex.mobile.instoreshopping.service.productimages.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EDaAItemDetailsResponse_ItemDocumentJsonAdapter(moshi: Moshi) : JsonAdapter<EDaAItemDetailsResponse.ItemDocument>() {
    /**
     * Positions 0, 1 and 2 correspond to the when branches in fromJson. Reordering this list
     * without changing those branches would send values to the wrong properties or to the wrong
     * delegate.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "ItemDocumentTypeId",
            "ItemDocumentNote",
            "ItemDocumentValue",
        )

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "itemDocumentTypeId")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "itemDocumentNote")

    override fun fromJson(reader: JsonReader): EDaAItemDetailsResponse.ItemDocument {
        var itemDocumentTypeId: Int? = null
        var itemDocumentNote: String? = null
        var itemDocumentValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> itemDocumentTypeId = nullableIntAdapter.fromJson(reader)
                1 -> itemDocumentNote = nullableStringAdapter.fromJson(reader)
                2 -> itemDocumentValue = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Both the unknown name and its whole value are consumed, including any nested
                    // object or array under that key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace must be consumed so that an enclosing array or object can continue
        // reading after this element.
        reader.endObject()
        return EDaAItemDetailsResponse.ItemDocument(
            itemDocumentTypeId = itemDocumentTypeId,
            itemDocumentNote = itemDocumentNote,
            itemDocumentValue = itemDocumentValue,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: EDaAItemDetailsResponse.ItemDocument?,
    ) {
        // A null value throws here. Wrapping the adapter with nullSafe() writes JSON null instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // A null property is passed to its delegate as a JSON null. Under the writer's default
        // settings, Moshi then omits that key from the output.
        writer.beginObject()
        writer.name("ItemDocumentTypeId")
        nullableIntAdapter.toJson(writer, value.itemDocumentTypeId)
        writer.name("ItemDocumentNote")
        nullableStringAdapter.toJson(writer, value.itemDocumentNote)
        writer.name("ItemDocumentValue")
        nullableStringAdapter.toJson(writer, value.itemDocumentValue)
        writer.endObject()
    }

    /**
     * The capacity of 58 is the exact result length: 21 characters for the prefix, 36 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(58) {
            append("GeneratedJsonAdapter(").append("EDaAItemDetailsResponse.ItemDocument")
            append(')')
        }
}

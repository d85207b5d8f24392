/*
 * Converts ShoppingListItemReorderRequest to and from a two-field JSON object, reading and writing
 * both longs with one primitive long adapter. The JSON key listItemPositionId maps to the
 * itemBelowId property, while itemId keeps its own name. Both keys are required: a missing key or
 * a JSON null throws, and unknown keys are skipped.
 */
package com.selrinex.mobile.shoppinglist.service.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ShoppingListItemReorderRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ShoppingListItemReorderRequest>() {
    /**
     * Option order defines the selectName results: 0 is itemId and 1 is listItemPositionId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("itemId", "listItemPositionId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "itemId")

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("ShoppingListItemReorderRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ShoppingListItemReorderRequest {
        // Nullable locals let a missing key be told apart from a value of 0 once the loop ends.
        var itemId: Long? = null
        var itemBelowId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> itemId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId", "itemId", reader)
                // The error names both the property and the JSON key, which differ here.
                1 -> itemBelowId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemBelowId",
                        "listItemPositionId", reader)
            }
        }
        reader.endObject()
        // No defaults exist, so the constructor is called directly; for example, {"itemId":5}
        // throws missingProperty for itemBelowId under JSON name listItemPositionId.
        return ShoppingListItemReorderRequest(
            itemId = itemId ?: throw Util.missingProperty("itemId", "itemId", reader),
            itemBelowId = itemBelowId ?: throw Util.missingProperty("itemBelowId", "listItemPositionId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ShoppingListItemReorderRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("itemId")
        longAdapter.toJson(writer, value.itemId)
        // Written under the JSON key rather than the property name, so the output reads back
        // through fromJson.
        writer.name("listItemPositionId")
        longAdapter.toJson(writer, value.itemBelowId)
        writer.endObject()
    }
}

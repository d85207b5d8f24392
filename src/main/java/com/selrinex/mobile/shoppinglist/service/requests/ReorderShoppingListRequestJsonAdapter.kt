/*
 * Reads and writes ReorderShoppingListRequest as a JSON object whose only key, listItemIds, holds
 * an array of strings parsed by a List<String> adapter. During fromJson, mask0 tracks whether that
 * key was seen. Present input goes straight to the primary constructor. Absent input goes through
 * a reflectively found defaults constructor, which is cached in constructorRef. Other keys are
 * ignored, and toJson always emits the array, even when it is empty.
 */
package com.selrinex.mobile.shoppinglist.service.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ReorderShoppingListRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ReorderShoppingListRequest>() {
    /**
     * The option index doubles as the branch number in fromJson: 0 is listItemIds.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("listItemIds")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "listItemIds")

    @Volatile
    private var constructorRef: Constructor<ReorderShoppingListRequest>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ReorderShoppingListRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ReorderShoppingListRequest {
        var listItemIds: List<String>? = null
        // Starting at -1 marks listItemIds as not yet supplied.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key has both its name and its whole value consumed, so
                    // nested objects are skipped too.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    listItemIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listItemIds",
                            "listItemIds", reader)
                    // Clearing bit 0 turns -1 into -2, the value tested after endObject.
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // With {"listItemIds":["a","b"]} mask0 is -2, so the list is used as read.
        if (mask0 == 1.inv()) {
            return ReorderShoppingListRequest(
                listItemIds = listItemIds!!
            )
        }
        // The constructor takes the list, an int mask and a marker parameter; two threads may both
        // look it up, and either result works.
        val localConstructor: Constructor<ReorderShoppingListRequest> = this.constructorRef ?: run {
            val constructor = ReorderShoppingListRequest::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            constructor
        }
        // Null for the list plus mask -1 yields an empty listItemIds.
        return localConstructor.newInstance(listItemIds, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ReorderShoppingListRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("listItemIds")
        listOfStringAdapter.toJson(writer, value.listItemIds)
        writer.endObject()
    }
}

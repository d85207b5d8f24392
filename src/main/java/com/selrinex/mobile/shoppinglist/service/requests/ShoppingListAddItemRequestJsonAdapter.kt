/*
 * Serialises ShoppingListAddItemRequest with Moshi, delegating each element of listItems to
 * whatever adapter Moshi supplies for List<ShoppingListItemWireModel>. fromJson reads one object
 * and records in mask0 whether listItems was present. It then either calls the primary constructor
 * or, when the key is absent, a reflective defaults constructor kept in constructorRef, so the
 * list falls back to empty. toJson mirrors this by always writing the listItems key.
 */
package com.selrinex.mobile.shoppinglist.service.requests

import com.selrinex.mobile.shoppinglist.service.models.ShoppingListItemWireModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ShoppingListAddItemRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ShoppingListAddItemRequest>() {
    /**
     * Index 0 is listItems; every other key selects -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("listItems")

    /**
     * Element parsing is left to the adapter Moshi resolves for ShoppingListItemWireModel, so its
     * rules apply to each item.
     */
    private val listOfShoppingListItemWireModelAdapter: JsonAdapter<List<ShoppingListItemWireModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ShoppingListItemWireModel::class.java),
            emptySet(), "listItems")

    /**
     * Cached after the first missing-key parse so later parses skip the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ShoppingListAddItemRequest>? = null

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ShoppingListAddItemRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ShoppingListAddItemRequest {
        var listItems: List<ShoppingListItemWireModel>? = null
        // Bit 0 of mask0 stays set until listItems is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader positioned at the
                    // next key.
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null throws JsonDataException naming listItems and the reader
                    // path.
                    listItems = listOfShoppingListItemWireModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listItems", "listItems",
                            reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // mask0 equal to -2 means listItems was read and is non-null.
        if (mask0 == 1.inv()) {
            return ShoppingListAddItemRequest(
                listItems = listItems!!
            )
        }
        // Reached only when listItems was absent, since that is the one case in which mask0
        // remains -1.
        val localConstructor: Constructor<ShoppingListAddItemRequest> = this.constructorRef ?: run {
            val constructor = ShoppingListAddItemRequest::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            constructor
        }
        // Passing null with bit 0 set makes the Kotlin defaults constructor use emptyList(), so {}
        // parses to a request with no items.
        return localConstructor.newInstance(listItems, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: ShoppingListAddItemRequest?) {
        if (value == null) {
            // A null request cannot be written; wrap this adapter with nullSafe() to emit JSON
            // null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("listItems")
        listOfShoppingListItemWireModelAdapter.toJson(writer, value.listItems)
        writer.endObject()
    }
}

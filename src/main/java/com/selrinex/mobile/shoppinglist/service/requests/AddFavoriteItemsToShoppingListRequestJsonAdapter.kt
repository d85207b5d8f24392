/*
 * Reads and writes AddFavoriteItemsToShoppingListRequest as a JSON object holding one listItems
 * array, and hands each element to the AddItemInfo adapter that Moshi resolves for the list type.
 * fromJson records in a bit mask whether listItems was seen. It then calls either the primary
 * constructor or, when the key was absent, the Kotlin defaults constructor, which it finds by
 * reflection and caches. toJson always writes the listItems name followed by the list.
 */
package com.selrinex.mobile.shoppinglist.service.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Request:
 * {
 *  "listItems": [{
 *      "listItemId": NUMBER,
 *      "itemPartNumber": STRING
 *  }]
 * }
 */
class AddFavoriteItemsToShoppingListRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddFavoriteItemsToShoppingListRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("listItems")

    private val listOfAddItemInfoAdapter: JsonAdapter<List<AddFavoriteItemsToShoppingListRequest.AddItemInfo>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, AddFavoriteItemsToShoppingListRequest.AddItemInfo::class.java), emptySet(), "listItems"
    )

    /**
     * Holds the cached defaults constructor; concurrent first calls may each look it up, and the
     * one stored last is reused.
     */
    @Volatile
    private var constructorRef: Constructor<AddFavoriteItemsToShoppingListRequest>? = null

    override fun fromJson(reader: JsonReader): AddFavoriteItemsToShoppingListRequest {
        var listItems: List<AddFavoriteItemsToShoppingListRequest.AddItemInfo>? = null
        // All bits set means every defaulted property is missing; reading listItems clears bit 0,
        // so -1 becomes -2.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    listItems = listOfAddItemInfoAdapter.fromJson(reader)
                    if (listItems == null) {
                        // An explicit JSON null for listItems is rejected rather than replaced by
                        // the empty-list default.
                        throw Util.unexpectedNull("listItems", "listItems", reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value are skipped; an extra "note" key is ignored this way.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return when (mask0) {
            // All properties present (just construct it)
            -2 -> {
                AddFavoriteItemsToShoppingListRequest(
                    listItems = listItems as List<AddFavoriteItemsToShoppingListRequest.AddItemInfo>
                )
            }
            else -> {
                // A property with a default value was absent, so the defaults constructor supplies that value.
                val localConstructor = this.constructorRef
                    ?: AddFavoriteItemsToShoppingListRequest::class.java.getDeclaredConstructor(
                        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
                // For input {} the mask stays -1, which tells the defaults constructor to use
                // emptyList() for listItems; the trailing null fills the marker parameter.
                localConstructor.newInstance(listItems, mask0, null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, request: AddFavoriteItemsToShoppingListRequest?) {
        // Null requests are refused; callers that need them must wrap this adapter with
        // nullSafe().
        request ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("listItems")
        listOfAddItemInfoAdapter.toJson(writer, request.listItems)
        writer.endObject()
    }

    override fun toString(): String  = "GeneratedJsonAdapter(${AddFavoriteItemsToShoppingListRequest::class.simpleName})"

}

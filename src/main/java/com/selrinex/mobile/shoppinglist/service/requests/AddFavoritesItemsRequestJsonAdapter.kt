/*
 * Converts AddFavoritesItemsRequest to and from a JSON object with one favoriteListItems array and
 * leaves element conversion to the adapter Moshi resolves for FavoriteListItemWireModel. During
 * reading, a one-bit mask records whether the array key appeared. The mask then selects either a
 * direct constructor call or the reflective Kotlin defaults constructor, which is looked up once
 * and cached. Writing always emits the key and the whole list.
 */
package com.selrinex.mobile.shoppinglist.service.requests

import com.selrinex.mobile.shoppinglist.service.models.FavoriteListItemWireModel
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
 *     "favoriteListItems": [FavoriteListItemWireModel]
 * }
 */
class AddFavoritesItemsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddFavoritesItemsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("favoriteListItems")

    private val listOfFavoriteListItemWireModelAdapter: JsonAdapter<List<FavoriteListItemWireModel>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, FavoriteListItemWireModel::class.java), emptySet(),"favoriteListItems"
    )

    @Volatile
    private var constructorRef: Constructor<AddFavoritesItemsRequest>? = null

    override fun fromJson(reader: JsonReader): AddFavoritesItemsRequest {
        var favoriteListItems: List<FavoriteListItemWireModel>? = null
        // -1 marks favoriteListItems as absent; reading it clears bit 0, which gives -2.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    favoriteListItems = listOfFavoriteListItemWireModelAdapter.fromJson(reader)
                    if (favoriteListItems == null) {
                        // A JSON null is an error here, not a request for the empty-list default.
                        throw Util.unexpectedNull("favoriteListItems", "favoriteListItems", reader)
                    }
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    // Unknown names such as "extra" are consumed, and their values are skipped
                    // whole, nested arrays included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return when (mask0) {
            // All properties present (just construct it)
            -2 -> {
                AddFavoritesItemsRequest(
                    favoriteListItems = favoriteListItems as List<FavoriteListItemWireModel>
                )
            }
            else -> {
                // A property with a default value was absent, so the defaults constructor supplies that value.
                val localConstructor = this.constructorRef
                    ?: AddFavoritesItemsRequest::class.java.getDeclaredConstructor(
                        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
                // With mask -1 the defaults constructor fills favoriteListItems with emptyList(),
                // so {} reads as a request with no items.
                localConstructor.newInstance(favoriteListItems, mask0, null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, request: AddFavoritesItemsRequest?) {
        // A null request throws; wrap the adapter with nullSafe() to write nulls.
        request ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("favoriteListItems")
        listOfFavoriteListItemWireModelAdapter.toJson(writer, request.favoriteListItems)
        writer.endObject()
    }

    override fun toString(): String  = "GeneratedJsonAdapter(${AddFavoritesItemsRequest::class.simpleName})"

}

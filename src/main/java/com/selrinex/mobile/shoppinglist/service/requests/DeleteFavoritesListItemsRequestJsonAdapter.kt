/*
 * Converts DeleteFavoritesListItemsRequest to and from JSON with Moshi. fromJson walks the object
 * key by key and hands the listItemIds array to a List<Long> adapter. toJson writes that one key
 * back the same way. A bitmask records whether the key appeared: if it did, the normal constructor
 * is called; if not, a cached reflective constructor lets the Kotlin default of an empty list
 * apply. Keys other than listItemIds are skipped.
 */
package com.selrinex.mobile.shoppinglist.service.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DeleteFavoritesListItemsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DeleteFavoritesListItemsRequest>() {
    /**
     * selectName returns 0 for listItemIds and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("listItemIds")

    private val listOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(), "listItemIds")

    /**
     * Looked up on first use and then reused; Volatile makes a constructor stored by one thread
     * visible to the others.
     */
    @Volatile
    private var constructorRef: Constructor<DeleteFavoritesListItemsRequest>? = null

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("DeleteFavoritesListItemsRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): DeleteFavoritesListItemsRequest {
        var listItemIds: List<Long>? = null
        // All bits set means every defaultable parameter is still missing; bit 0 stands for
        // listItemIds.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for the array throws JsonDataException rather than leaving the
                    // list null.
                    listItemIds = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("listItemIds",
                            "listItemIds", reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // Only bit 0 cleared (-2) means the key was read, so listItemIds is non-null here.
        if (mask0 == 1.inv()) {
            return DeleteFavoritesListItemsRequest(
                listItemIds = listItemIds!!
            )
        }
        val localConstructor: Constructor<DeleteFavoritesListItemsRequest> = this.constructorRef ?: run {
            val constructor = DeleteFavoritesListItemsRequest::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            constructor
        }
        // For input {}, mask0 stays -1, so the list is passed as null and the set bit 0 makes the
        // defaults constructor substitute emptyList().
        return localConstructor.newInstance(listItemIds, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: DeleteFavoritesListItemsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("listItemIds")
        listOfLongAdapter.toJson(writer, value.listItemIds)
        writer.endObject()
    }
}

/*
 * Converts StoreInfo to and from JSON through Moshi, reading and writing its store list under the
 * single key "store". fromJson rejects an explicit null list. When the key is missing, it builds
 * the object through the cached synthetic constructor so that the empty-list default applies.
 * toJson writes the key and hands the whole list to a list adapter that Moshi resolves once.
 */
package com.selrinex.mobile.storeinfo.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StoreInfoJsonAdapter(moshi: Moshi) : JsonAdapter<StoreInfo>() {
    @Volatile
    private var constructorRef: Constructor<StoreInfo>? = null
    private val options = JsonReader.Options.of("store")
    /**
     * The list type is built as a parameterized MutableList of Store, so each element goes through
     * whatever adapter Moshi supplies for Store.
     */
    private val listOfStoreAdapter = moshi.adapter<List<Store>>(
        Types.newParameterizedType(
            MutableList::class.java, Store::class.java
        ), emptySet(), "stores"
    )

    override fun fromJson(reader: JsonReader): StoreInfo {
        var stores: List<Store>? = null
        // Each bit still set marks a property missing from the JSON, so its default is used
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Unlike the nullable fields of the other adapters, null here throws a
                    // JsonDataException naming both the property and the JSON key.
                    stores =
                        listOfStoreAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stores",
                            "store", reader)
                    mask = mask and 1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means the key appeared with a non-null value, so the cast cannot fail.
        return if (mask == -2) {
            StoreInfo(
                stores = stores as List<Store>,
            )
        } else {
            // Reached only when "store" is absent; the mask stays -1, so the synthetic constructor
            // substitutes an empty list.
            val localConstructor: Constructor<StoreInfo> = constructorRef
                ?: StoreInfo::class.java.getDeclaredConstructor(
                    MutableList::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            localConstructor.newInstance(
                stores,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: StoreInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("store")
        listOfStoreAdapter.toJson(writer, value.stores)
        writer.endObject()
    }

    /**
     * 31 is the exact length: 21 prefix characters, 9 for the class name and one parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(")
            .append("StoreInfo")
            .append(')')
    }
}

/*
 * Converts CartModifications to and from a JSON object whose single key, "cartModifications",
 * holds a list handled by a Moshi list adapter. fromJson records in a bitmask which parameters
 * were read. It then uses either the plain constructor or a default-argument constructor found by
 * reflection, and caches that constructor in a shared field.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet
import java.lang.reflect.Constructor

class CartModificationsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartModifications>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cartModifications")

    private val listOfCartModificationAdapter: JsonAdapter<List<CartModification>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CartModification::class.java),
        emptySet(), "cartModifications")

    @Volatile
    private var constructorRef: Constructor<CartModifications>? = null

    override fun fromJson(reader: JsonReader): CartModifications? {
        var cartModifications: List<CartModification>? = null
        // Every bit starts set, meaning "use the declared default", and reading the key clears bit
        // 0, so a present list leaves -2.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    cartModifications = listOfCartModificationAdapter.fromJson(reader)
                    // A JSON null for the list is rejected here rather than falling back to the
                    // default.
                    if (cartModifications == null) {
                        throw Util.unexpectedNull("cartModifications", "cartModifications",
                            reader)
                    }
                    mask0 = mask0 and -2
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means the only parameter was read, so the reflective path is skipped.
        if (mask0 == -2) {
            @Suppress("UNCHECKED_CAST")
            return CartModifications(
                cartModifications = cartModifications as List<CartModification>
            )
        } else {
            // When the key is absent the mask stays -1, and this constructor takes the list, the
            // mask and a marker and fills the parameter from its default. Two first calls at once
            // may both look it up and store the same constructor.
            val localConstructor: Constructor<CartModifications> = constructorRef ?:
            CartModifications::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(
                cartModifications,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: CartModifications?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cartModifications")
        listOfCartModificationAdapter.toJson(writer, value.cartModifications)
        writer.endObject()
    }

    /**
     * Capacity 39 is the exact length of the label: 21 + 17 + 1 characters.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CartModifications").append(')')
    }
}

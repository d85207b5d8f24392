/*
 * Reads and writes CartModifications as a JSON object with a single "cartModifications" array,
 * using a list adapter from the Moshi instance. fromJson records whether the field arrived, using
 * a bit mask. If it did, fromJson calls the plain constructor; if not, it uses a cached reflective
 * constructor that applies the default.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartModificationsJsonAdapter(moshi: Moshi) : JsonAdapter<CartModifications>() {
    /**
     * selectName returns the position in this list, so branch 0 below matches "cartModifications".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cartModifications")

    private val listOfCartModificationAdapter: JsonAdapter<List<CartModification>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, CartModification::class.java),
            emptySet(), "cartModifications")

    /**
     * Looked up lazily on first need; Volatile publishes the stored constructor to other threads,
     * and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<CartModifications>? = null

    override fun toString(): String = "GeneratedJsonAdapter(CartModifications)"

    override fun fromJson(reader: JsonReader): CartModifications {
        var cartModifications: List<CartModification>? = null
        // A cleared bit marks a property read from JSON; set bits fall back to constructor defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here instead of taking the default; only an
                    // absent name uses it.
                    cartModifications = listOfCartModificationAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("cartModifications", "cartModifications", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 starts at -1 with all bits set, and reading the field clears bit 0, leaving
        // 0xfffffffe, so equality means no default is needed.
        if (mask0 == 0xfffffffe.toInt()) {
            return CartModifications(
                    cartModifications = cartModifications as List<CartModification>
                    )
        }
        val localConstructor: Constructor<CartModifications> = this.constructorRef
                ?: CartModifications::class.java.getDeclaredConstructor(List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
        // Reached when the name was absent: mask0 is still -1, telling the constructor to supply
        // the default for bit 0.
        return localConstructor.newInstance(cartModifications, mask0, /* DefaultConstructorMarker */ null)
    }

    override fun toJson(writer: JsonWriter, value: CartModifications?) {
        // Only non-null values are written; wrap with nullSafe to emit JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("cartModifications")
        listOfCartModificationAdapter.toJson(writer, value.cartModifications)
        writer.endObject()
    }
}

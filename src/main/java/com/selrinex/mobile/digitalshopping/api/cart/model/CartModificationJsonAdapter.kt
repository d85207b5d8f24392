/*
 * Converts CartModification to and from a JSON object with six keys. One adapter is shared by both
 * Double fields and one by both Long fields, alongside a nullable adapter for entry and a String
 * adapter. fromJson clears one bit of mask0 for each key it reads. If all six were read it calls
 * the constructor directly; otherwise it passes the mask to a cached reflective defaults
 * constructor, so absent keys take CartModification's declared defaults.
 */
package com.selrinex.mobile.digitalshopping.api.cart.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JSON adapter for [CartModification].
 */
class CartModificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartModification>() {
    /**
     * The order fixes selectName indexes 0 to 5, which match the mask bits 1, 2, 4, 8, 16 and 32
     * cleared below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "entry",
        "quantityValue",
        "quantity",
        "quantityValueAdded",
        "quantityAdded",
        "statusCode")

    /**
     * Unlike the other adapters, this one is nullable, so an explicit null for "entry" is stored
     * without throwing.
     */
    private val nullableEntryJsonAdapter: JsonAdapter<EntryJson?> = moshi.adapter(EntryJson::class.java,
        emptySet(), "entry")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "quantityValue")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "quantity")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "statusCode")

    @Volatile
    private var constructorRef: Constructor<CartModification>? = null

    override fun fromJson(reader: JsonReader): CartModification {
        var entry: EntryJson? = null
        var quantityValue: Double? = 0.0
        var quantity: Long? = 0L
        var quantityValueAdded: Double? = 0.0
        var quantityAdded: Long? = 0L
        // Starts null. If "statusCode" never appears, its bit stays set and the constructor
        // supplies the default "success".
        var statusCode: String? = null
        // A set bit means that property was not read. For example,
        // {"quantity":2,"statusCode":"success"} clears bits 2 and 5: -1 and not 4 is -5, then and
        // not 32 is -37. That takes the reflective path, where entry, both Double values and
        // quantityAdded get their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null still clears bit 0, so it counts as present; it equals the
                    // default anyway.
                    entry = nullableEntryJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    quantityValue = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "quantityValue",
                        "quantityValue",
                        reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    quantity = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "quantity",
                        "quantity",
                        reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    quantityValueAdded = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "quantityValueAdded",
                        "quantityValueAdded",
                        reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    quantityAdded = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "quantityAdded",
                        "quantityAdded",
                        reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    statusCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "statusCode",
                        "statusCode",
                        reader)
                    mask0 = mask0 and 32.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Clearing bits 0 through 5 of -1 leaves -64, so this branch runs only when every key was
        // read.
        if (mask0 == -64) {
            // These !! cannot fail, because the variables start non-null and are only ever
            // assigned non-null values.
            val entryQuantityValue = quantityValue!!
            val qty = quantity!!
            val entryQuantityAdded = quantityValueAdded!!
            val qtyAdded = quantityAdded!!
            @Suppress("KotlinConstantConditions") return CartModification(
                entry,
                entryQuantityValue,
                qty,
                entryQuantityAdded,
                qtyAdded,
                statusCode as String)
        }

        val localConstructor: Constructor<CartModification>? = constructorRef
        return if (localConstructor == null) {
            // The lookup signature is the six properties, then the int mask, then the
            // defaults-constructor marker, which is passed as null.
            val constructor = CartModification::class.java.getDeclaredConstructor(
                EntryJson::class.java,
                Double::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                Double::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = constructor
            // Passing mask0 makes each parameter whose bit is still set take its declared default
            // instead of the passed value.
            constructor.newInstance(
                entry,
                quantityValue,
                quantity,
                quantityValueAdded,
                quantityAdded,
                statusCode,
                mask0,
                null
            )
        } else {
            localConstructor.newInstance(
                entry,
                quantityValue,
                quantity,
                quantityValueAdded,
                quantityAdded,
                statusCode,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CartModification?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every key, including fields that hold their default values, in the same order as
        // the options.
        writer.beginObject()
        writer.name("entry")
        nullableEntryJsonAdapter.toJson(writer, value_.entry)
        writer.name("quantityValue")
        doubleAdapter.toJson(writer, value_.quantityValue)
        writer.name("quantity")
        longAdapter.toJson(writer, value_.quantity)
        writer.name("quantityValueAdded")
        doubleAdapter.toJson(writer, value_.quantityValueAdded)
        writer.name("quantityAdded")
        longAdapter.toJson(writer, value_.quantityAdded)
        writer.name("statusCode")
        stringAdapter.toJson(writer, value_.statusCode)
        writer.endObject()
    }

    /**
     * Capacity 38 is exact: 21 for the prefix, 16 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CartModification").append(')')
    }
}

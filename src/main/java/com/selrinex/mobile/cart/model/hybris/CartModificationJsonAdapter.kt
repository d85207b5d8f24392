/*
 * Converts CartModification to and from JSON with Moshi. fromJson reads each known key through a
 * delegate adapter, reusing the double and long adapters across several fields, and skips unknown
 * keys. It clears one mask bit for each key it finds. If all eight keys appear, the constructor is
 * called directly. Otherwise the cached Kotlin defaults constructor receives the mask, so missing
 * fields get their declared defaults, including actualQuantity and actualQuantityAdded computed
 * from the quantity fields. toJson writes the derived quantities too, so they are read back as
 * given rather than recomputed.
 */
package com.selrinex.mobile.cart.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

@Suppress("REDUNDANT_CALL_OF_CONVERSION_METHOD")
class CartModificationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartModification>() {
    /**
     * The index of each name is both its when branch and its mask bit position, from entry at bit
     * value 1 through actualQuantityAdded at bit value 128.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("entry", "quantityValue",
        "quantity", "quantityValueAdded", "quantityAdded", "statusCode", "actualQuantity",
        "actualQuantityAdded")

    /**
     * Nullable delegate, so an explicit null entry is accepted and no unexpectedNull check follows
     * it.
     */
    private val nullableEntryJsonAdapter: JsonAdapter<EntryJson?> =
        moshi.adapter(EntryJson::class.java, emptySet(), "entry")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
        "quantityValue")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "quantity")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "statusCode")

    /**
     * Cached defaults constructor, filled in on the first object that is missing any key;
     * concurrent first lookups just store equivalent values.
     */
    @Volatile
    private var constructorRef: Constructor<CartModification>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): CartModification {
        var entry: EntryJson? = null
        var quantityValue: Double? = 0.0
        var quantity: Long? = 0L
        var quantityValueAdded: Double? = 0.0
        var quantityAdded: Long? = 0L
        // Null until read. When statusCode is absent its mask bit stays set, so the constructor
        // ignores this null and uses "success".
        var statusCode: String? = null
        var actualQuantity: Double? = 0.0
        var actualQuantityAdded: Double? = 0.0
        // Every bit starts set, meaning use the default, and each branch clears its own bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    entry = nullableEntryJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    quantityValue = doubleAdapter.fromJson(reader)
                    // A JSON null for any non-nullable field throws the exception unexpectedNull
                    // builds, naming the property and the JSON key, instead of falling back to the
                    // default.
                    if (quantityValue === null) {
                        throw Util.unexpectedNull("quantityValue", "quantityValue", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    quantity = longAdapter.fromJson(reader)
                    if (quantity === null) {
                        throw Util.unexpectedNull("quantity", "quantity", reader)
                    }
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    quantityValueAdded = doubleAdapter.fromJson(reader)
                    if (quantityValueAdded === null) {
                        throw Util.unexpectedNull("quantityValueAdded", "quantityValueAdded",
                            reader)
                    }
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    quantityAdded = longAdapter.fromJson(reader)
                    if (quantityAdded === null) {
                        throw Util.unexpectedNull("quantityAdded", "quantityAdded", reader)
                    }
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    statusCode = stringAdapter.fromJson(reader)
                    if (statusCode === null) {
                        throw Util.unexpectedNull("statusCode", "statusCode", reader)
                    }
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    // A present actualQuantity is taken as it is, even if it disagrees with
                    // quantity and quantityValue.
                    actualQuantity = doubleAdapter.fromJson(reader)
                    if (actualQuantity === null) {
                        throw Util.unexpectedNull("actualQuantity", "actualQuantity", reader)
                    }
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    actualQuantityAdded = doubleAdapter.fromJson(reader)
                    if (actualQuantityAdded === null) {
                        throw Util.unexpectedNull("actualQuantityAdded",
                            "actualQuantityAdded", reader)
                    }
                    mask0 = mask0 and 128.inv()
                }
            }
        }
        reader.endObject()
        // With all eight bits cleared the mask equals 0xffffff00. For
        // {"quantity":2,"statusCode":"x"} only bits 4 and 32 clear, giving 0xffffffdb, so the
        // reflective branch runs and actualQuantity becomes 2.0.
        if (mask0 == 0xffffff00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return CartModification(
                entry,
                quantityValue!!,
                quantity!!,
                quantityValueAdded!!,
                quantityAdded!!,
                statusCode!!,
                actualQuantity!!,
                actualQuantityAdded!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<CartModification> =
                this.constructorRef ?:
                CartModification::class.java.getDeclaredConstructor(EntryJson::class.java,
                    Double::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                    String::class.java, Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef = it}
            // Arguments follow the parameter order of the getDeclaredConstructor lookup, then the
            // mask and a null marker argument. The initial values of absent fields are ignored
            // because their bits are still set.
            return localConstructor.newInstance(
                entry,
                quantityValue,
                quantity,
                quantityValueAdded,
                quantityAdded,
                statusCode,
                actualQuantity,
                actualQuantityAdded,
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: CartModification?) {
        // Null values must go through a nullSafe wrapper; this adapter only writes non-null
        // objects.
        if (value_ === null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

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

        // Writing the stored actualQuantity keeps it stable across a round trip, even when it
        // differs from what the quantity-based rule would give.
        writer.name("actualQuantity")
        doubleAdapter.toJson(writer, value_.actualQuantity)

        writer.name("actualQuantityAdded")
        doubleAdapter.toJson(writer, value_.actualQuantityAdded)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "CartModification" + ")"
    }
}

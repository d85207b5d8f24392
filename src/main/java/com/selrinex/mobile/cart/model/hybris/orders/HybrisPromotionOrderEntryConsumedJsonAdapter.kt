/*
 * Converts HybrisPromotionOrderEntryConsumed to and from a four-key JSON object through Moshi.
 * fromJson reads each known key with a typed child adapter, rejects JSON nulls for all four keys,
 * and clears one mask bit for each key seen. The final mask chooses between the plain constructor
 * and the Kotlin defaults constructor, whose lookup is cached in constructorRef. toJson writes all
 * four properties back in the same order.
 */
package com.selrinex.mobile.cart.model.hybris.orders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class HybrisPromotionOrderEntryConsumedJsonAdapter(moshi: Moshi) : JsonAdapter<HybrisPromotionOrderEntryConsumed>() {
    /**
     * Index order maps to the when branches and to mask bits 0 to 3, so adjustedUnitPrice is bit 0
     * and quantity is bit 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "adjustedUnitPrice",
            "code",
            "orderEntryNumber",
            "quantity")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "adjustedUnitPrice")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "code")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "orderEntryNumber")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "quantity")

    @Volatile
    private var constructorRef: Constructor<HybrisPromotionOrderEntryConsumed>? = null

    override fun fromJson(reader: JsonReader): HybrisPromotionOrderEntryConsumed? {
        var adjustedUnitPrice: Double? = 0.0
        var code: String? = null
        var orderEntryNumber: Int? = 0
        var quantity: Long? = 0L
        // Starts with every bit set; each key that is read clears its bit, so a bit still set at
        // the end marks a property the constructor must default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Every property here is non-null, so a JSON null for any of the four keys
                    // throws through Util.unexpectedNull and does not fall back to the
                    // default.
                    adjustedUnitPrice = doubleAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("adjustedUnitPrice", "adjustedUnitPrice", reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                            reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    orderEntryNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderEntryNumber", "orderEntryNumber", reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    quantity = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
                            "quantity", reader)
                    mask = mask and 0x00000008.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff0 means bits 0 to 3 are all cleared, that is, all four keys were present.
        if (mask == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return HybrisPromotionOrderEntryConsumed(
                    adjustedUnitPrice = adjustedUnitPrice!!,
                    code = code!!,
                    orderEntryNumber = orderEntryNumber!!,
                    quantity = quantity!!)
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<HybrisPromotionOrderEntryConsumed> = constructorRef ?:
            HybrisPromotionOrderEntryConsumed::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Cached, so only the first parse that lacks a key pays for the reflective lookup.
                constructorRef = it
            }
            // Example: {"code":"X1","quantity":2} clears bits 1 and 3 and leaves mask 0xfffffff5.
            // adjustedUnitPrice and orderEntryNumber then take their declared defaults 0.0 and 0,
            // while code and quantity keep the parsed values; a missing "code" would give "-1".
            return localConstructor.newInstance(
                    adjustedUnitPrice,
                    code,
                    orderEntryNumber,
                    quantity,
                    mask,
                    /* DefaultConstructorMarker */ null) 
        }
    }

    /**
     * A null value throws immediately; otherwise all four keys are always written, and none of
     * them can be null.
     */
    override fun toJson(writer: JsonWriter, value_: HybrisPromotionOrderEntryConsumed?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adjustedUnitPrice")
        doubleAdapter.toJson(writer, value_.adjustedUnitPrice)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("orderEntryNumber")
        intAdapter.toJson(writer, value_.orderEntryNumber)
        writer.name("quantity")
        longAdapter.toJson(writer, value_.quantity)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" + "HybrisPromotionOrderEntryConsumed" +
            ")"
}

/*
 * Converts between JSON objects and PromotionOrderEntryConsumed using delegate adapters for
 * double, String, int and long that the init block obtains from Moshi once. fromJson skips unknown
 * keys, throws on a JSON null for any known key, and clears one mask bit per key read. With all
 * four keys present it calls the regular constructor; otherwise it calls a reflectively found
 * constructor that takes the mask, cached in a volatile field. toJson writes all four keys in a
 * fixed order and rejects a null value.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import com.selrinex.mobile.digitalshopping.api.common.model.ResourceId
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromotionOrderEntryConsumedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromotionOrderEntryConsumed>() {
    /**
     * selectName returns a key's index in this list, so the branches 0 to 3 in fromJson must keep
     * the same order.
     */
    private val options: JsonReader.Options
    private val doubleAdapter: JsonAdapter<Double>
    private val stringAdapter: JsonAdapter<String>
    private val intAdapter: JsonAdapter<Int>
    private val longAdapter: JsonAdapter<Long>
    /**
     * Found on the first read that misses a key and reused afterwards; concurrent first reads may
     * each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PromotionOrderEntryConsumed>? = null

    override fun toString(): String {
        val sb = StringBuilder(49)
        sb.append("GeneratedJsonAdapter(").append("PromotionOrderEntryConsumed").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): PromotionOrderEntryConsumed {
        reader.beginObject()
        var i = -1
        var adjustedUnitPrice = 0.0
        var code: String? = null
        var orderEntryNumber = 0
        var quantity = 0L
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unlisted name gives -1, and its value is skipped too, including any
                    // nested object or array, so the reader stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A null from the delegate means a JSON null, which is rejected with an
                    // exception naming the property and the reader path.
                    adjustedUnitPrice = doubleAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull(
                                "adjustedUnitPrice",
                                "adjustedUnitPrice",
                                reader
                            )
                    // A repeated key clears the same bit again, and its later value wins.
                    i = i and 1.inv()
                }

                1 -> {
                    code = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("code", "code", reader)
                    i = i and 2.inv()
                }

                2 -> {
                    orderEntryNumber = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull(
                                "orderEntryNumber",
                                "orderEntryNumber",
                                reader
                            )
                    i = i and 4.inv()
                }

                3 -> {
                    quantity = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("quantity", "quantity", reader)
                    i = i and 8.inv()
                }
            }
        }
        reader.endObject()
        // Every property was read when all four low bits of the mask are cleared.
        return if (i == -16) {
            PromotionOrderEntryConsumed(
                adjustedUnitPrice = adjustedUnitPrice,
                code = code as ResourceId,
                orderEntryNumber = orderEntryNumber,
                quantity = quantity
            )
        } else {
            // Example: {"code":"A","quantity":2} clears bits 1 and 3, so the mask goes from -1 to
            // -3 to -11. Bits 0 and 2 stay set, so Kotlin's default-argument constructor uses the
            // defaults for adjustedUnitPrice and orderEntryNumber instead of the zeros passed, and
            // the trailing null fills its marker parameter.
            val constructorRef =
                this.constructorRef ?: PromotionOrderEntryConsumed::class.java.getDeclaredConstructor(
                    java.lang.Double.TYPE,
                    String::class.java,
                    Integer.TYPE,
                    java.lang.Long.TYPE,
                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            constructorRef.newInstance(
                adjustedUnitPrice,
                code,
                orderEntryNumber,
                quantity,
                i,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, entry: PromotionOrderEntryConsumed?) {
        if (entry == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adjustedUnitPrice")
        doubleAdapter.toJson(writer, entry.adjustedUnitPrice)
        writer.name("code")
        stringAdapter.toJson(writer, entry.code)
        writer.name("orderEntryNumber")
        intAdapter.toJson(writer, Integer.valueOf(entry.orderEntryNumber))
        writer.name("quantity")
        longAdapter.toJson(writer, java.lang.Long.valueOf(entry.quantity))
        writer.endObject()
    }

    /**
     * Runs after the property declarations, so the four delegates are resolved from Moshi once per
     * adapter instance; the last argument names the property for Moshi's error messages.
     */
    init {
        val options = JsonReader.Options.of("adjustedUnitPrice", "code", "orderEntryNumber", "quantity")

        this.options = options
        val emptySet = emptySet<Annotation>()
        val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet, "adjustedUnitPrice")
        this.doubleAdapter = doubleAdapter
        val emptySet2 = emptySet<Annotation>()
        val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet2, "code")
        this.stringAdapter = stringAdapter
        val emptySet3 = emptySet<Annotation>()
        val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet3, "orderEntryNumber")
        this.intAdapter = intAdapter
        val emptySet4 = emptySet<Annotation>()
        val longAdapter: JsonAdapter<Long> = moshi.adapter(java.lang.Long.TYPE, emptySet4, "quantity")
        this.longAdapter = longAdapter
    }
}

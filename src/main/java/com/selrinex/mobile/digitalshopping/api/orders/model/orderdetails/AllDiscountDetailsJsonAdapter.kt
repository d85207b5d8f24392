/*
 * Reads and writes AllDiscountDetails as a JSON object holding a list of Discount under discounts
 * and a Savings under totalSavings. While reading, each key that arrives clears its own bit in
 * mask0. After the object ends, the mask decides which constructor to use: the primary constructor
 * with both values, or Kotlin's default-arguments constructor, so that absent keys fall back to
 * the class's declared defaults. That second constructor is found by reflection once and then kept
 * in constructorRef.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import com.selrinex.mobile.products.models.Savings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AllDiscountDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AllDiscountDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("discounts", "totalSavings")

    /**
     * newParameterizedType builds the full List<Discount> type, so Moshi resolves an adapter for
     * the element type and not for a raw List.
     */
    private val listOfDiscountAdapter: JsonAdapter<List<Discount>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Discount::class.java),
            emptySet(),
            "discounts",
        )
    private val savingsAdapter: JsonAdapter<Savings> =
        moshi.adapter(
            Savings::class.java,
            emptySet(),
            "totalSavings",
        )

    @Volatile
    private var constructorRef: Constructor<AllDiscountDetails>? = null

        override fun fromJson(reader: JsonReader): AllDiscountDetails {
            var discounts: List<Discount>? = null
            var totalSavings: Savings? = null
            // All 32 bits start set. Bit 0 stands for discounts and bit 1 for totalSavings, and a
            // cleared bit means that key was read.
            var mask0 = -1
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 -> {
                        discounts =
                            listOfDiscountAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull(
                                    "discounts",
                                    "discounts",
                                    reader,
                                )
                        // Clears bit 0, so a fresh mask of -1 becomes 0xfffffffe.
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                    1 -> {
                        totalSavings =
                            savingsAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull(
                                    "totalSavings",
                                    "totalSavings",
                                    reader,
                                )
                        // Clears bit 1; if both keys were read, the mask ends at 0xfffffffc.
                        mask0 = mask0 and 0xfffffffd.toInt()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            // Equality with 0xfffffffc means both keys were read, so both locals are non-null and
            // the !! cannot fail. For example, if only discounts appears in the JSON, mask0 stays
            // at 0xfffffffe. The else branch then runs, and the still-set bit 1 tells the
            // constructor to use the default for totalSavings.
            if (mask0 == 0xfffffffc.toInt()) {
                // All parameters with defaults are set, invoke the constructor directly
                return AllDiscountDetails(
                    discounts!!,
                    totalSavings!!,
                )
            } else {
                // Reflectively invoke the synthetic defaults constructor
                @Suppress("UNCHECKED_CAST")
                val localConstructor: Constructor<AllDiscountDetails> =
                    this.constructorRef ?:
                        AllDiscountDetails::class.java.getDeclaredConstructor(
                            List::class.java,
                            Savings::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        ).also { this.constructorRef = it }
                // The arguments follow the defaults constructor's layout: the values (null where a
                // key was absent), then the mask, then a null marker that only makes the signature
                // distinct.
                return localConstructor.newInstance(
                    discounts,
                    totalSavings,
                    mask0,
                    null,
                )
            }
        }

    override fun toJson(
        writer: JsonWriter,
        value_: AllDiscountDetails?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("discounts")
        listOfDiscountAdapter.toJson(writer, value_.discounts)
        writer.name("totalSavings")
        savingsAdapter.toJson(writer, value_.totalSavings)
        writer.endObject()
    }

    /**
     * A capacity of 40 is the exact length: 21 characters for the prefix, 18 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(40) {
            append("GeneratedJsonAdapter(").append("AllDiscountDetails").append(')')
        }
}

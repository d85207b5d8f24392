/*
 * Reads and writes HybrisAllDiscountDetails as JSON, handing the list and the savings object to
 * adapters obtained from Moshi. fromJson records in a bit mask which of the two keys appeared.
 * When both appeared it calls the normal constructor; otherwise it calls the Kotlin defaults
 * constructor so that absent fields take their declared defaults. That constructor is looked up
 * once and cached in a volatile field shared across calls.
 */
package com.selrinex.mobile.cart.model.hybris

import com.selrinex.mobile.product.model.hybris.api.models.pricing.HybrisSavings
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.lang.reflect.Constructor

import com.squareup.moshi.internal.Util

class HybrisAllDiscountDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<HybrisAllDiscountDetails>() {
    /**
     * Volatile, so a constructor cached by one thread is visible to others. Racing first lookups
     * each store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<HybrisAllDiscountDetails>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("discounts", "totalSavings")
    private val listOfPromoDiscountJsonAdapter: JsonAdapter<List<PromoDiscountJson>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PromoDiscountJson::class.java), emptySet(), "discounts"
    )
    private val hybrisSavingsAdapter: JsonAdapter<HybrisSavings> =
        moshi.adapter(HybrisSavings::class.java, emptySet(), "totalSavings")

    override fun fromJson(reader: JsonReader): HybrisAllDiscountDetails {
        var discounts: List<PromoDiscountJson>? = null
        var totalSavings: HybrisSavings? = null
        // A set bit means the matching parameter is still unset: bit 0 is discounts and bit 1 is
        // totalSavings. Starting at -1 marks every bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    discounts = listOfPromoDiscountJsonAdapter.fromJson(reader)
                    // An explicit JSON null is rejected even though the key may be omitted.
                    // Omission gets the default, while null throws.
                    if (discounts == null) {
                        throw Util.unexpectedNull("discounts", "discounts", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    totalSavings = hybrisSavingsAdapter.fromJson(reader)
                    if (totalSavings == null) {
                        throw Util.unexpectedNull("totalSavings", "totalSavings", reader)
                    }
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
        // Example: with both keys read, -1 loses bits 0 and 1 and equals 0xfffffffc. With only
        // totalSavings read, the mask stays 0xfffffffe, so discounts gets its empty-list default.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return HybrisAllDiscountDetails(
                discounts = discounts as List<PromoDiscountJson>,
                totalSavings = totalSavings as HybrisSavings
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<HybrisAllDiscountDetails> =
                this.constructorRef ?: HybrisAllDiscountDetails::class.java.getDeclaredConstructor(
                    List::class.java,
                    HybrisSavings::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // mask0 tells the defaults constructor which arguments to replace with their defaults.
            // The trailing null fills the marker parameter that sets this constructor apart from
            // the normal one.
            return localConstructor.newInstance(
                discounts,
                totalSavings,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: HybrisAllDiscountDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("discounts")
        listOfPromoDiscountJsonAdapter.toJson(writer, value.discounts)
        writer.name("totalSavings")
        hybrisSavingsAdapter.toJson(writer, value.totalSavings)
        writer.endObject()
    }

    /**
     * 46 is the exact length of the returned text: 21 plus 24 plus 1.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("HybrisAllDiscountDetails").append(')')
    }
}

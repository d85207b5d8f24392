/*
 * Converts between JSON objects and HybrisTotalTaxValue using Moshi. fromJson reads the fields in
 * any order into locals and records in a bit mask which of code, value and currencyIso were
 * present. If all three were read it calls the plain constructor; otherwise it calls a reflected
 * constructor that also takes the mask. toJson writes the three fields back in a fixed order
 * through the same delegate adapters. The only state kept between calls is the cached reflected
 * constructor.
 */
package com.selrinex.mobile.cart.model.hybris.orderdetails

import com.selrinex.mobile.product.model.hybris.api.models.pricing.HybrisPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class HybrisTotalTaxValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HybrisTotalTaxValue>() {
    /**
     * selectName returns each name's index in this list, so the when branches 0, 1 and 2 depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "value", "currencyIso")

    /**
     * One String adapter serves both code and currencyIso.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        kotlin.collections.emptySet(),
        "code"
    )

    private val hybrisPriceAdapter: JsonAdapter<HybrisPrice> = moshi.adapter(
        HybrisPrice::class.java,
        kotlin.collections.emptySet(),
        "value"
    )

    /**
     * Looked up lazily on the first incomplete object; threads that race all find the same
     * constructor, so the unlocked write is harmless.
     */
    @Volatile
    private var constructorRef: Constructor<HybrisTotalTaxValue>? = null

    override fun fromJson(reader: JsonReader): HybrisTotalTaxValue {
        var localCode: String? = null
        var localValue: HybrisPrice? = null
        var localCurrencyIso: String? = null
        // All bits start set, and each field read clears its own bit (code 1, value 2, currencyIso
        // 4), so a bit still set marks a field the JSON left out.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped along with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws here rather than falling back to a default; only an
                    // absent field does that.
                    localCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "code",
                        "code",
                        reader
                    )
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    localValue = hybrisPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "value__",
                        "value",
                        reader
                    )
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    localCurrencyIso = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currencyIso",
                        "currencyIso",
                        reader
                    )
                    mask0 = mask0 and 4.inv()
                }
                else -> Unit
            }
        }
        reader.endObject()

        // -8 is -1 with the low three bits cleared, meaning every field was read, so the casts
        // below cannot fail.
        if (mask0 == -8) {
            return HybrisTotalTaxValue(
                localCode as String,
                localValue as HybrisPrice,
                localCurrencyIso as String
            )
        } else {
            // Example: an object with only code and value leaves mask0 at -4, with bit 4 still
            // set. The constructor then receives null for currencyIso and, for a Kotlin class,
            // substitutes that parameter's default.
            var constructorRef = constructorRef
            if (constructorRef == null) {
                constructorRef =
                    HybrisTotalTaxValue::class.java.getDeclaredConstructor(
                        String::class.java,
                        HybrisPrice::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                this.constructorRef = constructorRef
            }
            return constructorRef.newInstance(
                localCode,
                localValue,
                localCurrencyIso,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HybrisTotalTaxValue?) {
        // Null values are rejected; callers that need them wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("value")
        hybrisPriceAdapter.toJson(writer, value_.value)
        writer.name("currencyIso")
        stringAdapter.toJson(writer, value_.currencyIso)
        writer.endObject()
    }

    /**
     * 41 is the exact length of GeneratedJsonAdapter(HybrisTotalTaxValue).
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("HybrisTotalTaxValue").append(')')
    }
}

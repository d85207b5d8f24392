/*
 * Converts HybrisThirdPartyOffer to and from JSON with Moshi, reading each of the six known keys
 * through a shared String or Boolean adapter and skipping any other key. fromJson records in a
 * bitmask which keys it read. When all six are present it calls the primary constructor directly.
 * Otherwise it looks up the defaults-aware constructor once, caches it in a volatile field, and
 * passes it the mask so that absent properties take their declared defaults. toJson always writes
 * all six keys, including null values.
 */
package com.selrinex.mobile.cart.model.hybris.mirakl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HybrisThirdPartyOfferJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HybrisThirdPartyOffer>() {
    /**
     * The indices that selectName returns follow this order, 0 for offerId through 5 for
     * offerConditionCode, and the when branches in fromJson depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("offerId", "productSku",
            "active", "sellerId", "sellerName", "offerConditionCode")

    /**
     * Used for all five String properties, for both reading and writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "offerId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "active")

    @Volatile
    private var constructorRef: Constructor<HybrisThirdPartyOffer>? = null


    override fun fromJson(reader: JsonReader): HybrisThirdPartyOffer {
        reader.beginObject()
        var offerId: String? = null
        var productSku: String? = null
        var active: Boolean? = null
        var sellerId: String? = null
        var sellerName: String? = null
        var offerConditionCode: String? = null

        // Each bit cleared marks a property read from the JSON; set bits take the constructor default
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    offerId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    productSku = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    active = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    sellerId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    sellerName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    offerConditionCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with its low six bits cleared is -64, so this branch runs only when all six keys were
        // read. For example, if active is missing, bit 4 stays set and mask0 is -60, so the
        // reflective path gives active its default of false instead of null.
        return if (mask0 == -64) {
            HybrisThirdPartyOffer(
                    offerId, productSku, active, sellerId, sellerName, offerConditionCode
            )
        } else {
            // Looks up the constructor that takes the six values plus an int mask and one trailing
            // argument, whose type is given by Util.DEFAULT_CONSTRUCTOR_MARKER.
            val localConstructor = this.constructorRef ?:
                HybrisThirdPartyOffer::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Boolean::class.javaObjectType,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Each set bit in mask0 makes the constructor ignore the value passed for that
            // property, which is null for a missing key, and use the declared default.
            localConstructor.newInstance(
                    offerId,
                    productSku,
                    active,
                    sellerId,
                    sellerName,
                    offerConditionCode,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: HybrisThirdPartyOffer?
    ) {
        // Null is rejected here; a caller that wants null output must wrap this adapter with
        // nullSafe().
        if (value_==null)
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("offerId")
        nullableStringAdapter.toJson(writer, value_.offerId)
        writer.name("productSku")
        nullableStringAdapter.toJson(writer, value_.productSku)
        writer.name("active")
        nullableBooleanAdapter.toJson(writer, value_.active)
        writer.name("sellerId")
        nullableStringAdapter.toJson(writer, value_.sellerId)
        writer.name("sellerName")
        nullableStringAdapter.toJson(writer, value_.sellerName)
        writer.name("offerConditionCode")
        nullableStringAdapter.toJson(writer, value_.offerConditionCode)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("HybrisThirdPartyOffer")
        append(')')
    }

}

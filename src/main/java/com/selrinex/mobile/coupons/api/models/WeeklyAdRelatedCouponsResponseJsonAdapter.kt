/*
 * Converts WeeklyAdRelatedCouponsResponse to and from JSON, mapping the JSON keys adsWithOffers,
 * statusCodeEnum and message onto differently named Kotlin properties. The ad-block list is
 * delegated to a Moshi list adapter, which decodes each element with the AdBlockWithCoupons
 * adapter. fromJson tracks seen keys in a bit mask and picks between the primary constructor and
 * the reflected default-arguments constructor. toJson always writes the three keys in order.
 */
package com.selrinex.mobile.coupons.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WeeklyAdRelatedCouponsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<WeeklyAdRelatedCouponsResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("adsWithOffers", "statusCodeEnum", "message")

    /**
     * Built from a parameterized List type so that each element is decoded by the
     * AdBlockWithCoupons adapter resolved from the same Moshi instance.
     */
    private val nullableListOfAdBlockWithCouponsAdapter:
        JsonAdapter<List<WeeklyAdRelatedCouponsResponse.AdBlockWithCoupons>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                WeeklyAdRelatedCouponsResponse.AdBlockWithCoupons::class.java
            ),
            emptySet(),
            "adBlockWithCouponsList"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "responseCode")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "message")

    @Volatile
    private var constructorRef: Constructor<WeeklyAdRelatedCouponsResponse>? = null

    override fun fromJson(reader: JsonReader): WeeklyAdRelatedCouponsResponse {
        var adBlockWithCouponsList: List<WeeklyAdRelatedCouponsResponse.AdBlockWithCoupons>? = null
        // Placeholder only; when the key is absent, the mask makes the constructor ignore this
        // value.
        var responseCode: Int? = 0
        var message: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null is accepted and clears the bit, so it replaces the
                    // empty-list default, while an absent key keeps that default.
                    adBlockWithCouponsList = nullableListOfAdBlockWithCouponsAdapter.fromJson(reader)
                    mask = mask and 0x0000001.inv()
                }
                1 -> {
                    responseCode = intAdapter.fromJson(reader)
                    if (responseCode == null) {
                        // The error names both the property and its JSON key, since the two
                        // differ.
                        throw Util.unexpectedNull("responseCode", "statusCodeEnum", reader)
                    }
                    mask = mask and 0x0000002.inv()
                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0000004.inv()
                }
            }
        }
        reader.endObject()
        // All three bits cleared leaves -8.
        if (mask == -8) {
            return WeeklyAdRelatedCouponsResponse(adBlockWithCouponsList, responseCode!!,
                message)
        }
        val localConstructor: Constructor<WeeklyAdRelatedCouponsResponse> =
            this.constructorRef
                ?: WeeklyAdRelatedCouponsResponse::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Example: a body with only statusCodeEnum gives mask -1 & ~2 = -3, so bits 0 and 2 make
        // the constructor use an empty list and a null message.
        return localConstructor.newInstance(
            adBlockWithCouponsList,
            responseCode,
            message,
            mask,
            null)
    }

    override fun toJson(writer: JsonWriter, value: WeeklyAdRelatedCouponsResponse?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("adsWithOffers")
        nullableListOfAdBlockWithCouponsAdapter.toJson(writer, value.adBlockWithCouponsList)

        writer.name("statusCodeEnum")
        intAdapter.toJson(writer, value.responseCode)

        // With a null message, whether the key is written at all depends on the writer's
        // serializeNulls setting.
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"WeeklyAdRelatedCouponsResponse"})"
    }
}

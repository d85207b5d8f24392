/*
 * Converts one WeeklyAdRelatedCouponsResponse.AdBlockWithCoupons to and from a JSON object holding
 * an ad block id and a list of offer ids, and serves as the element adapter for the response's
 * ad-block list. Both fields are non-null. Missing keys fall back, through the reflected
 * default-arguments constructor, to the class defaults of 0 and an empty list, while an explicit
 * null fails the read. toJson writes both keys in order.
 */
package com.selrinex.mobile.coupons.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WeeklyAdRelatedCouponsResponse_AdBlockWithCouponsJsonAdapter(moshi: Moshi) :
    JsonAdapter<WeeklyAdRelatedCouponsResponse.AdBlockWithCoupons>() {

    private val options: JsonReader.Options = JsonReader.Options.of("adBlockId", "selrinexOfferIds")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "adBlockId")

    /**
     * Uses boxed Long as the element type because generic list elements cannot be primitives.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(),
            "selrinexOfferIds"
        )

    @Volatile
    private var constructorRef: Constructor<WeeklyAdRelatedCouponsResponse.AdBlockWithCoupons>? =
        null

    override fun fromJson(reader: JsonReader): WeeklyAdRelatedCouponsResponse.AdBlockWithCoupons {
        // A primitive placeholder; if the key never arrives, bit 0 stays set and the constructor
        // substitutes its own default.
        var adBlockId = 0L
        var selrinexOfferIds: List<Long>? = null
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    adBlockId =
                        longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("adBlockId", "adBlockId", reader)
                    mask = mask and 0x0000001.inv()
                }

                1 -> {
                    // A missing list leaves null here, and that null is only passed on when the
                    // mask tells the constructor to replace it.
                    selrinexOfferIds =
                        listOfLongAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "selrinexOfferIds",
                                "selrinexOfferIds",
                                reader
                            )
                    mask = mask and 0x0000002.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, meaning both keys were read, so the cast cannot meet
        // a null.
        return if (mask == -4) {
            WeeklyAdRelatedCouponsResponse.AdBlockWithCoupons(
                adBlockId,
                selrinexOfferIds as List<Long>
            )
        } else {
            // The reflected signature is long, List, the int mask and the marker type, matching
            // the Kotlin default-arguments constructor.
            val localConstructor: Constructor<WeeklyAdRelatedCouponsResponse.AdBlockWithCoupons> =
                this.constructorRef
                    ?: WeeklyAdRelatedCouponsResponse.AdBlockWithCoupons::class.java.getDeclaredConstructor(
                        java.lang.Long::class.javaPrimitiveType,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // Example: a body with only adBlockId gives mask -1 & ~1 = -2, so bit 1 makes the
            // offer-id list default to empty.
            localConstructor.newInstance(
                adBlockId,
                selrinexOfferIds,
                mask,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: WeeklyAdRelatedCouponsResponse.AdBlockWithCoupons?
    ) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("adBlockId")
        longAdapter.toJson(writer, value.adBlockId)
        writer.name("selrinexOfferIds")
        listOfLongAdapter.toJson(writer, value.selrinexOfferIds)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"WeeklyAdRelatedCouponsResponse.AdBlockWithCoupons"})"
    }
}

/*
 * Converts MperksAvailableRewardCouponsResponse to and from a JSON object with a single key,
 * "availableRewardCoupons". fromJson records in bit 0 of mask0 whether the key was read. If it
 * was, the primary constructor is used. If it was not, a cached, reflectively found defaults
 * constructor is used so that the list takes its declared empty default.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class MperksAvailableRewardCouponsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MperksAvailableRewardCouponsResponse>() {
    @OptIn(ExperimentalStdlibApi::class)
    private val options: JsonReader.Options = JsonReader.Options.of("availableRewardCoupons")

    /**
     * The parameterized List type makes Moshi delegate each element to the
     * AvailableRewardCouponJson adapter.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private val listOfAvailableRewardCouponJsonAdapter: JsonAdapter<List<AvailableRewardCouponJson>> =
        moshi.adapter(Types.newParameterizedType(
        List::class.java, AvailableRewardCouponJson::class.java), emptySet(),
        "availableRewardCoupons")

    @Volatile
    private var constructorRef: Constructor<MperksAvailableRewardCouponsResponse>? = null

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("MperksAvailableRewardCouponsResponse").append(')')
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun fromJson(reader: JsonReader): MperksAvailableRewardCouponsResponse {
        var availableRewardCoupons: List<AvailableRewardCouponJson>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null list throws unexpectedNull instead of falling back to
                    // the empty default.
                    availableRewardCoupons =
                        listOfAvailableRewardCouponJsonAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("availableRewardCoupons", "availableRewardCoupons", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading the key clears bit 0, which turns -1 into 0xfffffffe. Otherwise mask0 stays -1,
        // and the else branch runs with bit 0 still set.
        return if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("DEPRECATION_ERROR")
            MperksAvailableRewardCouponsResponse(
                availableRewardCoupons!!
            )
        } else {
            // The lookup matches the one list parameter, then the Int mask, then the marker, and
            // the result is cached in constructorRef.
            val localConstructor = constructorRef ?:
                MperksAvailableRewardCouponsResponse::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }
            // Because bit 0 is set here, the constructor replaces the null list with its
            // empty-list default.
            localConstructor.newInstance(
                availableRewardCoupons,
                mask0,
                null
            )
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun toJson(writer: JsonWriter, value_: MperksAvailableRewardCouponsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The list is always written, and an empty list becomes an empty JSON array.
        writer.beginObject()
        writer.name("availableRewardCoupons")
        listOfAvailableRewardCouponJsonAdapter.toJson(writer, value_.availableRewardCoupons)
        writer.endObject()
    }
}

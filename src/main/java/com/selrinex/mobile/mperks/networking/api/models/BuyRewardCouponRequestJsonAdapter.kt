/*
 * Converts BuyRewardCouponRequest objects to and from JSON objects with the keys storeId and
 * cartIsActive, using Moshi's Int and Boolean adapters for the values. Reading records in a bit
 * mask which defaultable properties appeared. It then picks either the plain constructor or a
 * cached reflective defaults constructor. Writing always emits both keys.
 */
package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [BuyRewardCouponRequest].
 * @property options The JSON names this adapter reads.
 * @property intAdapter The adapter used to read and write JSON integers.
 * @property booleanAdapter The adapter used to read and write JSON booleans.
 */
public class BuyRewardCouponRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BuyRewardCouponRequest>() {
    /**
     * The index order here is what selectName returns in fromJson: 0 for storeId, 1 for
     * cartIsActive, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("storeId", "cartIsActive")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "storeId")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "cartIsActive")

    /**
     * This is filled on the first read that lacks cartIsActive. It is volatile so other threads
     * see the cached constructor, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<BuyRewardCouponRequest>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"BuyRewardCouponRequest"})"

    /**
     *  Reads a [BuyRewardCouponRequest]. When a property with a default value is absent, the
     *  synthetic defaults constructor is looked up once by reflection, cached, and called with the
     *  bit mask of the properties that were read.
     */
    override fun fromJson(reader: JsonReader): BuyRewardCouponRequest {
        var storeId: Int? = null
        var cartIsActive: Boolean? = false
        // All bits set means every default is used. Only bit 1 (cartIsActive) is ever cleared,
        // because storeId is treated as required and must be present.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here, while an absent key fails later as a
                    // missing property. If a key is repeated, the last value wins.
                    storeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeId", "storeId", reader)
                }

                1 -> {
                    cartIsActive = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartIsActive", "cartIsActive", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"storeId":5,"cartIsActive":true} gives -1 and 0xfffffffd = 0xfffffffd, so the
        // direct constructor runs. {"storeId":5} keeps -1 and takes the reflective path, so the
        // class's own cartIsActive default applies.
        return if (mask0 == 0xfffffffd.toInt()) {
            BuyRewardCouponRequest(
                storeId = storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
                cartIsActive = cartIsActive!!,
            )
        } else {
            val localConstructorRef: Constructor<BuyRewardCouponRequest>? =
                this.constructorRef
                    ?: BuyRewardCouponRequest::class.java.getDeclaredConstructor(Int::class.java, Boolean::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            val result: BuyRewardCouponRequest =
                localConstructorRef!!.newInstance(storeId ?: throw Util.missingProperty("storeId", "storeId", reader), cartIsActive, mask0, null)
            result
        }
    }

    /**
     *  Writes a non-null value as JSON.
     */
    override fun toJson(
        writer: JsonWriter,
        value: BuyRewardCouponRequest?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("storeId")
        intAdapter.toJson(writer, value.storeId)
        writer.name("cartIsActive")
        booleanAdapter.toJson(writer, value.cartIsActive)
        writer.endObject()
    }
}

/*
 * Converts ClipUnclipCouponRequest to and from JSON using long, int and boolean adapters from the
 * Moshi instance. selrinexOfferId and storeId are required, so they leave the mask untouched, and
 * their absence throws on both construction paths. Only cartIsActive, the one defaulted field,
 * clears a bit. When cartIsActive was read the request is built directly; otherwise a cached
 * reflective constructor applies its default of true. Writing emits all three fields.
 */
package com.selrinex.mobile.coupons.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClipUnclipCouponRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ClipUnclipCouponRequest>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("selrinexOfferId", "storeId", "cartIsActive")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "selrinexOfferId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "storeId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "cartIsActive")

    @Volatile
    private var constructorRef: Constructor<ClipUnclipCouponRequest>? = null

    override fun fromJson(reader: JsonReader): ClipUnclipCouponRequest {
        var selrinexOfferId: Long? = null
        var storeId: Int? = null
        // This false is only a placeholder for the reflective call; when the field is absent its
        // mask bit stays set and the default of true is used instead.
        var cartIsActive: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required fields clear no bit because they have no default for the constructor to
                // apply; a JSON null for either one throws.
                0 -> selrinexOfferId = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("selrinexOfferId", "selrinexOfferId", reader)
                1 -> storeId = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("storeId", "storeId", reader)
                2 -> {
                    cartIsActive = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("cartIsActive", "cartIsActive", reader)
                    // Bit 2 matches the position of cartIsActive as the third constructor
                    // parameter.
                    mask0 = mask0 and 0xfffffffbL.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"selrinexOfferId": 5, "storeId": 7} leaves mask0 at -1, not -5 (0xfffffffb), so
        // the reflective path runs and cartIsActive becomes true; adding "cartIsActive": false
        // gives -5 and the direct call.
        return if (mask0 == 0xfffffffbL.toInt()) {
            ClipUnclipCouponRequest(
                selrinexOfferId = selrinexOfferId ?: throw Util.missingProperty("selrinexOfferId", "selrinexOfferId", reader),
                storeId = storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
                cartIsActive = cartIsActive!!
            )
        } else {
            val localConstructor: Constructor<ClipUnclipCouponRequest> = this.constructorRef ?:
                ClipUnclipCouponRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Missing required values throw while the arguments are evaluated, before the
            // constructor is invoked.
            localConstructor.newInstance(
                selrinexOfferId ?: throw Util.missingProperty("selrinexOfferId", "selrinexOfferId", reader),
                storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
                cartIsActive,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ClipUnclipCouponRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("selrinexOfferId")
        longAdapter.toJson(writer, value_.selrinexOfferId)
        writer.name("storeId")
        intAdapter.toJson(writer, value_.storeId)
        writer.name("cartIsActive")
        booleanAdapter.toJson(writer, value_.cartIsActive)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ClipUnclipCouponRequest").append(')')
    }
}

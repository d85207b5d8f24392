/*
 * Reads and writes ClipUnclipCouponRequest as JSON with Moshi. fromJson collects each key into a
 * nullable local and throws when a present key holds null or a required key is missing. A bitmask
 * records whether IsCartActive was seen, and that decides whether the plain constructor or
 * Kotlin's default-argument constructor is called. toJson writes the same three keys back.
 */
package com.selrinex.mobile.serverapi.request.coupons

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ClipUnclipCouponRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClipUnclipCouponRequest>() {
    /**
     * The index order must match the when branches in fromJson, where 0, 1 and 2 map to these
     * keys.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("selrinexOfferId", "storeId", "IsCartActive")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        emptySet(), "selrinexOfferId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "storeId")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isCartActive")

    @Volatile
    private var constructorRef: Constructor<ClipUnclipCouponRequest>? = null

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("ClipUnclipCouponRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): ClipUnclipCouponRequest {
        reader.beginObject()
        var selrinexOfferId: Long? = null
        var storeId: Int? = null
        // False is only a placeholder: when the key is absent, the mask makes the constructor
        // ignore this value.
        var isCartActive: Boolean? = false
        // Bit 2 is cleared once IsCartActive has been read; -5 means no default is needed.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> selrinexOfferId = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("selrinexOfferId", "selrinexOfferId", reader)
                1 -> storeId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("storeId", "storeId", reader)
                2 -> {
                    isCartActive = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isCartActive", "IsCartActive", reader)
                    mask0 = mask0 and 0x0000_0004.inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields do not
                    // fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, when IsCartActive is present, -1 with bit 2 cleared is -5, so every
        // argument is known.
        if (mask0 == -5) {
            return ClipUnclipCouponRequest(
                selrinexOfferId = selrinexOfferId ?: throw Util.missingProperty("selrinexOfferId", "selrinexOfferId", reader),
                storeId = storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
                isCartActive = isCartActive as Boolean
            )
        } else {
            // The looked-up parameters are the three fields, the default mask and a marker. A
            // missing required field still throws before this constructor runs.
            val localConstructor: Constructor<ClipUnclipCouponRequest> =
                this.constructorRef ?:
                    ClipUnclipCouponRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // With mask -1, bit 2 is set, so the constructor uses the default true for
            // isCartActive.
            return localConstructor.newInstance(
                selrinexOfferId ?: throw Util.missingProperty("selrinexOfferId", "selrinexOfferId", reader),
                storeId ?: throw Util.missingProperty("storeId", "storeId", reader),
                isCartActive,
                mask0,
                null
            )
        }
    }

    /**
     * Keys are written with the same spelling and order as they are read. A null value throws
     * instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ClipUnclipCouponRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("selrinexOfferId")
        longAdapter.toJson(writer, value.selrinexOfferId)
        writer.name("storeId")
        intAdapter.toJson(writer, value.storeId)
        writer.name("IsCartActive")
        booleanAdapter.toJson(writer, value.isCartActive)
        writer.endObject()
    }
}

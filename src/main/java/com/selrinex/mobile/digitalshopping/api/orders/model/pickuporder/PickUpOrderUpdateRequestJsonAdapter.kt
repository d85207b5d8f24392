/*
 * Converts PickUpOrderUpdateRequest to and from a JSON object whose only recognized key is data,
 * and hands the nested value to a nullable adapter obtained from Moshi. While reading, a bitmask
 * records whether data was present. If it was, the public constructor is called directly. If it
 * was absent, a synthetic constructor found by reflection receives the mask, so the Kotlin default
 * is applied. That constructor is looked up once and then cached in a volatile field.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.pickuporder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PickUpOrderUpdateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PickUpOrderUpdateRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val nullablePickUpOrderUpdateAdapter: JsonAdapter<PickUpOrderUpdate?> =
        moshi.adapter(PickUpOrderUpdate::class.java, emptySet(), "pickUpOrderUpdate")

    /**
     * Filled lazily by fromJson; concurrent first calls may each look the constructor up, and the
     * last write is the one kept.
     */
    @Volatile
    private var constructorRef: Constructor<PickUpOrderUpdateRequest>? = null

    override fun fromJson(reader: JsonReader): PickUpOrderUpdateRequest? {
        var pickUpOrderUpdate: PickUpOrderUpdate? = null
        // All bits start set, and bit 0 is cleared when data is seen, so -1 becomes 0xfffffffe.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed and ignored, so extra fields do not make parsing
                    // fail.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    pickUpOrderUpdate = nullablePickUpOrderUpdateAdapter.fromJson(reader)
                    // An explicit JSON null still clears the bit, so the public constructor
                    // receives null.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // A still-set bit means the value was absent, so the synthetic constructor applies the default.
        return if (mask1 == 0xfffffffe.toInt()) {
            PickUpOrderUpdateRequest(pickUpOrderUpdate)
        } else {
            val localConstructor: Constructor<PickUpOrderUpdateRequest> =
                this.constructorRef ?: PickUpOrderUpdateRequest::class.java.getDeclaredConstructor(
                    PickUpOrderUpdate::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter.
            localConstructor.newInstance(
                pickUpOrderUpdate,
                mask1,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PickUpOrderUpdateRequest?) {
        if (value_ == null) {
            // Callers that need to write null must wrap this adapter with nullSafe, because a null
            // value is rejected here.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullablePickUpOrderUpdateAdapter.toJson(writer, value_.pickUpOrderUpdate)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("PickUpOrderUpdateRequest").append(')')
    }
}

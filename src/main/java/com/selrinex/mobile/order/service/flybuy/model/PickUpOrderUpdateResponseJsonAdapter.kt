/*
 * Reads and writes a PickUpOrderUpdateResponse as a JSON object whose one key "data" carries an
 * UpdatedPickUpOrder, and passes that nested value to an adapter that the Moshi instance supplies.
 * fromJson walks the keys and records in a bitmask whether "data" was seen, then builds the result
 * directly or through the defaults constructor. That constructor is found reflectively once and
 * kept in a cached field.
 */
package com.selrinex.mobile.order.service.flybuy.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PickUpOrderUpdateResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PickUpOrderUpdateResponse>() {

    /**
     * "data" is index 0 in selectName. Unrecognised keys return -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableUpdatedPickUpOrderAdapter: JsonAdapter<UpdatedPickUpOrder?> =
        moshi.adapter<UpdatedPickUpOrder?>(
            UpdatedPickUpOrder::class.java,
            emptySet(),
            "updatedPickUpOrder"
        )

    /**
     * Set lazily on the first read that lacks "data". Racing threads store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PickUpOrderUpdateResponse>? = null

    override fun fromJson(reader: JsonReader): PickUpOrderUpdateResponse {
        var updatedPickUpOrder: UpdatedPickUpOrder? = null

        // Starts at -1 so bit 0 says "default updatedPickUpOrder" until the key is seen.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    updatedPickUpOrder = nullableUpdatedPickUpOrderAdapter.fromJson(reader)
                    // The nullable updatedPickUpOrder 'data' was present
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Extra fields are discarded rather than rejected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Seeing "data" gives -2, the direct path, even when its value is null. Without "data" the
        // mask stays -1, and the declared default of null is used, so both paths can yield null.
        // Duplicates keep the last value.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PickUpOrderUpdateResponse(
                updatedPickUpOrder = updatedPickUpOrder
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<PickUpOrderUpdateResponse> =
                this.constructorRef ?: PickUpOrderUpdateResponse::class.java.getDeclaredConstructor(
                    UpdatedPickUpOrder::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The final null fills the marker slot, and mask0 selects which parameters take
            // defaults.
            return localConstructor.newInstance(
                updatedPickUpOrder,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PickUpOrderUpdateResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // "data" is always emitted, and the nested adapter decides how a null value is written.
        writer.beginObject()
        writer.name("data")
        nullableUpdatedPickUpOrderAdapter.toJson(writer, value_.updatedPickUpOrder)
        writer.endObject()
    }

    /**
     * The capacity of 47 equals 21 + 25 + 1, the lengths of the appended strings.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("PickUpOrderUpdateResponse").append(')')
    }
}

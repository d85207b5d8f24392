/*
 * Converts a PickUpOrderUpdateRequest to and from a JSON object whose one key "data" holds a
 * PickUpOrderUpdate, and hands that nested value to an adapter that the Moshi instance supplies.
 * While reading, a bitmask records whether "data" appeared, and that bitmask picks the plain
 * constructor or the defaults constructor, which is looked up once and cached.
 */
package com.selrinex.mobile.order.service.flybuy.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PickUpOrderUpdateRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<PickUpOrderUpdateRequest>() {

    /**
     * selectName returns 0 for "data" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullablePickUpOrderUpdateAdapter: JsonAdapter<PickUpOrderUpdate?> =
        moshi.adapter<PickUpOrderUpdate?>(
            PickUpOrderUpdate::class.java,
            emptySet(),
            "pickUpOrderUpdate"
        )

    /**
     * Filled on first use. Concurrent first calls may each look the constructor up, and each
     * stores the same one.
     */
    @Volatile
    private var constructorRef: Constructor<PickUpOrderUpdateRequest>? = null

    override fun fromJson(reader: JsonReader): PickUpOrderUpdateRequest {
        var pickUpOrderUpdate: PickUpOrderUpdate? = null

        // A set bit 0 means "use the default for pickUpOrderUpdate". Starting at -1 marks the
        // parameter as missing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pickUpOrderUpdate = nullablePickUpOrderUpdateAdapter.fromJson(reader)
                    // The nullable pickUpOrderUpdate 'data' was present
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped, so extra fields in the payload don't fail the
                    // read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "data" is present, even as an explicit null, the mask becomes -2 (0xfffffffe). If
        // "data" is absent, the mask stays -1 and the class's own default applies. A repeated
        // "data" keeps the last value read.
        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PickUpOrderUpdateRequest(
                pickUpOrderUpdate = pickUpOrderUpdate
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<PickUpOrderUpdateRequest> =
                this.constructorRef ?: PickUpOrderUpdateRequest::class.java.getDeclaredConstructor(
                    PickUpOrderUpdate::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter. mask0 tells the constructor which
            // arguments to replace with their defaults.
            return localConstructor.newInstance(
                pickUpOrderUpdate,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PickUpOrderUpdateRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Always writes the single key "data" and passes its value, null included, to the nested
        // adapter.
        writer.beginObject()
        writer.name("data")
        nullablePickUpOrderUpdateAdapter.toJson(writer, value_.pickUpOrderUpdate)
        writer.endObject()
    }

    /**
     * The capacity of 46 is exactly 21 + 24 + 1, the lengths of the three appended pieces.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("PickUpOrderUpdateRequest").append(')')
    }
}

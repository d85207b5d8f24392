/*
 * Converts a PickUpOrderStatusUpdateRequest to and from a JSON object with a single data key. The
 * nested object is handed to whatever adapter the supplied Moshi instance returns for
 * PickUpOrderStatusUpdate. A one-bit mask records whether data appeared. If data is missing, a
 * reflectively cached defaults constructor builds the result.
 */
package com.selrinex.mobile.order.service.flybuy.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PickUpOrderStatusUpdateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<PickUpOrderStatusUpdateRequest>() {
    @Volatile
    private var constructorRef: Constructor<PickUpOrderStatusUpdateRequest>? = null
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    /**
     * Resolved once at construction, so every read and write of data goes through this same nested
     * adapter.
     */
    private val nullablePickUpOrderStatusUpdateAdapter: JsonAdapter<PickUpOrderStatusUpdate?> =
        moshi.adapter<PickUpOrderStatusUpdate?>(
            PickUpOrderStatusUpdate::class.java, emptySet(), "pickUpOrderStatusUpdate")

    override fun fromJson(reader: JsonReader): PickUpOrderStatusUpdateRequest {
        var pickUpOrderStatusUpdate: PickUpOrderStatusUpdate? = null
        var mask:Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    pickUpOrderStatusUpdate = nullablePickUpOrderStatusUpdateAdapter.fromJson(reader)
                    // Assigning the cleared mask directly equals clearing bit 0, because that is
                    // the only bit in use.
                    mask = 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // The property was present, so no default is needed
        if (mask == 0xfffffffe.toInt()) {
            return PickUpOrderStatusUpdateRequest(
                pickUpOrderStatusUpdate = pickUpOrderStatusUpdate
            )
        } else {
            // Reached only when data never appeared: mask stays -1, bit 0 is still set, and the
            // constructor uses the null default.
            val localConstructor: Constructor<PickUpOrderStatusUpdateRequest> =
        this.constructorRef ?: PickUpOrderStatusUpdateRequest::class.java.getDeclaredConstructor(
                PickUpOrderStatusUpdate::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the constructor's marker parameter.
            return localConstructor.newInstance(pickUpOrderStatusUpdate, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PickUpOrderStatusUpdateRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullablePickUpOrderStatusUpdateAdapter.toJson(writer, value.pickUpOrderStatusUpdate)
        writer.endObject()
    }

    /**
     * 52 is the exact length: a 21-character prefix, a 30-character name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(").append("PickUpOrderStatusUpdateRequest").append(')')
    }

}

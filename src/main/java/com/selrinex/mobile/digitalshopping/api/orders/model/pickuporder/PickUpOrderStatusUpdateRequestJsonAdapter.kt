/*
 * Reads and writes PickUpOrderStatusUpdateRequest as a JSON object whose only key, data, is
 * decoded by Moshi's adapter for PickUpOrderStatusUpdate. fromJson records whether data appeared
 * in one bit of mask0 and chooses either the primary constructor or the cached reflective
 * constructor on that basis.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.pickuporder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PickUpOrderStatusUpdateRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PickUpOrderStatusUpdateRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * The adapter is obtained from the Moshi instance, so decoding of data follows whatever
     * adapter that instance provides for PickUpOrderStatusUpdate.
     */
    private val nullablePickUpOrderStatusUpdateAdapter: JsonAdapter<PickUpOrderStatusUpdate?> =
        moshi.adapter(PickUpOrderStatusUpdate::class.java, emptySet(), "pickUpOrderStatusUpdate")

    @Volatile
    private var constructorRef: Constructor<PickUpOrderStatusUpdateRequest>? = null

    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("PickUpOrderStatusUpdateRequest")
            append(')')
        }

    override fun fromJson(reader: JsonReader): PickUpOrderStatusUpdateRequest {
        reader.beginObject()
        var pickUpOrderStatusUpdate: PickUpOrderStatusUpdate? = null
        // Each bit cleared marks a parameter that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for data is stored as null and still marks the key as present.
                    pickUpOrderStatusUpdate = nullablePickUpOrderStatusUpdateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe means bit 0 was cleared, so data was seen; an empty object {} leaves mask0 at
        // -1 and takes the reflective branch.
        if (mask0 == 0xfffffffe.toInt()) {
            return PickUpOrderStatusUpdateRequest(pickUpOrderStatusUpdate)
        } else {
            // Missing parameters fall back to their defaults via the synthetic constructor
            val localConstructor: Constructor<PickUpOrderStatusUpdateRequest> =
                this.constructorRef ?: PickUpOrderStatusUpdateRequest::class.java.getDeclaredConstructor(
                    PickUpOrderStatusUpdate::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // With mask0 at -1, the constructor substitutes the declared default for
            // pickUpOrderStatusUpdate.
            return localConstructor.newInstance(pickUpOrderStatusUpdate, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PickUpOrderStatusUpdateRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // The data key is always written; a null value is handed to the nullable adapter.
        nullablePickUpOrderStatusUpdateAdapter.toJson(writer, value_.pickUpOrderStatusUpdate)
        writer.endObject()
    }
  }

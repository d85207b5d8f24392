/*
 * Reads and writes PickUpOrderUpdateResponse as a JSON object with a single key, data, and passes
 * the nested value to a nullable UpdatedPickUpOrder adapter from Moshi. fromJson clears bit 0 of a
 * mask when data is present. A fully cleared expected mask selects the ordinary constructor. Any
 * other mask goes to the reflective synthetic constructor, which uses the mask to fill in the
 * default. The reflective constructor is resolved on first need and stored in a volatile field for
 * later calls.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.pickuporder

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PickUpOrderUpdateResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PickUpOrderUpdateResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val nullableUpdatedPickUpOrderAdapter: JsonAdapter<UpdatedPickUpOrder?> =
        moshi.adapter(UpdatedPickUpOrder::class.java, emptySet(), "updatedPickUpOrder")

    /**
     * Set lazily by fromJson; if two threads race on the first lookup, both resolve the
     * constructor and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<PickUpOrderUpdateResponse>? = null

    override fun fromJson(reader: JsonReader): PickUpOrderUpdateResponse? {
        var updatedPickUpOrder: UpdatedPickUpOrder? = null
        // Starts with every bit set; seeing data turns -1 into 0xfffffffe, which means no defaults
        // are needed.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys other than data are skipped together with their values, so unexpected
                    // fields are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    updatedPickUpOrder = nullableUpdatedPickUpOrderAdapter.fromJson(reader)
                    // A data value of JSON null still counts as present, so the result holds null
                    // through the public constructor.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // A still-set bit means the value was absent, so the synthetic constructor applies the default.
        return if (mask1 == 0xfffffffe.toInt()) {
            PickUpOrderUpdateResponse(updatedPickUpOrder)
        } else {
            val localConstructor: Constructor<PickUpOrderUpdateResponse> =
                this.constructorRef ?: PickUpOrderUpdateResponse::class.java.getDeclaredConstructor(
                    UpdatedPickUpOrder::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // The final null argument stands in the DEFAULT_CONSTRUCTOR_MARKER slot.
            localConstructor.newInstance(
                updatedPickUpOrder,
                mask1,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PickUpOrderUpdateResponse?) {
        if (value_ == null) {
            // A null value is refused here, so nullable writes have to go through nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableUpdatedPickUpOrderAdapter.toJson(writer, value_.updatedPickUpOrder)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("PickUpOrderUpdateResponse").append(')')
    }
}

/*
 * Converts OrderSubstitutionRequest to and from a JSON object with the single key orderId.
 * fromJson skips unknown keys, reads orderId with a nullable string adapter and clears bit 0 of a
 * mask when the key appears. If the key was present, the plain constructor is used. If not, the
 * Kotlin defaults constructor is looked up once, cached and called with the mask, which gives the
 * declared default of null. toJson writes the one key and throws when given a null value.
 */
package com.selrinex.mobile.order.service.hybris.orderhistory.model.ordersubstitution

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderSubstitutionRequestJsonAdapter(
moshi: Moshi,
) : JsonAdapter<OrderSubstitutionRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("orderId")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(), "orderId"
        )

    @Volatile
    private var constructorRef: Constructor<OrderSubstitutionRequest>? =
        null

    override fun fromJson(reader: JsonReader): OrderSubstitutionRequest {
        var orderId: String? = null

        // All bits set means every parameter takes its default until its key is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    orderId = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with bit 0 cleared, which is true only when orderId was present, even
        // if its value was null.
        if (mask == 0xfffffffe.toInt()) {
// All parameters with defaults are set, invoke the constructor directly
            return OrderSubstitutionRequest(
                orderId
            )
        } else {
// Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST") val localConstructor = this.constructorRef
                ?: OrderSubstitutionRequest::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // For an empty object the mask stays -1, so bit 0 tells the constructor to use the
            // default.
            return localConstructor.newInstance(
                orderId, mask, null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: OrderSubstitutionRequest?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        this.nullableStringAdapter.toJson(writer, value.orderId)
        writer.endObject()
    }

    override fun toString(): kotlin.String {
        return "GeneratedJsonAdapter(OrderSubstitutionRequest)"
    }
}

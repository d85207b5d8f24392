/*
 * Reads and writes OrderSubstitutionRequest as a JSON object with one optional orderId key, which
 * may be null, and skips any other key. fromJson clears bit 0 of mask0 when orderId is seen and
 * only then calls the constructor directly. Otherwise it passes mask0 to a constructor found by
 * reflection and cached in constructorRef, so that the declared default of null applies.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.ordersubstitution

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderSubstitutionRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderSubstitutionRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("orderId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "orderId")

    @Volatile
    private var constructorRef: Constructor<OrderSubstitutionRequest>? = null

    override fun fromJson(reader: JsonReader): OrderSubstitutionRequest {
        reader.beginObject()
        var orderId: String? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    orderId = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -2
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared is -2, so this branch runs only when orderId was present, even as
        // JSON null.
        if (mask0 == -2) {
            return OrderSubstitutionRequest(
                orderId = orderId
            )
        }
        // Missing properties fall back to their defaults through the synthetic default-arguments constructor
        val localConstructor: Constructor<OrderSubstitutionRequest> = this.constructorRef ?:
                OrderSubstitutionRequest::class.java.getDeclaredConstructor(java.lang.String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // With orderId absent mask0 stays -1, marking the parameter for its default; the null
        // fills the marker parameter.
        return localConstructor.newInstance(orderId, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: OrderSubstitutionRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        this.nullableStringAdapter.toJson(writer, value.orderId)
        writer.endObject()
    }

    override fun toString(): String {
        // 46 is the result's exact length: 21 characters of prefix, 24 of class name and 1 for the
        // closing parenthesis.
        val sb = java.lang.StringBuilder(46)
        sb.append("GeneratedJsonAdapter(").append("OrderSubstitutionRequest").append(')')
        val string = sb.toString()
        return string
    }
}

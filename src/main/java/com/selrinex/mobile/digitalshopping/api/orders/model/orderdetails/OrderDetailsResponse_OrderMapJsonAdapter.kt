/*
 * Converts an OrderMap key/value pair to and from JSON, reading key as a string and value through
 * the OrderDetailResponse adapter. Both names are required and there is no default mask. An absent
 * name throws once the object has been fully read, and a JSON null throws as soon as it is read.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderDetailsResponse_OrderMapJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderDetailsResponse.OrderMap>() {
    private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "key")

    private val orderDetailResponseAdapter: JsonAdapter<OrderDetailResponse> =
            moshi.adapter(OrderDetailResponse::class.java, emptySet(), "value")

    /**
     * The capacity 51 is the label's length: 21 for the prefix, 29 for the nested class name with
     * its dot, and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("OrderDetailsResponse.OrderMap").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderDetailsResponse.OrderMap {
        var key: String? = null
        var value: OrderDetailResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key name overwrites the earlier value, while unrecognized names
                    // fall to the -1 branch and are skipped.
                    key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key",
                            "key", reader)
                }
                1 -> {
                    value = orderDetailResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                            "value", reader)
                }
            }
        }
        reader.endObject()
        // For example, {"key":"a"} gets through the loop but throws here, because value is still
        // null after the object ends.
        return OrderDetailsResponse.OrderMap(
            key = key ?: throw Util.missingProperty("key", "key",
                    reader),
            value = value ?: throw Util.missingProperty("value__", "value",
                    reader)
        )
    }

    /**
     * Writes key and then value; a null root value is rejected as in the other adapters.
     */
    override fun toJson(writer: JsonWriter, value: OrderDetailsResponse.OrderMap?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("key")
        stringAdapter.toJson(writer, value.key)
        writer.name("value")
        orderDetailResponseAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}

/*
 * Reads and writes OrderIsEditCancelableRequest as a JSON object through Moshi. fromJson walks the
 * object's names and matches each against options by index. It hands each value to an Int or
 * String adapter that is built once in the constructor, and it skips unknown keys. Both fields are
 * required, so a null value or an absent key raises an error. toJson writes both keys in a fixed
 * order.
 */
package com.selrinex.mobile.order.service.hybris.orderhistory.model.ordercancelable

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderIsEditCancelableRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderIsEditCancelableRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "store_id",
            "order_id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "storeId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "orderId")

    override fun fromJson(reader: JsonReader): OrderIsEditCancelableRequest? {
        var storeId: Int? = null
        var orderId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns an index into options: 0 for store_id, 1 for order_id, or -1 for
            // any other name.
            when (reader.selectName(this.options)) {
                0 -> {
                    storeId = intAdapter.fromJson(reader)
                    // An explicit JSON null fails here at once, while a missing key is caught only
                    // after the loop.
                    storeId ?: throw Util.unexpectedNull("storeId", "store_id", reader)
                }
                1 -> {
                    orderId = stringAdapter.fromJson(reader)
                    orderId ?: throw Util.unexpectedNull("orderId", "order_id", reader)
                }
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // input do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the last value read is the one used.
        return OrderIsEditCancelableRequest(
                storeId ?: throw Util.missingProperty("storeId", "store_id", reader),
                orderId ?: throw Util.missingProperty("orderId", "order_id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: OrderIsEditCancelableRequest?) {
        // A null value is rejected rather than written; wrapping the adapter with nullSafe handles
        // null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("store_id")
        intAdapter.toJson(writer, value.storeId)
        writer.name("order_id")
        stringAdapter.toJson(writer, value.orderId)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(")
        append("OrderIsEditCancelableRequest")
        append(')')
    }
}

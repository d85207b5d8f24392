/*
 * Converts OrderIsEditCancelableRequest to and from a JSON object with the keys store_id and
 * order_id. Reading walks the object once, matches each key against options, and hands each value
 * to the Int or String adapter taken from the Moshi instance at construction. Both fields are
 * required and must be non-null. Writing emits the two keys in a fixed order.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.ordercancelable

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderIsEditCancelableRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderIsEditCancelableRequest>() {
    /**
     * The index order here drives the when branches in fromJson: store_id is 0 and order_id is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("store_id", "order_id")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "storeId",
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "orderId",
        )

        /**
         * Keys may arrive in any order, and a repeated key overwrites the earlier value. An
         * explicit JSON null throws through unexpectedNull straight away. A key that never appears
         * leaves its local variable null, which throws through missingProperty after endObject.
         */
        override fun fromJson(reader: JsonReader): OrderIsEditCancelableRequest {
            var storeId: Int? = null
            var orderId: String? = null
            reader.beginObject()
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    0 ->
                        storeId =
                            intAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull(
                                    "storeId",
                                    "store_id",
                                    reader,
                                )
                    1 ->
                        orderId =
                            stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull(
                                    "orderId",
                                    "order_id",
                                    reader,
                                )
                    -1 -> {
                        // Unknown name, skip it.
                        reader.skipName()
                        // The value must be consumed as well, or the next selectName would try to
                        // read that value as a name.
                        reader.skipValue()
                    }
                }
            }
            reader.endObject()
            return OrderIsEditCancelableRequest(
                storeId = storeId ?: throw Util.missingProperty("storeId", "store_id", reader),
                orderId = orderId ?: throw Util.missingProperty("orderId", "order_id", reader),
            )
        }

    override fun toJson(
        writer: JsonWriter,
        value_: OrderIsEditCancelableRequest?,
    ) {
        // This adapter only writes non-null values; wrapping it with nullSafe() makes it write a
        // JSON null instead of throwing.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("store_id")
        intAdapter.toJson(writer, value_.storeId)
        writer.name("order_id")
        stringAdapter.toJson(writer, value_.orderId)
        writer.endObject()
    }

    /**
     * A capacity of 50 is the exact length of the text: 21 characters for the prefix, 28 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(50) {
            append("GeneratedJsonAdapter(").append("OrderIsEditCancelableRequest").append(')')
        }
}

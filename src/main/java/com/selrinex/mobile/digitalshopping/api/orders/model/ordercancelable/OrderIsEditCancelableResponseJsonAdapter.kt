/*
 * Reads and writes OrderIsEditCancelableResponse as a JSON object with the keys orderId, message
 * and status, all required and non-null. One String adapter serves both text fields. The status
 * field goes through a Boolean adapter resolved with the @Stringable qualifier, so its JSON form
 * is whatever that qualified adapter reads and writes. fromJson collects the three values in any
 * key order and builds the object only after endObject; toJson writes them back in a fixed order.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.ordercancelable

import com.selrinex.mobile.core.util.moshi.Stringable
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OrderIsEditCancelableResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderIsEditCancelableResponse>() {
    /**
     * Positions 0, 1 and 2 map to the when branches in fromJson; here the JSON keys are the same
     * as the Kotlin property names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orderId", "message", "status")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "orderId",
        )

    /**
     * The qualifier is placed on this field so that getFieldJsonQualifierAnnotations can read it
     * back by the field's name. If the field is renamed without updating that string, the lookup
     * fails.
     */
    @field:Stringable
    private val booleanAtStringableAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.java,
            com.squareup.moshi.Types.getFieldJsonQualifierAnnotations(
                OrderIsEditCancelableResponseJsonAdapter::class.java,
                "booleanAtStringableAdapter",
            ),
            "status",
        )

    /**
     * A null value throws unexpectedNull naming the property, and an absent key throws
     * missingProperty after the loop. For example, {"orderId":"A1","message":"ok"} parses cleanly
     * but fails at construction, because status is still null.
     */
    override fun fromJson(reader: JsonReader): OrderIsEditCancelableResponse {
        var orderId: String? = null
        var message: String? = null
        var status: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    orderId =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "orderId",
                                "orderId",
                                reader,
                            )
                1 ->
                    message =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "message",
                                "message",
                                reader,
                            )
                2 ->
                    status =
                        booleanAtStringableAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "status",
                                "status",
                                reader,
                            )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value leaves the reader on the next key, so
                    // extra fields in the payload are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OrderIsEditCancelableResponse(
            orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OrderIsEditCancelableResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orderId")
        stringAdapter.toJson(writer, value_.orderId)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("status")
        booleanAtStringableAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    /**
     * A capacity of 51 matches the built text: 21 characters for the prefix, 29 for the class name
     * and 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(51) {
            append("GeneratedJsonAdapter(").append("OrderIsEditCancelableResponse").append(')')
        }
}

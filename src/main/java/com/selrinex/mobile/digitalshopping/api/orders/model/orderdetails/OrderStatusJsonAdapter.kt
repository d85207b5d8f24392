/*
 * Maps an OrderStatus to and from a JSON object with one key, "type", whose value goes through
 * Moshi's adapter for OrderDetail.OrderStatusType. Reading records whether "type" was seen in a
 * one-bit mask. If it was not seen, the object is built through a reflected constructor that is
 * cached in a volatile field.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import com.selrinex.mobile.digitalshopping.domain.models.orders.OrderDetail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class OrderStatusJsonAdapter(moshi: Moshi) : JsonAdapter<OrderStatus>() {
    /**
     * Position 0 is the only branch fromJson handles; any other key yields -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val orderStatusTypeAdapter: JsonAdapter<OrderDetail.OrderStatusType> =
        moshi.adapter(OrderDetail.OrderStatusType::class.java, emptySet(), "type")

    @Volatile
    private var constructorRef: Constructor<OrderStatus>? = null

    /**
     * Never returns null: a JSON null for "type" throws, and a missing key yields UNKNOWN.
     */
    override fun fromJson(reader: JsonReader): OrderStatus? {
        reader.beginObject()
        var type: OrderDetail.OrderStatusType? = null
        // A cleared bit marks a property that was read from the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = orderStatusTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader,
                    )
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with bit 0 cleared, meaning "type" was read, so the cast cannot fail and the
        // plain constructor is used.
        if (mask0 == -2) {
            return OrderStatus(
                type = type as OrderDetail.OrderStatusType,
            )
        }
        // Missing "type" falls back to the default of the synthetic constructor
        val localConstructor: Constructor<OrderStatus> = this.constructorRef
            ?: OrderStatus::class.java.getDeclaredConstructor(
                OrderDetail.OrderStatusType::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Here mask0 is still -1, so bit 0 tells the constructor to replace the null type with its
        // default, UNKNOWN.
        return localConstructor.newInstance(
            type,
            mask0,
            /* DefaultConstructorMarker */ null,
        )
    }

    /**
     * A null value throws instead of writing JSON null; otherwise the output always has the single
     * "type" key.
     */
    override fun toJson(writer: JsonWriter, value: OrderStatus?) {
        if (value === null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("type")
        orderStatusTypeAdapter.toJson(writer, value.type)
        writer.endObject()
    }
    override fun toString(): String {
        return "GeneratedJsonAdapter(OrderStatus)"
    }
}

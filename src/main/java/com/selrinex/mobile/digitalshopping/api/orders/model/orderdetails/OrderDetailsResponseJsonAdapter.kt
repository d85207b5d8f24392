/*
 * Converts OrderDetailsResponse to and from a JSON object whose only recognized name is orders.
 * The list is read and written by a List<OrderMap> adapter, which uses the OrderMap adapter for
 * each element. A one-bit mask records whether orders appeared: if so, the plain constructor
 * builds the result, and otherwise a cached reflective constructor applies the declared empty-list
 * default.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class OrderDetailsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderDetailsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("orders")

    /**
     * Built from a parameterized List type, so Moshi converts each element with the OrderMap
     * adapter.
     */
    private val listOfOrderMapAdapter: JsonAdapter<List<OrderDetailsResponse.OrderMap>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            OrderDetailsResponse.OrderMap::class.java), emptySet(), "orders")

    /**
     * Reflective lookup happens at most once per racing thread; later calls reuse the stored
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<OrderDetailsResponse>? = null

    /**
     * The capacity 42 is the label's length: 21 for the prefix, 20 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("OrderDetailsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): OrderDetailsResponse {
        var orders: List<OrderDetailsResponse.OrderMap>? = null
        reader.beginObject()
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for orders throws instead of falling back to the empty default;
                    // only an absent name gets the default.
                    orders = listOfOrderMapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orders",
                            "orders", reader)
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFFE means bit 0 was cleared, so orders appeared. With no orders name, mask0 stays
        // -1, and the reflective constructor sees bit 0 set and uses emptyList().
        return if (mask0 == 0xFFFFFFFE.toInt()) {
            OrderDetailsResponse(
                orders = orders as List<OrderDetailsResponse.OrderMap>
            )
        } else {
            val localConstructor: Constructor<OrderDetailsResponse> = this.constructorRef
                    ?: OrderDetailsResponse::class.java.getDeclaredConstructor(
                        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            localConstructor.newInstance(
            orders,
            mask0,
            null
        )
        }
    }

    override fun toJson(writer: JsonWriter, value: OrderDetailsResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orders")
        listOfOrderMapAdapter.toJson(writer, value.orders)
        writer.endObject()
    }
}

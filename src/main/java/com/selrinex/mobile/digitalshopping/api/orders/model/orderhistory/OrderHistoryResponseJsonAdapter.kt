/*
 * Converts OrderHistoryResponse to and from JSON with Moshi, handing each of the three properties
 * to its own nested adapter. fromJson matches keys against a fixed option list, skips unknown
 * keys, and clears one bit in a mask for each property it reads. When all three are present it
 * calls the primary constructor directly. Otherwise it reflectively calls the defaults
 * constructor, cached in constructorRef, so Kotlin default values fill the gaps. toJson always
 * writes all three keys in the same order.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderhistory

import com.selrinex.mobile.products.api.search.models.Pagination
import com.selrinex.mobile.products.api.search.models.Sort
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderHistoryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderHistoryResponse>() {
    /**
     * The order here fixes the indexes that selectName returns: 0 is orders, 1 is pagination and 2
     * is sorts.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("orders", "pagination", "sorts")
    private val listOfOrderHistoryAdapter: JsonAdapter<List<OrderHistory>> = moshi.adapter(Types.newParameterizedType(
        MutableList::class.java, OrderHistory::class.java), emptySet(), "ordersHistory")
    private val paginationAdapter: JsonAdapter<Pagination> = moshi.adapter(Pagination::class.java, emptySet(),
        "pagination")
    private val listOfSortAdapter: JsonAdapter<List<Sort>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, Sort::class.java), emptySet(),
        "sorts")

    /**
     * Volatile makes a constructor found on one thread visible to the others; if two threads race,
     * the lookup just runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<OrderHistoryResponse>? = null

    override fun fromJson(reader: JsonReader): OrderHistoryResponse {
        var ordersHistory: List<OrderHistory>? = null
        var pagination: Pagination? = null
        var sorts: List<Sort>? = null
        // A set bit marks a property that was not read and takes its default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears more than once, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // The name and its value must both be skipped to keep the reader positioned at
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default.
                    ordersHistory = listOfOrderHistoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "ordersHistory", "orders", reader)
                    // This clears bit 0; if only orders is read, mask ends as -2 (binary ...1110),
                    // so pagination and sorts take their defaults.
                    mask = mask and 1.inv()
                }
                1 -> {
                    pagination = paginationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pagination", "pagination", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    sorts = listOfSortAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sorts", "sorts", reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with its low three bits cleared, which means every key was read, so none of the
        // !! checks can fail.
        when (mask) {
            -8 -> return OrderHistoryResponse(
                ordersHistory!!,
                pagination!!,
                sorts!!
            )
            else -> {
                // The looked-up signature is the three properties, then the Int mask, then the
                // marker type.
                val localConstructor: Constructor<OrderHistoryResponse> = this.constructorRef ?:
                OrderHistoryResponse::class.java.getDeclaredConstructor(MutableList::class.java, Pagination::class.java, MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
                // Nulls for unread properties are accepted because the mask makes the constructor
                // substitute defaults for them; the final null fills the marker slot.
                return localConstructor.newInstance(
                    ordersHistory,
                    pagination,
                    sorts,
                    mask,
                    null
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, orderHistoryResponse: OrderHistoryResponse?) {
        // A null value is rejected; callers must wrap the adapter with nullSafe to write null.
        if (orderHistoryResponse == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("orders")
        listOfOrderHistoryAdapter.toJson(writer, orderHistoryResponse.ordersHistory)
        writer.name("pagination")
        paginationAdapter.toJson(writer, orderHistoryResponse.pagination)
        writer.name("sorts")
        listOfSortAdapter.toJson(writer, orderHistoryResponse.sorts)
        writer.endObject()
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder(42).append("GeneratedJsonAdapter(").append("OrderHistoryResponse")
        return stringBuilder.append(')').toString()
    }
}

/*
 * Converts OrderHistoryResponse to and from JSON with Moshi, handing each property to a nested
 * adapter created once per instance. Reading walks the object's keys and records which ones were
 * seen in a bit mask. If all four appeared it calls the plain constructor; otherwise it calls a
 * reflectively found defaults constructor that fills in the rest. Writing always emits all four
 * keys in a fixed order.
 */
package com.selrinex.mobile.order.service.hybris.orderhistory.model

import com.selrinex.mobile.product.model.hybris.api.models.search.HybrisSortDescriptor
import com.selrinex.mobile.product.model.search.api.Pagination
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderHistoryResponseJsonAdapter(moshi: Moshi) : JsonAdapter<OrderHistoryResponse>() {
  /**
   * Key order fixes the indices selectName returns: 0 orders, 1 pagination, 2 sorts, 3
   * offloadedOrders, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("orders", "pagination", "sorts",
      "offloadedOrders")

  private val listOfOrderHistoryItemDtoAdapter: JsonAdapter<List<OrderHistoryItemDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderHistoryItemDto::class.java),
      emptySet(), "ordersHistory")

  private val paginationAdapter: JsonAdapter<Pagination> =
      moshi.adapter(Pagination::class.java, emptySet(), "pagination")

  private val listOfHybrisSortDescriptorAdapter:
      JsonAdapter<List<HybrisSortDescriptor>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      HybrisSortDescriptor::class.java), emptySet(), "sortedOrders")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "offloadedOrders")

  /**
   * Cached defaults constructor; volatile so a value stored by one thread is seen by others, and a
   * race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OrderHistoryResponse>? = null

  override fun fromJson(reader: JsonReader): OrderHistoryResponse {
    var ordersHistory: List<OrderHistoryItemDto>? = null
    var pagination: Pagination? = null
    var sortedOrders: List<HybrisSortDescriptor>? = null
    // Starts as false rather than null so the primitive boolean slot of the reflective constructor
    // gets a real value when the key is missing; the mask then tells that constructor to use its
    // own default.
    var offloadedOrders: Boolean? = false
    // All bits set means every property still needs its default; each recognized key clears its
    // own bit, bit 0 for orders up to bit 3 for offloadedOrders.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          ordersHistory = listOfOrderHistoryItemDtoAdapter.fromJson(reader)
          // An explicit JSON null is rejected here; only an absent key falls back to the default.
          if (ordersHistory == null) {
            throw Util.unexpectedNull("ordersHistory", "orders", reader)
          }

          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          pagination = paginationAdapter.fromJson(reader)
          if (pagination == null) {
            throw Util.unexpectedNull("pagination", "pagination", reader)
          }

          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          sortedOrders = listOfHybrisSortDescriptorAdapter.fromJson(reader)
          if (sortedOrders == null) {
            throw Util.unexpectedNull("sortedOrders", "sorts", reader)
          }

          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          offloadedOrders = booleanAdapter.fromJson(reader)
          if (offloadedOrders == null) {
            throw Util.unexpectedNull("offloadedOrders", "offloadedOrders", reader)
          }

          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Only the low four bits cleared means all keys were present. Example: a body with just orders
    // and pagination leaves mask0 at 0xfffffffc, so bits 2 and 3 make the defaults constructor
    // supply the empty sorts list and false.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OrderHistoryResponse(
          ordersHistory as List<OrderHistoryItemDto>,
          pagination as Pagination,
          sortedOrders as List<HybrisSortDescriptor>,
          offloadedOrders as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<OrderHistoryResponse> = this.constructorRef ?:
          OrderHistoryResponse::class.java.getDeclaredConstructor(List::class.java, Pagination::class.java,
          List::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter, and the set bits of mask0 choose which
      // arguments are replaced by defaults.
      return localConstructor.newInstance(
          ordersHistory,
          pagination,
          sortedOrders,
          offloadedOrders,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: OrderHistoryResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orders")
    listOfOrderHistoryItemDtoAdapter.toJson(writer, value.ordersHistory)
    writer.name("pagination")
    paginationAdapter.toJson(writer, value.pagination)
    writer.name("sorts")
    listOfHybrisSortDescriptorAdapter.toJson(writer, value.sortedOrders)
    writer.name("offloadedOrders")
    booleanAdapter.toJson(writer, value.offloadedOrders)
    writer.endObject()
  }

  /**
   * Capacity 42 equals the length of the built string.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("OrderHistoryResponse").append(')') }
}

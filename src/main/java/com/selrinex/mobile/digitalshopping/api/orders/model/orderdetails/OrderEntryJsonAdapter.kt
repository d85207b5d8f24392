/*
 * Converts OrderEntry objects to and from JSON objects with eight named fields, using Moshi.
 * Reading goes through the object once and hands each known field to a per-type adapter that is
 * taken from the Moshi instance at construction. It records which fields that have defaults
 * appeared by clearing bits in a mask. After the loop, the mask chooses between a direct
 * constructor call and a reflective call to the defaults constructor, which is looked up once and
 * cached. Writing emits every field in a fixed order.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.orderdetails

import com.selrinex.mobile.core.models.products.ProductPriceDisplay as ItemPrice
import com.selrinex.mobile.digitalshopping.api.delivery.model.DeliveryMode
import com.selrinex.mobile.digitalshopping.api.store.model.PointOfService
import com.selrinex.mobile.products.models.ProductFullDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OrderEntryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderEntry>() {
  /**
   * The name order here fixes the indexes that selectName returns, so cases 0 to 7 in fromJson
   * must follow it exactly.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("basePrice", "deliveryMode",
      "deliveryPointOfService", "entryNumber", "product", "quantity", "totalPrice", "updateable")

  /**
   * The same adapter reads and writes both basePrice and totalPrice.
   */
  private val itemPriceAdapter: JsonAdapter<ItemPrice> =
      moshi.adapter(ItemPrice::class.java, emptySet(), "basePrice")

  private val nullableDeliveryModeAdapter: JsonAdapter<DeliveryMode?> =
      moshi.adapter(DeliveryMode::class.java, emptySet(), "deliveryMode")

  private val nullablePointOfServiceAdapter: JsonAdapter<PointOfService?> =
      moshi.adapter(PointOfService::class.java, emptySet(), "deliveryPointOfService")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "entryNumber")

  private val productFullDetailsAdapter: JsonAdapter<ProductFullDetails> =
      moshi.adapter(ProductFullDetails::class.java, emptySet(), "product")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "quantity")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "updateable")

  /**
   * Volatile so that a constructor stored by one thread is visible to others; if two threads race,
   * each repeats the lookup and stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<OrderEntry>? = null

  public override fun fromJson(reader: JsonReader): OrderEntry {
    // Starts with all 32 bits set. Each field with a default clears its own bit when read, so a
    // bit still set means that field takes its default.
    var mask0 = -1
    var basePrice: ItemPrice? = null
    var deliveryMode: DeliveryMode? = null
    var deliveryPointOfService: PointOfService? = null
    // The starting values of the primitive locals are placeholders; the mask bit, not the value,
    // decides whether the field is used.
    var entryNumber: Int? = 0
    var product: ProductFullDetails? = null
    var quantity: Long? = 0L
    var totalPrice: ItemPrice? = null
    var updateable: Boolean? = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // basePrice
          basePrice = itemPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("basePrice",
              "basePrice", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          // deliveryMode
          deliveryMode = nullableDeliveryModeAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          // deliveryPointOfService
          deliveryPointOfService = nullablePointOfServiceAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          // entryNumber
          entryNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entryNumber",
              "entryNumber", reader)
          mask0 = mask0 and 0x8.inv()
        }
        // product clears no mask bit because it has no default; a missing product fails only after
        // the loop, with missingProperty.
        4 -> {
          // product
          product = productFullDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("product",
              "product", reader)
        }
        5 -> {
          // quantity
          quantity = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity",
              reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          // totalPrice
          totalPrice = itemPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPrice",
              "totalPrice", reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          // updateable
          updateable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateable",
              "updateable", reader)
          mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The reader skips both the name and the whole value, including nested objects, so it
          // stays aligned for the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff10 is -1 with bits 0x1, 0x2, 0x4, 0x8, 0x20, 0x40 and 0x80 cleared, meaning all
    // seven defaultable fields were present; bit 0x10 (product) is never cleared. Any absent field
    // leaves its bit set and sends the read to the reflective branch.
    if (mask0 == 0xffffff10.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OrderEntry(
        basePrice = basePrice as ItemPrice,
        deliveryMode = deliveryMode,
        deliveryPointOfService = deliveryPointOfService,
        entryNumber = entryNumber!!,
        product = product ?: throw Util.missingProperty("product", "product", reader),
        quantity = quantity!!,
        totalPrice = totalPrice as ItemPrice,
        updateable = updateable!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OrderEntry> = this.constructorRef ?:
          OrderEntry::class.java.getDeclaredConstructor(ItemPrice::class.java,
          DeliveryMode::class.java, PointOfService::class.java, Int::class.javaPrimitiveType,
          ProductFullDetails::class.java, Long::class.javaPrimitiveType,
          ItemPrice::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Caches the constructor so that later reads skip getDeclaredConstructor.
        this.constructorRef = it
      }
      // mask0 tells the constructor which arguments to replace with defaults. For example, JSON
      // with only entryNumber and product gives mask0 = 0xfffffff7, so every defaultable field
      // except entryNumber takes its default. The trailing null fills the marker parameter.
      return localConstructor.newInstance(basePrice, deliveryMode, deliveryPointOfService,
          entryNumber, product ?: throw Util.missingProperty("product", "product", reader), quantity,
          totalPrice, updateable, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value: OrderEntry?): Unit {
    // A null value throws instead of writing JSON null; callers must wrap the adapter in nullSafe
    // to write nullable values.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All eight fields are written in the options order, and the two nullable fields are passed to
    // their nullable adapters as they are.
    writer.beginObject()
    writer.name("basePrice")
    itemPriceAdapter.toJson(writer, value.basePrice)
    writer.name("deliveryMode")
    nullableDeliveryModeAdapter.toJson(writer, value.deliveryMode)
    writer.name("deliveryPointOfService")
    nullablePointOfServiceAdapter.toJson(writer, value.deliveryPointOfService)
    writer.name("entryNumber")
    intAdapter.toJson(writer, value.entryNumber)
    writer.name("product")
    productFullDetailsAdapter.toJson(writer, value.product)
    writer.name("quantity")
    longAdapter.toJson(writer, value.quantity)
    writer.name("totalPrice")
    itemPriceAdapter.toJson(writer, value.totalPrice)
    writer.name("updateable")
    booleanAdapter.toJson(writer, value.updateable)
    writer.endObject()
  }

  /**
   * Names the adapter by its target type in debug output.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("OrderEntry").append(')') }
}

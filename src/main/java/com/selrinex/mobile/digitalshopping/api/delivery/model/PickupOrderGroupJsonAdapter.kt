package com.selrinex.mobile.digitalshopping.api.delivery.model

import com.selrinex.mobile.core.models.products.ItemPrice
import com.selrinex.mobile.digitalshopping.api.cart.model.EntryJson
import com.selrinex.mobile.digitalshopping.api.store.model.PointOfService
import com.selrinex.mobile.products.domain.models.ProductModelFactory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PickupOrderGroupJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PickupOrderGroup>() {
  private val options: JsonReader.Options = JsonReader.Options.of("deliveryPointOfService", "distance", "entries", "quantity", "totalPriceWithTax")

  private val nullablePointOfServiceAdapter: JsonAdapter<PointOfService?> = moshi.adapter(PointOfService::class.java, emptySet(),
      "deliveryPointOfService")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "distance")

  private val listOfEntryJsonAdapter: JsonAdapter<List<EntryJson>> = moshi.adapter(Types.newParameterizedType(List::class.java, EntryJson::class.java), emptySet(),
      "entries")

  private val itemPriceAdapter: JsonAdapter<ItemPrice> = moshi.adapter(ItemPrice::class.java, emptySet(),
      "totalPriceWithTax")

  @Volatile
  private var constructorRef: Constructor<PickupOrderGroup>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PickupOrderGroup").append(')') }

  override fun fromJson(reader: JsonReader): PickupOrderGroup {
    var deliveryPointOfService: PointOfService? = null
    var distance: Double? = 0.0
    var entries: List<EntryJson>? = null
    var quantity: Double? = 0.0
    var totalPriceWithTax: ItemPrice? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          deliveryPointOfService = nullablePointOfServiceAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          distance = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distance", "distance", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          entries = listOfEntryJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entries", "entries", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          quantity = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "quantity", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          totalPriceWithTax = itemPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalPriceWithTax", "totalPriceWithTax", reader)
          mask0 = mask0 and 0x10.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -32) {
      // All parameters with defaults are set, invoke the constructor directly
      return  PickupOrderGroup(
          deliveryPointOfService = deliveryPointOfService,
          distance = distance as Double,
          entries = entries as List<EntryJson>,
          quantity = quantity as Double,
          totalPriceWithTax = totalPriceWithTax as ItemPrice
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PickupOrderGroup> = this.constructorRef ?:
          PickupOrderGroup::class.java.getDeclaredConstructor(PointOfService::class.java, Double::class.javaPrimitiveType, List::class.java, Double::class.javaPrimitiveType, ItemPrice::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          deliveryPointOfService,
          distance,
          entries,
          quantity,
          totalPriceWithTax,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PickupOrderGroup?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deliveryPointOfService")
    nullablePointOfServiceAdapter.toJson(writer, value_.deliveryPointOfService)
    writer.name("distance")
    doubleAdapter.toJson(writer, value_.distance)
    writer.name("entries")
    listOfEntryJsonAdapter.toJson(writer, value_.entries)
    writer.name("quantity")
    doubleAdapter.toJson(writer, value_.quantity)
    writer.name("totalPriceWithTax")
    itemPriceAdapter.toJson(writer, value_.totalPriceWithTax)
    writer.endObject()
  }
}

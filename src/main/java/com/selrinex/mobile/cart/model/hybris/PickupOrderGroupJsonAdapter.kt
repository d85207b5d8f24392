/*
 * Reads and writes PickupOrderGroup JSON through Moshi while honouring the data class defaults.
 * fromJson records which of the five keys were present by clearing one bit per key in mask0, which
 * starts at -1 with all bits set. When every key was present, it calls the primary constructor.
 * Otherwise it calls the defaults constructor by reflection and passes mask0, so that missing
 * properties get their defaults. That constructor is looked up once and cached in constructorRef,
 * and toJson writes all five keys in a fixed order.
 */
package com.selrinex.mobile.cart.model.hybris

import com.selrinex.mobile.product.model.hybris.api.models.pricing.HybrisPrice
import com.selrinex.mobile.store.model.hybris.HybrisPointOfService
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PickupOrderGroupJsonAdapter(moshi: Moshi) : JsonAdapter<PickupOrderGroup>() {
  /**
   * The index order here must match the when branches and the mask bits: index n clears bit 1 shl
   * n.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of(
        "deliveryPointOfService", "distance", "entries", "quantity", "totalPriceWithTax")

  /**
   * The nullable adapter lets deliveryPointOfService accept JSON null, unlike the other four
   * fields, which throw on null.
   */
  private val nullableHybrisPointOfServiceAdapter:
      JsonAdapter<HybrisPointOfService?> =
    moshi.adapter(
        HybrisPointOfService::class.java, emptySet(), "deliveryPointOfService")

  /**
   * One primitive double adapter is shared by distance and quantity.
   */
  private val doubleAdapter: JsonAdapter<Double> =
    moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "distance")

  private val listOfEntryJsonAdapter: JsonAdapter<List<EntryJson>> =
    moshi.adapter(
        Types.newParameterizedType(List::class.java, EntryJson::class.java),
        emptySet(),
        "entries")

  private val hybrisPriceAdapter: JsonAdapter<HybrisPrice> =
    moshi.adapter(HybrisPrice::class.java, emptySet(), "totalPriceWithTax")

  /**
   * This caches the reflective constructor, and Volatile publishes it across threads. Two threads
   * racing both look up the same constructor, so the only cost is a repeated lookup.
   */
  @Volatile private var constructorRef: Constructor<PickupOrderGroup>? = null

  @Suppress("NullableBooleanElvis")
  override fun fromJson(reader: JsonReader): PickupOrderGroup {
    reader.beginObject()
    var deliveryPointOfService: HybrisPointOfService? = null
    // These are placeholders for absent keys. The set mask bit makes the constructor replace them
    // with the declared defaults.
    var distance = 0.0
    var entries: List<EntryJson>? = null
    var quantity = 0.0
    var totalPriceWithTax: HybrisPrice? = null
    // All 32 bits are set here, and each present key clears its bit, so a bit still set later
    // means "use the default".
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          deliveryPointOfService = nullableHybrisPointOfServiceAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          distance =
            doubleAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("distance", "distance", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          entries =
            listOfEntryJsonAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("entries", "entries", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          quantity =
            doubleAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("quantity", "quantity", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          totalPriceWithTax =
            hybrisPriceAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
              "totalPriceWithTax", "totalPriceWithTax", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        -1 -> { // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The five keys clear bits 0 to 4, which turns -1 into 0xffffffe0. For example, if entries is
    // missing, bit 2 stays set, mask0 is 0xffffffe4, and the reflective branch runs.
    return if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      PickupOrderGroup(deliveryPointOfService, distance, entries!!, quantity, totalPriceWithTax!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<PickupOrderGroup> = this.constructorRef ?:
        PickupOrderGroup::class.java.getDeclaredConstructor(
            HybrisPointOfService::class.java,
            Double::class.javaPrimitiveType,
            List::class.java,
            Double::class.javaPrimitiveType,
            HybrisPrice::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
          .also { this.constructorRef = it }
      // mask0 fills the Int parameter and the marker slot gets null. entries and totalPriceWithTax
      // may still be null here when their keys were absent, and the mask covers them.
      localConstructor.newInstance(
          deliveryPointOfService,
          distance,
          entries,
          quantity,
          totalPriceWithTax,
          mask0,
          /* DefaultConstructorMarker */ null,
          )
    }
  }

  @Suppress("RedundantModalityModifier")
  override fun toJson(writer: JsonWriter, value_: PickupOrderGroup?) {
    // Null is refused here, so a nullable PickupOrderGroup has to be written through a null-safe
    // wrapper adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deliveryPointOfService")
    nullableHybrisPointOfServiceAdapter.toJson(writer, value_.deliveryPointOfService)
    writer.name("distance")
    doubleAdapter.toJson(writer, value_.distance)
    writer.name("entries")
    listOfEntryJsonAdapter.toJson(writer, value_.entries)
    writer.name("quantity")
    doubleAdapter.toJson(writer, value_.quantity)
    writer.name("totalPriceWithTax")
    hybrisPriceAdapter.toJson(writer, value_.totalPriceWithTax)
    writer.endObject()
  }

  override fun toString(): String =
    buildString(38) {
      append("GeneratedJsonAdapter(").append("PickupOrderGroup").append(')')
    }
}

/*
 * Converts DeliveryOrderGroup to and from a JSON object with four keys, handing each value to a
 * nested Moshi adapter. The keys are deliveryAddress, entries, quantity and totalPriceWithTax.
 * Reading records which keys appeared in a bitmask. When all four keys are present, the primary
 * constructor is called. Otherwise the Kotlin defaults constructor is called, found once by
 * reflection and cached. Writing always emits all four keys in a fixed order.
 */
package com.selrinex.mobile.cart.model.hybris

import com.selrinex.mobile.address.model.hybris.HybrisCustomerAddress
import com.selrinex.mobile.product.model.hybris.api.models.pricing.HybrisPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DeliveryOrderGroupJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeliveryOrderGroup>() {
  /**
   * selectName returns a key's position in this list, so the order must match the when branches in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("deliveryAddress", "entries",
      "quantity", "totalPriceWithTax")

  private val nullableHybrisCustomerAddressAdapter: JsonAdapter<HybrisCustomerAddress?> =
      moshi.adapter(HybrisCustomerAddress::class.java, emptySet(), "deliveryAddress")

  private val listOfEntryJsonAdapter: JsonAdapter<List<EntryJson>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EntryJson::class.java), emptySet(),
      "entries")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "quantity")

  private val hybrisPriceAdapter: JsonAdapter<HybrisPrice> =
      moshi.adapter(HybrisPrice::class.java, emptySet(), "totalPriceWithTax")

  /**
   * Caches the reflective constructor after the first lookup; if two threads race, both look it up
   * and the result is the same.
   */
  @Volatile
  private var constructorRef: Constructor<DeliveryOrderGroup>? = null

  public override fun fromJson(reader: JsonReader): DeliveryOrderGroup {
    var deliveryAddress: HybrisCustomerAddress? = null
    var entries: List<EntryJson>? = null
    var quantity: Double? = 0.0
    var totalPriceWithTax: HybrisPrice? = null
    // Every bit starts set, and each key read clears its own bit, where 0x1 is deliveryAddress and
    // 0x8 is totalPriceWithTax.
    var _mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          deliveryAddress = nullableHybrisCustomerAddressAdapter.fromJson(reader)
          _mask0 = _mask0 and 0x1.inv()
        }
        1 -> {
          // An explicit JSON null is rejected for entries, quantity and totalPriceWithTax, while
          // deliveryAddress accepts null.
          entries = listOfEntryJsonAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("entries", "entries", reader)
          _mask0 = _mask0 and 0x2.inv()
        }
        2 -> {
          quantity = doubleAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("quantity", "quantity", reader)
          _mask0 = _mask0 and 0x4.inv()
        }
        3 -> {
          totalPriceWithTax = hybrisPriceAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("totalPriceWithTax", "totalPriceWithTax", reader)
          _mask0 = _mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The value 0xfffffff0 means bits 0 to 3 are all cleared. For example, JSON with only entries
    // and totalPriceWithTax leaves the mask at 0xfffffff5 and takes the reflective path.
    return if (_mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      DeliveryOrderGroup(
          deliveryAddress = deliveryAddress,
          entries = entries!!,
          quantity = quantity!!,
          totalPriceWithTax = totalPriceWithTax!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DeliveryOrderGroup> = this.constructorRef ?:
          DeliveryOrderGroup::class.java.getDeclaredConstructor(HybrisCustomerAddress::class.java,
          List::class.java, Double::class.javaPrimitiveType, HybrisPrice::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // Parameters whose bit is still set get their declared Kotlin defaults, so the placeholder
      // 0.0 for quantity is ignored there.
      localConstructor.newInstance(
          deliveryAddress,
          entries,
          quantity,
          totalPriceWithTax,
          _mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: DeliveryOrderGroup?) {
    if (value_ == null) {
      // A null value is rejected; callers needing null support wrap this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deliveryAddress")
    nullableHybrisCustomerAddressAdapter.toJson(writer, value_.deliveryAddress)
    writer.name("entries")
    listOfEntryJsonAdapter.toJson(writer, value_.entries)
    writer.name("quantity")
    doubleAdapter.toJson(writer, value_.quantity)
    writer.name("totalPriceWithTax")
    hybrisPriceAdapter.toJson(writer, value_.totalPriceWithTax)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DeliveryOrderGroup").append(')') }
}

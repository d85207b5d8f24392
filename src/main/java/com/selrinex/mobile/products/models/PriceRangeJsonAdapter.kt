/*
 * Turns a JSON object into a PriceRange and back, with one shared price adapter handling both the
 * minPrice and maxPrice keys. fromJson records in a bit mask which keys appeared. It calls the
 * ordinary constructor when both appeared, and otherwise a Kotlin defaults constructor found by
 * reflection and cached. toJson rejects a null value and always writes both keys.
 */
package com.selrinex.mobile.products.models

import com.selrinex.mobile.core.models.products.ProductPriceDisplay as ItemPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class PriceRangeJsonAdapter(moshi: Moshi) : JsonAdapter<PriceRange>() {
  private val options: JsonReader.Options = JsonReader.Options.of("minPrice", "maxPrice")
  private val nullableItemPriceAdapter: JsonAdapter<ItemPrice?> =
      moshi.adapter(ItemPrice::class.java, emptySet(), "min")
  @Volatile
  private var constructorRef: Constructor<PriceRange>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("PriceRange").append(')') }

  override fun fromJson(reader: JsonReader): PriceRange {
    var localMinPrice0: ItemPrice? = null
    var localMaxPrice0: ItemPrice? = null
    // Every bit starts set. Bit 0 stands for min and bit 1 for max, and a bit still set when the
    // defaults constructor runs makes it use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for any other key; a repeated key
      // overwrites the value read earlier.
      when (reader.selectName(options)) {
        0 -> {
          // minPrice
          localMinPrice0 = nullableItemPriceAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // maxPrice
          localMaxPrice0 = nullableItemPriceAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields were read, so no defaults are needed.
    if (mask0 == 0xfffffffc.toInt()) {
      return PriceRange(
          min = localMinPrice0,
          max = localMaxPrice0
      )
    } else {
      // Reached when a key is missing: for example, only minPrice leaves the mask at 0xfffffffe,
      // so bit 1 tells the constructor to default max. The constructor is looked up once and kept
      // in the volatile field, though concurrent first calls may each look it up.
      val localConstructor = this.constructorRef ?:
          PriceRange::class.java.getDeclaredConstructor(ItemPrice::class.java,
          ItemPrice::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java)
              .also { this.constructorRef = it }
      return localConstructor.newInstance(
          localMinPrice0,
          localMaxPrice0,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PriceRange?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("minPrice")
    nullableItemPriceAdapter.toJson(writer, value_.min)
    writer.name("maxPrice")
    nullableItemPriceAdapter.toJson(writer, value_.max)
    writer.endObject()
  }
}

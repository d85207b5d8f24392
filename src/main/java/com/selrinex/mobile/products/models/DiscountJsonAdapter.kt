/*
 * Converts Discount values to and from a JSON object with nine fixed keys, using one Moshi adapter
 * per value type taken from the Moshi instance at construction. fromJson matches each key by index
 * against options, reads its value with the matching adapter and records which keys it saw in a
 * bitmask. A complete object goes straight to Discount's primary constructor. A partial one goes
 * through the Kotlin defaults constructor, which is looked up by reflection once and cached in
 * constructorRef. toJson writes all nine keys in the same order, including null values.
 */
package com.selrinex.mobile.products.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.threeten.bp.OffsetDateTime

public class DiscountJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Discount>() {
  /**
   * The position of each name is the index selectName returns, so this order must match the when
   * branches in fromJson: 0 is map and 8 is value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "map",
    "priceGoodThrough",
    "salePriceText",
    "salePriceType",
    "salePriceValue",
    "savingsText",
    "unit",
    "unitFactor",
    "value",
  )

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "map")

  private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime?> =
      moshi.adapter(OffsetDateTime::class.java, emptySet(), "priceGoodThrough")

  /**
   * Shared by salePriceType, savingsText and unit.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "salePriceType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "salePriceText")

  /**
   * Shared by salePriceValue and value.
   */
  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "salePriceValue")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "unitFactor")

  @Volatile
  private var constructorRef: Constructor<Discount>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Discount").append(')')
    }

  public override fun fromJson(reader: JsonReader): Discount {
    // The primitive properties start at false, 0.0 or 0 rather than null because the defaults
    // constructor takes them as primitives; while their bit is still set, that constructor ignores
    // the passed value and uses the class default.
    var map: Boolean? = false
    var priceGoodThrough: OffsetDateTime? = null
    var salePriceText: String? = null
    var salePriceType: String? = null
    var salePriceValue: Double? = 0.0
    var savingsText: String? = null
    var unit: String? = null
    var unitFactor: Int? = 0
    var value__: Double? = 0.0
    // One bit per property; a bit is cleared once that property has been read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and its later value wins, and its bit is already clear.
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a non-null property throws through Util.unexpectedNull, which names
          // the property, the JSON key and the reader path.
          map = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("map", "map", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          priceGoodThrough = nullableOffsetDateTimeAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          salePriceText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("salePriceText",
              "salePriceText", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          salePriceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          salePriceValue = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("salePriceValue",
              "salePriceValue", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          savingsText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          unit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          unitFactor = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitFactor",
              "unitFactor", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          value__ = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // An unknown key gives -1, and both its name and its whole value are skipped.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every property was present: use the primary constructor, otherwise let the
    // synthetic defaults constructor fill in the missing ones.
    if (mask0 == 0xfffffe00.toInt()) {
      // 0xfffffe00 is -1 with the low nine bits cleared, which means all nine keys were read; the
      // casts only drop nullability from values already checked non-null.
      return Discount(
        map = map as Boolean,
        priceGoodThrough = priceGoodThrough,
        salePriceText = salePriceText as String,
        salePriceType = salePriceType,
        salePriceValue = salePriceValue as Double,
        savingsText = savingsText,
        unit = unit,
        unitFactor = unitFactor as Int,
        value = value__ as Double,
      )
    } else {
      // Example: JSON without unitFactor leaves bit 7 set, so mask0 is 0xfffffe80 and this branch
      // runs; the constructor then uses Discount's default for unitFactor and the read values for
      // the rest. The parameter list is the nine property types, then the Int mask, then the
      // marker.
      val localConstructor: Constructor<Discount> = this.constructorRef
          ?: Discount::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
              OffsetDateTime::class.java, String::class.java, String::class.java,
              Double::class.javaPrimitiveType, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Double::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }
      // The trailing null fills the DefaultConstructorMarker parameter.
      return localConstructor.newInstance(
        map,
        priceGoodThrough,
        salePriceText,
        salePriceType,
        salePriceValue,
        savingsText,
        unit,
        unitFactor,
        value__,
        mask0,
        null,
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Discount?) {
    // A null Discount is rejected here, so writing JSON null needs the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("map")
    booleanAdapter.toJson(writer, value_.map)
    writer.name("priceGoodThrough")
    nullableOffsetDateTimeAdapter.toJson(writer, value_.getPriceGoodThrough())
    writer.name("salePriceText")
    stringAdapter.toJson(writer, value_.getSalePriceText())
    writer.name("salePriceType")
    nullableStringAdapter.toJson(writer, value_.salePriceType)
    writer.name("salePriceValue")
    doubleAdapter.toJson(writer, value_.getUnitPrice())
    writer.name("savingsText")
    nullableStringAdapter.toJson(writer, value_.savingsText)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.name("unitFactor")
    intAdapter.toJson(writer, value_.unitFactor)
    writer.name("value")
    doubleAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}

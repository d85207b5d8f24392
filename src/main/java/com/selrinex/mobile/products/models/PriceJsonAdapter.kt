package com.selrinex.mobile.products.models

import android.os.Parcel
import android.os.Parcelable
import com.selrinex.mobile.core.models.products.ProductPriceDisplay
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PriceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Price>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currencyIso", "formattedValue", "priceType", "unit", "value", "averagePoundEach", "priceText")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "currencyIso")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "formattedValue")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "value")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.java, emptySet(),
      "averagePoundEach")

  @Volatile
  private var constructorRef: Constructor<Price>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Price").append(')') }

  override fun fromJson(reader: JsonReader): Price {
    var currencyIso: String? = null
    var formattedValue: String? = null
    var priceType: String? = null
    var unit: String? = null
    var value: Double? = 0.0
    var averagePoundEach: Double? = null
    var priceText: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          currencyIso = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          formattedValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formattedValue", "formattedValue", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          priceType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          unit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          value = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value", "value", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          averagePoundEach = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          priceText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -128) {
      // All parameters with defaults are set, invoke the constructor directly
      return  Price(
          currencyIso = currencyIso,
          formattedValue = formattedValue as String,
          priceType = priceType,
          unit = unit,
          value = value as Double,
          averagePoundEach = averagePoundEach,
          priceText = priceText
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Price> = this.constructorRef ?:
          Price::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Double::class.javaPrimitiveType, Double::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          currencyIso,
          formattedValue,
          priceType,
          unit,
          value,
          averagePoundEach,
          priceText,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Price?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currencyIso")
    nullableStringAdapter.toJson(writer, value_.currencyIso)
    writer.name("formattedValue")
    stringAdapter.toJson(writer, value_.formattedValue)
    writer.name("priceType")
    nullableStringAdapter.toJson(writer, value_.priceType)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.name("value")
    doubleAdapter.toJson(writer, value_.value)
    writer.name("averagePoundEach")
    nullableDoubleAdapter.toJson(writer, value_.averagePoundEach)
    writer.name("priceText")
    nullableStringAdapter.toJson(writer, value_.priceText)
    writer.endObject()
  }
}

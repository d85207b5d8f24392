package com.selrinex.mobile.products.models

import android.os.Parcelable
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlinx.parcelize.Parcelize

class SavingsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Savings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("currencyIso", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "currencyIso")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "value")

  @Volatile
  private var constructorRef: Constructor<Savings>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Savings").append(')') }

  override fun fromJson(reader: JsonReader): Savings {
    var currencyIso: String? = null
    var value: Double? = 0.0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          currencyIso = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currencyIso", "currencyIso", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          value = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value", "value", reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -4) {
      // All parameters with defaults are set, invoke the constructor directly
      return  Savings(
          currencyIso = currencyIso as String,
          value = value as Double
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Savings> = this.constructorRef ?:
          Savings::class.java.getDeclaredConstructor(String::class.java, Double::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          currencyIso,
          value,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Savings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currencyIso")
    stringAdapter.toJson(writer, value_.currencyIso)
    writer.name("value")
    doubleAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}

package com.selrinex.mobile.product.model.hybris.api.models.nutrition

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HybrisServingSizeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HybrisServingSize>() {
  private val options: JsonReader.Options = JsonReader.Options.of("v", "u", "i")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "value")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "index")

  @Volatile
  private var constructorRef: Constructor<HybrisServingSize>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("HybrisServingSize").append(')') }

  override fun fromJson(reader: JsonReader): HybrisServingSize {
    var value: String? = null
    var unitOfMeasure: String? = null
    var index: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value", "v", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          unitOfMeasure = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitOfMeasure", "u", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          index = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("index", "i", reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -8) {
      // All parameters with defaults are set, invoke the constructor directly
      return  HybrisServingSize(
          value = value as String,
          unitOfMeasure = unitOfMeasure as String,
          index = index as Int
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<HybrisServingSize> = this.constructorRef ?:
          HybrisServingSize::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          value,
          unitOfMeasure,
          index,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HybrisServingSize?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("v")
    stringAdapter.toJson(writer, value_.value)
    writer.name("u")
    stringAdapter.toJson(writer, value_.unitOfMeasure)
    writer.name("i")
    intAdapter.toJson(writer, value_.index)
    writer.endObject()
  }
}

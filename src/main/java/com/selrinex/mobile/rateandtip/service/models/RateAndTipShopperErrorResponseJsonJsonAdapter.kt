package com.selrinex.mobile.rateandtip.service.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RateAndTipShopperErrorResponseJsonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RateAndTipShopperErrorResponseJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "error_type", "message")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "errorType")

  @Volatile
  private var constructorRef: Constructor<RateAndTipShopperErrorResponseJson>? = null

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("RateAndTipShopperErrorResponseJson").append(')') }

  override fun fromJson(reader: JsonReader): RateAndTipShopperErrorResponseJson {
    var success: Boolean? = false
    var errorType: String? = null
    var message: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          errorType = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          message = nullableStringAdapter.fromJson(reader)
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
      return  RateAndTipShopperErrorResponseJson(
          success = success as Boolean,
          errorType = errorType,
          message = message
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RateAndTipShopperErrorResponseJson> = this.constructorRef ?:
          RateAndTipShopperErrorResponseJson::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          success,
          errorType,
          message,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RateAndTipShopperErrorResponseJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("error_type")
    nullableStringAdapter.toJson(writer, value_.errorType)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }
}

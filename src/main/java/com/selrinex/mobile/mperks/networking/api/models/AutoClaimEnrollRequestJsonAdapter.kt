package com.selrinex.mobile.mperks.networking.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AutoClaimEnrollRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AutoClaimEnrollRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("enroll", "autoClaimAmount", "autoClaimType")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enroll")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.java, emptySet(),
      "autoClaimAmount")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "autoClaimType")

  @Volatile
  private var constructorRef: Constructor<AutoClaimEnrollRequest>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AutoClaimEnrollRequest").append(')') }

  override fun fromJson(reader: JsonReader): AutoClaimEnrollRequest {
    var enroll: Boolean? = null
    var autoClaimAmount: Double? = null
    var autoClaimType: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> enroll = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enroll", "enroll", reader)
        1 -> {
          autoClaimAmount = nullableDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          autoClaimType = nullableStringAdapter.fromJson(reader)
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
    if (mask0 == -7) {
      // All parameters with defaults are set, invoke the constructor directly
      return  AutoClaimEnrollRequest(
          enroll = enroll ?: throw Util.missingProperty("enroll", "enroll", reader),
          autoClaimAmount = autoClaimAmount,
          autoClaimType = autoClaimType
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<AutoClaimEnrollRequest> = this.constructorRef ?:
          AutoClaimEnrollRequest::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Double::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          enroll ?: throw Util.missingProperty("enroll", "enroll", reader),
          autoClaimAmount,
          autoClaimType,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AutoClaimEnrollRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enroll")
    booleanAdapter.toJson(writer, value_.enroll)
    writer.name("autoClaimAmount")
    nullableDoubleAdapter.toJson(writer, value_.autoClaimAmount)
    writer.name("autoClaimType")
    nullableStringAdapter.toJson(writer, value_.autoClaimType)
    writer.endObject()
  }
}

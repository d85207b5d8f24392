package com.selrinex.mobile.accountlinking.api.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValidatePhoneNumberResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ValidatePhoneNumberResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isValid", "isTextable", "deviceType", "description", "errorMsg")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "isValid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "description")

  @Volatile
  private var constructorRef: Constructor<ValidatePhoneNumberResponse>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ValidatePhoneNumberResponse").append(')') }

  override fun fromJson(reader: JsonReader): ValidatePhoneNumberResponse {
    var isValid: String? = null
    var isTextable: String? = null
    var deviceType: String? = null
    var description: String? = null
    var errorMsg: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isValid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isValid", "isValid", reader)
        1 -> isTextable = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTextable", "isTextable", reader)
        2 -> deviceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceType", "deviceType", reader)
        3 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          errorMsg = nullableStringAdapter.fromJson(reader)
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
    if (mask0 == -25) {
      // All parameters with defaults are set, invoke the constructor directly
      return  ValidatePhoneNumberResponse(
          isValid = isValid ?: throw Util.missingProperty("isValid", "isValid", reader),
          isTextable = isTextable ?: throw Util.missingProperty("isTextable", "isTextable", reader),
          deviceType = deviceType ?: throw Util.missingProperty("deviceType", "deviceType", reader),
          description = description,
          errorMsg = errorMsg
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ValidatePhoneNumberResponse> = this.constructorRef ?:
          ValidatePhoneNumberResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          isValid ?: throw Util.missingProperty("isValid", "isValid", reader),
          isTextable ?: throw Util.missingProperty("isTextable", "isTextable", reader),
          deviceType ?: throw Util.missingProperty("deviceType", "deviceType", reader),
          description,
          errorMsg,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ValidatePhoneNumberResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isValid")
    stringAdapter.toJson(writer, value_.isValid)
    writer.name("isTextable")
    stringAdapter.toJson(writer, value_.isTextable)
    writer.name("deviceType")
    stringAdapter.toJson(writer, value_.deviceType)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("errorMsg")
    nullableStringAdapter.toJson(writer, value_.errorMsg)
    writer.endObject()
  }
}

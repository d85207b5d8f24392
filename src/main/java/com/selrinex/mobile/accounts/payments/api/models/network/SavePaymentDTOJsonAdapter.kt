package com.selrinex.mobile.accounts.payments.api.models.network

import com.selrinex.mobile.accounts.payments.api.models.domain.PaymentInfoResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SavePaymentDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SavePaymentDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("success", "isCardValid", "errorMessage", "token")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "success")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "errorMessage")

  @Volatile
  private var constructorRef: Constructor<SavePaymentDTO>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SavePaymentDTO").append(')') }

  override fun fromJson(reader: JsonReader): SavePaymentDTO {
    var success: Boolean? = false
    var isCardValid: Boolean? = false
    var errorMessage: String? = null
    var token: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success", "success", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          isCardValid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCardValid", "isCardValid", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          errorMessage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          token = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -16) {
      // All parameters with defaults are set, invoke the constructor directly
      return  SavePaymentDTO(
          success = success as Boolean,
          isCardValid = isCardValid as Boolean,
          errorMessage = errorMessage,
          token = token
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SavePaymentDTO> = this.constructorRef ?:
          SavePaymentDTO::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          success,
          isCardValid,
          errorMessage,
          token,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SavePaymentDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("isCardValid")
    booleanAdapter.toJson(writer, value_.isCardValid)
    writer.name("errorMessage")
    nullableStringAdapter.toJson(writer, value_.errorMessage)
    writer.name("token")
    nullableStringAdapter.toJson(writer, value_.token)
    writer.endObject()
  }
}

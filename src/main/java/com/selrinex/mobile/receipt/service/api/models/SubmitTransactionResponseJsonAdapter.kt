/*
 * Converts SubmitTransactionResponse to and from JSON, mapping the key statusCodeEnum to the
 * required statusCode and message to an optional string. fromJson records in a mask whether
 * message appeared. If it did, fromJson calls the constructor directly; otherwise a constructor
 * found by reflection lets message take its default. Both paths throw missingProperty when
 * statusCodeEnum never appeared.
 */
package com.selrinex.mobile.receipt.service.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

internal class SubmitTransactionResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<SubmitTransactionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "statusCodeEnum",
    "message",
  )
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(
    Int::class.javaPrimitiveType,
    emptySet(),
    "statusCode",
  )
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
    String::class.java,
    emptySet(),
    "message",
  )

  @Volatile
  private var constructorRef: Constructor<SubmitTransactionResponse>? = null

  override fun fromJson(reader: JsonReader): SubmitTransactionResponse? {
    var statusCode: Int? = null
    var message: String? = null

    // Bit i of mask is cleared once parameter i has been read; set bits fall back to defaults.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // Reading statusCode leaves the mask unchanged, because only its presence is checked,
          // through missingProperty.
          statusCode = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("statusCode", "statusCodeEnum", reader)
        }

        1 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
      }
    }
    reader.endObject()
    // Only message clears a bit, so -3, which is -1 with bit 1 cleared, means message was read.
    // Otherwise mask stays -1.
    if (mask == -3) {
      return SubmitTransactionResponse(
        statusCode = statusCode ?: throw Util.missingProperty(
          "statusCode",
          "statusCodeEnum",
          reader,
        ),
        message = message,
      )
    } else {
      // The constructor is looked up by reflection once and cached in the volatile constructorRef.
      // The trailing null passed after the mask fills the marker parameter.
      val localConstructor = this.constructorRef
        ?: SubmitTransactionResponse::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { this.constructorRef = it }
      return localConstructor.newInstance(statusCode ?: throw Util.missingProperty("statusCode", "statusCodeEnum", reader), message, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: SubmitTransactionResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // The JSON name statusCodeEnum is written here rather than the property name, so fromJson can
    // read the output back.
    writer.name("statusCodeEnum")
    intAdapter.toJson(writer, value.statusCode)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value.message)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
    append(
      "GeneratedJsonAdapter(",
    ).append("SubmitTransactionResponse").append(')')
  }
}

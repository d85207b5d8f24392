package com.selrinex.mobile.receipt.service.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ViewDigitalReceiptRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ViewDigitalReceiptRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("receiptId", "formatType")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "receiptId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "format")

  @Volatile
  private var constructorRef: Constructor<ViewDigitalReceiptRequest>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ViewDigitalReceiptRequest").append(')') }

  override fun fromJson(reader: JsonReader): ViewDigitalReceiptRequest {
    var receiptId: Long? = 0L
    var format: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          receiptId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiptId", "receiptId", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          format = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format", "formatType", reader)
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
      return  ViewDigitalReceiptRequest(
          receiptId = receiptId as Long,
          format = format as Int
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ViewDigitalReceiptRequest> = this.constructorRef ?:
          ViewDigitalReceiptRequest::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          receiptId,
          format,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ViewDigitalReceiptRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("receiptId")
    longAdapter.toJson(writer, value_.receiptId)
    writer.name("formatType")
    intAdapter.toJson(writer, value_.format)
    writer.endObject()
  }
}

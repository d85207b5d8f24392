package com.selrinex.mobile.order.service.hybris.orderhistory.model.ordercancelable

import com.selrinex.mobile.core.util.moshi.Stringable
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OrderIsEditCancelableResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderIsEditCancelableResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("orderId", "message", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "orderId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  @field:Stringable
  private val booleanAtStringableAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      Types.getFieldJsonQualifierAnnotations(javaClass, "booleanAtStringableAdapter"), "status")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("OrderIsEditCancelableResponse").append(')') }

  override fun fromJson(reader: JsonReader): OrderIsEditCancelableResponse {
    var orderId: String? = null
    var message: String? = null
    var status: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> orderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderId", "orderId", reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        2 -> status = booleanAtStringableAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OrderIsEditCancelableResponse(
        orderId = orderId ?: throw Util.missingProperty("orderId", "orderId", reader),
        message = message,
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OrderIsEditCancelableResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("orderId")
    stringAdapter.toJson(writer, value_.orderId)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("status")
    booleanAtStringableAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}

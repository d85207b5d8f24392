package com.selrinex.mobile.greenville.model.request.item.add

import com.selrinex.mobile.greenville.model.request.trip.status.TransactionHeaderRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AddItemRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddItemRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "header", "eventData")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val transactionHeaderRequestAdapter: JsonAdapter<TransactionHeaderRequest> = moshi.adapter(TransactionHeaderRequest::class.java, emptySet(),
      "header")

  private val addItemRequestEventDataAdapter: JsonAdapter<AddItemRequestEventData> = moshi.adapter(AddItemRequestEventData::class.java, emptySet(),
      "eventData")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AddItemRequest").append(')') }

  override fun fromJson(reader: JsonReader): AddItemRequest {
    var type: String? = null
    var header: TransactionHeaderRequest? = null
    var eventData: AddItemRequestEventData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        1 -> header = transactionHeaderRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header", "header", reader)
        2 -> eventData = addItemRequestEventDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventData", "eventData", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddItemRequest(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        header = header ?: throw Util.missingProperty("header", "header", reader),
        eventData = eventData ?: throw Util.missingProperty("eventData", "eventData", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddItemRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("header")
    transactionHeaderRequestAdapter.toJson(writer, value_.header)
    writer.name("eventData")
    addItemRequestEventDataAdapter.toJson(writer, value_.eventData)
    writer.endObject()
  }
}

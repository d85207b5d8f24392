package com.selrinex.mobile.greenville.model.request.transferstatus

import com.selrinex.mobile.greenville.model.request.trip.status.TransactionHeaderRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransferStatusRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransferStatusRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("header", "eventData")

  private val transactionHeaderRequestAdapter: JsonAdapter<TransactionHeaderRequest> = moshi.adapter(TransactionHeaderRequest::class.java, emptySet(),
      "header")

  private val eventDataAdapter: JsonAdapter<EventData> = moshi.adapter(EventData::class.java, emptySet(),
      "eventData")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("TransferStatusRequest").append(')') }

  override fun fromJson(reader: JsonReader): TransferStatusRequest {
    var header: TransactionHeaderRequest? = null
    var eventData: EventData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> header = transactionHeaderRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header", "header", reader)
        1 -> eventData = eventDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventData", "eventData", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TransferStatusRequest(
        header = header ?: throw Util.missingProperty("header", "header", reader),
        eventData = eventData ?: throw Util.missingProperty("eventData", "eventData", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: TransferStatusRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    transactionHeaderRequestAdapter.toJson(writer, value_.header)
    writer.name("eventData")
    eventDataAdapter.toJson(writer, value_.eventData)
    writer.endObject()
  }
}

/*
 * Reads and writes TipNotificationResponse as a JSON object whose "data" key holds the tip data
 * and whose "_ts" key holds a long timestamp. fromJson accepts the keys in any order, skips
 * unknown ones and requires both to be present and non-null; toJson writes "data" then "_ts". The
 * nested tip data is converted by an adapter for TipDataResponse obtained from Moshi.
 */
package com.selrinex.mobile.digitalshopping.api.orders.model.tipandrate

import com.selrinex.mobile.digitalshopping.api.orders.model.tipandrate.TipNotificationResponse.TipDataResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TipNotificationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TipNotificationResponse>() {
  /**
   * Index 0 is "data" and index 1 is "_ts"; these JSON names differ from the property names
   * tipData and timeStamp.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "_ts")

  private val tipDataResponseAdapter: JsonAdapter<TipDataResponse> =
      moshi.adapter(TipDataResponse::class.java, emptySet(), "tipData")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "timeStamp")

  override fun fromJson(reader: JsonReader): TipNotificationResponse {
    var tipData: TipDataResponse? = null
    var timeStamp: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Error messages cite both the property name and its JSON key, such as tipData and data.
        0 -> tipData = tipDataResponseAdapter.fromJson(reader)
                               ?: throw Util.unexpectedNull("tipData", "data", reader)
        1 -> timeStamp = longAdapter.fromJson(reader)
                               ?: throw Util.unexpectedNull("timeStamp", "_ts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws if either key never appeared; for example, an object with only "data" fails on
    // timeStamp.
    return TipNotificationResponse(
        tipData = tipData ?: throw Util.missingProperty("tipData", "data", reader),
        timeStamp = timeStamp ?: throw Util.missingProperty("timeStamp", "_ts", reader)
    )
  }

  override fun toJson(writer: JsonWriter, tipNotificationResponse: TipNotificationResponse?) {
    if (tipNotificationResponse == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    tipDataResponseAdapter.toJson(writer, tipNotificationResponse.tipData)
    writer.name("_ts")
    longAdapter.toJson(writer, tipNotificationResponse.timeStamp)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"TipNotificationResponse"})"
}

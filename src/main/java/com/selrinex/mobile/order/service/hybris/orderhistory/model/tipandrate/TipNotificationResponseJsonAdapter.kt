/*
 * Reads and writes TipNotificationResponse, a wrapper whose data key holds a nested
 * TipDataResponse and whose _ts key holds a Long. An adapter taken from the same Moshi instance
 * decodes and encodes the nested object, so its own required-field rules apply inside data. Both
 * keys are required. A JSON null throws while reading, and an absent key throws once the object
 * closes.
 */
package com.selrinex.mobile.order.service.hybris.orderhistory.model.tipandrate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TipNotificationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TipNotificationResponse>() {
  override fun toString(): String =
      buildString(
          capacity = 45
      ) {
        append("GeneratedJsonAdapter(")
        append("TipNotificationResponse")
        append(')')
      }

  /**
   * Index 0 is data and index 1 is _ts, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "_ts")

  private val tipDataResponseAdapter: JsonAdapter<TipDataResponse> = moshi.adapter(
      TipDataResponse::class.java,
      emptySet(),
      "tipData",
  )

  /**
   * The _ts value goes through a primitive long adapter, so a JSON null is caught by the check
   * below rather than given a default.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(
      Long::class.javaPrimitiveType!!,
      emptySet(),
      "timeStamp",
  )

  override fun fromJson(reader: JsonReader): TipNotificationResponse {
    var tipData: TipDataResponse? = null
    var timeStamp: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (
        reader.selectName(
            options,
        )
      ) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // Consumes the whole nested object and leaves the reader at the next key of this object.
          tipData = tipDataResponseAdapter.fromJson(
              reader,
          )
          if (tipData == null) {
            throw Util.unexpectedNull(
                "tipData",
                "data",
                reader,
            )
          }
        }

        1 -> {
          timeStamp = longAdapter.fromJson(
              reader,
          )
          if (timeStamp == null) {
            throw Util.unexpectedNull(
                "timeStamp",
                "_ts",
                reader,
            )
          }
        }
      }
    }
    reader.endObject()
    // data is checked before _ts, so when both are missing the error names data.
    if (tipData == null) {
      throw Util.missingProperty("tipData", "data", reader)
    }
    if (timeStamp == null) {
      throw Util.missingProperty("timeStamp", "_ts", reader)
    }
    return TipNotificationResponse(
        tipData = tipData,
        timeStamp = timeStamp,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value_: TipNotificationResponse?,
  ) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.",
      )
    }
    writer.beginObject()
    writer.name("data")
    tipDataResponseAdapter.toJson(
        writer,
        value_.tipData,
    )
    writer.name("_ts")
    longAdapter.toJson(
        writer,
        value_.timeStamp,
    )
    writer.endObject()
  }
}

/*
 * Reads and writes RejectedBarcodeResponse as a JSON object with three required string keys, which
 * share one Moshi String adapter. fromJson accepts the keys in any order and skips unknown ones.
 * It throws at once when a value is null, or after the object closes when a key is absent. toJson
 * writes the same three keys back in a fixed order.
 */
package com.selrinex.mobile.greenville.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RejectedBarcodeResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RejectedBarcodeResponse>() {
  /**
   * Indexes 0, 1 and 2 here are the branch numbers that fromJson switches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("correlationId", "title", "message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "correlationId")

  override fun fromJson(reader: JsonReader): RejectedBarcodeResponse {
    var correlationId: String? = null
    var title: String? = null
    var message: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          correlationId = stringAdapter.fromJson(reader)
          if (correlationId == null) {
            throw Util.unexpectedNull("correlationId", "correlationId", reader)
          }
        }
        // This is the same null check as the branch above, in expression form: the elvis throw
        // fires whenever the adapter returns null.
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message",
            reader)
      }
    }
    reader.endObject()
    // When both correlationId and title are absent, only correlationId is reported, because the
    // checks run in key order.
    if (correlationId == null) {
      throw Util.missingProperty("correlationId", "correlationId", reader)
    }
    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    }
    if (message == null) {
      throw Util.missingProperty("message", "message", reader)
    }
    return RejectedBarcodeResponse(correlationId, title, message)
  }

  override fun toJson(writer: JsonWriter, value_: RejectedBarcodeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("correlationId")
    stringAdapter.toJson(writer, value_.correlationId)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("message")
    stringAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  /**
   * 45 is the exact length of the result: 21 for the prefix, 23 for RejectedBarcodeResponse and 1
   * for the parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RejectedBarcodeResponse")
        .append(')')
    }
}

/*
 * Converts WicTokenizeRequestJson to and from JSON by hand with Moshi's streaming reader and
 * writer. fromJson collects authToken and refreshToken in any order and skips unknown keys. It
 * builds the object only after the closing brace, once both values are known. toJson emits both
 * keys in a fixed order.
 */
package com.selrinex.mobile.wic.service.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WicTokenizeRequestJsonJsonAdapter(moshi: Moshi) : JsonAdapter<WicTokenizeRequestJson>() {
  /**
   * Indexes 0 and 1 here are the branch numbers used in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("authToken", "refreshToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "authToken")

  override fun fromJson(reader: JsonReader): WicTokenizeRequestJson {
    var authToken: String? = null
    var refreshToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for either token throws immediately, and a duplicate key keeps the last
        // value.
        0 -> authToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("authToken",
            "authToken", reader)
        1 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshToken",
            "refreshToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input reaches here still null and throws missingProperty.
    return WicTokenizeRequestJson(
        authToken = authToken ?: throw Util.missingProperty("authToken", "authToken", reader),
        refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WicTokenizeRequestJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("authToken")
    stringAdapter.toJson(writer, value_.authToken)
    writer.name("refreshToken")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.endObject()
  }

  /**
   * 44 is 21 for the prefix, 22 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("WicTokenizeRequestJson").append(')') }
}

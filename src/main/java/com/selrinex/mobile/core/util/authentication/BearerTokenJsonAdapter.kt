package com.selrinex.mobile.core.util.authentication

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BearerTokenJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BearerToken>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accessToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "accessToken")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BearerToken").append(')') }

  override fun fromJson(reader: JsonReader): BearerToken {
    var accessToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accessToken", "accessToken", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BearerToken(
        accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BearerToken?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accessToken")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.endObject()
  }
}

/*
 * Converts WicTokenResponseJson to and from JSON with Moshi's streaming reader and writer rather
 * than reflection. fromJson walks one JSON object, matching each key against a fixed option list
 * and decoding its value with a shared String or Int adapter. Only after the object closes does it
 * check that all five fields arrived. toJson writes the five keys back in a fixed order. A JSON
 * null for any field, or a null value passed to toJson, throws.
 */
package com.selrinex.mobile.wic.service.model.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WicTokenResponseJsonJsonAdapter(moshi: Moshi) : JsonAdapter<WicTokenResponseJson>() {
  /**
   * Indexes 0–4 here are the branch numbers in fromJson, so reordering this list means renumbering
   * those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "expires_in",
      "refresh_token", "scope", "token_type")

  /**
   * One String adapter serves all four string fields, so only expires_in needs its own adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "access_token")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "expires_in")

  override fun fromJson(reader: JsonReader): WicTokenResponseJson {
    var accessToken: String? = null
    var expiresIn: Int? = null
    var refreshToken: String? = null
    var scope: String? = null
    var tokenType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, while an explicit JSON null throws at once
        // instead of waiting for the missing-property check.
        0 -> accessToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("access_token",
            "access_token", reader)
        1 -> expiresIn = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expires_in",
            "expires_in", reader)
        2 -> refreshToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refresh_token",
            "refresh_token", reader)
        3 -> scope = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scope", "scope",
            reader)
        4 -> tokenType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token_type",
            "token_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs after endObject, so an absent key, for example a response without scope, throws
    // missingProperty only once the whole object has been consumed.
    return WicTokenResponseJson(
        access_token = accessToken ?: throw Util.missingProperty("access_token", "access_token", reader),
        expires_in = expiresIn ?: throw Util.missingProperty("expires_in", "expires_in", reader),
        refresh_token = refreshToken ?: throw Util.missingProperty("refresh_token", "refresh_token",
            reader),
        scope = scope ?: throw Util.missingProperty("scope", "scope", reader),
        token_type = tokenType ?: throw Util.missingProperty("token_type", "token_type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: WicTokenResponseJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.access_token)
    writer.name("expires_in")
    intAdapter.toJson(writer, value_.expires_in)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value_.refresh_token)
    writer.name("scope")
    stringAdapter.toJson(writer, value_.scope)
    writer.name("token_type")
    stringAdapter.toJson(writer, value_.token_type)
    writer.endObject()
  }

  /**
   * Capacity 42 is the exact length: 21 for the prefix, 20 for the type name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("WicTokenResponseJson").append(')') }
}

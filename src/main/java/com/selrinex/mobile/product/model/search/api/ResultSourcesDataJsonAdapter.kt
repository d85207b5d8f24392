/*
 * Converts ResultSourcesData to and from a JSON object with one nullable count key. count is
 * nullable and has no default, so fromJson needs no mask and no reflective constructor. It always
 * calls the primary constructor.
 */
package com.selrinex.mobile.product.model.search.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ResultSourcesDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResultSourcesData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count")

  /**
   * Uses the boxed Integer type, so a JSON null reads as null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "count")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ResultSourcesData").append(')') }

  override fun fromJson(reader: JsonReader): ResultSourcesData {
    // A missing key and an explicit null both leave count null, and a repeated key keeps its last
    // value.
    var count: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = nullableIntAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ResultSourcesData(
        count = count
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResultSourcesData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("count")
    nullableIntAdapter.toJson(writer, value_.count)
    writer.endObject()
  }
}

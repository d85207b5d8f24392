/*
 * Reads and writes PicklistGroupResponse as a JSON object with a single "plus" array of strings,
 * and skips any other keys when reading.
 */
package com.selrinex.mobile.greenville.model.response.picklist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PicklistGroupResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PicklistGroupResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("plus")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "pluList")

  override fun toString(): String = "GeneratedJsonAdapter(${"PicklistGroupResponse"})"

  override fun fromJson(reader: JsonReader): PicklistGroupResponse {
    var pluList: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Errors name both the property pluList and its JSON key plus, so a null array fails here
        // with unexpectedNull.
        0 -> pluList = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pluList", "plus",
            reader)
      }
    }
    reader.endObject()
    // If plus never appeared, decoding fails with missingProperty; an empty array is accepted as
    // an empty list.
    return PicklistGroupResponse(
        pluList = pluList ?: throw Util.missingProperty("pluList", "plus", reader)
    )
  }

  /**
   * Only the plus key is written, so an object read with extra keys loses them when it is written
   * back.
   */
  override fun toJson(writer: JsonWriter, value_: PicklistGroupResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("plus")
    listOfStringAdapter.toJson(writer, value_.pluList)
    writer.endObject()
  }
}

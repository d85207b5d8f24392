/*
 * Converts UpdateItemRequestEventData to and from JSON with Moshi, handing each field to a
 * per-type adapter fetched once from the Moshi instance at construction. Reading matches keys
 * against a prebuilt option table, skips unknown keys and then requires all three fields. Writing
 * emits the three keys in a fixed order under their JSON names.
 */
package com.selrinex.mobile.greenville.model.request.item.update

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdateItemRequestEventDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateItemRequestEventData>() {
  /**
   * Order matters here: selectName returns the index into this list, so index 0 must stay
   * lineNumber to reach the remoteId branch below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "lineNumber", "quantityWeight",
      "unitEntryType"
  )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "remoteId")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(),
      "quantityWeight")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "unitEntryType")

  override fun fromJson(reader: JsonReader): UpdateItemRequestEventData {
    var remoteId: Int? = null
    var quantityWeight: Double? = null
    var unitEntryType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is consumed with its whole value, so an extra key holding a nested
          // object is dropped and reading goes on with the known keys.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for any known key fails at once through Util.unexpectedNull instead of leaving
        // the field unset.
        0 -> remoteId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remoteId",
            "lineNumber", reader)
        1 -> quantityWeight = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantityWeight",
            "quantityWeight", reader)
        2 -> unitEntryType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unitEntryType",
            "unitEntryType", reader)
      }
    }
    reader.endObject()
    // Fields still null here were absent from the object; for example, an object holding only
    // lineNumber 3 passes remoteId, then fails on quantityWeight through Util.missingProperty.
    return UpdateItemRequestEventData(
        remoteId = remoteId ?: throw Util.missingProperty("remoteId", "lineNumber",
        reader),
        quantityWeight = quantityWeight ?: throw Util.missingProperty("quantityWeight", "quantityWeight",
        reader),
        unitEntryType = unitEntryType ?: throw Util.missingProperty("unitEntryType", "unitEntryType",
        reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateItemRequestEventData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("lineNumber")
    intAdapter.toJson(writer, value_.remoteId)
    writer.name("quantityWeight")
    doubleAdapter.toJson(writer, value_.quantityWeight)
    writer.name("unitEntryType")
    stringAdapter.toJson(writer, value_.unitEntryType)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("UpdateItemRequestEventData")
      append(')') }
}

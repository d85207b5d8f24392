/*
 * Converts PreferredTimeslotRequestJson to and from JSON through Moshi. fromJson gathers each
 * field into a nullable local while scanning the object and ignores unknown keys. It builds the
 * model only after endObject, throwing if any field is missing. toJson writes the three fields in
 * a fixed order.
 */
package com.selrinex.mobile.subscription.service.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PreferredTimeslotRequestJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<PreferredTimeslotRequestJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dayOfWeek", "endTime", "startTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "dayOfWeek")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "endTime")

  override fun fromJson(reader: JsonReader): PreferredTimeslotRequestJson {
    // Nullable locals let a missing key be told apart from a value that was read; a repeated key
    // simply overwrites the earlier value.
    var dayOfWeek: Int? = null
    var endTime: String? = null
    var startTime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null from the adapter fails here with unexpectedNull, so a present but null field
        // never reaches the constructor.
        0 -> dayOfWeek = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("dayOfWeek", "dayOfWeek", reader)
        1 -> endTime = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("endTime", "endTime", reader)
        2 -> startTime = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("startTime", "startTime", reader)
        -1 -> {
          // selectName returns -1 for names not in options; both the name and its value are
          // skipped, so extra keys never fail parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PreferredTimeslotRequestJson(
        dayOfWeek = dayOfWeek ?: throw Util.missingProperty("dayOfWeek", "dayOfWeek", reader),
        endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
        startTime = startTime ?: throw Util.missingProperty("startTime", "startTime",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PreferredTimeslotRequestJson?) {
    // Null values are rejected here; the adapter must be wrapped with nullSafe to write them.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dayOfWeek")
    intAdapter.toJson(writer, value.dayOfWeek)
    writer.name("endTime")
    stringAdapter.toJson(writer, value.endTime)
    writer.name("startTime")
    stringAdapter.toJson(writer, value.startTime)
    writer.endObject()
  }

  /**
   * 50 is the exact length: 21 for the prefix, 28 for the name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("PreferredTimeslotRequestJson").append(')')
  }
}

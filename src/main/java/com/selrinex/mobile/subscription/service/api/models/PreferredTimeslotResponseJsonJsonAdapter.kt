/*
 * Converts PreferredTimeslotResponseJson between JSON and objects through Moshi. fromJson reads
 * every key into a nullable local, skipping names it does not know, and only after endObject
 * checks that all three were found before constructing the model. toJson writes dayOfWeek, endTime
 * and startTime in that order.
 */
package com.selrinex.mobile.subscription.service.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PreferredTimeslotResponseJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<PreferredTimeslotResponseJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dayOfWeek", "endTime", "startTime")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "dayOfWeek")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "endTime")

  override fun fromJson(reader: JsonReader): PreferredTimeslotResponseJson {
    // Locals start as null so absence can be detected after the loop; if a key appears twice, the
    // last value read wins.
    var dayOfWeek: Int? = null
    var endTime: String? = null
    var startTime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Any field that reads as null throws unexpectedNull immediately, before the rest of the
        // object is read.
        0 -> dayOfWeek = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("dayOfWeek", "dayOfWeek", reader)
        1 -> endTime = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("endTime", "endTime", reader)
        2 -> startTime = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("startTime", "startTime", reader)
        -1 -> {
          // Keys that selectName cannot match give -1 and are dropped along with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each elvis throws missingProperty for the first absent field, checked in the order
    // dayOfWeek, endTime, startTime.
    return PreferredTimeslotResponseJson(
        dayOfWeek = dayOfWeek ?: throw Util.missingProperty("dayOfWeek", "dayOfWeek", reader),
        endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
        startTime = startTime ?: throw Util.missingProperty("startTime", "startTime",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PreferredTimeslotResponseJson?) {
    // Null values are refused; writing a nullable timeslot needs the adapter wrapped with
    // nullSafe.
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
   * 51 is the exact length: 21 for the prefix, 29 for the name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("PreferredTimeslotResponseJson").append(')')
  }
}

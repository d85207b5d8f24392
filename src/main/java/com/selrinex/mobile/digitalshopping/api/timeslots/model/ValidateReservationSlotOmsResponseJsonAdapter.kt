/*
 * Converts ValidateReservationSlotOmsResponse to and from JSON using Moshi, mapping the JSON key
 * isReservationSlotActive to the isReservationSlotAvailable property. fromJson reads that single
 * boolean and skips every other key. toJson writes the value back under the same JSON key, so
 * fromJson restores it unchanged.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** Generated JsonAdapter for [ValidateReservationSlotOmsResponse]. */
class ValidateReservationSlotOmsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ValidateReservationSlotOmsResponse>() {
  /**
   * Index 0 is the only match; every other key yields -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isReservationSlotActive")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isReservationSlotAvailable")

  override fun fromJson(reader: JsonReader): ValidateReservationSlotOmsResponse {
    var isReservationSlotAvailable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The error names both the Kotlin property and the JSON key, because they differ.
        0 -> isReservationSlotAvailable = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isReservationSlotAvailable", "isReservationSlotActive", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, missingProperty is thrown, so an empty object {} fails instead of
    // defaulting to false.
    return ValidateReservationSlotOmsResponse(
        isReservationSlotAvailable = isReservationSlotAvailable ?: throw
            Util.missingProperty("isReservationSlotAvailable", "isReservationSlotActive",
            reader)
    )
  }

  /**
   * This writes exactly one name, isReservationSlotActive, inside the object.
   */
  override fun toJson(writer: JsonWriter, value_: ValidateReservationSlotOmsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isReservationSlotActive")
    booleanAdapter.toJson(writer, value_.isReservationSlotAvailable)
    writer.endObject()
  }

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("ValidateReservationSlotOmsResponse").append(')') }
}

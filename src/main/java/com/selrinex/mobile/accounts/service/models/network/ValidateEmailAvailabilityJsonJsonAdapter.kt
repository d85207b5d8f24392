/*
 * Converts ValidateEmailAvailabilityJson to and from a JSON object with the keys conflictType and
 * name. fromJson walks the keys once and hands each value to the int or nullable string adapter
 * taken from Moshi at construction. toJson always writes both keys in a fixed order.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * A JSON adapter for [ValidateEmailAvailabilityJson] with Moshi.
 */
class ValidateEmailAvailabilityJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ValidateEmailAvailabilityJson>() {
  /**
   * The positions here must match the when branches in fromJson: 0 is conflictType and 1 is name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("conflictType", "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "conflictType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun fromJson(reader: JsonReader): ValidateEmailAvailabilityJson {
    // This starts as null so that a missing key can be told apart from a real 0 after the loop.
    var conflictType: Int? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null result throws via Util.unexpectedNull. If the key repeats, the last value wins.
        0 -> conflictType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("conflictType", "conflictType", reader)
        1 -> name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If conflictType never appeared, Util.missingProperty throws, because the constructor gives it no default.
    return ValidateEmailAvailabilityJson(
        conflictType = conflictType ?: throw Util.missingProperty("conflictType", "conflictType", reader),
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value_: ValidateEmailAvailabilityJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("conflictType")
    intAdapter.toJson(writer, value_.conflictType)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  /**
   * The capacity is the exact length: 21 for the prefix, plus 29 for the type name, plus 1 for the
   * closing parenthesis, which makes 51.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ValidateEmailAvailabilityJson").append(')') }
}

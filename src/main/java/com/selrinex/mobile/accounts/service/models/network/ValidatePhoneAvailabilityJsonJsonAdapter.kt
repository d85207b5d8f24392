/*
 * Converts ValidatePhoneAvailabilityJson to and from a JSON object keyed by conflictType and name.
 * fromJson matches each key by its index in options and delegates parsing to an int or nullable
 * string adapter from Moshi. Any other key is skipped. toJson emits both keys in a fixed order.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * A JSON adapter for [ValidatePhoneAvailabilityJson] with Moshi.
 */
class ValidatePhoneAvailabilityJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ValidatePhoneAvailabilityJson>() {
  /**
   * Index 0 (conflictType) and index 1 (name) are the values that selectName returns in fromJson,
   * so the order here matters.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("conflictType", "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "conflictType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun fromJson(reader: JsonReader): ValidatePhoneAvailabilityJson {
    // This stays null until the key is read, so absence can be checked once the object closes.
    var conflictType: Int? = null
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null int throws via Util.unexpectedNull. The name field below accepts null.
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
    // A missing conflictType throws via Util.missingProperty here. A missing name just stays null.
    return ValidatePhoneAvailabilityJson(
        conflictType = conflictType ?: throw Util.missingProperty("conflictType", "conflictType", reader),
        name = name
    )
  }

  override fun toJson(writer: JsonWriter, value_: ValidatePhoneAvailabilityJson?) {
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
   * The capacity of 51 equals 21 prefix characters, plus 29 for the type name, plus 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ValidatePhoneAvailabilityJson").append(')') }
}

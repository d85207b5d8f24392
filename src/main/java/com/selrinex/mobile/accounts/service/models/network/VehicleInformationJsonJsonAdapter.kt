/*
 * Converts VehicleInformationJson to and from a JSON object with the keys vehicleId and
 * vehicleDescription. Unlike the availability adapters, both fields are optional when reading. A
 * missing id becomes 0 and a missing description becomes null. Keys that are not recognised are
 * skipped, and toJson writes both keys every time.
 */
package com.selrinex.mobile.accounts.service.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * A JSON adapter for [VehicleInformationJson] with Moshi.
 */
class VehicleInformationJsonJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleInformationJson>() {
  /**
   * Index 0 maps to vehicleId and index 1 maps to vehicleDescription in the when inside fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("vehicleId", "vehicleDescription")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "vehicleId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "vehicleDescription")

  override fun fromJson(reader: JsonReader): VehicleInformationJson {
    // This starts at 0 to match the constructor default, so an absent key yields 0 and needs no
    // check after the loop.
    var vehicleId: Int = 0
    var vehicleDescription: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null value still throws via Util.unexpectedNull, even though an absent key is allowed.
        0 -> vehicleId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vehicleId", "vehicleId", reader)
        1 -> vehicleDescription = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VehicleInformationJson(
        vehicleId = vehicleId,
        vehicleDescription = vehicleDescription
    )
  }

  override fun toJson(writer: JsonWriter, value_: VehicleInformationJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vehicleId")
    intAdapter.toJson(writer, value_.vehicleId)
    writer.name("vehicleDescription")
    nullableStringAdapter.toJson(writer, value_.vehicleDescription)
    writer.endObject()
  }

  /**
   * The capacity of 44 equals 21 prefix characters, plus 22 for the type name, plus 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("VehicleInformationJson").append(')') }
}

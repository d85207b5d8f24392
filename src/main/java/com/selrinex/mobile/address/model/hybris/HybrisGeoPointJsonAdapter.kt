/*
 * Converts HybrisGeoPoint to and from a JSON object with latitude and longitude keys. fromJson
 * makes one pass over the object and matches each name against a fixed option list. It builds the
 * point only once both coordinates have been seen. toJson writes the two keys in a fixed order.
 */
package com.selrinex.mobile.address.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class HybrisGeoPointJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HybrisGeoPoint>() {
  /**
   * selectName returns an index into this list, so 0 means latitude and 1 means longitude in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "latitude")

  override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("HybrisGeoPoint").append(')') }

  override fun fromJson(reader: JsonReader): HybrisGeoPoint {
    var latitude: Double? = null
    var longitude: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is rejected here, apart from an absent key, which is caught after
        // the loop.
        0 -> latitude = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("latitude",
            "latitude", reader)

        1 -> longitude = doubleAdapter.fromJson(reader) ?: throw unexpectedNull("longitude",
            "longitude", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys must have appeared, or missingProperty is thrown; if a key repeats, the later
    // value wins.
    return HybrisGeoPoint(
        latitude = latitude ?: throw missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw missingProperty("longitude", "longitude", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HybrisGeoPoint?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.endObject()
  }
}

/*
 * Maps a JSON object with one required totalTax number to TaxResponse and back. Any other keys are
 * skipped when reading.
 */
package com.selrinex.mobile.greenville.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TaxResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TaxResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("totalTax")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "totalTax")

  override fun fromJson(reader: JsonReader): TaxResponse {
    var totalTax: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only index 0 exists, so every other key takes the -1 branch and is skipped along with its
      // value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          totalTax = doubleAdapter.fromJson(reader)
          // A totalTax that is present but null fails here, before the loop ends.
          if (totalTax == null) {
            throw Util.unexpectedNull("totalTax", "totalTax", reader)
          }
        }
      }
    }
    reader.endObject()
    // An empty object {} reaches this point with totalTax still null and fails as a missing
    // property.
    if (totalTax == null) {
      throw Util.missingProperty("totalTax", "totalTax", reader)
    }
    return TaxResponse(totalTax)
  }

  override fun toJson(writer: JsonWriter, value_: TaxResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalTax")
    doubleAdapter.toJson(writer, value_.totalTax)
    writer.endObject()
  }

  /**
   * 33 is the exact length of the result: 21 for the prefix, 11 for TaxResponse and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TaxResponse").append(')')
    }
}

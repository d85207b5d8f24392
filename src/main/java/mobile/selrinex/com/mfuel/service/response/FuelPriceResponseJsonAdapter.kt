/*
 * Converts between JSON and FuelPriceResponse with Moshi, reading the keys "FuelType" and
 * "FuelPrice" into nullable locals and checking after the object closes that both arrived. A JSON
 * null for either key throws at once, an absent key throws after endObject, and other keys are
 * skipped. Writing emits both keys in the same order as options.
 */
package mobile.selrinex.com.mfuel.service.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FuelPriceResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FuelPriceResponse>() {
  /**
   * Matching through selectName is exact, so a lower-case "fuelType" falls to the -1 branch, is
   * skipped, and ends in a missing property error.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("FuelType", "FuelPrice")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fuelType")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "fuelPrice")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FuelPriceResponse").append(')')
     }

  override fun fromJson(reader: JsonReader): FuelPriceResponse {
    var fuelType: String? = null
    var fuelPrice: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          fuelType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fuelType", "FuelType",
              reader)
        }

        1 -> {
          fuelPrice = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fuelPrice",
              "FuelPrice", reader)
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With {"FuelType":"DSL","FuelPrice":3.5} the result is FuelPriceResponse("DSL", 3.5).
    return FuelPriceResponse(
        fuelType = fuelType ?: throw Util.missingProperty("fuelType", "FuelType", reader),
        fuelPrice = fuelPrice ?: throw Util.missingProperty("fuelPrice", "FuelPrice", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: FuelPriceResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("FuelType")
    stringAdapter.toJson(writer, value.fuelType)
    writer.name("FuelPrice")
    doubleAdapter.toJson(writer, value.fuelPrice)
    writer.endObject()
  }
}

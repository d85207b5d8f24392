/*
 * Reads and writes VertexResponse as a JSON object with one key, "TaxAreaResponse". It hands that
 * value to the TaxAreaResponse adapter from Moshi, so parsing runs from the outer object inward.
 * Unknown keys are skipped.
 */
package responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VertexResponseJsonAdapter(moshi: Moshi) : JsonAdapter<VertexResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("TaxAreaResponse")

  private val taxAreaResponseAdapter: JsonAdapter<TaxAreaResponse> =
      moshi.adapter(TaxAreaResponse::class.java, emptySet(), "taxAreaResponse")

  public override fun fromJson(reader: JsonReader): VertexResponse {
    var taxAreaResponse: TaxAreaResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 matches "TaxAreaResponse" and -1 means any other key. A JSON null value throws at
      // once, and a duplicate key keeps the last value.
      when (reader.selectName(options)) {
        0 -> taxAreaResponse = taxAreaResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("taxAreaResponse", "TaxAreaResponse", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching the end of the object without the key throws a missing-property error.
    return VertexResponse(
        taxAreaResponse = taxAreaResponse ?: throw
        Util.missingProperty("taxAreaResponse", "TaxAreaResponse", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: VertexResponse?) {
    // Null values are rejected, and a nullSafe wrapper is needed to allow them.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("TaxAreaResponse")
    taxAreaResponseAdapter.toJson(writer, value.taxAreaResponse)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("VertexResponse").append(')')
  }
}

/*
 * Reads and writes TaxAreaResponse as a JSON object keyed "TaxAreaResult", and hands the nested
 * value to an adapter that Moshi supplies. fromJson scans every key, keeps the value of the
 * matching one and skips the others, then checks that a value was found.
 */
package responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TaxAreaResponseJsonAdapter(moshi: Moshi) : JsonAdapter<TaxAreaResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("TaxAreaResult")

  private val taxAreaResultAdapter: JsonAdapter<TaxAreaResult> =
      moshi.adapter(TaxAreaResult::class.java, emptySet(), "taxAreaResult")

  public override fun fromJson(reader: JsonReader): TaxAreaResponse {
    var taxAreaResult: TaxAreaResult? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "TaxAreaResult" (its index in options) and -1 for any other key;
      // if the key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> taxAreaResult = taxAreaResultAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("taxAreaResult", "TaxAreaResult", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws here, so an object with a null field is never built.
    return TaxAreaResponse(
        taxAreaResult = taxAreaResult ?: throw Util.missingProperty("taxAreaResult",
        "TaxAreaResult", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: TaxAreaResponse?) {
    // Null is rejected, and a nullSafe wrapper is needed to write JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("TaxAreaResult")
    taxAreaResultAdapter.toJson(writer, value.taxAreaResult)
    writer.endObject()
  }

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("TaxAreaResponse").append(')')
  }
}

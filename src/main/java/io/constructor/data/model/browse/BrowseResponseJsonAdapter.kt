/*
 * Converts BrowseResponse objects to and from JSON with Moshi. Each field is handled by a nested
 * adapter that is built once from the Moshi instance passed in. Reading matches each JSON key by
 * its index in a fixed option list, keeps absent keys as null and skips unknown keys. Writing
 * always emits all four keys in the same order, including null values.
 */
package io.constructor.data.model.browse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BrowseResponseJsonAdapter(moshi: Moshi) : JsonAdapter<BrowseResponse>() {
  /**
   * These indices (0–3) are the branch numbers in fromJson, so reordering the names would send
   * values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("response", "result_id",
      "request", "rawData")

  private val nullableBrowseResponseInnerAdapter:
      JsonAdapter<BrowseResponseInner?> = moshi.adapter(BrowseResponseInner::class.java, emptySet(),
      "response")

  /**
   * Shared by resultId and rawData, since both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "resultId")

  private val nullableMapOfStringNullableAnyAdapter:
      JsonAdapter<Map<String, Any?>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
      String::class.java, Any::class.javaObjectType), emptySet(), "request")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BrowseResponse").append(')') }

  override fun fromJson(reader: JsonReader): BrowseResponse {
    reader.beginObject()
    var response: BrowseResponseInner? = null
    var resultId: String? = null
    var request: Map<String, Any?>? = null
    var rawData: String? = null
    while (reader.hasNext()) {
      // For input {"foo":1}, selectName returns -1, so both the name and its value are skipped.
      when (reader.selectName(options)) {
        0 -> response = nullableBrowseResponseInnerAdapter.fromJson(reader)
        1 -> resultId = nullableStringAdapter.fromJson(reader)
        2 -> request = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
        3 -> rawData = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required, so an empty object {} yields a BrowseResponse with every field null.
    return BrowseResponse(
        response = response,
        resultId = resultId,
        request = request,
        rawData = rawData
    )
  }

  override fun toJson(writer: JsonWriter, value_: BrowseResponse?) {
    // A null top-level value throws rather than writing JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    nullableBrowseResponseInnerAdapter.toJson(writer, value_.response)
    // Written as "result_id", the same key fromJson reads, so resultId survives a round trip.
    writer.name("result_id")
    nullableStringAdapter.toJson(writer, value_.resultId)
    writer.name("request")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.request)
    writer.name("rawData")
    nullableStringAdapter.toJson(writer, value_.rawData)
    writer.endObject()
  }
}

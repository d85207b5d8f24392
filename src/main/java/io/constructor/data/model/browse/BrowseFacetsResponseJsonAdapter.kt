/*
 * Converts BrowseFacetsResponse to and from a JSON object with Moshi, using nested adapters
 * fetched once from the Moshi instance at construction. Reading goes through the object key by
 * key, matching each name against a fixed option table and holding values in locals. The model is
 * built in one call once the object closes. Writing always emits the same four names in a fixed
 * order.
 */
package io.constructor.data.model.browse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class BrowseFacetsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BrowseFacetsResponse>() {
  /**
   * The position of each name is the index that selectName returns in fromJson, so reordering this
   * list changes which field a value lands in.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("response", "result_id", "request",
      "rawData")

  private val responseAdapter: JsonAdapter<BrowseFacetsResponseInner?> =
      moshi.adapter(BrowseFacetsResponseInner::class.java, emptySet(), "response")

  /**
   * One adapter serves both result_id and rawData, since both are nullable strings.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "resultId")

  /**
   * Values go through Moshi's untyped adapter, so nested objects become maps and lists, and JSON
   * numbers become Double.
   */
  private val mapAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "request")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("BrowseFacetsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): BrowseFacetsResponse? {
    var response: BrowseFacetsResponseInner? = null
    var resultId: String? = null
    var request: Map<String, Any?>? = null
    var rawData: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that appears twice keeps its last value, and a key that never appears leaves its
        // field null.
        0 -> response = responseAdapter.fromJson(reader)
        1 -> resultId = stringAdapter.fromJson(reader)
        2 -> request = mapAdapter.fromJson(reader)
        3 -> rawData = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BrowseFacetsResponse(
        response = response,
        resultId = resultId,
        request = request,
        rawData = rawData
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BrowseFacetsResponse?) {
    if (value_ == null) {
      // Only a null model is rejected here; null fields inside it are handed on to the nested
      // adapters.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    responseAdapter.toJson(writer, value_.response)
    writer.name("result_id")
    stringAdapter.toJson(writer, value_.resultId)
    writer.name("request")
    mapAdapter.toJson(writer, value_.request)
    // Whether a null field still shows up in the output depends on the writer's serializeNulls
    // setting.
    writer.name("rawData")
    stringAdapter.toJson(writer, value_.rawData)
    writer.endObject()
  }
}

/*
 * Serializes BrowseGroupsResponse with Moshi, delegating the inner payload to the adapter Moshi
 * provides for BrowseGroupsResponseInner. fromJson collects the four known keys into locals, drops
 * any others, and builds the model after endObject. Keys that never appear stay null. toJson
 * writes response, result_id, request and rawData in that order, each through its matching
 * adapter.
 */
package io.constructor.data.model.browse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class BrowseGroupsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BrowseGroupsResponse>() {
  /**
   * Here rawData is matched by that exact name, while resultId is matched as result_id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("response", "result_id", "request",
      "rawData")

  private val responseAdapter: JsonAdapter<BrowseGroupsResponseInner?> =
      moshi.adapter(BrowseGroupsResponseInner::class.java, emptySet(), "response")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "resultId")

  /**
   * Decoding produces Map<String, Any?> through Moshi's untyped adapter, with numbers arriving as
   * Double.
   */
  private val mapAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "request")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("BrowseGroupsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): BrowseGroupsResponse? {
    var response: BrowseGroupsResponseInner? = null
    var resultId: String? = null
    var request: Map<String, Any?>? = null
    var rawData: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> response = responseAdapter.fromJson(reader)
        1 -> resultId = stringAdapter.fromJson(reader)
        2 -> request = mapAdapter.fromJson(reader)
        // rawData is parsed like any other string key, so it is filled only if the JSON itself
        // contains it.
        3 -> rawData = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject fails unless the loop has consumed every name and value, which is why unknown keys
    // skip both.
    reader.endObject()
    return BrowseGroupsResponse(
        response = response,
        resultId = resultId,
        request = request,
        rawData = rawData
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BrowseGroupsResponse?) {
    if (value_ == null) {
      // This check keeps a null model from reaching value_.response below.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    responseAdapter.toJson(writer, value_.response)
    writer.name("result_id")
    stringAdapter.toJson(writer, value_.resultId)
    writer.name("request")
    mapAdapter.toJson(writer, value_.request)
    // The name is written in camel case, matching the options table, so a round trip keeps
    // rawData.
    writer.name("rawData")
    stringAdapter.toJson(writer, value_.rawData)
    writer.endObject()
  }
}

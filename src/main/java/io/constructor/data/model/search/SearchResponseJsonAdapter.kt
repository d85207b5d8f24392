/*
 * Converts the top-level search reply to and from SearchResponse with Moshi. The reader loop maps
 * each known key to its own adapter, leaves absent keys null and skips unknown ones. It builds the
 * object once the closing brace is consumed. toJson writes response, request, result_id and
 * rawData in that order. No field is required, so an empty object {} gives a SearchResponse with
 * every property null.
 */
package io.constructor.data.model.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class SearchResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResponse>() {
  /**
   * The when in fromJson is keyed by position in this list, so "request" is 1 and "rawData" is 3.
   * rawData is matched exactly as written, not in snake case.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("response", "request", "result_id",
      "rawData")

  private val nullableSearchResponseInnerAdapter: JsonAdapter<SearchResponseInner?> =
      moshi.adapter(SearchResponseInner::class.java, emptySet(), "response")

  private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
      , emptySet(), "request")

  /**
   * Shared by result_id and rawData, which are both read and written as plain strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "resultId")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SearchResponse").append(')') }

  public override fun fromJson(reader: JsonReader): SearchResponse {
    var response: SearchResponseInner? = null
    var request: Map<String, Any?>? = null
    var resultId: String? = null
    var rawData: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> response = nullableSearchResponseInnerAdapter.fromJson(reader)
        1 -> request = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
        2 -> resultId = nullableStringAdapter.fromJson(reader)
        3 -> rawData = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchResponse(
        response = response,
        request = request,
        resultId = resultId,
        rawData = rawData
    )
  }

  /**
   * Writing a null SearchResponse throws, so nullable callers need the nullSafe wrapper named in
   * the message.
   */
  public override fun toJson(writer: JsonWriter, `value_`: SearchResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    nullableSearchResponseInnerAdapter.toJson(writer, value_.response)
    writer.name("request")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.request)
    writer.name("result_id")
    nullableStringAdapter.toJson(writer, value_.resultId)
    writer.name("rawData")
    nullableStringAdapter.toJson(writer, value_.rawData)
    writer.endObject()
  }
}

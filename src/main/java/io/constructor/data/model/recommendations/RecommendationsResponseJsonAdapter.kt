/*
 * Converts the JSON body of a recommendations reply to and from RecommendationsResponse with
 * Moshi. fromJson walks the object once, matches each key against options and hands the value to
 * that field's adapter, then builds the result. toJson writes the four fields back in a fixed
 * order under the same keys. Every field is optional, so a missing key leaves its property null.
 */
package io.constructor.data.model.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class RecommendationsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecommendationsResponse>() {
  /**
   * The when branches in fromJson depend on these positions, which are the indices selectName
   * returns: "result_id" yields 1 and sets resultId, so reordering these keys means reordering the
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("response", "result_id", "request",
      "rawData")

  private val nullableRecommendationsResponseInnerAdapter:
      JsonAdapter<RecommendationsResponseInner?> = moshi.adapter(RecommendationsResponseInner::class.java, emptySet(),
      "response")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "resultId")

  /**
   * Values are read through Moshi's generic object handling, so JSON numbers inside request come
   * back as Double; for example, 5 becomes 5.0.
   */
  private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
      , emptySet(), "request")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("RecommendationsResponse").append(')') }

  public override fun fromJson(reader: JsonReader): RecommendationsResponse {
    var response: RecommendationsResponseInner? = null
    var resultId: String? = null
    var request: Map<String, Any?>? = null
    var rawData: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> response = nullableRecommendationsResponseInnerAdapter.fromJson(reader)
        1 -> resultId = nullableStringAdapter.fromJson(reader)
        2 -> request = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
        3 -> rawData = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be consumed as well, or the loop would next read it where a name is
          // expected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RecommendationsResponse(
        response = response,
        resultId = resultId,
        request = request,
        rawData = rawData
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: RecommendationsResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    nullableRecommendationsResponseInnerAdapter.toJson(writer, value_.response)
    writer.name("result_id")
    nullableStringAdapter.toJson(writer, value_.resultId)
    writer.name("request")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.request)
    writer.name("rawData")
    nullableStringAdapter.toJson(writer, value_.rawData)
    writer.endObject()
  }
}

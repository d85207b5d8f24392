/*
 * Converts a recommendation result click request body to and from JSON objects whose keys are the
 * snake_case and short names listed in the options table. Reading collects each recognised key
 * into a nullable local, then builds the body in one constructor call. A key that must be present
 * and is absent fails only after the whole object is read. Writing emits every property in a fixed
 * order using the same per-type adapters, so the read and write paths share one set of delegates.
 */
package io.constructor.data.model.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class RecommendationResultClickRequestBodyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecommendationResultClickRequestBody>() {
  /**
   * The position of each name here is the number selectName returns, so the when branches in
   * fromJson depend on this order. For example "key" sits at index 12 and is stored in k.
   * Inserting or reordering a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pod_id", "strategy_id",
      "item_id", "variation_id", "result_id", "num_results_per_page", "result_page",
      "result_count", "result_position_on_page", "c", "i", "s", "key", "ui", "us", "analytics_tags",
      "beacon", "section", "_dt")

  /**
   * One adapter per Kotlin type is shared by every property of that type. The trailing name is
   * only the first property that uses it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "podId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "variationId")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "numResultsPerPage")

  /**
   * The type here is the primitive int, unlike the boxed Integer behind nullableIntAdapter, so
   * only s goes through it.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "s")

  /**
   * Backs us, whose elements may be null while the list itself is required.
   */
  private val listOfNullableStringAdapter: JsonAdapter<List<String?>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "us")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet(), "analyticsTags")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "beacon")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "_dt")

  /**
   * The capacity passed to buildString only presizes the builder; the text is always the same
   * fixed label.
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("RecommendationResultClickRequestBody").append(')') }

  /**
   * Every local starts as null so that afterwards null means either the key never appeared or an
   * optional key held JSON null. When a key repeats, the later value overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): RecommendationResultClickRequestBody {
    var podId: String? = null
    var strategyId: String? = null
    var itemId: String? = null
    var variationId: String? = null
    var resultId: String? = null
    var numResultsPerPage: Int? = null
    var resultPage: Int? = null
    var resultCount: Int? = null
    var resultPositionOnPage: Int? = null
    var c: String? = null
    var i: String? = null
    var s: Int? = null
    var k: String? = null
    var uI: String? = null
    var us: List<String?>? = null
    var analyticsTags: Map<String, String>? = null
    var beacon: Boolean? = null
    var section: String? = null
    var dT: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name that is not in options, and that name and its value are
      // then skipped rather than rejected.
      when (reader.selectName(options)) {
        // Required strings fail as soon as the adapter yields null, and the error reports both the
        // property name and the JSON key.
        0 -> podId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("podId", "pod_id",
            reader)
        1 -> strategyId = stringAdapter.fromJson(reader) ?:
            throw unexpectedNull("strategyId", "strategy_id", reader)
        2 -> itemId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("itemId", "item_id",
            reader)
        // Optional fields accept JSON null and keep it as null; there is no default value.
        3 -> variationId = nullableStringAdapter.fromJson(reader)
        4 -> resultId = nullableStringAdapter.fromJson(reader)
        5 -> numResultsPerPage = nullableIntAdapter.fromJson(reader)
        6 -> resultPage = nullableIntAdapter.fromJson(reader)
        7 -> resultCount = nullableIntAdapter.fromJson(reader)
        8 -> resultPositionOnPage = nullableIntAdapter.fromJson(reader)
        9 -> c = stringAdapter.fromJson(reader) ?: throw unexpectedNull("c", "c", reader)
        10 -> i = stringAdapter.fromJson(reader) ?: throw unexpectedNull("i", "i", reader)
        11 -> s = intAdapter.fromJson(reader) ?: throw unexpectedNull("s", "s", reader)
        // The key property is read into the local k, and both names in the error are "key".
        12 -> k = stringAdapter.fromJson(reader) ?: throw unexpectedNull("key", "key", reader)
        13 -> uI = nullableStringAdapter.fromJson(reader)
        14 -> us = listOfNullableStringAdapter.fromJson(reader) ?: throw unexpectedNull("us", "us",
            reader)
        15 -> analyticsTags = nullableMapOfStringStringAdapter.fromJson(reader)
        16 -> beacon = nullableBooleanAdapter.fromJson(reader)
        17 -> section = nullableStringAdapter.fromJson(reader)
        18 -> dT = nullableLongAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject must run before the constructor call so the reader is past the closing brace even
    // when a missing-property error follows.
    reader.endObject()
    // Required keys that never appeared throw here in argument order, so with both pod_id and c
    // absent the error names podId first.
    return RecommendationResultClickRequestBody(
        podId = podId ?: throw missingProperty("podId", "pod_id", reader),
        strategyId = strategyId ?: throw missingProperty("strategyId", "strategy_id", reader),
        itemId = itemId ?: throw missingProperty("itemId", "item_id", reader),
        variationId = variationId,
        resultId = resultId,
        numResultsPerPage = numResultsPerPage,
        resultPage = resultPage,
        resultCount = resultCount,
        resultPositionOnPage = resultPositionOnPage,
        c = c ?: throw missingProperty("c", "c", reader),
        i = i ?: throw missingProperty("i", "i", reader),
        s = s ?: throw missingProperty("s", "s", reader),
        key = k ?: throw missingProperty("key", "key", reader),
        ui = uI,
        us = us ?: throw missingProperty("us", "us", reader),
        analyticsTags = analyticsTags,
        beacon = beacon,
        section = section,
        _dt = dT
    )
  }

  /**
   * Every property is written, nulls included. Whether a null is emitted or dropped depends on the
   * writer's serializeNulls setting, not on this method.
   */
  public override fun toJson(writer: JsonWriter, value_: RecommendationResultClickRequestBody?):
      Unit {
    // A null body is refused instead of being written as JSON null. Callers that need null support
    // wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pod_id")
    stringAdapter.toJson(writer, value_.podId)
    writer.name("strategy_id")
    stringAdapter.toJson(writer, value_.strategyId)
    writer.name("item_id")
    stringAdapter.toJson(writer, value_.itemId)
    writer.name("variation_id")
    nullableStringAdapter.toJson(writer, value_.variationId)
    writer.name("result_id")
    nullableStringAdapter.toJson(writer, value_.resultId)
    writer.name("num_results_per_page")
    nullableIntAdapter.toJson(writer, value_.numResultsPerPage)
    writer.name("result_page")
    nullableIntAdapter.toJson(writer, value_.resultPage)
    writer.name("result_count")
    nullableIntAdapter.toJson(writer, value_.resultCount)
    writer.name("result_position_on_page")
    nullableIntAdapter.toJson(writer, value_.resultPositionOnPage)
    writer.name("c")
    stringAdapter.toJson(writer, value_.c)
    writer.name("i")
    stringAdapter.toJson(writer, value_.i)
    writer.name("s")
    intAdapter.toJson(writer, value_.s)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.name("ui")
    nullableStringAdapter.toJson(writer, value_.ui)
    writer.name("us")
    // The list's null elements are passed through to the list adapter unchanged.
    listOfNullableStringAdapter.toJson(writer, value_.us)
    writer.name("analytics_tags")
    nullableMapOfStringStringAdapter.toJson(writer, value_.analyticsTags)
    writer.name("beacon")
    nullableBooleanAdapter.toJson(writer, value_.beacon)
    writer.name("section")
    nullableStringAdapter.toJson(writer, value_.section)
    writer.name("_dt")
    nullableLongAdapter.toJson(writer, value_._dt)
    // Keys come out in the same order as options, beginning with pod_id and ending with _dt.
    writer.endObject()
  }
}

/*
 * Converts a quiz result click request body to and from a JSON object whose keys are snake_case or
 * short names such as "c", "i" and "s". Reading gathers each recognised key into a nullable local.
 * Once the object closes, it builds the body and rejects any required property that is absent.
 * Writing emits every key in a fixed order through the same type-specific delegate adapters, which
 * are resolved once from the supplied Moshi instance and shared by both directions.
 */
package io.constructor.data.model.quiz

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi JSON adapter for [QuizResultClickRequestBody].
 */
class QuizResultClickRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<QuizResultClickRequestBody>() {
  /**
   * selectName returns a key's position in this list, and fromJson's when branches depend on those
   * positions. For example, "result_id" is index 7 and "_dt" is index 20, so inserting or
   * reordering names shifts every branch after that point.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("quiz_id",
      "quiz_version_id", "quiz_session_id", "result_page", "result_count",
      "num_results_per_page", "result_position_on_page", "result_id", "item_id",
      "item_name", "variation_id", "c", "i", "s", "key", "ui", "us",
      "analytics_tags", "beacon", "section", "_dt")

  /**
   * One delegate serves every required string property; the "quizId" label does not restrict which
   * fields use it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "quizId")

  /**
   * javaObjectType asks for the boxed Integer, so JSON null reads as Kotlin null instead of
   * failing as a primitive int would.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "resultPage")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "resultId")

  /**
   * This primitive adapter backs the required Int property s, whose JSON null is rejected in
   * fromJson.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "s")

  /**
   * This adapter's result is treated as required: a null read for "us" is rejected.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "us")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "analyticsTags")

  /**
   * Uses the boxed Boolean so an absent or null "beacon" stays null.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "beacon")

  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "_dt")

  override fun toString(): String = "GeneratedJsonAdapter(" +
      "QuizResultClickRequestBody)"

  /**
   * Each key is read into a local first and checked after the whole object is read. A duplicate
   * key overwrites the earlier value. A required key holding explicit null fails at once with
   * unexpectedNull. A required key that never appears fails later with missingProperty.
   */
  override fun fromJson(reader: JsonReader): QuizResultClickRequestBody {
    reader.beginObject()
    var quizId: String? = null
    var quizVersionId: String? = null
    var quizSessionId: String? = null
    var resultPage: Int? = null
    var resultCount: Int? = null
    var numResultsPerPage: Int? = null
    var resultPositionOnPage: Int? = null
    var resultId: String? = null
    var itemId: String? = null
    var itemName: String? = null
    var variationId: String? = null
    var c: String? = null
    var i: String? = null
    var s: Int? = null
    var key: String? = null
    var ui: String? = null
    var us: List<String>? = null
    var analyticsTags: Map<String, String>? = null
    var beacon: Boolean? = null
    var section: String? = null
    var latestSubmittedAt: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A required string that is present but null fails here, naming both the Kotlin property
        // and the JSON key, with the reader's path.
        0 -> quizId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quizId",
            "quiz_id", reader)
        1 -> quizVersionId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("quizVersionId", "quiz_version_id", reader)
        2 -> quizSessionId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("quizSessionId", "quiz_session_id", reader)
        // Optional properties accept JSON null and absence alike; both leave the local null.
        3 -> resultPage = nullableIntAdapter.fromJson(reader)
        4 -> resultCount = nullableIntAdapter.fromJson(reader)
        5 -> numResultsPerPage = nullableIntAdapter.fromJson(reader)
        6 -> resultPositionOnPage = nullableIntAdapter.fromJson(reader)
        7 -> resultId = nullableStringAdapter.fromJson(reader)
        8 -> itemId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemId",
            "item_id", reader)
        9 -> itemName = nullableStringAdapter.fromJson(reader)
        10 -> variationId = nullableStringAdapter.fromJson(reader)
        11 -> c = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("c", "c", reader)
        12 -> i = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("i", "i", reader)
        // The s value must be a JSON number that fits an Int, or the delegate fails.
        13 -> s = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("s", "s", reader)
        14 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
            reader)
        15 -> ui = nullableStringAdapter.fromJson(reader)
        16 -> us = listOfStringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("us", "us", reader)
        17 -> analyticsTags = nullableMapOfStringStringAdapter.fromJson(reader)
        18 -> beacon = nullableBooleanAdapter.fromJson(reader)
        19 -> section = nullableStringAdapter.fromJson(reader)
        // The "_dt" key is held in latestSubmittedAt and passed back as the _dt constructor
        // argument.
        20 -> latestSubmittedAt = nullableLongAdapter.fromJson(reader)
        else -> {
          // Unrecognised keys are dropped, name first and then value, so the reader stays
          // positioned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object must be closed before construction, so required-property checks run only after
    // every key has been seen.
    reader.endObject()
    // A required property still null here never appeared in the input. For example, JSON lacking
    // "item_id" fails with missingProperty for itemId.
    return QuizResultClickRequestBody(
        quizId = quizId ?: throw Util.missingProperty("quizId", "quiz_id", reader),
        quizVersionId = quizVersionId ?: throw Util.missingProperty("quizVersionId",
        "quiz_version_id", reader),
        quizSessionId = quizSessionId ?: throw Util.missingProperty("quizSessionId",
        "quiz_session_id", reader),
        resultPage = resultPage,
        resultCount = resultCount,
        numResultsPerPage = numResultsPerPage,
        resultPositionOnPage = resultPositionOnPage,
        resultId = resultId,
        itemId = itemId ?: throw Util.missingProperty("itemId", "item_id", reader),
        itemName = itemName,
        variationId = variationId,
        c = c ?: throw Util.missingProperty("c", "c", reader),
        i = i ?: throw Util.missingProperty("i", "i", reader),
        s = s ?: throw Util.missingProperty("s", "s", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader),
        ui = ui,
        us = us ?: throw Util.missingProperty("us", "us", reader),
        analyticsTags = analyticsTags,
        beacon = beacon,
        section = section,
        _dt = latestSubmittedAt
    )
  }

  /**
   * Only a non-null body can be written. A nullable value must go through a nullSafe() wrapper,
   * which writes JSON null itself.
   */
  override fun toJson(writer: JsonWriter, value_: QuizResultClickRequestBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is always written, including null optional ones. Whether a null key appears in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("quiz_id")
    stringAdapter.toJson(writer, value_.quizId)
    writer.name("quiz_version_id")
    stringAdapter.toJson(writer, value_.quizVersionId)
    writer.name("quiz_session_id")
    stringAdapter.toJson(writer, value_.quizSessionId)
    writer.name("result_page")
    nullableIntAdapter.toJson(writer, value_.resultPage)
    writer.name("result_count")
    nullableIntAdapter.toJson(writer, value_.resultCount)
    writer.name("num_results_per_page")
    nullableIntAdapter.toJson(writer, value_.numResultsPerPage)
    writer.name("result_position_on_page")
    nullableIntAdapter.toJson(writer, value_.resultPositionOnPage)
    writer.name("result_id")
    nullableStringAdapter.toJson(writer, value_.resultId)
    writer.name("item_id")
    stringAdapter.toJson(writer, value_.itemId)
    writer.name("item_name")
    nullableStringAdapter.toJson(writer, value_.itemName)
    writer.name("variation_id")
    nullableStringAdapter.toJson(writer, value_.variationId)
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
    listOfStringAdapter.toJson(writer, value_.us)
    writer.name("analytics_tags")
    nullableMapOfStringStringAdapter.toJson(writer, value_.analyticsTags)
    writer.name("beacon")
    nullableBooleanAdapter.toJson(writer, value_.beacon)
    writer.name("section")
    nullableStringAdapter.toJson(writer, value_.section)
    writer.name("_dt")
    // "_dt" is written last, carrying the body's _dt value; the object is closed right after it.
    nullableLongAdapter.toJson(writer, value_._dt)
    writer.endObject()
  }
}

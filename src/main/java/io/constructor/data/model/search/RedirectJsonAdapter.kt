/*
 * Converts the redirect section of a search reply to and from Redirect. It has one required
 * property: data must be present and non-null, while matched_terms and matched_user_segments stay
 * optional. fromJson fills locals in one pass over the keys. Only after endObject does it check
 * that data was seen, then it builds the result.
 */
package io.constructor.data.model.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class RedirectJsonAdapter(moshi: Moshi) : JsonAdapter<Redirect>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "matched_terms",
      "matched_user_segments")

  /**
   * This adapter is typed non-nullable, and a JSON null for data is caught right after it returns.
   */
  private val redirectDataAdapter: JsonAdapter<RedirectData> = moshi.adapter(RedirectData::class.java,
      emptySet(), "data")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "matchedTerms")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "matchedUserSegments")

  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Redirect").append(')') }

  public override fun fromJson(reader: JsonReader): Redirect {
    var data: RedirectData? = null
    var matchedTerms: List<String>? = null
    var matchedUserSegments: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "data": null fails here with unexpectedNull at the reader's current path,
        // before the rest of the object is read.
        0 -> data = redirectDataAdapter.fromJson(reader)
            ?: throw unexpectedNull("data_", "data", reader)
        1 -> matchedTerms = nullableListOfStringAdapter.fromJson(reader)
        2 -> matchedUserSegments = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the data key never appeared, data is still null and missingProperty is thrown. So
    // {"matched_terms": ["shoes"]} alone fails, while a data object without matched_terms gives
    // matchedTerms null.
    return Redirect(
        data = data ?: throw missingProperty("data_", "data", reader),
        matchedTerms = matchedTerms,
        matchedUserSegments = matchedUserSegments
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: Redirect?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    redirectDataAdapter.toJson(writer, value_.data)
    writer.name("matched_terms")
    nullableListOfStringAdapter.toJson(writer, value_.matchedTerms)
    writer.name("matched_user_segments")
    nullableStringAdapter.toJson(writer, value_.matchedUserSegments)
    writer.endObject()
  }
}

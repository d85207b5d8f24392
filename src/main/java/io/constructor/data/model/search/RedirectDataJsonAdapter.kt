/*
 * Reads and writes the redirect details object (url, rule_id, match_id) for RedirectData with
 * Moshi. fromJson collects whichever of the three keys appear and skips any others, and toJson
 * writes all three back under the same keys.
 */
package io.constructor.data.model.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class RedirectDataJsonAdapter(moshi: Moshi) : JsonAdapter<RedirectData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "rule_id", "match_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "url")

  /**
   * Int::class.javaObjectType asks Moshi for the boxed Integer adapter, which turns a JSON null
   * into null instead of throwing. One instance serves both rule_id and match_id.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "rule_id")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("RedirectData").append(')') }

  public override fun fromJson(reader: JsonReader): RedirectData {
    var url: String? = null
    var ruleId: Int? = null
    var matchId: Int? = null
    reader.beginObject()
    // If a key is repeated, it is read again and its last value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = nullableStringAdapter.fromJson(reader)
        1 -> ruleId = nullableIntAdapter.fromJson(reader)
        2 -> matchId = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RedirectData(
        url = url,
        rule_id = ruleId,
        match_id = matchId
    )
  }

  /**
   * Null properties are passed to the writer as null, so whether their names appear depends on the
   * writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, `value_`: RedirectData?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("rule_id")
    nullableIntAdapter.toJson(writer, value_.rule_id)
    writer.name("match_id")
    nullableIntAdapter.toJson(writer, value_.match_id)
    writer.endObject()
  }
}

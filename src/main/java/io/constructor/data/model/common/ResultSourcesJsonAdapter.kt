/*
 * Converts ResultSources to and from a JSON object that holds two nested ResultSourcesData
 * objects. A single nullable adapter obtained from Moshi serves both keys, so parsing each nested
 * object is left to whatever adapter Moshi supplies for ResultSourcesData. Absent or null keys
 * become null fields.
 */
package io.constructor.data.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ResultSourcesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResultSources>() {
  /**
   * Index 0 maps to token_match and index 1 to embeddings_match. Any other key gets -1 and is
   * skipped together with its whole nested value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("token_match", "embeddings_match")

  private val nullableResultSourcesDataAdapter: JsonAdapter<ResultSourcesData?> =
      moshi.adapter(ResultSourcesData::class.java, emptySet(), "tokenMatch")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ResultSources").append(')')
  }

  public override fun fromJson(reader: JsonReader): ResultSources {
    reader.beginObject()

    var tokenMatch: ResultSourcesData? = null
    var embeddingsMatch: ResultSourcesData? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> tokenMatch = nullableResultSourcesDataAdapter.fromJson(reader)
        1 -> embeddingsMatch = nullableResultSourcesDataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    return ResultSources(
        tokenMatch = tokenMatch,
        embeddingsMatch = embeddingsMatch
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: ResultSources?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()

    // Both keys are written on every call, nulls included, and fromJson accepts them in any order.
    writer.name("token_match")
    nullableResultSourcesDataAdapter.toJson(writer, value.tokenMatch)

    writer.name("embeddings_match")
    nullableResultSourcesDataAdapter.toJson(writer, value.embeddingsMatch)

    writer.endObject()
  }
}

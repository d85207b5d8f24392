/*
 * Converts ResultSourcesData to and from a one-key JSON object. The number is handled by Moshi's
 * boxed Int adapter, so a null count passes through both ways.
 */
package io.constructor.data.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ResultSourcesDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResultSourcesData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("count")

  /**
   * Int::class.javaObjectType asks for java.lang.Integer, whose adapter accepts JSON null instead
   * of requiring a number.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "count")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ResultSourcesData").append(')')
  }

  public override fun fromJson(reader: JsonReader): ResultSourcesData {
    reader.beginObject()

    var count: Int? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing count and a null count both leave the field null, and a repeated key keeps its
        // last value.
        0 -> count = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    return ResultSourcesData(
        count = count
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: ResultSourcesData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()

    writer.name("count")
    // A null count is written as a JSON null, which the writer may drop depending on its
    // serializeNulls setting.
    nullableIntAdapter.toJson(writer, value.count)

    writer.endObject()
  }
}

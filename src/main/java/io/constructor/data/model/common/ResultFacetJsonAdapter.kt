/*
 * Reads and writes ResultFacet as a JSON object with a required string "name" and an optional
 * string list "values", passing each field to an adapter taken from the Moshi instance given at
 * construction. fromJson walks the object's keys once and collects fields into locals before
 * building the result. toJson writes both keys every time, in a fixed order.
 */
package io.constructor.data.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ResultFacetJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResultFacet>() {
  /**
   * The key order here fixes the indexes that selectName returns: 0 for name, 1 for values and -1
   * for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "values")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "values")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ResultFacet").append(')')
  }

  public override fun fromJson(reader: JsonReader): ResultFacet {
    reader.beginObject()

    var name: String? = null
    var values: List<String>? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for name fails at once, and a repeated key keeps only its last
        // value.
        0 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        1 -> values = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()

    // A name key that never appeared fails here, after the whole object has been read.
    return ResultFacet(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        values = values
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: ResultFacet?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()

    writer.name("name")
    stringAdapter.toJson(writer, value.name)

    writer.name("values")
    nullableListOfStringAdapter.toJson(writer, value.values)

    writer.endObject()
  }
}

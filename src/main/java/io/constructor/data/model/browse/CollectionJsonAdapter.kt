/*
 * Converts Collection to and from a JSON object keyed data, display_name and id, using adapters
 * taken from Moshi once at construction. fromJson matches names against a fixed option list and
 * checks required fields after the closing brace. toJson writes all three keys in a fixed order.
 */
package io.constructor.data.model.browse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

public class CollectionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Collection>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "display_name", "id")

  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayName")

  public override fun fromJson(reader: JsonReader): Collection {
    var `data`: Map<String, Any?>? = null
    var displayName: String? = null
    var id: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options and does not consume it, so skipName must
      // run before skipValue. A repeated key simply overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> `data` = nullableMapOfStringAnyAdapter.fromJson(reader)
        1 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
            "display_name", reader)
        2 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared leaves its local null, which fails here with
    // missingProperty. An explicit JSON null for it already failed earlier with unexpectedNull.
    return Collection(
        `data` = `data`,
        displayName = displayName ?: throw Util.missingProperty("displayName", "display_name", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Collection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.`data`)
    writer.name("display_name")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * Capacity 32 is the exact length: 21 characters for the prefix, 10 for Collection and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Collection").append(')') }
}

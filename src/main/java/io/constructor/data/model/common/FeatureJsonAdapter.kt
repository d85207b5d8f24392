/*
 * Converts Feature to and from a JSON object keyed feature_name, display_name, enabled and
 * variant. Each key is decoded by a typed adapter obtained from Moshi at construction. Only
 * display_name is required; the other three become null when absent or null. toJson writes all
 * four keys in a fixed order.
 */
package io.constructor.data.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

public class FeatureJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Feature>() {
  private val options: JsonReader.Options = JsonReader.Options.of("feature_name", "display_name",
      "enabled", "variant")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "featureName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayName")

  /**
   * Feeds the property min, which the options list and toJson tie to the JSON key enabled.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
      emptySet(), "min")

  /**
   * Map values are read without a declared type, so numbers arrive as Double: a variant value of 2
   * yields 2.0, and nested objects become maps.
   */
  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "variant")

  public override fun fromJson(reader: JsonReader): Feature {
    var featureName: String? = null
    var displayName: String? = null
    var min: Boolean? = null
    var variant: Map<String, Any?>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // The index comes from options: 0 is feature_name, 1 display_name, 2 enabled and 3 variant.
      // -1 means the name is unknown and not yet consumed.
      when (reader.selectName(options)) {
        0 -> featureName = nullableStringAdapter.fromJson(reader)
        1 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("displayName",
            "display_name", reader)
        2 -> min = nullableBooleanAdapter.fromJson(reader)
        3 -> variant = nullableMapOfStringAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"display_name":"X","enabled":true} gives featureName null, displayName X, min true
    // and variant null. Without display_name this throws missingProperty.
    return Feature(
        featureName = featureName,
        displayName = displayName ?: throw Util.missingProperty("displayName", "display_name", reader),
        min = min,
        variant = variant
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Feature?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("feature_name")
    nullableStringAdapter.toJson(writer, value_.featureName)
    writer.name("display_name")
    stringAdapter.toJson(writer, value_.displayName)
    writer.name("enabled")
    nullableBooleanAdapter.toJson(writer, value_.min)
    writer.name("variant")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.variant)
    writer.endObject()
  }

  /**
   * Capacity 29 is the exact length: 21 prefix characters, 7 for Feature and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Feature").append(')') }
}

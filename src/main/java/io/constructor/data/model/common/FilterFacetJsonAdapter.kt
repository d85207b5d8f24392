/*
 * Converts FilterFacet to and from a JSON object with nine keys, from display_name through data.
 * fromJson collects each recognised value into a local through a typed adapter from Moshi, skips
 * unknown names, and constructs the FilterFacet after the object ends. Only name is required.
 * toJson emits all nine keys in the same order as the options list. Keys whose types match share
 * one adapter.
 */
package io.constructor.data.model.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

public class FilterFacetJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FilterFacet>() {
  private val options: JsonReader.Options = JsonReader.Options.of("display_name", "name", "status",
      "min", "max", "options", "type", "hidden", "data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "displayName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Decodes status. Its values are read without a declared type, so a JSON 5 inside it becomes
   * 5.0.
   */
  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "status")

  /**
   * Shared by min and max, which both accept a JSON number or null.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.java,
      emptySet(), "min")

  /**
   * Decodes options as a list whose elements go through the adapter Moshi supplies for
   * FilterFacetOption.
   */
  private val nullableListOfFilterFacetOptionAdapter:
      JsonAdapter<List<FilterFacetOption>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FilterFacetOption::class.java),
      emptySet(), "options")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
      emptySet(), "hidden")

  /**
   * Decodes and writes data with the same map type as status, but through its own field.
   */
  private val nullableMapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>?> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Any::class.java), emptySet(), "data")

  public override fun fromJson(reader: JsonReader): FilterFacet {
    var displayName: String? = null
    var name: String? = null
    var status: Map<String, Any?>? = null
    var min: Double? = null
    var max: Double? = null
    var options: List<FilterFacetOption>? = null
    var type: String? = null
    var hidden: Boolean? = null
    var `data`: Map<String, Any?>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // The this. prefix is needed because the local options list declared above shadows the
      // JsonReader.Options field.
      when (reader.selectName(this.options)) {
        0 -> displayName = nullableStringAdapter.fromJson(reader)
        // name is the only required key. An explicit null throws here, and a missing key throws
        // after the loop.
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> status = nullableMapOfStringAnyAdapter.fromJson(reader)
        3 -> min = nullableDoubleAdapter.fromJson(reader)
        4 -> max = nullableDoubleAdapter.fromJson(reader)
        5 -> options = nullableListOfFilterFacetOptionAdapter.fromJson(reader)
        // type reuses the displayName adapter, because both are nullable strings.
        6 -> type = nullableStringAdapter.fromJson(reader)
        7 -> hidden = nullableBooleanAdapter.fromJson(reader)
        8 -> `data` = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"name":"size","min":1,"max":10} yields name size, min 1.0 and max 10.0, with every
    // other field null. A repeated key keeps its last value.
    return FilterFacet(
        displayName = displayName,
        name = name ?: throw Util.missingProperty("name", "name", reader),
        status = status,
        min = min,
        max = max,
        options = options,
        type = type,
        hidden = hidden,
        `data` = `data`
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FilterFacet?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("status")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.status)
    writer.name("min")
    nullableDoubleAdapter.toJson(writer, value_.min)
    writer.name("max")
    nullableDoubleAdapter.toJson(writer, value_.max)
    writer.name("options")
    nullableListOfFilterFacetOptionAdapter.toJson(writer, value_.options)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("hidden")
    nullableBooleanAdapter.toJson(writer, value_.hidden)
    writer.name("data")
    nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.`data`)
    writer.endObject()
  }

  /**
   * 33 is the exact length: 21 prefix characters, 11 for FilterFacet and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("FilterFacet").append(')') }
}

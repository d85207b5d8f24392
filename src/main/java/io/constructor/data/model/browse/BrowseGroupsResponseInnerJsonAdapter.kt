/*
 * Reads and writes BrowseGroupsResponseInner as a JSON object with a single groups key, which is
 * delegated to a list adapter built from Moshi. Any other keys are skipped while reading. A
 * missing key yields a null list rather than an empty one.
 */
package io.constructor.data.model.browse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import io.constructor.data.model.common.FilterGroup

public class BrowseGroupsResponseInnerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BrowseGroupsResponseInner>() {
  private val options: JsonReader.Options = JsonReader.Options.of("groups")

  /**
   * The element type is FilterGroup, so each array entry is decoded by whatever adapter Moshi
   * supplies for that class.
   */
  private val listAdapter: JsonAdapter<List<FilterGroup>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FilterGroup::class.java),
      emptySet(), "groups")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("BrowseGroupsResponseInner").append(')') }

  public override fun fromJson(reader: JsonReader): BrowseGroupsResponseInner? {
    var groups: List<FilterGroup>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated groups key replaces the earlier list, and the last one read wins.
        0 -> groups = listAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes nested arrays or objects, so the loop resumes at the next key
          // of this object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BrowseGroupsResponseInner(
        groups = groups
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BrowseGroupsResponseInner?) {
    // Writing a null model throws, so callers must wrap this adapter with nullSafe to allow a null
    // value.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("groups")
    listAdapter.toJson(writer, value_.groups)
    writer.endObject()
  }
}

/*
 * Converts ClassroomResponse to and from a JSON object through Moshi, mapping keys such as
 * list_name and publish_date onto Kotlin properties. fromJson collects values into local nullable
 * holders in whatever order the keys arrive and builds the object only after the closing brace.
 * toJson always writes all five keys in one fixed order. The delegate adapters are taken once from
 * the supplied Moshi and reused by every call.
 */
package com.selrinex.mobile.shoppinglist.teacherlists.service.response.classroom

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ClassroomResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClassroomResponse>() {
  /**
   * Each name's position here is the index selectName returns, so the numbered branches in
   * fromJson depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "list_name", "description",
      "publish_date", "grade_levels")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * One String adapter serves list_name, description and grade_levels alike, all of which reject
   * null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "classroomName")

  /**
   * Only publish_date accepts a JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "publishDate")

  override fun fromJson(reader: JsonReader): ClassroomResponse {
    // Holders start null so that a key never seen can be detected after the loop.
    var id: Int? = null
    var classroomName: String? = null
    var classroomDescription: String? = null
    var publishDate: String? = null
    var gradeLevels: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails at once: for example, "id": null throws unexpectedNull naming
        // both id and the JSON key. A repeated key simply overwrites the earlier value.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> classroomName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "classroomName", "list_name", reader)
        2 -> classroomDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "classroomDescription", "description", reader)
        3 -> publishDate = nullableStringAdapter.fromJson(reader)
        4 -> gradeLevels = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "gradeLevels", "grade_levels", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required key that never appeared leaves its holder null and throws missingProperty here,
    // while an absent publish_date just yields null.
    return ClassroomResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        classroomName = classroomName ?: throw Util.missingProperty("classroomName", "list_name",
            reader),
        classroomDescription = classroomDescription ?: throw Util.missingProperty(
            "classroomDescription", "description", reader),
        publishDate = publishDate,
        gradeLevels = gradeLevels ?: throw Util.missingProperty("gradeLevels", "grade_levels",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ClassroomResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("list_name")
    stringAdapter.toJson(writer, value_.classroomName)
    writer.name("description")
    stringAdapter.toJson(writer, value_.classroomDescription)
    writer.name("publish_date")
    // A null publishDate is written as JSON null, so the key is always present in the output.
    nullableStringAdapter.toJson(writer, value_.publishDate)
    writer.name("grade_levels")
    stringAdapter.toJson(writer, value_.gradeLevels)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ClassroomResponse").append(')') }
}

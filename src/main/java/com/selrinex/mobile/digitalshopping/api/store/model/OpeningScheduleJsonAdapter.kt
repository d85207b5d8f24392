/*
 * Reads and writes OpeningSchedule as a JSON object with the keys code, is24Hrsand365Days and
 * weekDayOpeningList. Each value goes through a string, boolean or list adapter obtained once from
 * Moshi. Parsing collects the values into nullable locals in whatever order the keys arrive and
 * ignores keys it does not know. After the object ends, any value still null triggers a
 * missing-property error. Because every field is required, the constructor is called directly
 * without a reflective fallback. Writing emits the three keys in declaration order.
 */
package com.selrinex.mobile.digitalshopping.api.store.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class OpeningScheduleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OpeningSchedule>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("code", "is24Hrsand365Days", "weekDayOpeningList")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "is24Hrsand365Days")

  /**
   * The parameterized type makes Moshi resolve an element adapter for WeekDayOpening rather than
   * for untyped list items.
   */
  private val listOfWeekDayOpeningAdapter: JsonAdapter<List<WeekDayOpening>> =
      moshi.adapter<List<WeekDayOpening>>(Types.newParameterizedType(List::class.java,
      WeekDayOpening::class.java), emptySet(), "weekDayOpeningList")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("OpeningSchedule").append(')') }

  override fun fromJson(reader: JsonReader): OpeningSchedule {
    var code: String? = null
    // A null here after parsing means the key never appeared, because an explicit JSON null throws
    // earlier.
    var is24Hrsand365Days: Boolean? = null
    var weekDayOpeningList: List<WeekDayOpening>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails immediately with the key name. A later duplicate key replaces the
        // value read first.
        0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        1 -> is24Hrsand365Days = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("is24Hrsand365Days", "is24Hrsand365Days", reader)
        2 -> weekDayOpeningList = listOfWeekDayOpeningAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("weekDayOpeningList", "weekDayOpeningList", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in parameter order, so input lacking both code and the list reports code
    // first.
    return OpeningSchedule(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        is24Hrsand365Days = is24Hrsand365Days ?: throw Util.missingProperty("is24Hrsand365Days",
            "is24Hrsand365Days", reader),
        weekDayOpeningList = weekDayOpeningList ?: throw
            Util.missingProperty("weekDayOpeningList", "weekDayOpeningList", reader)
    )
  }

  /**
   * A null value is rejected outright rather than written as JSON null. Writing a null schedule
   * needs the nullSafe wrapper the message names.
   */
  override fun toJson(writer: JsonWriter, value: OpeningSchedule?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("is24Hrsand365Days")
    booleanAdapter.toJson(writer, value.is24Hrsand365Days)
    writer.name("weekDayOpeningList")
    listOfWeekDayOpeningAdapter.toJson(writer, value.weekDayOpeningList)
    writer.endObject()
  }
}

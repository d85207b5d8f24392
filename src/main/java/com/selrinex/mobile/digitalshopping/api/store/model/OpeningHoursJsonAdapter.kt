/*
 * Converts OpeningHours to and from a JSON object with the keys code, is24Hrsand365Days and
 * weekDayOpeningList. Each value is delegated to an adapter taken from the Moshi instance when the
 * adapter is built. fromJson reads keys in any order into nullable locals and skips unknown keys.
 * It builds the object only after the closing brace, so a key that is missing entirely is reported
 * apart from one that is present with null. Every property is required, so no default-arguments
 * constructor is needed. toJson always writes all three keys in a fixed order.
 */
package com.selrinex.mobile.digitalshopping.api.store.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class OpeningHoursJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OpeningHours>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("code", "is24Hrsand365Days", "weekDayOpeningList")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "code")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "is24Hrsand365Days")

  /**
   * Types.newParameterizedType keeps the element type, so Moshi supplies an adapter that reads
   * each item as a WeekDayOpening.
   */
  private val listOfWeekDayOpeningAdapter: JsonAdapter<List<WeekDayOpening>> =
      moshi.adapter<List<WeekDayOpening>>(Types.newParameterizedType(List::class.java,
      WeekDayOpening::class.java), emptySet(), "weekDayOpeningList")

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("OpeningHours").append(')') }

  override fun fromJson(reader: JsonReader): OpeningHours {
    var code: String? = null
    // Kept nullable so that an absent key can be told apart from a false value.
    var is24Hrsand365Days: Boolean? = null
    var weekDayOpeningList: List<WeekDayOpening>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a known key fails at once through Util.unexpectedNull, which names the
        // key. A repeated key simply overwrites the earlier value.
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
    // For example, {"code":"A","is24Hrsand365Days":true} leaves weekDayOpeningList null. The first
    // two checks pass, and Util.missingProperty throws for the list instead of building the
    // object.
    return OpeningHours(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        is24Hrsand365Days = is24Hrsand365Days ?: throw Util.missingProperty("is24Hrsand365Days",
            "is24Hrsand365Days", reader),
        weekDayOpeningList = weekDayOpeningList ?: throw
            Util.missingProperty("weekDayOpeningList", "weekDayOpeningList", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: OpeningHours?) {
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

/*
 * Reads and writes WeekDayOpening as a JSON object keyed closed, closingTime, openingTime and
 * weekDay. fromJson accepts keys in any order, skips unknown ones and requires closed and weekDay
 * to be present and non-null. It tracks in a bit mask whether each time key appeared, and the mask
 * decides between the plain constructor and a reflectively found defaults constructor cached in
 * constructorRef. toJson writes all four keys in the same order.
 */
package com.selrinex.mobile.digitalshopping.api.store.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WeekDayOpeningJsonAdapter(moshi: Moshi) : JsonAdapter<WeekDayOpening>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("closed", "closingTime", "openingTime", "weekDay")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isClosed")

  private val nullableScheduleTimeAdapter: JsonAdapter<ScheduleTime?> =
      moshi.adapter<ScheduleTime?>(ScheduleTime::class.java, emptySet(), "closingTime")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "weekDay")

  @Volatile
  private var constructorRef: Constructor<WeekDayOpening>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("WeekDayOpening").append(')') }

  override fun fromJson(reader: JsonReader): WeekDayOpening {
    // Every bit starts set. Bit 1 is cleared when closingTime is read and bit 2 when openingTime
    // is read, including when the value is an explicit JSON null.
    var _mask0 = -1
    var isClosed: Boolean? = null
    var closingTime: ScheduleTime? = null
    var openingTime: ScheduleTime? = null
    var weekDay: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here with unexpectedNull, while a missing key is caught only
        // after the loop, by missingProperty.
        0 -> isClosed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isClosed",
            "closed", reader)
        1 -> {
          closingTime = nullableScheduleTimeAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          openingTime = nullableScheduleTimeAdapter.fromJson(reader)
          _mask0 = _mask0 and 0xfffffffb.toInt()
        }
        3 -> weekDay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("weekDay",
            "weekDay", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, so the direct call runs only when both times
    // appeared. If only closingTime appeared, the mask is 0xfffffffd, and openingTime takes its
    // null default through the reflective call.
    if (_mask0 == 0xfffffff9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return WeekDayOpening(
          isClosed = isClosed ?: throw Util.missingProperty("isClosed", "closed", reader),
          closingTime = closingTime,
          openingTime = openingTime,
          weekDay = weekDay ?: throw Util.missingProperty("weekDay", "weekDay", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor with the provided arguments
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<WeekDayOpening> = this.constructorRef ?:
          WeekDayOpening::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          ScheduleTime::class.java, ScheduleTime::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The boxed isClosed fills the primitive boolean parameter. The mask passed after weekDay
      // tells the constructor which defaults to apply, and the trailing marker argument is null.
      return localConstructor.newInstance(
          isClosed ?: throw Util.missingProperty("isClosed", "closed", reader),
          closingTime,
          openingTime,
          weekDay ?: throw Util.missingProperty("weekDay", "weekDay", reader),
          _mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WeekDayOpening?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("closed")
    booleanAdapter.toJson(writer, value_.isClosed)
    writer.name("closingTime")
    // When a time is null, whether its key is written depends on the writer's serializeNulls
    // setting.
    nullableScheduleTimeAdapter.toJson(writer, value_.closingTime)
    writer.name("openingTime")
    nullableScheduleTimeAdapter.toJson(writer, value_.openingTime)
    writer.name("weekDay")
    stringAdapter.toJson(writer, value_.weekDay)
    writer.endObject()
  }
}

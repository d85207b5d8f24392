package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SchedulesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Schedules>() {
  private val options: JsonReader.Options = JsonReader.Options.of("schedules", "linked")

  private val listOfScheduleAdapter: JsonAdapter<List<Schedule>> = moshi.adapter(Types.newParameterizedType(List::class.java, Schedule::class.java), emptySet(),
      "schedules")

  private val nullableScheduleExtrasAdapter: JsonAdapter<ScheduleExtras?> = moshi.adapter(ScheduleExtras::class.java, emptySet(),
      "linked")

  @Volatile
  private var constructorRef: Constructor<Schedules>? = null

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Schedules").append(')') }

  override fun fromJson(reader: JsonReader): Schedules {
    var schedules: List<Schedule>? = null
    var linked: ScheduleExtras? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          schedules = listOfScheduleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("schedules", "schedules", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          linked = nullableScheduleExtrasAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -4) {
      // All parameters with defaults are set, invoke the constructor directly
      return  Schedules(
          schedules = schedules as List<Schedule>,
          linked = linked
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Schedules> = this.constructorRef ?:
          Schedules::class.java.getDeclaredConstructor(List::class.java, ScheduleExtras::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          schedules,
          linked,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Schedules?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("schedules")
    listOfScheduleAdapter.toJson(writer, value_.schedules)
    writer.name("linked")
    nullableScheduleExtrasAdapter.toJson(writer, value_.linked)
    writer.endObject()
  }
}

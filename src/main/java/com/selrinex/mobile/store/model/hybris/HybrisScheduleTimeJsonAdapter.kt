/*
 * Converts HybrisScheduleTime to and from a JSON object with hour, minute and formattedHour.
 * fromJson matches each key by its index in options and skips unknown keys. It tracks in a bitmask
 * whether formattedHour appeared, then calls either the plain constructor or the reflective
 * defaults constructor. That constructor is looked up once and cached in constructorRef for all
 * later calls. toJson writes the three fields in a fixed order.
 */
package com.selrinex.mobile.store.model.hybris

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HybrisScheduleTimeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HybrisScheduleTime>() {
  /**
   * The order of these names sets the indices 0, 1 and 2 that the when in fromJson matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("hour", "minute", "formattedHour")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "hour")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "formattedHour")

  /**
   * Shared across calls and threads; if two threads race, both look up the same constructor, so
   * the only cost is a repeated lookup.
   */
  @Volatile
  private var constructorRef: Constructor<HybrisScheduleTime>? = null

  override fun fromJson(reader: JsonReader): HybrisScheduleTime {
    var hour: Int? = null
    var minute: Int? = null
    var formattedHour: String? = null
    // All bits set means every defaulted parameter is still unset; bit 2, value 4, belongs to
    // formattedHour.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A key that is present with a JSON null fails here as unexpectedNull, while a key that
          // is absent fails after the loop as missingProperty.
          hour = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hour", "hour", reader)
        }
        1 -> {
          minute = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minute", "minute",
              reader)
        }
        2 -> {
          formattedHour = nullableStringAdapter.fromJson(reader)
          // Clearing bit 2 records that formattedHour appeared, even if its value was null, so -1
          // becomes -5.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HybrisScheduleTime(
          hour = hour ?: throw Util.missingProperty("hour", "hour", reader),
          minute = minute ?: throw Util.missingProperty("minute", "minute", reader),
          formattedHour = formattedHour
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          HybrisScheduleTime::class.java.getDeclaredConstructor(Int::class.java, Int::class.java,
              String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // With mask0 still -1, the constructor takes formattedHour's default, and the trailing null
      // fills the marker parameter.
      return localConstructor.newInstance(
          hour ?: throw Util.missingProperty("hour", "hour", reader),
          minute ?: throw Util.missingProperty("minute", "minute", reader),
          formattedHour,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HybrisScheduleTime?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hour")
    intAdapter.toJson(writer, value_.hour)
    writer.name("minute")
    intAdapter.toJson(writer, value_.minute)
    writer.name("formattedHour")
    // The nullable adapter accepts a null formattedHour without throwing.
    nullableStringAdapter.toJson(writer, value_.formattedHour)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("HybrisScheduleTime").append(')')
  }
}

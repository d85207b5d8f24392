/*
 * Reads and writes TimeSlotsRequestDeliveryAddress JSON with Moshi, with four nullable string
 * fields. fromJson clears one mask bit for each key it finds and skips unknown keys. If all four
 * keys appeared, it calls the normal constructor. Otherwise it calls a cached reflective defaults
 * constructor that uses the mask to fill absent fields with their declared defaults. toJson writes
 * every field in a fixed order, passing null values through to the adapter.
 */
package com.selrinex.mobile.digitalshopping.api.timeslots.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TimeSlotsRequestDeliveryAddressJsonAdapter (
  moshi: Moshi,
) : JsonAdapter<TimeSlotsRequestDeliveryAddress>() {
  @Volatile
  private var constructorRef: Constructor<TimeSlotsRequestDeliveryAddress>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("line1", "city", "state", "zipCode")

  /**
   * One nullable adapter serves all four fields, so a JSON null is accepted and stored instead of
   * raising an error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "line1")

  public override fun fromJson(reader: JsonReader): TimeSlotsRequestDeliveryAddress {
    var line1: String? = null
    var city: String? = null
    var state: String? = null
    var zipCode: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          line1 = this.nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value read is null, so an explicit null replaces the
          // default while an absent key keeps it.
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          city = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          state = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          zipCode = this.nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With only line1 and city present the mask is 0xFFFFFFFC, not 0xFFFFFFF0, so state and
    // zipCode come from the defaults constructor.
    return if (mask0 == 0xFFFFFFF0.toInt()) {
      TimeSlotsRequestDeliveryAddress(
          line1 = line1,
          city = city,
          state = state,
          zipCode = zipCode
      )
    } else {
      val localConstructor: Constructor<TimeSlotsRequestDeliveryAddress> = this.constructorRef ?:
          TimeSlotsRequestDeliveryAddress::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          line1,
          city,
          state,
          zipCode,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter,
      value_: TimeSlotsRequestDeliveryAddress?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("line1")
    this.nullableStringAdapter.toJson(writer, value_.line1)
    writer.name("city")
    this.nullableStringAdapter.toJson(writer, value_.city)
    writer.name("state")
    this.nullableStringAdapter.toJson(writer, value_.state)
    writer.name("zipCode")
    this.nullableStringAdapter.toJson(writer, value_.zipCode)
    writer.endObject()
  }

  /**
   * Capacity 53 is the length of the finished name string.
   */
  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("TimeSlotsRequestDeliveryAddress").append(')') }
}
